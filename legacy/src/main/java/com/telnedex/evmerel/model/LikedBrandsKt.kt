/*
 * Builds the UI form of a liked brand, with the JVM class name fixed to LikedBrandsKt.
 */
@file:JvmName("LikedBrandsKt")

package com.telnedex.evmerel.model

import com.telnedex.evmerel.model.uimodel.UILikedBrands

/**
 * Arguments are positional, in the order brandId, name, logo, cover, code, SeoFriendlyURl, so they
 * must match the order of UILikedBrands' parameters.
 */
fun LikedBrands.toUILikedBrands() =
    UILikedBrands(
        brandId ?: "", name
            ?: "", logo
            ?: "", cover
            ?: "", code
            ?: "", SeoFriendlyURl ?: ""
    )
