/*
 * Holds the theme screen state and parcels it by hand. writeToParcel and createFromParcel must
 * keep the same field order: a 0/1 presence flag then the theme model name, the user name string,
 * a presence flag, count and each string for the color set, and finally the dynamic-colors flag as
 * an int.
 */
package app.theme4

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashSet

data class AppThemeUiState(
    val currentThemeModelName: ThemeModel? = ThemeModel.Default,
    val currentRequestedThemeUserName: String? = null,
    val currentRequestedThemeFourColors: Set<String?>? = null,
    val isUseDynamicColors: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentThemeModelName == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum travels by its name; createFromParcel resolves it with enumValueOf, which
            // throws if no constant has that name.
            parcel.writeString(currentThemeModelName.name)
        }
        parcel.writeString(currentRequestedThemeUserName)
        if (currentRequestedThemeFourColors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written first so the reader knows how many strings follow; a null entry
            // is written as a null string.
            parcel.writeInt(currentRequestedThemeFourColors.size)
            for (color in currentRequestedThemeFourColors) {
                parcel.writeString(color)
            }
        }
        parcel.writeInt(if (isUseDynamicColors) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppThemeUiState> {
        override fun createFromParcel(parcel: Parcel): AppThemeUiState {

            val currentThemeModel = if (parcel.readInt() == 0) {
                null
            } else {
                enumValueOf<ThemeModel>(parcel.readString()!!)
            }
            val currentRequestedThemeUserName = parcel.readString()

            val currentRequestedThemeFourColors = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // LinkedHashSet keeps the written order; no duplicates arrive because the written
                // values came from a set.
                val colors = LinkedHashSet<String?>(size)
                repeat(size) {
                    colors.add(parcel.readString())
                }
                colors
            }

            // Any nonzero int reads as true, matching the 1 written for true.
            val isUseDynamicColors = parcel.readInt() != 0

            return AppThemeUiState(
                currentThemeModel,
                currentRequestedThemeUserName,
                currentRequestedThemeFourColors,
                isUseDynamicColors
            )
        }

        override fun newArray(size: Int): Array<AppThemeUiState?> {
            return arrayOfNulls(size)
        }
    }
}
