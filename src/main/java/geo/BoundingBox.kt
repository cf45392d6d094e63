/*
 * Holds a latitude/longitude box that can travel between Android components as a Parcelable. The
 * init block sorts the given bounds into south/north and west/east. The corner getters build fresh
 * Locations from those four fields, which equals, hashCode and toString also read.
 */
package geo

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max
import kotlin.math.min

/**
 * Each axis may be given in either order; for example (10, -5, 30, 20) yields south -5, north 10,
 * west 20, east 30.
 */
open class BoundingBox(latitude1: Double, latitude2: Double, longitude1: Double, longitude2: Double): Parcelable {
    @JvmField var west =0.0
    @JvmField var east = 0.0
    @JvmField var south= 0.0
    @JvmField var north= 0.0
    /**
     * Every call returns a new Location, so changing it leaves the box untouched.
     */
    fun getBottomLeft(): Location {
        val location = Location("javaClass")
        location.setLatitude(south)
        location.setLongitude(west)
        return location
    }

    fun getBottomRight(): Location {
        val location = Location("javaClass")
        location.setLatitude(south)
        location.setLongitude(east)
        return location
    }

    fun getTopLeft(): Location {
        val location = Location("javaClass")
        location.setLatitude(north)
        location.setLongitude(west)
        return location
    }

    fun getTopRight(): Location {
        val location = Location("javaClass")
        location.setLatitude(north)
        location.setLongitude(east)
        return location
    }

    /**
     * Two opposite corners in any order are enough.
     */
    constructor(location: Location,location1: Location): this(
        location.latitude,
        location1.latitude,
        location.longitude,
        location1.longitude
    )

    /**
     * Reads the doubles in primary-parameter order, matching writeToParcel.
     */
    constructor(parcel:Parcel):this(
        parcel.readDouble(),parcel.readDouble(),parcel.readDouble(),parcel.readDouble()
    )

    /**
     * Runs after the field initializers above and replaces their 0.0 defaults.
     */
    init {
        west = min(longitude1, longitude2)
        east = max(longitude1, longitude2)
        south = min(latitude1, latitude2)
        north = max(latitude1, latitude2)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Same order as the (latitude, latitude, longitude, longitude) constructor reads it back
        parcel.writeDouble(south)
        parcel.writeDouble(north)
        parcel.writeDouble(west)
        parcel.writeDouble(east)
    }
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a plain box.
        if (javaClass != other?.javaClass) return false
        other as BoundingBox
        if (south != other.south) return false
        if (north != other.north) return false
        if (west != other.west) return false
        if (east != other.east) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal boxes hash alike.
     */
    override fun hashCode(): Int {
        var result = south.hashCode()
        result = 31 * result + north.hashCode()
        result = 31 * result + west.hashCode()
        result = 31 * result + east.hashCode()
        return result
    }

    override fun toString(): String {
        return "{" +
                "topLeft: " + getTopLeft() +
                ", topRight: " + getTopRight() +
                ", bottomLeft: " + getBottomLeft() +
                ", bottomRight: " + getBottomRight() +
                "}"
    }

    /**
     * The Parcelable machinery finds this creator through the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<BoundingBox> {
        override fun createFromParcel(`in`: Parcel): BoundingBox {
            return BoundingBox(`in`)
        }

        override fun newArray(size: Int): Array<BoundingBox?> {
            return arrayOfNulls(size)
        }
    }

}
