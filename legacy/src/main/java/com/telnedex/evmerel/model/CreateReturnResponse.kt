/*
 * Holds the server's reply after a return is created: the order id, the returned items, and the
 * name and logo of the default easy-return cargo company. Gson fills it from JSON, and a
 * hand-written Parcelable implementation lets it travel in Intents or Bundles.
 */
package com.telnedex.evmerel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CreateReturnResponse (
    @SerializedName("OrderId")
    var OrderId: Int? = null,
    @SerializedName("Items")
    var Items: List<Item>? = null,
    @SerializedName("DefaultEasyReturnCargoCompanyName")
    var DefaultEasyReturnCargoCompanyName: String? = null,
    @SerializedName("DefaultEasyReturnCargoCompanyLogo")
    var DefaultEasyReturnCargoCompanyLogo: String? = null
) : Parcelable {
    /**
     * This reads the fields in exactly the order writeToParcel writes them, so changing one side
     * without the other corrupts the data. OrderId uses readValue so that a null written by
     * writeValue comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(Item),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeValue(OrderId)
        parcel.writeTypedList(Items)
        parcel.writeString(DefaultEasyReturnCargoCompanyName)
        parcel.writeString(DefaultEasyReturnCargoCompanyLogo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which is the name Android's parcel code looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<CreateReturnResponse> {
        override fun createFromParcel(parcel: Parcel): CreateReturnResponse {
            return CreateReturnResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreateReturnResponse?> {
            return arrayOfNulls(size)
        }
    }

}
