/*
 * Supplies screen width and height in dp and the app name for a Context, each computed on first
 * request and cached in a Lazy.
 */
package app.messaging;

import android.content.Context;

import app.media5.FileShareHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScreenMetrics {

    public final Context context;
    private final Lazy screenWidthDp;
    private final Lazy screenHeightDp;
    private final Lazy appName;

    public ScreenMetrics(Context context) {
        context.getClass();
        this.context = context;
        // Because each value is read once and then kept, a later configuration change such as
        // rotation does not update a width or height already read from this instance.
        this.screenWidthDp = LazyKt.lazy(() -> screenWidthDp_delegate$lambda$0(this));
        this.screenHeightDp = LazyKt.lazy(() -> screenHeightDp_delegate$lambda$1(this));
        this.appName = LazyKt.lazy(() -> appName_delegate$lambda$2(this));
    }

    public static int screenWidthDp_delegate$lambda$0(ScreenMetrics screenMetrics) {
        return screenMetrics.context.getResources().getConfiguration().screenWidthDp;
    }

    public static int screenHeightDp_delegate$lambda$1(ScreenMetrics screenMetrics) {
        return screenMetrics.context.getResources().getConfiguration().screenHeightDp;
    }

    public static String appName_delegate$lambda$2(ScreenMetrics screenMetrics) {
        return FileShareHelper.getAppName(screenMetrics.context);
    }

    public final String getAppName() {
        return (String) appName.getValue();
    }

    public final int getScreenHeightDp() {
        // The lazy value comes back boxed, hence the cast to Number before taking the int.
        return ((Number) screenHeightDp.getValue()).intValue();
    }

    public final int getScreenWidthDp() {
        return ((Number) screenWidthDp.getValue()).intValue();
    }
}
