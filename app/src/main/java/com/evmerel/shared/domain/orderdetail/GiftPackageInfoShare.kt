/*
 * Carries a gift note and an optional list of gift packages through Android parcels. Presence
 * flags let a null list and null entries survive the round trip. Each non-null entry is written
 * and read by GiftPackageShare's own parcel code, so both classes must keep their field orders in
 * step.
 */
package com.evmerel.shared.domain.orderdetail

import android.os.Parcel
import android.os.Parcelable

data class GiftPackageInfoShare(val giftNote: String?, val giftPackages: List<GiftPackageShare?>?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(giftNote)
            // A present list writes 1 and its size, then 0 for each null entry or 1 followed by
            // that entry's fields. For [pkg, null] that gives 1, 2, 1, pkg fields, 0, and a null
            // list writes a lone 0.
            giftPackages
                    ?.let {
                        writeInt(1)
                        writeInt(it.size)
                        it.forEach { p -> if (p == null) writeInt(0) else {
                            writeInt(1)
                            p.writeToParcel(this, flags)
                        } }
                    }
                    ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<GiftPackageInfoShare> {
        override fun createFromParcel(source: Parcel): GiftPackageInfoShare = GiftPackageInfoShare(
                source.readString(),
                if (source.readInt() != 0) {
                    // Reads must mirror writeToParcel exactly: note, list flag, size, then each
                    // entry's flag before its body.
                    val count = source.readInt()
                    ArrayList<GiftPackageShare?>(count).apply { repeat(count) { add(if (source.readInt() == 0) null else GiftPackageShare.CREATOR.createFromParcel(source)) } }
                } else null
        )

        override fun newArray(size: Int): Array<GiftPackageInfoShare?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackageInfoShare> = Creator()
    }
}
