/*
 * Bundles the product detail values (slider images and badges, merchant, price, sizes, delivery
 * and event data, info sections) into one data class extending EvmerelModel; it holds data and
 * runs no logic of its own.
 */
package com.evmerel.shared.domain.product.detail

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.product.PriceUI

/**
 * The generated equals, hashCode and copy cover every constructor property, var ones included, so
 * changing a var after the model is put in a hash set or compared changes its result. Flags
 * defaulting to null can be unset, true or false, but isClickAndCollect defaults to false.
 * Nullable parameters without defaults, such as productInfoModel, must still be passed explicitly.
 */
data class ProductDetailUiModel(
    val sliderImageList: List<SliderItem>,
    val sliderBadgeList: List<BadgeItem>,
    val shareUrl: String,
    val otherProductColors: ProductColors,
    val isFavorite: Boolean,
    val favoriteCount: Int,
    val merchantName: String,
    val merchantRating: String,
    val merchantId: String?,
    val barcode: String?,
    val productId: Int?,
    val brandId: Int?,
    val title: String?,
    val displayName: String?,
    val description: String,
    val price: PriceUI?,
    val categoryId: Int?,
    val categoryList: List<String?>? = null,
    val sizes: List<Size>?,
    val activeCartsCount: String,
    val standardDeliveryDateInfo: String,
    val isSingleChoice: Boolean,
    val fastDelivery: FastDelivery?,
    val productEventInfo: ProductEventInfo?,
    var isReturnForbidden: Boolean? = null,
    var isFreeCargo: Boolean? = null,
    val isFastDelivery: Boolean? = null,
    var fastDeliveryDateInfoText: String? = null,
    var standardDeliveryDateInfoText: String? = null,
    var isEvmerelProduct: Boolean? = null,
    var hasCommentPhoto: Boolean? = null,
    var changeFromStore: Boolean? = null,
    var isClickAndCollect: Boolean? = false,
    var productInfoModel: ProductInfo?,
    var paymentInfoModel: PaymentInfo?,
    var deliveryInfoModel: DeliveryInfo?,
    var campaignInfoModel: CampaignInfo?,
    var storeInfoModel: StoreInfo?,
    var returnExchangeInfo: ReturnExchangeInfo?,
    val breadCrumb: String?,
    var fomoInfo: FomoInfos?,
    var merchants: List<Merchant>? = null,
    val season: String? = null
) : EvmerelModel()
