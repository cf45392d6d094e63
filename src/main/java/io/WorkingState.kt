/*
 * Defines a parcelable progress state made of a working flag and an optional percent. A null
 * percent is encoded with a presence flag so that it survives the parcel round trip.
 */
package io

import android.os.Parcel
import android.os.Parcelable

data class WorkingState(val isWorking: Boolean = false, val percent: Float? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isWorking) 1 else 0)
        // presence flag for percent, followed by the value when present
        if (percent == null) dest.writeInt(0) else dest.writeInt(1)
        if (percent != null) dest.writeFloat(percent)
    }

    class WorkingStateCreator : Parcelable.Creator<WorkingState> {
        override fun createFromParcel(dest: Parcel): WorkingState {
            val isWorking = dest.readInt() != 0
            // The float is read only when the flag is set, which keeps reads aligned with writes.
            // For example, (false, 50f) writes 0, 1, 50f, and (true, null) writes only 1, 0.
            val percent = if (dest.readInt() != 0) dest.readFloat() else null
            return WorkingState(isWorking, percent)
        }

        override fun newArray(size: Int) = arrayOfNulls<WorkingState>(size)
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<WorkingState> = WorkingStateCreator()
    }
}
