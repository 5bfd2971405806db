/*
 * Holds everything the product opinions screen renders as one immutable UIState value: the loaded
 * opinion data, the user's search, sort and filter choices, the step of the report flow and
 * loading and login flags.
 */
package com.evmerel.product.presentation.detail.productevaluation

import com.evmerel.product.domain.detail.productevaluation.ComplaintUIModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionsImagesUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionsUiModel
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.ui.state.UIState

/**
 * Every property has a default, so a bare constructor gives the state before any load: no data,
 * PRODUCT_OPINIONS screen type, NONE report type and hasInitialDataLoaded false. To change one
 * field, build a new instance, for example with the data class copy.
 */
data class ProductOpinionsScreenState(
	val opinionStatistics: ProductOpinionStatisticsUiModel? = null,
	val productOpinions: ProductOpinionsUiModel? = null,
	val opinionSearchResults: ProductOpinionsUiModel? = null,
	val opinionsImages: ProductOpinionsImagesUiModel? = null,
	val sortList: List<SortItem> = mutableListOf(),
	val evaluationScreenType: EvaluationScreenType = EvaluationScreenType.PRODUCT_OPINIONS,
	val searchText: String? = null,
	val selectedFilterRandomIds: List<String> = mutableListOf(),
	val reportContentType: ReportContentType = ReportContentType.NONE,
	val complaintUIModel: ComplaintUIModel? = null,
	val successOpinionList: List<String>? = mutableListOf(),
	val isUserLogin: Boolean? = false,
	val isMerchantFilterChecked: Boolean = false,
	val summaryMessage: String? = null,
	val hasInitialDataLoaded: Boolean = false,
) : UIState
