/*
 * Holds a list of product id strings and carries it through an Android Parcel by writing the list
 * once and reading it back in the same order.
 */
package com.evmerel.session.prefs.evmerel.favorite

import android.os.Parcel
import android.os.Parcelable

data class FavoriteProducts(
    val favoriteProducts: List<String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(favoriteProducts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteProducts> {
        override fun createFromParcel(parcel: Parcel): FavoriteProducts {
            // The !! throws if the parcel holds a null list rather than yielding an empty one.
            return FavoriteProducts(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<FavoriteProducts?> {
            return arrayOfNulls(size)
        }
    }
}
