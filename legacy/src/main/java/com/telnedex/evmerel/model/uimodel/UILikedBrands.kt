/*
 * Holds a liked brand's ID, code, name, logo and cover URLs; none of them nullable.
 */
package com.telnedex.evmerel.model.uimodel

data class UILikedBrands(
    var brandID: String,
    var brandName: String,
    var brandLogoUrl: String,
    var brandCoverLogoUrl: String,
    var code: String,
    var seoFriendlyUrl: String,
)
