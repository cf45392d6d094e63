package yj

import androidx.lifecycle.ViewModel
import app.coroutine.ServiceController

/** Registered by DomainModule (a new one per request); no screen resolves it. */
class ServiceViewModel(private val source: ServiceController) : ViewModel()
