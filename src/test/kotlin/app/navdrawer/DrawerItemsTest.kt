/*
 * A plain JUnit test that builds the drawer rows twice, once for a free user and once for a pro
 * user, and checks which clickable rows appear, their switch states and the number of title rows.
 */
package app.navdrawer

import app.navigation.AppDestination
import app.settings2.SettingsItemsBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The drawer's rows as SettingsItemsBuilder lays them out for the user's state. */
class DrawerItemsTest {

    /**
     * Actions of the clickable rows only; title rows and other row types are dropped.
     */
    private fun List<*>.actions() = filterIsInstance<NavDrawerItemTwo>().map { it.action }

    @Test
    fun rowsFollowProChatHeadAndNotificationAccessState() {
        // Free layout: the subscription row leads, there is no chat-head toggle, and the
        // notifications switch is on.
        val free = SettingsItemsBuilder().buildSettingsItems(false, false, false, true)
        assertEquals(DrawerAction.NavigationAction(AppDestination.SubscriptionScreen), free.actions().first())
        assertFalse(DrawerAction.ClickAction(NavDrawerActionType.ToggleChatHead) in free.actions())
        val notifications = free.filterIsInstance<NavDrawerItemTwo>()
            .single { it.action == DrawerAction.ClickAction(NavDrawerActionType.ToggleNotifications) }
        assertEquals(SwitchStatus.Checked(true), notifications.switchStatus)
        assertEquals(2, free.filterIsInstance<NavDrawerItemTitle>().size)

        // Pro layout: no subscription row, the chat-head switch is on, and the share row is
        // present.
        val pro = SettingsItemsBuilder().buildSettingsItems(true, true, true, false)
        assertFalse(DrawerAction.NavigationAction(AppDestination.SubscriptionScreen) in pro.actions())
        val chatHead = pro.filterIsInstance<NavDrawerItemTwo>()
            .single { it.action == DrawerAction.ClickAction(NavDrawerActionType.ToggleChatHead) }
        assertEquals(SwitchStatus.Checked(true), chatHead.switchStatus)
        assertTrue(DrawerAction.ClickAction(NavDrawerActionType.Share) in pro.actions())
    }
}
