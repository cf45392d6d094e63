/*
 * Steps ChatHeadServiceController.toggle through a free user and then a subscriber, and checks the
 * chat-head preference and the in-app notification mode it leaves behind. A shadow
 * NotificationManager reports that bubbles are allowed for all conversations. The collaborators
 * are real stores on the test application, so every value written in a step is read back through
 * its flow.
 */
package app.chathead

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.datastore.PreferencesRepository
import app.intents.PermissionStore
import app.messaging.AdsSetup
import app.messaging.StoreLinks
import app.notification.ChatHeadStore
import app.notify2.ModeSource
import app.permission.PermissionPreferences
import app.permission.PostNotificationPermission
import app.support.ActivityTracker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/** Chat heads on and off through the drawer's controller. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ChatHeadToggleTest.BubblesAllowed::class])
class ChatHeadToggleTest {

    /** The user has let this app show bubbles (the framework's answer, which Robolectric leaves at "none"). */
    @Implements(NotificationManager::class)
    class BubblesAllowed : ShadowNotificationManager() {
        /**
         * Robolectric uses this method in place of the framework's, and it returns the all-bubbles
         * preference on every call.
         */
        @Implementation
        fun getBubblePreference(): Int = NotificationManager.BUBBLE_PREFERENCE_ALL
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = PreferencesRepository(app)
    private val store = ChatHeadStore(app)
    private val permissions = PermissionStore(app)

    // Built as the app's domain module builds it.
    private val controller = ChatHeadServiceController(
        StoreLinks(app), preferences, AdsSetup(app, permissions), permissions, store,
        PostNotificationPermission(app, ActivityTracker(app), PermissionPreferences(app)),
    )

    // One test: the preference stores are process-wide, and a second test would write them from another sandbox.
    @Test
    fun subscriberTurnsChatHeadsOnAndOff() = runBlocking {
        // The starting state is written explicitly: not subscribed, chat heads off, and in-app
        // notifications set to never show.
        preferences.setSubscribed(false)
        preferences.setChatHeadActivation(false)
        store.saveState(ModeSource.NeverShow)
        var declined = false
        // For the non-subscriber the first callback fires, and the preference stays off.
        controller.toggle({ declined = true }, {})
        // A free user is offered the upgrade instead.
        assertTrue(declined)
        assertFalse(preferences.chatHeadFlow.first())

        preferences.setSubscribed(true)
        var denied = false
        // With a subscription neither callback may run, which the final check on denied confirms.
        controller.toggle({ denied = true }, { denied = true })
        assertTrue(preferences.chatHeadFlow.first())
        // In-app notifications (off here) are switched on with it.
        assertEquals(ModeSource.AlwaysShow, store.stateFlow.first())
        // A second toggle switches chat heads off again.
        controller.toggle({ denied = true }, { denied = true })
        assertFalse(preferences.chatHeadFlow.first())
        assertFalse(denied)
    }
}
