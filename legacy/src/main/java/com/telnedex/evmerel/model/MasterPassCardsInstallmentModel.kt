/*
 * Wraps the card list read from the JSON "Data" array; the list stays null when that key is
 * absent.
 */
package com.telnedex.evmerel.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class MasterPassCardsInstallmentModel {
    @SerializedName("Data")
    var masterpassCard: List<MasterPassCardModel>? = null
}
