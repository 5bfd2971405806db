/*
 * Parcels one gift package line, an order item id plus four strings, so it can travel between
 * Android components or sit inside GiftPackageInfoShare.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable

data class GiftPackageShare(
        val orderItemID: Int?,
        val giftPackageGUID: String?,
        val giftImageUrl: String?,
        val name: String?,
        val message: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Parcel has no nullable int, so a 1/0 flag comes before the value: 42 writes 1 then
            // 42, while null writes only 0.
            orderItemID?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(giftPackageGUID)
            writeString(giftImageUrl)
            writeString(name)
            writeString(message)
        }
    }

    class Creator : Parcelable.Creator<GiftPackageShare> {
        /**
         * Kotlin evaluates arguments left to right, so the flag is read first and the id only when
         * the flag is nonzero, matching the write order.
         */
        override fun createFromParcel(source: Parcel): GiftPackageShare = GiftPackageShare(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )

        override fun newArray(size: Int): Array<GiftPackageShare?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackageShare> = Creator()
    }
}
