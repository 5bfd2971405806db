/*
 * Gson request body that sets one opinion's rating to an integer.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class UpdateRatingRequest(@SerializedName("opinionId") var opinionId: String,
                               @SerializedName("rating") var rating: Int)
