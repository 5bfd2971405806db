/*
 * Groups a named, sequenced list of products parsed from JSON, plus an isSendEvent flag that
 * starts false.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class HowToWearResult(
    @SerializedName("Sequence")
    val sequence: Int,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Products")
    val products: List<HowToWearProduct>,
    var isSendEvent: Boolean = false
)
