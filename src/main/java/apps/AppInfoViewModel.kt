package apps

import androidx.lifecycle.ViewModel
import app.notification.ChatHeadStore

/** Registered by AppModule4 (a new one per request); no screen resolves it. */
class AppInfoViewModel(private val source: ChatHeadStore) : ViewModel()
