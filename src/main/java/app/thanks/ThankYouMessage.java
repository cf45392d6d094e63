/*
 * Builds the thank-you text from a string resource with a fixed suffix appended on the first
 * getText call, then returns the same cached string afterwards.
 */
package app.thanks;

import android.content.Context;

import app.resources.StringRes;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThankYouMessage {

    public final Context context;
    public final String suffix = " \uD83D\uDE4F";
    public final Lazy lazyText;

    public ThankYouMessage(Context context) {
        context.getClass();
        this.context = context;
        this.lazyText = LazyKt.lazy(() -> lazyText$lambda$1(this));
    }

    public static String lazyText$lambda$1(ThankYouMessage thankYouMessage) {
        return thankYouMessage.context.getString(StringRes.thankYou) + thankYouMessage.suffix;
    }

    public final String getText() {
        return (String) lazyText.getValue();
    }
}
