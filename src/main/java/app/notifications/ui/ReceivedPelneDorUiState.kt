/*
 * Screen state holding a mode choice and a list of messenger apps.
 */
package app.notifications.ui

import app.notify2.ModeSource
import chat.MessengerApp

data class ReceivedPelneDorUiState(
  val receivedPelneDor: ModeSource = ModeSource.NeverShow,
  val appsToRemoveOriginal: List<MessengerApp> = emptyList(),
)
