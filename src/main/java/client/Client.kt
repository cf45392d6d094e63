package client

import android.content.Context

/** Registered by AppModules as a singleton over the app context; no caller resolves it. */
class Client(private val context: Context)
