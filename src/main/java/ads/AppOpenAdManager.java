/*
 * Loads and shows one app-open ad at a time, keeping all state in static fields shared with
 * AppOpenLoadCallback and AppOpenShowCallback. showAd shows the cached ad if it is fresh;
 * otherwise it starts loadAd and returns. The load callback stores the ad and its load time. The
 * show callback clears the ad after dismissal or failure and starts the next load at once.
 * isShowing blocks a second show while one ad is on screen.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.messaging.ThreadUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenAdManager {
    @NonNull
    public static final AppOpenAdManager instance;
    /**
     * The cached ad; null before the first successful load and after each dismissal or failed
     * show.
     */
    public static AppOpenAd appOpenAd;
    public static boolean isLoading;
    public static boolean isShowing;
    /**
     * Epoch millis of the last successful load, set by AppOpenLoadCallback; zero until then, which
     * makes the age equal to the current time and isFresh false.
     */
    public static long loadTime;

    public static final int MAX_AGE_HOURS = 8;

    static {
        instance = new AppOpenAdManager();
    }

    public final void log(Function0<String> message) {
    }

    // A loaded ad is considered usable for four hours.
    public final boolean isFresh() {
        long now = new Date().getTime();
        long ageMillis = now - loadTime;
        // 4 h = 14,400,000 ms; an ad loaded three hours ago has age 10,800,000 and is still fresh,
        // and one loaded five hours ago is not.
        long maxAgeMillis = 4 * 3600000L;
        return ageMillis < maxAgeMillis;
    }

    public final boolean isAvailable() {
        return appOpenAd != null && isFresh();
    }

    public final void loadAd(
            @NonNull Context context,
            @NonNull Function0<Unit> onLoadFailed) {
        log(() -> "load ad called, is main thread? " + ThreadUtils.isMainThread());
        // AppOpenLoadCallback clears this on success and on failure; it is set before the request
        // so it covers the whole load.
        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                context,
                "YOUR_APP_OPEN_AD_UNIT_ID",
                request,
                new AppOpenLoadCallback(onLoadFailed)
        );
    }


    public final void showAd(
            @NonNull Activity activity,
            @NonNull String fromScreen,
            @Nullable Function0<Unit> onComplete,
            @NonNull Function0<Unit> onRetry
    ) {
        log(() -> "is showing: " + isShowing + ", is available: " + isAvailable() + ", is loading: " + isLoading);

        // Ignored while an ad is on screen; AppOpenShowCallback raises this flag when the ad
        // appears and lowers it when the ad ends.
        if (isShowing) return;

        // A missing or stale ad starts a load instead of a show; onRetry becomes the load-failure
        // handler, and onComplete is not called on this path.
        if (!isAvailable()) {
            loadAd(activity, onRetry);
            return;
        }

        // The callback is attached before show so that dismissal and show-failure events reach
        // AppOpenShowCallback, which drops the ad and reloads.
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(onComplete, activity, onRetry, fromScreen));
        }

        if (appOpenAd != null) {
            appOpenAd.show(activity);
        }
    }

    public static void showAd$default(
            AppOpenAdManager appOpenAdManager,
            Activity activity,
            String fromScreen,
            Function0 onComplete,
            Function0 onRetry,
            int mask,
            Object unused
    ) {
        // Bit 4 of mask drops onComplete, and bit 8 puts a no-op in place of onRetry; other bits
        // change nothing here.
        if ((mask & 4) != 0) onComplete = null;
        if ((mask & 8) != 0) onRetry = AppOpenAdManager::unitCallback;
        appOpenAdManager.showAd(activity, fromScreen, onComplete, onRetry);
    }

    @NonNull
    public static Unit unitCallback() {
        return Unit.INSTANCE;
    }

    public static final void logAction(@NonNull AppOpenAdManager manager, Function0<String> message) {
        manager.log(message);
    }

    public static final void loadAdFrom(@NonNull AppOpenAdManager manager, @NonNull Context context, @NonNull Function0<Unit> onLoadFailed) {
        manager.loadAd(context, onLoadFailed);
    }

    public static final void setLoading(boolean value) {
        isLoading = value;
    }

    public static final void setLoadTime(long value) {
        loadTime = value;
    }

    public static final void setAppOpenAd(AppOpenAd ad) {
        appOpenAd = ad;
    }

    public final void setShowing(boolean value) {
        isShowing = value;
    }

    @NonNull
    public static String describeLoadCall() {
        return "load ad called, is main thread? " + ThreadUtils.isMainThread();
    }

    @NonNull
    public static String describeState() {
        return "is showing: " + isShowing + ", is available: " + instance.isAvailable() + ", is loading: " + isLoading;
    }
}
