/*
 * Trial product data; the ids and attribute list may be null, but picture URL and display name may
 * not.
 */
package com.evmerel.now.shared.domain.basketcount.model

data class TrialProductsUIModel(
    val id: Int?,
    val variantID: Int?,
    val visibleAttributeList: List<VisibleAttributeListUIModel>?,
    val cartItemPictureUrl: String,
    val displayName: String
)
