/*
 * Holds the ids of coupons already shown as a list of strings, and carries it through a Parcel by
 * writing that list and reading it back in the same order.
 */
package com.evmerel.session.prefs.evmerel.followcoupon

import android.os.Parcel
import android.os.Parcelable

data class ShowedFollowingCoupons(val showedCoupons: List<String>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(showedCoupons)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowedFollowingCoupons> {
        override fun createFromParcel(parcel: Parcel): ShowedFollowingCoupons {
            // The !! throws if a null list was written.
            return ShowedFollowingCoupons(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ShowedFollowingCoupons?> {
            return arrayOfNulls(size)
        }
    }
}
