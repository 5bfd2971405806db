/*
 * Gson fills this from JSON, mapping the "Data" key onto a list of MasterPassCardDto.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

import com.google.gson.annotations.SerializedName

/**
 * The list stays null when "Data" is absent.
 */
data class MasterPassCardsInstallmentDto(
    @SerializedName("Data")
    val masterPassCard: List<MasterPassCardDto>?

)
