// Stand-in for Play In-App Updates (com.google.android.play:app-update, not served by any registry here):
// there is no Play Store to ask here, so the manager's update info request fails and no flow starts.
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return () -> Tasks.forException(new IllegalStateException("Play Store is not available"));
    }
}
