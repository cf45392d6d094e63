// Stand-in for Play In-App Updates (com.google.android.play:app-update, not served by any registry here):
// asks Play about an update of the app.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {

    Task<AppUpdateInfo> getAppUpdateInfo();
}
