/*
 * Names every tap a settings sub-screen row can report; the enum holds no behaviour, so each
 * constant needs its own handling wherever these actions are dispatched.
 */
package app.settings

/**
 * What a row of a settings sub-screen (display, chat apps, misc, notification access, FAQ) does
 * when tapped.
 */
enum class FaqAction {
    LaunchChangeChatAppSelection,
    LaunchReceivedMessageNotificationSettings,
    LaunchAutoDeleteSettings,
    LaunchCustomWallpaper,
    OpenThemes,
    ToggleUseDynamicColors,
    ToggleShowAllTab,
    Use24HoursFormat,
    MessagePreviewRows,
    OpenNotificationAccessSetting,
    IgnoreBatteryOptimization,
    LaunchAutoStartSettings,
    OpenAppInSettings,
    ContactUs,
    ReverseStatusesConfirmDelete,
    ReverseAutoPlayStatus,
    ReverseMediaConfirmDelete,
    ReverseAutoPlayMediaVideo,
}
