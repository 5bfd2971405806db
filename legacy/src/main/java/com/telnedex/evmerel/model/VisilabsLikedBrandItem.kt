/*
 * Pairs a brand name with an attr4 value, both non-null.
 */
package com.telnedex.evmerel.model

data class VisilabsLikedBrandItem(
    var brand: String,
    var attr4: String,
    )
