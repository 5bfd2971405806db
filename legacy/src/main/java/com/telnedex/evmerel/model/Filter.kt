/*
 * Holds one filter group read from JSON through its SerializedName keys, plus fields without
 * annotations that are set locally, and turns its checked attributes into a display string.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Filter(
    @SerializedName("ID") var id: Int? = null,
    @SerializedName("ShowOnLeftFilter") var showOnLeftFilter: Boolean = false,
    @SerializedName("ShowOnFastFilter") var showOnFastFilter: Boolean = false,
    @SerializedName("DisplayName") var displayName: String? = null,
    @SerializedName("Attributes") var attributes: ArrayList<Attribute>? = null,
    @SerializedName("maxPrice") var maxPrice: Double? = null,
    @SerializedName("minPrice") var minPrice: Double? = null,
    var filterNumberDisplayName: String? = null,
    var type: Int? = 1,
    var isPrice: Boolean = false,
    var selected: Boolean = false
) : Parcelable {

    /**
     * Joins the valueText of checked attributes in list order with ", ", for example checked A and
     * C of A, B, C gives "A, C"; null attributes or none checked gives an empty string.
     */
    fun getSelectedAttributesText(): String {
        val sb = StringBuilder()
        for (attribute in this.attributes.orEmpty()) {
            if (attribute.isChecked == true) {
                // The separator is added only before the second and later checked values, so the
                // result never starts or ends with a comma.
                if (sb.toString().isNotEmpty()) {
                    sb.append(", ")
                }
                sb.append(attribute.valueText)
            }
        }
        return sb.toString()
    }
}
