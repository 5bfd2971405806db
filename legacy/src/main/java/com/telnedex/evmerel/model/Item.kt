/*
 * Carries three nullable string identifiers, which Gson fills from the keys in the annotations,
 * and implements Parcelable by hand. writeToParcel writes the three strings, and the CREATOR
 * companion rebuilds an Item through the Parcel constructor.
 */
package com.telnedex.evmerel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Item(
        @SerializedName("Id")
        var Id: String? = null,
        @SerializedName("ReservationCode")
        var ReservationCode: String? = null,
        @SerializedName("EvmerelCargoCode")
        var EvmerelCargoCode: String? = null

) : Parcelable {
    /**
     * Reads must follow the order writeToParcel writes in: Id, ReservationCode, EvmerelCargoCode.
     * Reordering either side swaps the fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(ReservationCode)
        parcel.writeString(EvmerelCargoCode)
    }

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to unparcel the class, so this companion must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        /**
         * The platform fills the null slots of this array after creating it.
         */
        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }


}
