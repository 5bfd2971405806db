/*
 * Holds everything the product detail screen shows as one immutable value that implements UIState.
 * Every field has a default, so an empty state can be built before any data arrives. As a data
 * class it gets value equality and copy(), so a change to the screen means a new instance.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.shared.domain.product.detail.ProductColors
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.domain.product.detail.ThumbnailImage
import com.evmerel.ui.state.UIState

/**
 * The uiModel default holds empty strings, zero and nulls, with a ProductColors of two blank
 * thumbnails. The list fields start empty, the flags start false, and commentRateUiModel,
 * selectedSize, favList and currentDetailType start null. Nothing here limits currentDetailType to
 * a set of values, so any Int is accepted.
 */
data class ProductDetailScreenState(
    // Placeholder model shown until the real product detail is loaded
    val uiModel: ProductDetailUiModel = ProductDetailUiModel(
        emptyList(),
        emptyList(),
        "",
        ProductColors(
            "",
            listOf(
                ThumbnailImage(null, "", false, ""),
                ThumbnailImage(null, "", false, "")
            )
        ),
        false,
        0,
        "",
        "",
        "",
        null,
        null,
        null,
        "",
        "",
        "",
        null,
        null,
        sizes = null,
        activeCartsCount = "",
        standardDeliveryDateInfo = "",
        isSingleChoice = false,
        fastDelivery = null,
        productEventInfo = null,
        productInfoModel = null,
        paymentInfoModel = null,
        deliveryInfoModel = null,
        campaignInfoModel = null,
        storeInfoModel = null,
        returnExchangeInfo = null,
        breadCrumb = null,
        fomoInfo = null
    ),
    val commentRateUiModel: ProductOpinionStatisticsUiModel? = null,
    val selectedSize: Size? = null,
    val productId: String = "",
    val showBottomDrawerType: BottomDrawerType = BottomDrawerType.NONE,
    val completeLookList:List<CompleteLookItem> = emptyList(),
    val moreBrandList:List<CompleteLookItem> = emptyList(),
    val howToWearList:List<HowToWearModel> = emptyList(),
    val barcodes: List<String> = emptyList(),
    val similarProducts: List<CompleteLookItem> = emptyList(),
    val lastVisitProducts: List<CompleteLookItem> = emptyList(),
    val isLoading: Boolean = false,
    val isFomoActive:Boolean = false,
    val isLogin: Boolean = false,
    val favList: FavoriteListRevised? = null,
    val currentDetailType: Int? = null,
    val findMySizeVisibility:Boolean = false,
): UIState
