/*
 * Parcels a delivery address as four nullable strings written directly and a nullable Boolean
 * encoded as two ints. OrderDetailShare embeds this object inline, so the field order must match
 * in both methods.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable

data class UIOrderAddressShare(
    val addressTitle: String?,
    val addressDesc: String?,
    val userName: String?,
    val phone: String?,
    val isAddressChangeable: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressTitle)
        parcel.writeString(addressDesc)
        parcel.writeString(userName)
        parcel.writeString(phone)
        // Presence flag, then the value as 0/1
        if (isAddressChangeable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(if (isAddressChangeable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UIOrderAddressShare> {
        override fun createFromParcel(parcel: Parcel): UIOrderAddressShare {
            return UIOrderAddressShare(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UIOrderAddressShare?> {
            return arrayOfNulls(size)
        }
    }
}
