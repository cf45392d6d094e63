package yj

import androidx.lifecycle.ViewModel
import app.coroutine.StateCollector

/** Registered by DomainModule (a new one per request); no screen resolves it. */
class StateViewModel(private val source: StateCollector) : ViewModel()
