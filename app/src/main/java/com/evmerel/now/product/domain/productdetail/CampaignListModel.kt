/*
 * Holds a nullable list of campaign entries for a product detail.
 */
package com.evmerel.now.product.domain.productdetail

data class CampaignListModel(
    val list: List<ProductDetailCampaignUiModel>?
)
