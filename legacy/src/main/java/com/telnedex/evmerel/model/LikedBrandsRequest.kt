/*
 * Request payload listing liked brand names; platform defaults to "3" unless given.
 */
package com.telnedex.evmerel.model

data class LikedBrandsRequest(
    val BrandsName : List<String>,
    val platform: String = "3"
)
