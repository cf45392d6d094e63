/*
 * Reacts to the full-screen lifecycle of the app-open ad shown by AppOpenAdManager.showAd. When
 * the ad appears, the manager's isShowing flag goes up. Dismissal and failure to show both drop
 * the cached ad and start a new load, with the stored activity as context and onRetry as its
 * failure handler. Both then lower isShowing and run onComplete. fromScreen and activity are
 * otherwise used only to build the failure log message.
 */
package ads;

import android.app.Activity;
import android.app.ActivityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.messaging.ThreadUtils;
import com.taldelia.nobluetick.activities.ComposeMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    @NonNull
    public final String fromScreen;

    public final Activity activity;
    @Nullable
    public final Function0<Unit> onComplete;

    /**
     * Passed to each reload as its failure handler, so a failed reload reaches the same caller
     * that asked for the show.
     */
    @NonNull
    public final Function0<Unit> onRetry;

    public AppOpenShowCallback(
            @Nullable
            Function0<Unit> onComplete,
            @NonNull
            Activity activity,
            @NonNull Function0<Unit> onRetry,
            @NonNull String fromScreen
    ) {
        this.onComplete = onComplete;
        this.activity = activity;
        this.onRetry = onRetry;
        this.fromScreen = fromScreen;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenAdManager.logAction(AppOpenAdManager.instance, AppOpenShowCallback::shownMessage);
        // Blocks further showAd calls until dismissal or failure lowers the flag.
        AppOpenAdManager.instance.setShowing(true);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared first so isAvailable reports false until the following load stores a
        // new one.
        AppOpenAdManager.setAppOpenAd(null);
        AppOpenAdManager manager = AppOpenAdManager.instance;
        AppOpenAdManager.logAction(manager, AppOpenShowCallback::dismissedMessage);
        AppOpenAdManager.loadAdFrom(manager, this.activity, this.onRetry);
        manager.setShowing(false);

        // onComplete runs last, after the reload has started and isShowing is false, so it can
        // call showAd again without being stopped by the isShowing check.
        Function0<Unit> callback = this.onComplete;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        AppOpenAdManager manager = AppOpenAdManager.instance;
        AppOpenAdManager.logAction(
                manager,
                () -> failedToShowMessage(error, this.fromScreen, this.activity)
        );

        // getMyMemoryState fills the given object with this process's state; importance 100 and
        // 200 are ActivityManager's foreground and visible levels, and both count as foreground
        // here.
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);

        boolean isOnForeground = myProcess.importance == 100 || myProcess.importance == 200;
        AppOpenAdManager.logAction(manager, () -> foregroundMessage(isOnForeground));

        // Same recovery as dismissal: the unusable ad is dropped, a new load starts, and isShowing
        // is lowered before onComplete runs.
        AppOpenAdManager.setAppOpenAd(null);
        AppOpenAdManager.loadAdFrom(manager, this.activity, this.onRetry);
        manager.setShowing(false);

        Function0<Unit> callback = this.onComplete;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @NonNull
    public static String failedToShowMessage(AdError error, String fromScreen, Activity activity) {
        boolean isMainActivity = activity instanceof ComposeMainActivity;
        return "ad failed to SHOW with error: " + error + ", FROM: " + fromScreen + " current activity is main? " + isMainActivity + " is main thread? " + ThreadUtils.isMainThread();
    }

    @NonNull
    public static String shownMessage() {
        return "ad showed";
    }

    @NonNull
    public static String dismissedMessage() {
        return "ad dismissed";
    }

    @NonNull
    public static String foregroundMessage(boolean isForeground) {
        return "is on foreground -----> " + isForeground;
    }
}
