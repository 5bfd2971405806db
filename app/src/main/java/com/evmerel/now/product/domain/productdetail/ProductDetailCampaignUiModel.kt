/*
 * Holds one campaign entry: ids, badge, texts, a visibility flag and three start/end time windows
 * kept as nullable strings.
 */
package com.evmerel.now.product.domain.productdetail

data class ProductDetailCampaignUiModel(
    val id: Int?,
    val smartTagID: Int?,
    val campaignBadge: String?,
    var title: String?,
    var content: String?,
    val smartTagStartTime: String?,
    val smartTagEndTime: String?,
    val campaignStartTime: String?,
    val campaignEndTime: String?,
    val couponValidityStartTime: String?,
    val couponValidityEndTime: String?,
    val isTextVisible: Boolean?
)
