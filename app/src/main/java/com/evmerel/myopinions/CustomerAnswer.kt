package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Keys are camelCase, unlike the PascalCase keys of the response models here.
 */
data class CustomerAnswer(
    @SerializedName("surveyOptionId")
    val surveyOptionId: String?,
    @SerializedName("customerAnswer")
    val customerAnswer: String?
)
