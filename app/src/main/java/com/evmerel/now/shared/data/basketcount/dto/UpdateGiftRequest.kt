package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

/** Who the gift is for and the note's message. */
data class UpdateGiftRequest(
    @SerializedName("Name") val name: String?,
    @SerializedName("Message") val message: String?
)
