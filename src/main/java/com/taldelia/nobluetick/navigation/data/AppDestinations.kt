package com.taldelia.nobluetick.navigation.data

import app.model.MediaType
import kotlinx.serialization.Serializable
import media.filter.MediaSort
import media.filter.MediaTimeRangeFilter
import status.model.StatusesTab
import androidx.navigation.NavDestination

@Serializable
sealed interface AppDestinations {

    @Serializable
    data object Home : AppDestinations

    @Serializable
    data object Themes : AppDestinations

    @Serializable
    data object OnBoarding : AppDestinations

    @Serializable
    data object Settings : AppDestinations

    @Serializable
    data object AboutDialog : AppDestinations

    @Serializable
    data object LorleLia : AppDestinations

    @Serializable
    data object MiscSettingsNavigation : AppDestinations

    @Serializable
    data object ChatAppSettings : AppDestinations

    @Serializable
    data object DisplaySettings : AppDestinations

    @Serializable
    data object PelneDorScreen : AppDestinations

    @Serializable
    data object WallPaperSelectionScreen : AppDestinations

    @Serializable
    data object SubscriptionScreen : AppDestinations


    @Serializable
    data object SettingsGraph : AppDestinations

    @Serializable
    data object RequiredPermissions : AppDestinations

    @Serializable
    data object AutoDeleteScreen : AppDestinations

    @Serializable
    data object ChangeAppSelectionScreen : AppDestinations

    @Serializable
    data object ReportIssueScreen : AppDestinations

    @Serializable
    data object WhatsAppStatuses : AppDestinations

    @Serializable
    data object FentaLor : AppDestinations


    /**
     * Both strings become part of this route's serialized form, so renaming a property changes the
     * route's shape.
     */
    @Serializable
    data class DatabaseMigration(
        val from: String,
        val appPackageName: String,
    ) : AppDestinations

    @Serializable
    data object NotificationAccessSettings : AppDestinations

    @Serializable
    data class StatusesPreviewSlider(
        val statusesTab: StatusesTab,
        val encodedUri: String,
    ) : AppDestinations


    /**
     * Every property travels with the route, so the types MediaType, MediaTimeRangeFilter and
     * MediaSort must have serializers for this class to compile.
     */
    @Serializable
    data class WhatsMediaPreviewSlider(
        val encodedUri: String,
        val itemCurrentPage: Int,
        val fentaLorType: MediaType,
        val timeRangeFilter: MediaTimeRangeFilter,
        val sortingCriteria: MediaSort,
    ) : AppDestinations

    @Serializable
    data class MessagesList(
        val senderMessageId: String,
    )

    companion object {
        // True when the destination matches one of the listed routes.
        fun isAppDestination(destination: NavDestination): Boolean {
            return with(NavDestination.Companion) {
                // Only these five classes return true. Home, Settings and every other destination
                // give false, so a new route must be added to this chain to count.
                destination.hasRoute(AboutDialog::class) ||
                        destination.hasRoute(RequiredPermissions::class) ||
                        destination.hasRoute(ReportIssueScreen::class) ||
                        destination.hasRoute(SubscriptionScreen::class) ||
                        destination.hasRoute(StatusesPreviewSlider::class)
            }
        }
    }
}
