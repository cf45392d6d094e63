/*
 * Declares the app's typed navigation routes as one sealed, serializable hierarchy, so navigation
 * can build and match destinations by type. Objects carry no arguments, while data classes carry
 * arguments that are serialized into the route. A companion helper checks a live NavDestination
 * against a fixed set of these route types to decide whether the banner is hidden.
 */
package app.navigation

import app.model.MediaType
import kotlinx.serialization.Serializable
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import status.model.StatusesTab
import androidx.navigation.NavDestination

@Serializable
sealed interface AppDestination {

    @Serializable
    data object Home : AppDestination

    /** The sections shown inside Home; the main activity treats them as Home. */
    sealed interface HomeSection : AppDestination

    @Serializable
    data object Themes : AppDestination

    @Serializable
    data object OnBoarding : AppDestination

    @Serializable
    data object Settings2 : AppDestination

    @Serializable
    data object AboutDialog : AppDestination

    @Serializable
    data object LorleLia : AppDestination

    @Serializable
    data object MiscSettingsNavigation : AppDestination

    @Serializable
    data object ChatAppSettings : AppDestination

    @Serializable
    data object DisplaySettings : AppDestination

    @Serializable
    data object PelneDorScreen : AppDestination

    @Serializable
    data object WallPaperSelectionScreen : AppDestination

    @Serializable
    data object SubscriptionScreen : AppDestination


    @Serializable
    data object SettingsGraph : AppDestination

    @Serializable
    data object RequiredPermissions : AppDestination

    @Serializable
    data object AutoDeleteScreen : AppDestination

    @Serializable
    data object ChangeAppSelectionScreen : AppDestination

    @Serializable
    data object ReportIssueScreen : AppDestination

    @Serializable
    data object WhatsAppStatuses : AppDestination

    @Serializable
    data object FentaLor : AppDestination


    /**
     * Both arguments travel as plain strings in the serialized route.
     */
    @Serializable
    data class DatabaseMigration(
        val from: String,
        val appPackageName: String,
    ) : AppDestination

    @Serializable
    data object NotificationAccessSettings : AppDestination

    /**
     * Carries the statuses tab and the URI in its already encoded string form.
     */
    @Serializable
    data class StatusesPreviewSlider(
        val statusesTab: StatusesTab,
        val encodedUri: String,
    ) : AppDestination


    /**
     * Every argument type, including MediaType, MediaTimeRangeFilter and MediaSort, must itself be
     * serializable for this route to encode.
     */
    @Serializable
    data class WhatsMediaPreviewSlider(
        val encodedUri: String,
        val itemCurrentPage: Int,
        val fentaLorType: MediaType,
        val timeRangeFilter: MediaTimeRangeFilter,
        val sortingCriteria: MediaSort,
    ) : AppDestination

    /**
     * A serializable route with one sender message id. It sits outside the AppDestination
     * hierarchy.
     */
    @Serializable
    data class MessagesList(
        val senderMessageId: String,
    )

    companion object {
        // True when the destination matches one of the listed routes.
        fun hidesBanner(destination: NavDestination): Boolean {
            // Brings the companion's hasRoute extension into scope so that it can be called on the
            // destination.
            return with(NavDestination.Companion) {
                // Matching is by route class alone, so a StatusesPreviewSlider with any tab and
                // URI hides the banner, and any route not listed here keeps it.
                destination.hasRoute(AboutDialog::class) ||
                        destination.hasRoute(RequiredPermissions::class) ||
                        destination.hasRoute(ReportIssueScreen::class) ||
                        destination.hasRoute(SubscriptionScreen::class) ||
                        destination.hasRoute(StatusesPreviewSlider::class)
            }
        }
    }
}
