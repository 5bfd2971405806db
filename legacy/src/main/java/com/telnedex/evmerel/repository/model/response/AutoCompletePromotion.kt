/*
 * Gson-filled auto-complete search response that carries the matched items, paging counts and an
 * optional did-you-mean suggestion.
 */
package com.telnedex.evmerel.repository.model.response

import com.google.gson.annotations.SerializedName

class AutoCompletePromotion {
    /**
     * Every field starts as null, so any key missing from the JSON stays null.
     */
    @SerializedName("data")
    var data: List<AutoCompleteResultItem>? = null

    @SerializedName("didYouMean")
    var didYouMean: String? = null

    @SerializedName("itemsFound")
    var itemsFound: Int? = null

    @SerializedName("pageIndex")
    var pageIndex: Int? = null

    @SerializedName("pageSize")
    var pageSize: Int? = null

    @SerializedName("totalPages")
    var totalPages: Int? = null
}
