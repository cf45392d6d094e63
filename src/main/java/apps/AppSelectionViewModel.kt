package apps

import androidx.lifecycle.ViewModel
import app.notifyfilter.store.AppSettings

/** Registered by AppModule4 (a new one per request); no screen resolves it. */
class AppSelectionViewModel(private val source: AppSettings) : ViewModel()
