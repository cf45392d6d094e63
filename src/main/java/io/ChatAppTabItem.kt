/*
 * Defines a parcelable tab item holding a requested package name and an optional app name; the
 * package name defaults to the literal ALL_PACKS_REQUESTED. Both strings are written and read back
 * in the same order.
 */
package io

import android.os.Parcel
import android.os.Parcelable

data class ChatAppTabItem(val requestPackageName: String = "ALL_PACKS_REQUESTED", val appName: String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestPackageName)
        dest.writeString(appName)
    }

    class ChatAppTabItemCreator : Parcelable.Creator<ChatAppTabItem> {
        /**
         * The reads follow the write order; the non-null assertion matches the non-null package
         * name that writeToParcel writes.
         */
        override fun createFromParcel(dest: Parcel) = ChatAppTabItem(dest.readString()!!, dest.readString())
        override fun newArray(size: Int) = arrayOfNulls<ChatAppTabItem>(size)
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatAppTabItem> = ChatAppTabItemCreator()
    }
}
