package wk

/** The values fetched from remote config and kept on the device (app.datastore.SettingsRepository); SettingsRepository holds it beside the other settings. */
interface ValueSource
