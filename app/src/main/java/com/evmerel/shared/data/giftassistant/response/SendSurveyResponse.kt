package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

/**
 * What the gift-assistant search found for the answers: the message and the products.
 */
data class SendSurveyResponse(
    @SerializedName("DataApi") val dataApi: DataApi?,
    @SerializedName("ListingApi") val listingApi: ListingApiResponse?
)
