/*
 * Uses UserSession to take a new user through onboarding to the home screen and opens the drawer
 * through the first unlabelled button. It waits for each drawer label in turn and checks that no
 * shown text begins with "string". It then taps Statuses and waits for the search button label,
 * which that screen shows when no statuses folder exists.
 */
package com.taldelia.nobluetick.activities

import app.resources.StringRes
import app.ui.dialogs2.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The home screen as a new user reaches it: its drawer, and the statuses screen that the drawer opens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    @Test
    fun theOnboardedUserOpensTheDrawerAndFromItTheStatuses() {
        val session = UserSession().startToHome()
        // The top bar's first button opens the drawer.
        session.tapFirstButton()
        val labels = listOf("Upgrade to Pro", "Notification access", "Settings", "Media", "Chat apps media", "Statuses", "More", "Share the app", "Rate the app", "About")
        labels.forEach(session::awaitText)
        assertTrue(texts(session.nodes()).none { it.startsWith("string") })

        session.tap("Statuses")
        // No chat app's statuses folder on this device: the screen asks for it.
        session.awaitText(session.app.getString(StringRes.searchButtonLabel))
    }
}
