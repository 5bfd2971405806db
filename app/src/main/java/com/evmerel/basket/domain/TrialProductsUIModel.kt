/*
 * Trial product data for display; only the picture URL and display name can never be null.
 */
package com.evmerel.basket.domain

data class TrialProductsUIModel(
    val id: Int?,
    val variantID: Int?,
    val visibleAttributeList: List<VisibleAttributeListUIModel>?,
    val cartItemPictureUrl: String,
    val displayName: String,
)
