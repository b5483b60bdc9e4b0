/*
 * Part of the host: Robolectric's package manager does not take package monitor callbacks, which
 * the platform ShareActionProvider registers on SDK 35. Registering one here does nothing, as on a
 * device whose package list never changes while the app runs.
 */
package brateto.dcleaningchecklist;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {

    /**
     * No callback is kept, so none is ever called. The rest of PackageMonitor runs as the platform
     * has it.
     */
    @Implementation
    protected void register(Context context, UserHandle user, Handler handler) {
    }
}
