package repository

import android.content.Context

/** Registered by AppModules as a factory over the app context; no caller resolves it. */
class Repository(private val context: Context)
