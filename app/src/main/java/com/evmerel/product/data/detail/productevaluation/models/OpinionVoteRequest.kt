package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

/**
 * Request model sent to vote on an opinion
 */
data class OpinionVoteRequest(
    /** Unique identifier of the opinion */
    @SerializedName("opinionId")
    var opinionId: String?)
