/*
 * Builds a mail intent addressed to the support address read from resources, adds an optional
 * subject and a body, and opens a chooser for it. The body comes from buildMessage: a resource
 * format filled with the app name, a fixed version literal and the SDK level captured in the
 * constructor. Device details can be placed before that body. sendFeedbackEmail$default resets
 * arguments chosen by a bit mask and then delegates to sendFeedbackEmail.
 */
package app.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.resources.ResolvableText;
import app.resources.StringRes;

import app.support.DeviceInfo;

import app.media5.FileShareHelper;

/**
 * Sends feedback e-mails with the app version and the Android SDK level.
 */
public final class FeedbackMailer {

    public final Context context;
    /**
     * Read once from Build.VERSION.SDK_INT in the constructor and kept as decimal text, e.g. 34
     * becomes "34"; every message built by this instance reuses it.
     */
    public final String sdkVersion;

    public FeedbackMailer(Context context) {
    this.context = context;
    this.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    }

    public void sendFeedbackEmail(ResolvableText subject, String vararg, boolean includeDeviceInfo) {
        String[] recipients = {this.context.getString(StringRes.supportEmail)};
        Intent intent = new Intent("android.intent.action.SENDTO").setData(Uri.parse("mailto:")).putExtra("android.intent.extra.EMAIL", recipients);
        // With no subject the intent carries only the recipients and the text extras.
        if (subject != null) {
            intent.putExtra("android.intent.extra.SUBJECT", subject.resolve(this.context));
        }

        String message = this.buildMessage(vararg);
        if (includeDeviceInfo) {
            // The device description goes first, separated by a single newline, so the body reads
            // device details and then the formatted message.
            message = DeviceInfo.describeDevice() + "\n" + message;
        }

        intent.putExtra("android.intent.extra.TEXT", message);

        try {
            this.context.startActivity(Intent.createChooser(intent, this.context.getString(StringRes.chooseEmailApp)).setFlags(268435456));
        } catch (ActivityNotFoundException e) {
            FileShareHelper.showToast(this.context, StringRes.noEmailAppFound, null, 1, null, 10, null);
        }

    }

    public static void sendFeedbackEmail$default(FeedbackMailer mailer, ResolvableText subject, String message, boolean includeDeviceInfo, int mask, Object marker) {
        // Each mask bit resets one argument: 1 clears the subject, 2 clears the message and 4
        // turns device info off. Example: mask 5 keeps only the given message, so the call becomes
        // sendFeedbackEmail(mailer, null, message, false).
        if ((mask & 1) != 0) {
            subject = null;
        }

        if ((mask & 2) != 0) {
            message = null;
        }

        if ((mask & 4) != 0) {
            includeDeviceInfo = false;
        }

        mailer.sendFeedbackEmail(subject, message, includeDeviceInfo);
    }

    public final String buildMessage(String vararg) {
        // A null argument selects feedbackBody with three format arguments. Any non-null value,
        // even an empty string, selects feedbackBodyWithMessage and is passed as the fourth
        // argument, after the app name, the version literal and sdkVersion.
        return vararg == null ? this.context.getString(StringRes.feedbackBody, FileShareHelper.getAppName(this.context), "4.41", this.sdkVersion) : this.context.getString(StringRes.feedbackBodyWithMessage, FileShareHelper.getAppName(this.context), "4.41", this.sdkVersion, vararg);
    }
}
