package storage

import android.content.Context

/** Registered by ResourcesModule as a singleton over the app context; no caller resolves it. */
class LocalRepository(private val context: Context)
