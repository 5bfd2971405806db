package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * Request model sent to vote on an opinion
 */
data class OpinionVoteRequest(
    /** Unique identifier of the opinion */
    @SerializedName("opinionId")
    var opinionId: String?)
