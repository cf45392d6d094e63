package preference

import android.content.Context
import app.datastore.PreferencesRepository

/** Holds the context and the app's preferences (AppModule2 builds it; nothing reads it yet). */
class PreferenceProvider(val context: Context, val preferences: PreferencesRepository)
