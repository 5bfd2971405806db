/*
 * Pairs an optional DataApi section with an optional ListingApi section, read by Gson from
 * "DataApi" and "ListingApi".
 */
package com.evmerel.shared.data.widgetlist.model

import com.evmerel.core.EvmerelModel
import com.google.gson.annotations.SerializedName

data class SendGiftSurveyResponse(
    @SerializedName("DataApi")
    val dataApi: DataApi? = null,
    @SerializedName("ListingApi")
    val listingApi: ListingApi?
): EvmerelModel()
