/*
 * Bundles everything the merchant opinions screen shows into one UIState value. Every field has a
 * default, so a bare constructor call gives a usable empty state, and being a data class lets copy
 * derive a changed state.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations

import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantComplaintUIModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionStatisticsUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionsImagesUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionsUiModel
import com.evmerel.product.presentation.listing.merchant.info.evaluations.sort.MerchantSortItem
import com.evmerel.ui.state.UIState

/**
 * The two lists are MutableList, so copy shares the same list instance between old and new states
 * unless a new list is passed. successOpinionList and isUserLogin are nullable but default to an
 * empty list and false.
 */
data class MerchantOpinionsScreenState(
    val opinionStatistics: MerchantOpinionStatisticsUiModel? = null,
    val productOpinions: MerchantOpinionsUiModel? = null,
    val opinionsImages: MerchantOpinionsImagesUiModel? = null,
    val searchText: String? = null,
    val selectedFilterRandomId: String = "",
    val reportContentType: MerchantReportContentType = MerchantReportContentType.REPORT,
    val complaintUIModel: MerchantComplaintUIModel? = null,
    val successOpinionList: MutableList<String>? = mutableListOf(),
    val isUserLogin: Boolean? = false,
    val sortList: MutableList<MerchantSortItem> = mutableListOf(),
) : UIState
