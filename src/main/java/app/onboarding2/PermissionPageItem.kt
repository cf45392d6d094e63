package app.onboarding2

import app.resources.ResolvableText
import app.settings.ItemPosition

/** The permissions the onboarding and settings permission page ask for. */
enum class PermissionType { NLS, BatteryOptimization, PostNotification }

/** One row of the permission page: its texts, whether it is granted, and its place in the list. */
data class PermissionPageItem(
    val title: ResolvableText,
    val subTitle: ResolvableText,
    val isChecked: Boolean,
    val type: PermissionType,
    val itemPositionInList: ItemPosition = ItemPosition.Middle,
)
