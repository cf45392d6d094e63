// Stand-in for Play In-App Updates (com.google.android.play:app-update, not served by any registry here):
// what Play reports about an update; never made here, since every request fails.
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {

    public abstract int updatePriority();

    public abstract int availableVersionCode();

    public abstract boolean isUpdateTypeAllowed(int updateType);
}
