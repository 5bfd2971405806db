/*
 * Pairs an opinion identifier with the new integer rating to store.
 */
package com.telnedex.evmerel.model.response

data class RequestUpdateRatingModel(
    var opinionId: String,
    var rating: Int
)
