/*
 * Parcelable dialog state: whether the auto-start dialog shows, and for which brand.
 */
package autostart.ui

import about.BuildInfo
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowAutoStartDialogUICase(
    val show: Boolean = false,
    val brand: BuildInfo.Brand = BuildInfo.Brand.Other,
) : Parcelable
