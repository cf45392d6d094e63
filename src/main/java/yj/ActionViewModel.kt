package yj

import androidx.lifecycle.ViewModel
import app.coroutine.ActionCollector

/** Registered by DomainModule (a new one per request); no screen resolves it. */
class ActionViewModel(private val source: ActionCollector) : ViewModel()
