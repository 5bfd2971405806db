package com.evmerel.now.product.productdetail

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.product.SizeContentType
import com.evmerel.now.product.domain.productdetail.ProductColors
import com.evmerel.now.product.domain.productdetail.ProductDetailUiModel
import com.evmerel.now.product.domain.productdetail.Size
import com.evmerel.now.product.domain.productdetail.StockType
import com.evmerel.now.product.domain.productdetail.ThumbnailImage
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel
import com.evmerel.now.product.shared.AdressHolder
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel

/**
 * Immutable screen state. selectedSize and selectedSecondSize default to a non-null Size whose
 * variantID and displayOrder are -1, so a null check alone does not show whether a size was
 * chosen. The default colors hold two thumbnails with null imageUrl and productId, so that list
 * starts non-empty. pickupLocationId starts at -1 and productId blank.
 */
data class ProductDetailScreenState(
    val sizeContentType: SizeContentType = SizeContentType.FIRST_SIZE_LIST,
    val uiModel: ProductDetailUiModel = ProductDetailUiModel(
        sliderImageList = listOf(),
        title = "",
        displayName = "",
        description = "",
        price = null,
        categoryId = null,
        colors = ProductColors(
            selectedColor = "",
            imageList = listOf(
                ThumbnailImage(productId = null, imageUrl = null, isSelected = false),
                ThumbnailImage(productId = null, imageUrl = null, isSelected = false)
            )
        ),
        sizes = listOf(),
        isTryAnotherSizeVisible = false,
        isSingleChoice = false,
        fastDelivery = null,
        productEventInfo = null,
        campaigns = null,
        stockWarningText = null
    ),
    val commentRateUiModel: ProductOpinionStatisticsUiModel? = null,
    val scheduledDeliveryInfo: GetScheduledDeliveryInfoUIModel? = null,

    val selectedSize: Size? = Size(
        variantID = -1,
        value = "",
        stockType = StockType.STOCK,
        isEvmerelStockAvailable = false,
        isStockDecrease = false,
        displayOrder = -1,
        isNoStock = null,
        variantStockWarningText = null
    ),
    val selectedSecondSize: Size? = Size(
        variantID = -1,
        value = "",
        stockType = StockType.STOCK,
        isEvmerelStockAvailable = false,
        isStockDecrease = false,
        displayOrder = -1,
        isNoStock = null,
        variantStockWarningText = null
    ),
    val secondSizeList: List<Size>? = listOf(),
    val noSelectedSizeWarning: Boolean = false,
    val productId: String = "",
    val deliveryText: Int? = null,
    val isInstantDelivery: Boolean? = false,
    val address: AdressHolder? = null,
    val isLoginUser: Boolean = false,
    val pickupLocationId: Int = -1,
    val user: User? = null,
    val addressState: AddressState? = AddressState(),
    val isOnGiftJourney: Boolean = false
) : UIState
