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
 * size and sizeVariantId are -1 and isSelected is false, so a null check alone does not show
 * whether a size was chosen. The default colors hold two thumbnails with null imageUrl and blank
 * colorHex, so that list starts non-empty. pickupLocationId starts at -1 and productId blank.
 */
data class ProductDetailScreenState(
    val sizeContentType: SizeContentType = SizeContentType.FIRST_SIZE_LIST,
    val uiModel: ProductDetailUiModel = ProductDetailUiModel(
        images = listOf(),
        barcode = "",
        commercialArts = "",
        brandName = "",
        warnings = null,
        rate = null,
        colors = ProductColors(
            selectedColor = "",
            images = listOf(
                ThumbnailImage(imageUrl = null, colorHex = "", isSelected = false),
                ThumbnailImage(imageUrl = null, colorHex = "", isSelected = false)
            )
        ),
        sizes = listOf(),
        isSelf = false,
        isOnSale = true,
        availability = null,
        productId = null,
        freeShipping = null,
        boIgnores = null
    ),
    val commentRateUiModel: ProductOpinionStatisticsUiModel? = null,
    val scheduledDeliveryInfo: GetScheduledDeliveryInfoUIModel? = null,

    val selectedSize: Size? = Size(
        size = -1,
        description = "",
        stockType = StockType.STOCK,
        isSelected = false,
        notAllowed = false,
        sizeVariantId = -1,
        stockL = null,
        hasBlackLabel = null
    ),
    val selectedSecondSize: Size? = Size(
        size = -1,
        description = "",
        stockType = StockType.STOCK,
        isSelected = false,
        notAllowed = false,
        sizeVariantId = -1,
        stockL = null,
        hasBlackLabel = null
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
