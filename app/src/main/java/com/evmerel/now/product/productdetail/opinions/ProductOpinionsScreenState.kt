/*
 * Gathers everything the product opinions screen shows into one immutable UIState value: rating
 * statistics, the opinion list, separate search results, images, the chosen sort, the screen mode,
 * search text, the report step and the login flag.
 */
package com.evmerel.now.product.productdetail.opinions

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.domain.productdetail.opinions.ComplaintUIModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionsImagesUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionsUiModel
import com.evmerel.now.product.productdetail.opinions.sort.OpinionSortOptions

/**
 * Every field has a default, so calling the constructor with no arguments gives a starting state
 * with nothing loaded. copy() is shallow, so every copy shares the same successOpinionList
 * instance.
 */
data class ProductOpinionsScreenState(
    val opinionStatistics: ProductOpinionStatisticsUiModel? = null,
    val productOpinions: ProductOpinionsUiModel? = null,
    val opinionSearchResults: ProductOpinionsUiModel? = null,
    val opinionsImages: ProductOpinionsImagesUiModel? = null,
    val opinionSortOptions: OpinionSortOptions = OpinionSortOptions.SUGGESTED_SORTING,
    val opinionScreenType: OpinionScreenType = OpinionScreenType.PRODUCT_OPINIONS,
    val searchText: String? = null,
    val selectedFilterRandomId: String = "",
    val reportContentType: ReportContentType = ReportContentType.REPORT,
    val complaintUIModel: ComplaintUIModel? = null,
    val successOpinionList: MutableList<String>? = mutableListOf(),
    val isUserLogin: Boolean? = null
) : UIState
