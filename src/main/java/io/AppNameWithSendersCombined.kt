/*
 * Pairs an app name with a list of senders of unspecified type.
 */
package io

data class AppNameWithSendersCombined(val appName: String, val sendersList: List<*>)
