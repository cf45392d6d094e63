/*
 * Launches platform screens for this app: its store page with a web fallback, its system
 * app-details page, general settings, a website through FileShareHelper, and a share sheet linking
 * to the app. Each launch starts from the held Context with an added flag, and shareApp swallows
 * any failure.
 */
package app.messaging;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.media5.FileShareHelper;
import app.resources.StringRes;

import kotlin.text.StringsKt;

public final class StoreLinks {

    public final Context context;

    public StoreLinks(Context context) {
        context.getClass();
        this.context = context;
    }

    public static void openPlayStore$default(StoreLinks storeLinks, String str, int mask, Object obj) {
        // Mask bit 1 means no package was given; the empty string then makes openPlayStore use
        // this app's own package.
        if ((mask & 1) != 0) {
            str = "";
        }
        storeLinks.openPlayStore(str);
    }

    public final String buildWebUrl(Context context) {
        // Uses the context argument, not the field; the link is the string resource prefix
        // followed by that context's package name.
        return context.getString(StringRes.playStoreWebPrefix) + context.getPackageName();
    }

    public final void openAppDetails() {
        context.startActivity(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").addFlags(268435456).setData(Uri.fromParts("package", context.getPackageName(), null)));
    }

    public final void openSystemSettings() {
        context.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456).addFlags(67108864));
    }

    public final void openDefaultApp() {
        FileShareHelper.openWebsite(context, null, 1, null);
    }

    public final void openPlayStore(String appPackageName) {
        appPackageName.getClass();
        String str = appPackageName;
        StringBuilder marketUrl = new StringBuilder();
        marketUrl.append("market://details?id=");
        marketUrl.append(appPackageName.length() == 0 ? context.getPackageName() : str);
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl.toString()));
            intent.setFlags(268435456);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse(buildWebUrl(this.context)));
            webIntent.setFlags(268435456);
            this.context.startActivity(webIntent);
        }
    }

    public final void shareApp() {
        try {
            Intent intent2 = new Intent();
            intent2.setAction("android.intent.action.SEND");
            intent2.setFlags(268435456);
            intent2.setType("text/plain");
            intent2.putExtra("android.intent.extra.SUBJECT", FileShareHelper.getAppName(this.context));
            // The text is the share message followed by the web link, with trimIndent removing the
            // shared indentation and blank first and last lines.
            intent2.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(new StringBuilder().append("\n                ").append(StringsKt.trimIndent("\n                \n                " + this.context.getString(StringRes.shareAppMessage) + "\n                \n                ")).append(buildWebUrl(this.context)).append("\n                \n               \n                ").toString()));
            Context chooser = this.context;
            chooser.startActivity(Intent.createChooser(intent2, chooser.getString(StringRes.shareChooserTitle)).setFlags(268435456));
        } catch (Exception ignored) {
        }
    }
}
