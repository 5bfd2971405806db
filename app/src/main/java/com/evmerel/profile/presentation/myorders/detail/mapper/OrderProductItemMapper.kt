package com.evmerel.profile.presentation.myorders.detail.mapper

import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local_components.cards.product.order.OrderProductItem
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.getDescWithPreSpace
import com.evmerel.profile.domain.myorders.model.getVariant

/**
 * The order detail's product card: the sale price is shown, and the store price struck through
 * beside it only when it is higher.
 */
fun UIOrderProductItem.toOrderProductItem(): OrderProductItem {
    val sale = salePrice.getSafe()
    val store = storePrice?.takeIf { it > sale }
    return toCard(actual = sale, strike = store)
}

/**
 * The return sheets' product card: the price paid (actualPrice, else the sale price) and the
 * struck-through price the item carries, only when it is higher.
 */
fun UIOrderProductItem.toOrderProductItemForReturn(): OrderProductItem {
    val actual = actualPrice ?: salePrice.getSafe()
    return toCard(actual = actual, strike = strikePrice?.takeIf { it > actual })
}

private fun UIOrderProductItem.toCard(actual: Double, strike: Double?) = OrderProductItem(
    productId = productId.getSafe(),
    imageUrl = imgUrl,
    brand = brand.getSafe(),
    description = brand.getSafe() + getDescWithPreSpace().getSafe(),
    merchantName = merchantName,
    variant = getVariant(),
    actualPrice = actual.getPriceWithCurrency(),
    strikePrice = strike?.getPriceWithCurrency(),
    discountRate = null,
    isCampaign = strike != null,
    isGiftPackage = isGiftPackage.getSafeFalse(),
    isGVP = isGvpProduct.getSafeFalse(),
    isGvpClickable = isGvpClickable.getSafeFalse(),
    isRateable = isRateAble.getSafeFalse(),
    isMerchantRateable = isMerchantRateable.getSafeFalse(),
)
