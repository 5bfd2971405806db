/*
 * Holds the visible attributes Gson reads for a trial product and works out a size text from them.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class TrialProducts : Parcelable {
    @SerializedName("VisibleAttributeList")
    var visibleAttributeList: List<VisibleAttribute>? = null
    val size: String?
        get() {
            val sizes: MutableList<String> = ArrayList()
            // Returns the valueText of the first attribute whose displayName is "Beden", or an
            // empty string if that text is null. It returns null when no attribute matches or the
            // list is null.
            visibleAttributeList?.forEach {
                if ("Beden" == it.displayName)
                    return it.valueText ?: ""
            }
            return null
        }
}
