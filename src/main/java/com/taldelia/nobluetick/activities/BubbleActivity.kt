/*
 * Hosts a chat's message list inside a bubble window. onCreate stores the chat id from the
 * launching intent through bubbleHelper, and the Compose content watches bubbleHelper.flow for it.
 * A blank themed surface is shown until a non-empty id arrives, and then the list for that id.
 * Each resume turns off showing locked messages and reports the screen. The Koin-backed fields are
 * resolved lazily on first use through the two factory classes.
 */
package com.taldelia.nobluetick.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.compose.material3.MaterialTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.bubble.BubblePrefs
import app.datastore.SettingsRepository
import app.lock.AppLockPrefs
import app.media5.CrashReporter
import app.media5.FileShareHelper
import app.messages2.MessagesListScreenTwo
import message.DisplayMode
import ui.theme.AppTheme
import state.ActivityState
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

class BubbleActivity : ComponentActivity(), AndroidScopeComponent {

    /**
     * Koin scope tied to this activity's lifecycle, created by the activityScope delegate.
     */
    override val scope: Scope by activityScope()
    
    /**
     * Resolved on first access, which is the first onResume. SYNCHRONIZED makes concurrent first
     * reads share one lookup.
     */
    private val bubbleModel: AppLockPrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveBubbleModelFactory(this, null, null))
    
    val bubbleHelper by lazy { BubblePrefs(this) }
    val settingsRepo: SettingsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResolveSettingsFactory(this, null, null))

    val mutableState = MutableStateFlow(ActivityState)
    /**
     * Read-only view of mutableState, so observers cannot emit into it.
     */
    val state = mutableState.asStateFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = FileShareHelper.getAppTitle(this)
        // The bubble's or notification's message id names the chat that the list shows.
        intent.getStringExtra("INTENT_EXTRA_CHAT_MESSAGE_KEY")?.let { id -> lifecycleScope.launch { bubbleHelper.setValue(id) } }

        setContent {
            // The initial value "" keeps the placeholder branch showing until the flow emits a
            // stored id.
            val label = bubbleHelper.flow.collectAsState("")
            AppTheme {
                if (label.value.isNotEmpty()) { //if there is a value, show the message list for it
                    MessagesListScreenTwo(Modifier.fillMaxSize(), label.value, DisplayMode.BubbleActivity, null)
                } else { //if no value yet, show a placeholder surface
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background,
                        contentColor = MaterialTheme.colorScheme.onBackground,
                        content = {}
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // lifecycleScope cancels this work if the activity is destroyed before it finishes. It
        // runs again on every resume.
        lifecycleScope.launch { 
            bubbleModel.disableShowLockedMessages()
        }

        CrashReporter.trackScreen(this, "Bubbles Activity", "BubbleActivity")
    }
}
