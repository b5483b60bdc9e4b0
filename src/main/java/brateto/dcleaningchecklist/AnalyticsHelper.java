/*
 * Acts as the Application and caches trackers lazily: the first request for a name builds a
 * Tracker named after the enum constant, and later requests return that same tracker.
 */
package brateto.dcleaningchecklist;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: hands out one analytics tracker per tracker name.
 */
public class AnalyticsHelper extends Application {

	public enum TrackerName {
		APP_TRACKER, GLOBAL_TRACKER
	}

	private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * synchronized, so two threads asking at once cannot build two trackers for one name.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, new Tracker(trackerId.name()));
		}
		return mTrackers.get(trackerId);
	}
}
