/*
 * Carries the identifier of the opinion whose like is toggled.
 */
package com.telnedex.evmerel.model.response

data class RequestLikeUnlikeModel(
    var opinionId: String
)
