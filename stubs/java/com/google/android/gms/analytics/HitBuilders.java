/*
 * Stand-in for Google Play services' analytics HitBuilders (not on Maven Central; analytics
 * services are not rebuilt): each builder makes the hit map from what was set on it.
 */
package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

public class HitBuilders {

    public static class AppViewBuilder {
        /**
         * Plain keys here; the real builders use hit parameters such as &t.
         */
        public Map<String, String> build() {
            Map<String, String> hit = new TreeMap<>();
            hit.put("type", "appview");
            return hit;
        }
    }

    public static class EventBuilder {
        private final Map<String, String> hit = new TreeMap<>();

        public EventBuilder() {
            hit.put("type", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("label", label);
            return this;
        }

        public Map<String, String> build() {
            return new TreeMap<>(hit);
        }
    }
}
