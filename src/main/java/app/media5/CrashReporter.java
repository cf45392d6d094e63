/*
 * Sends screen views to Firebase Analytics, and errors and log lines to Firebase Crashlytics.
 * trackScreen logs a screen_view event through logScreenView. Exceptions raised inside its try go
 * to recordError, with the screen name and class in the message, instead of propagating. The
 * five-argument trackScreen uses bit 2 of mask to swap in ComposeMainActivity's simple name as the
 * class.
 */
package app.media5;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.taldelia.nobluetick.activities.ComposeMainActivity;

/**
 * Utility class for logging crashes and analytics to Firebase
 */
public abstract class CrashReporter {

    /**
     * Track screen view with Firebase Analytics
     */
    public static final void trackScreen(Context context, String screenName, String screenClass) {
        // These getClass calls throw NullPointerException on null arguments before the try, so
        // null input is not reported to Crashlytics.
        context.getClass();
        screenName.getClass();
        screenClass.getClass();
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.getClass();
            logScreenView(firebaseAnalytics, screenName, screenClass);
        } catch (Exception caught) {
            Exception e = caught;
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.getClass();
            recordError(firebaseCrashlytics, e, "Track screen: " + screenName + ", at class: " + screenClass + " crash");
        }
    }

    public static final void logScreenView(FirebaseAnalytics firebaseAnalytics,
                                           String screenName, String screenClass) {

        firebaseAnalytics.getClass();
        screenName.getClass();
        screenClass.getClass();
        // The event name screen_view and the keys screen_name and screen_class match Firebase
        // Analytics' predefined screen view event.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        bundle.putString("screen_class", screenClass);
        firebaseAnalytics.logEvent("screen_view", bundle);
    }

    public static void trackScreen(Context context, String screenName, String screenClass, int mask, Object unused) {
        // Bits other than 2 are ignored, the passed screenClass is kept when bit 2 is clear, and
        // the last parameter is never read.
        if ((mask & 2) != 0) {
            screenClass = ComposeMainActivity.class.getSimpleName();
        }
        trackScreen(context, screenName, screenClass);
    }

    /**
     * Log message to Crashlytics
     */
    public static final void logMessage(
            FirebaseCrashlytics firebaseCrashlytics, String message) {
        // Both arguments are only checked for null; the message is written to the instance
        // returned by FirebaseCrashlytics.getInstance().
        firebaseCrashlytics.getClass();
        message.getClass();
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static final void recordError(
            FirebaseCrashlytics firebaseCrashlytics, Exception exception, String message) {

        firebaseCrashlytics.getClass();
        exception.getClass();
        // Builds one line from the exception, its cause and its message, appending msg only when
        // message is non-null. For example: "Exception java.io.IOException: x, cause: null, ex
        // mes: x".
        String str = message != null ? "Exception " + exception + ", cause: " +
                exception.getCause() + ", ex mes: " + exception.getMessage() +
                ", msg: " + message : "Exception " + exception + ", cause: " + exception.getCause() + ", ex mes: " + exception.getMessage();
        // The text is logged first, and then the exception itself is recorded as a non-fatal.
        firebaseCrashlytics.log(str);
        firebaseCrashlytics.recordException(exception);
    }
}
