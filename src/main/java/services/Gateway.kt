package services

import android.content.Context

/** Registered by AppModules as a singleton over the app context; no caller resolves it. */
class Gateway(private val context: Context)
