package app.messaging

import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import cleanup.PackRepository
import chat.MessengerApp
import app.media5.CrashReporter
import app.resources.DrawableRes
import app.resources.StringRes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.ByteArrayOutputStream

/**
 * Package names are matched exactly against MessengerApp.all(), so an unknown package yields null,
 * a placeholder icon, or the raw package name, depending on the method.
 */
class MessengerAppHelper(private val context: Context, private val repository: PackRepository) {

    /**
     * Converts a [Bitmap] to a Base64-encoded PNG string.
     * @param image The [Bitmap] to encode, or null.
     * @return The Base64-encoded string representation of the image, or null if [image] is null.
     */
    fun encodeBitmap(image: Bitmap?): String? {
        return image?.let {
            val stream = ByteArrayOutputStream()
            // PNG ignores the quality argument, so 100 only satisfies the signature; the output
            // stays lossless.
            it.compress(Bitmap.CompressFormat.PNG, 100, stream)
            // Base64.DEFAULT inserts line breaks every 76 characters, so consumers must accept
            // wrapped text.
            Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Loads the icon of the messenger app with the given package name as a [Drawable].
     * @param pkg The package name of the app.
     * @return The [Drawable] of the app's icon, or null if the package is not a known messenger app.
     */
    fun loadIcon(pkg: String): Drawable? {
        val app = MessengerApp.all().firstOrNull { it.packageName == pkg }
        return app?.iconRes?.let { res ->
            ResourcesCompat.getDrawable(context.resources, res, context.theme)
        }
    }

    /**
     * Returns the drawable resource ID for the icon of the given app package name.
     * @param pkg The package name of the app.
     * @return The resource ID of the app's icon, or a default if not found.
     */
    // Returns the @DrawableRes of the given package name
    fun getIconResId(pkg: String): Int {
        val app = MessengerApp.all().firstOrNull { it.packageName == pkg }
        // Unknown packages fall back to the placeholder, so callers always get a usable resource
        // ID, unlike loadIcon which returns null.
        return app?.iconRes ?: DrawableRes.icAppPlaceholder
    }

    /**
     * Returns the drawable resource ID for the given MessengerApp enum value.
     * @param app The MessengerApp enum value.
     * @return The drawable resource ID of the app.
     */
    fun getAppNameResId(app: MessengerApp): Int {
        // The when is exhaustive over the enum with no else branch, so adding a MessengerApp value
        // will not compile until it is mapped here.
        return when (app) {
            MessengerApp.WhatsApp -> DrawableRes.icWhatsApp
            MessengerApp.WhatsAppBusiness -> DrawableRes.icWhatsAppBusiness
            MessengerApp.Viber -> DrawableRes.icViber
            MessengerApp.Messenger -> DrawableRes.icMessenger
            MessengerApp.Telegram -> DrawableRes.icTelegram
            MessengerApp.TelegramWeb -> DrawableRes.icTelegramWeb
            MessengerApp.KIK -> DrawableRes.icKik
            MessengerApp.Instagram -> DrawableRes.icInstagram
            MessengerApp.Line -> DrawableRes.icLine
            MessengerApp.KAKAOTALK -> DrawableRes.icKakaoTalk
            MessengerApp.Imo -> DrawableRes.icImo
            MessengerApp.ImoHD -> DrawableRes.icImoHd
            MessengerApp.VK -> DrawableRes.icVk
            MessengerApp.Signal -> DrawableRes.icSignal
            MessengerApp.MessengerLite -> DrawableRes.icMessengerLite
            MessengerApp.Telegraph -> DrawableRes.icTelegraph
            MessengerApp.OwlGram -> DrawableRes.icOwlGram
            MessengerApp.GBWhatsApp -> DrawableRes.icGbWhatsApp
            MessengerApp.Discord -> DrawableRes.icDiscord
            MessengerApp.ForkGram -> DrawableRes.icForkGram
        }
    }

    /**
     * Returns the display name for the given app package name.
     * @param pkg The package name of the app.
     * @return The app's display name, or the package name if not found.
     */
    fun resolveName(pkg: String): String = findNameResId(pkg)?.let { context.getString(it) } ?: pkg

    /**
     * Returns the string resource for the given resource ID.
     * @param id The string resource ID.
     * @return The resolved string.
     */
    fun getString(id: Int): String = context.getString(id)

    /**
     * Returns the string resource ID for the display name of the given app package name.
     * @param pkg The package name of the app.
     * @return The resource ID of the app's display name, or null if not found.
     */
    fun findNameResId(pkg: String): Int? {
        val app = MessengerApp.all().firstOrNull { it.packageName == pkg }
        return app?.labelRes
    }

    /**
     * Builds a comma-separated string of app names and their pack counts for selected apps.
     * @return A formatted string of app names and pack counts.
     */
    suspend fun buildPackList(): String {
        // Each selected package costs one countPacks call in sequence, so the total time grows
        // with the number of selections.
        val selected = repository.fetchRequests()
        logLazily { describePacks(selected) }

        val formattedList = mutableListOf<Pair<String, Int>>()

        for (pkg in selected) {
            val count = repository.countPacks(pkg)
            val name = resolveName(pkg)
            formattedList.add(name to count)
        }

        // joinToString on pairs uses Pair.toString, so an entry looks like "(WhatsApp, 3)",
        // separated by ", "; an empty selection gives "".
        return formattedList.joinToString()
    }

    /**
     * Safely slices the sender name, catching and logging any exceptions.
     * @param name The full sender name.
     * @return The sliced name or the original name if slicing fails.
     */
    fun sliceSenderNameSafely(name: String): String {
        return try {
            sliceSenderName(name)
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "Exception while slicing sender name $name")
            // On any failure the full name is returned unchanged, so callers never see an
            // exception.
            name
        }
    }

    /**
     * Formats a sender name into initials for display.
     * @param name The full sender name.
     * @return The sliced name unchanged if it already contains a space, otherwise its characters separated by spaces.
     */
    fun formatInitials(name: String?): String? {
        val sliced = name?.let { sliceSenderNameSafely(it) }
        return when {
            // A result containing a space is already two characters separated by a space, so it is
            // returned as is.
            sliced != null && sliced.contains(" ") -> sliced // Already an initial
            else -> sliced?.split("")?.joinToString(" ") //Inits
        }
    }

    fun sliceSenderName(name: String): String {
        logLazily { describeSender(name) }
        // An empty name returns early, so the name[0] fallbacks below always have a character to
        // read.
        if (name.isEmpty()) return name

        return when {
            name.contains(" ") -> {
                val parts = name.split(" ")
                if (parts.size >= 2) {
                    val p1 = parts[0]
                    val p2 = parts[1]

                    val p1Char = p1.getOrNull(0)
                    val p2Char = p2.getOrNull(0)

                    // Only the first two words count; "John Smith Jr" gives "JS".
                    if (p1Char?.isLetterOrDigit() == true && p2Char?.isLetterOrDigit() == true) {
                        return "$p1Char$p2Char"
                    }

                    if (p1Char?.isLetterOrDigit() == true) {
                        val p1Second = p1.getOrNull(1)
                        // When the second word starts with a symbol, the first word's first two
                        // characters are used: "Jo @x" gives "J o".
                        if (p1Second?.isLetterOrDigit() == true) return "$p1Char $p1Second"
                    }
                }
                // Fallback when no initials qualify, for example a leading space as in " Ann",
                // which returns " ".
                name[0].toString()
            }

            else -> {
                val first = name.firstOrNull { it.isLetterOrDigit() }
                first?.let {
                    // Splitting on the first alphanumeric takes the text after its first
                    // occurrence, so "a.b" gives "a b" and "abc" gives "a b".
                    val second = name.split(it).getOrNull(1)?.firstOrNull { ch -> ch.isLetterOrDigit() }
                    second?.let { s -> "$it $s" } ?: it.toString()
                } ?: name[0].toString()
            }
        }
    }

    /**
     * Checks if the given package is not one of the listed messenger apps.
     * @param pkg The package name to check.
     * @return True if the package is not one of the listed messenger apps.
     */
    fun isOutsideSelectedApps(pkg: String): Boolean {
        val encryptionNotAvailable = listOf(
            MessengerApp.Telegram,
            MessengerApp.ImoHD,
            MessengerApp.Imo,
            MessengerApp.Signal,
            MessengerApp.Telegraph,
            MessengerApp.TelegramWeb,
            MessengerApp.OwlGram,
            MessengerApp.ForkGram
        ).map { it.packageName }

        // Returns true for every package not in the list, including unknown ones, not only other
        // listed apps.
        return pkg !in encryptionNotAvailable
    }

    /** True when the package is installed on the device. */
    fun isAppInstalled(pkg: String): Boolean = try {
        context.packageManager.getPackageInfo(pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Launches the app with the given package name, or shows a toast if it cannot be opened.
     * @param pkg The package name of the app to launch.
     */
    fun launchApp(pkg: String) {
        val intent: Intent? = try {
            // getLaunchIntentForPackage returns null for apps that are not installed or have no
            // launcher activity; both cases show the toast.
            context.packageManager.getLaunchIntentForPackage(pkg)
        } catch (e: Exception) {
            CrashReporter.recordError(FirebaseCrashlytics.getInstance(), e, "While opening app: $pkg")
            null
        }

        if (intent == null)
            Toast.makeText(
                context, context.getString(StringRes.openAppFailed, pkg),
                Toast.LENGTH_LONG
            ).show()
        else context.startActivity(intent)
    }

    // Log messages are not emitted.
    fun logLazily(message: () -> String) {}

    private fun describeSender(sender: String) = "checked sender name: $sender, with length: ${sender.length}"

    private fun describePacks(packs: List<String>) = "selected packs size: ${packs.size}"
}
