/*
 * Static Android helpers: opening web pages in Custom Tabs, sharing files through a FileProvider
 * and a chooser, and copying a content Uri into the cache before sharing it. Also shows toasts and
 * reads memory, SDK level, screen, locale, version and app identity values. isProVariant returns
 * false, so every variant check takes the free branch. openWebsite failures and null input to
 * takePermissionThen surface as toasts through the masked showToast overload.
 * startNotificationService hands its failures to CrashReporter.recordError.
 */
package app.media5;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.taldelia.nobluetick.services.MyNLS;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.taldelia.nobluetick.R;

import androidx.core.content.ContextCompat;

import androidx.browser.customtabs.CustomTabsIntent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FileShareHelper {

    /**
     * Opens website in browser
     */
    public static final void openInBrowser(Context context, Uri uri) {
        context.getClass();
        uri.getClass();
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        CustomTabsIntent customTabIntent = builder.build();

        // The probe intent asks which activities can view a browsable http Uri with type
        // text/plain. Default handlers are preferred, and MATCH_ALL is queried only when none is
        // marked default.
        PackageManager packageManager = context.getPackageManager();

        Intent activityIntent = new Intent();
        activityIntent.setAction(Intent.ACTION_VIEW);
        activityIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        activityIntent.setDataAndType(Uri.fromParts("http", "", null), "text/plain");

        List<ResolveInfo> defaultViewHandlerInfoList = packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (defaultViewHandlerInfoList.isEmpty()) {
            defaultViewHandlerInfoList = packageManager.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);
        }
        if (!defaultViewHandlerInfoList.isEmpty()) {
            // The Custom Tab is pinned to the first resolved package; with no candidate at all, a
            // plain ACTION_VIEW intent for the Uri is started instead.
            customTabIntent.intent.setPackage(defaultViewHandlerInfoList.get(0).activityInfo.packageName);
            customTabIntent.launchUrl(context, uri);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * Opens website in browser; bit 1 of mask drops onFail.
     */
    public static void openWebsite(Context context, Function1 onFail, int mask, Object unused) {
        // mask & 1 replaces onFail with null; other bits are ignored and the last parameter is
        // never read.
        openWebsite(context, (mask & 1) != 0 ? null : onFail);
    }
    public static final void openWebsite(Context context, Function1 onFail) {
        // isFreeVariant is always true here, so the appended path is home.
        String site = "https://policy.example/";
        if (isFreeVariant()) {
            site += "home";
        } else {
            site += "pro/home";
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = ((CustomTabsIntent.Builder) builder).build();
        customTabsIntent.getClass();
        try {
            // A Context that is not an Activity has no task of its own, and Android requires the
            // new-task flag to start an activity from it.
            if (!(context instanceof Activity)) {
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            customTabsIntent.launchUrl(context, Uri.parse(site));
        } catch (Exception e) {
            // no_app_to_open is formatted with the word Browser. The toast call passes mask 13
            // (bits 1, 4 and 8), which clears stringRes, duration and onError and keeps only this
            // message. onFail then receives the exception.
            String browserStr = context.getString(R.string.no_app_to_open, "Browser");
            browserStr.getClass();
            FileShareHelper.showToast(context, null, browserStr, 0, null, 13, null);
            if (onFail != null) {
                onFail.invoke(e);
            }
        }
    }

    public static final void startNotificationService(Context context,
                                                      String EXTRA_WHEN_TO_DROP_NOTIFICATIONS) {
        context.getClass();
        // The extra string is not put on the intent; it appears only in the Crashlytics message
        // when startService throws.
        EXTRA_WHEN_TO_DROP_NOTIFICATIONS.getClass();
        try {
            context.startService(new Intent(context, MyNLS.class));
        } catch (Exception e) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "Exception while start service, extra: " + EXTRA_WHEN_TO_DROP_NOTIFICATIONS);
        }
    }

    public static final boolean isLowMemory(Context context) {
        context.getClass();
        // lowMemory is the system's own flag from ActivityManager.MemoryInfo, read from a fresh
        // snapshot on each call.
        return getMemoryInfo(context).lowMemory;
    }

    // The start's cleanup pass over the stored messages waits for a start with memory to spare.
    public static final boolean shouldSkipCleanup(Context context) {
        return isLowMemory(context);
    }

    public static final ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        context.getClass();
        // The activity system service is the ActivityManager, whose getMemoryInfo fills the passed
        // MemoryInfo in place.
        Object systemService = context.getSystemService("activity");
        systemService.getClass();
        ActivityManager am = (ActivityManager) systemService;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }

    /**
     * API levels 29, 30, 31 and 33 are Android 10, 11, 12 and 13.
     */
    public static final boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static final boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static final boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }

    public static final boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static final void shareFile(Context context, File file) {
        context.getClass();
        file.getClass();
        // The SEND intent carries the file as a content Uri from FileProvider. The authority,
        // package name plus .provider, must match a provider declared in the manifest, or
        // getUriForFile throws.
        Intent intent = new Intent("android.intent.action.SEND");
        try {
            Uri uri = FileProvider.getUriForFile(
                    context, context.getPackageName() + ".provider", file);
            // guessContentTypeFromName works from the file name's extension and returns null for
            // unknown ones, leaving the type unset.
            intent.setType(URLConnection.guessContentTypeFromName(file.getName()));
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.addFlags(1).getClass();
        } catch (Exception e) {
        }
        // A failure while building the Uri is swallowed, and the chooser still opens with the SEND
        // intent as built so far.
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_chooser_title));
        chooser.setFlags(268435456);
        context.startActivity(chooser);
    }

    public static final void takePermissionThen(Context context, Uri path, Function0 and) {
        context.getClass();
        and.getClass();
        ContentResolver resolver = context.getContentResolver();
        // A null Uri or resolver shows the uri_permission_error toast through mask 14, which
        // clears message, duration and onError. Otherwise, persistent read and write access to the
        // Uri is taken.
        if (path == null || resolver == null) {
            showToast(context, R.string.uri_permission_error, null, 0, null, 14, null);
        } else {
            resolver.takePersistableUriPermission(path, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The continuation runs in both cases, after either the toast or the grant.
        and.invoke();
    }

    /**
     * Copies the Uri's content to a cache file and shares it.
     */
    public static final void saveUriToCache(Context context, Uri uri, String outputFileName) {
        try {
            context.getClass();
            outputFileName.getClass();
            File file = new File(context.getCacheDir(), outputFileName);
            InputStream input = uri != null ? context.getContentResolver().openInputStream(uri) : null;
            // FileOutputStream creates the cache file or truncates an existing one before it is
            // known whether any stream was opened. When no stream is obtained, nothing is copied
            // or shared.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Integer available = input != null ? input.available() : null;
            if (available != null) {
                // available() may be 0; a zero-length buffer would never reach end of stream
                int bufferSize = Math.min(Math.max(available.intValue(), 8192), 1048576);
                // The buffer size is available() clamped to 8192 through 1048576 bytes: 0 gives
                // 8192, 50,000 stays 50,000, and 3,000,000 gives 1,048,576.
                byte[] buffer = new byte[bufferSize];
                // read returns -1 at end of stream. Only the count actually read is written, since
                // the last read usually fills the buffer only partly.
                for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                    fileOutputStream.write(buffer, 0, read);
                }
                input.close();
                fileOutputStream.close();
                // Both streams are closed before sharing, so the file is complete when the chooser
                // hands it out.
                shareFile(context, file);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static final int getStoreNameRes() {
        // isProVariant returns false, so this always yields free_variant_name.
        if (isProVariant()) {
            return R.string.pro_variant_name;
        }
        return R.string.free_variant_name;
    }

    public static final String prefixWithPackage(Context context, String s) {
        context.getClass();
        s.getClass();
        // No separator is added: package a.b with s equal to _prefs gives a.b_prefs.
        return context.getPackageName() + s;
    }

    public static final String getStoreName(Context context) {
        context.getClass();
        if (isProVariant()) {
            String string = context.getString(R.string.pro_variant_name);
            string.getClass();
            return string;
        }
        String string = context.getString(R.string.free_variant_name);
        string.getClass();
        return string;
    }

    public static final String getAppTitle(Context context) {
        context.getClass();
        // The package_link_prefix string is followed directly by the package name.
        String string = context.getString(R.string.package_link_prefix);
        string.getClass();
        return string + context.getPackageName();
    }

    // The app's label as the launcher shows it.
    public static final String getAppInfo(Context context) {
        // version stays empty if the package lookup fails, so the result is then the label
        // followed by a space.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return getAppName(context) + " " + version;
    }

    public static final String getDeviceInfo(Context context) {
        // The context is not used; the result reads manufacturer, model, then Android and the
        // release string.
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    public static final String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static final String getPrefixedClassName(Context context, Class clazz) {
        context.getClass();
        clazz.getClass();
        // Package name and simple class name are joined with no separator.
        return context.getPackageName() + clazz.getSimpleName();
    }

    public static final boolean isTablet(Context context) {
        context.getClass();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Configuration config = context.getResources().getConfiguration();
        // Physical size is pixels over dots per inch on each axis. For example, 1200 by 1920 px at
        // 240 dpi gives 5 by 8 in, for a diagonal of about 9.43 in.
        float widthInches = ((float) displayMetrics.widthPixels) / displayMetrics.xdpi;
        float heightInches = ((float) displayMetrics.heightPixels) / displayMetrics.ydpi;
        float screenSizeInches = (float) Math.sqrt(widthInches * widthInches + heightInches * heightInches);
        // Both tests must pass: screenLayout masked with 15 must be at least 3, and the diagonal
        // must be at least 7 in.
        return (config.screenLayout & 15) >= 3 && screenSizeInches >= 7.0f;
    }

    public static final int getScreenWidth(Context context) {
        context.getClass();
        // widthPixels follows the current display metrics, so it changes with orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static final Context withLocale(Context context, String languageCode) {
        context.getClass();
        languageCode.getClass();
        Locale newLocale = new Locale(languageCode);
        // Locale.setDefault changes the process-wide default as a side effect, not just this
        // context.
        Locale.setDefault(newLocale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(newLocale);
        // Layout direction follows the locale, so a right-to-left language also flips the layout.
        config.setLayoutDirection(newLocale);
        // Only the returned context carries the new configuration; callers must use it for
        // resources to load in the new language.
        Context localizedContext = context.createConfigurationContext(config);
        localizedContext.getClass();
        return localizedContext;
    }

    public static final GradientDrawable createRoundedBackground(
            Context context, int colorResId, float radius, int color) {
        context.getClass();
        Drawable drawable = ContextCompat.getDrawable(context, colorResId);
        // mutate gives this drawable its own state, so the radius and color do not change other
        // users of the same resource. A drawable that is not a GradientDrawable throws
        // ClassCastException here, and a missing one yields null.
        GradientDrawable gradientDrawable = drawable != null ? (GradientDrawable) drawable.mutate() : null;
        if (gradientDrawable != null) {
            gradientDrawable.setCornerRadius(radius);
            gradientDrawable.setColor(color);
            return gradientDrawable;
        }
        return null;
    }

    public static final void showToast(
            Context context, Integer stringRes, String message, int duration, Function1 onError) {

        if (context == null) return;

        // A non-null message wins over stringRes; with both null, or with a null context, nothing
        // is shown.
        String messageStr = message != null ? message :
                (stringRes != null ? context.getString(stringRes) : null);

        if (messageStr == null) return;

        // Exceptions from creating or showing the toast go to onError when it is given, and are
        // otherwise dropped.
        try {
            Toast.makeText(context, messageStr, duration).show();
            Unit unit = Unit.INSTANCE;
        } catch (Exception e) {
            if (onError != null) {
                onError.invoke(e);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public static void showToast(Context context, Integer stringRes, String message, int duration, Function1 onError, int mask, Object unused) {
        // Each mask bit resets one argument to its default: 1 for stringRes, 2 for message, 4 sets
        // duration to 0, and 8 for onError. Mask 13 keeps only message, and mask 14 keeps only
        // stringRes; the last parameter is never read.
        if ((mask & 1) != 0) {
            stringRes = null;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            duration = 0;
        }
        if ((mask & 8) != 0) {
            onError = null;
        }
        showToast(context, stringRes, message, duration, onError);
    }

    public static final boolean isProVariant() {
        // Constant false, so isFreeVariant is true and every variant branch in this class takes
        // the free path.
        return false;
    }

    public static final boolean isFreeVariant() {
        return !isProVariant();
    }

    public static final void showToastSimple(Context context, String message, int duration) {
        context.getClass();
        message.getClass();
        // Unlike showToast, this requires non-null arguments and lets toast exceptions propagate.
        Toast.makeText(context, message, duration).show();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so T is inferred as RuntimeException at the call site and the
        // compiler accepts the undeclared throw; the throw written at the call site only tells the
        // compiler that path ends.
        throw (T) thrown;
    }
}
