/*
 * Exposes one named preferences DataStore through a public Context extension.
 */
package app.bubble

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

private val Context.bubbleNotificationDatastore by preferencesDataStore(name = "bubble_not_ds")

fun Context.getBubbleDataStore() = bubbleNotificationDatastore
