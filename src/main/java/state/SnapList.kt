package state

import app.notify2.AutoDeleteParams

/** The per-app auto-delete rules, as read from the auto-delete settings. */
class SnapList : ArrayList<AutoDeleteParams>()
