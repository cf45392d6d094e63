/*
 * Defines parcelable options for showing messages: whether times use the 24-hour form and how many
 * lines a message may take. Only the two constructor values travel through the parcel.
 */
package io

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.unit.Dp

data class MessageDisplayOptions(val use24Hours: Boolean = true, val maxLines: Int = 1) : Parcelable {
    /**
     * Derived from maxLines and not parceled, so it is recomputed on unparceling. Values below 3
     * give Dp(16f), others Dp(24f).
     */
    val lineHeight: Dp = if (maxLines < 3) Dp(16f) else Dp(24f)
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 or 0, and reading treats any non-zero value as true.
        dest.writeInt(if (use24Hours) 1 else 0)
        dest.writeInt(maxLines)
    }

    class MessageDisplayOptionsCreator : Parcelable.Creator<MessageDisplayOptions> {
        /**
         * Kotlin evaluates arguments from left to right, so the two reads match the write order.
         */
        override fun createFromParcel(dest: Parcel) = MessageDisplayOptions(dest.readInt() != 0, dest.readInt())
        override fun newArray(size: Int) = arrayOfNulls<MessageDisplayOptions>(size)
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MessageDisplayOptions> = MessageDisplayOptionsCreator()
    }
}
