/*
 * Turns a received order into the Adjust key map for the EUR marketplace event. Items whose
 * merchant id is 1 are dropped, and each remaining item adds one entry to ten parallel lists. Each
 * list is then joined with commas, so position i in every joined value describes the same product.
 * Revenue is worked out separately at group level and is written to both revenue keys and to the
 * AdjustData payload, paired with "EUR".
 */
package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.base.dispatchers.adjust.AdjustData
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.safeCastToInt
import com.evmerel.session.prefs.usecase.UserSession

/**
 * The session is non-null, so its hashed email, hashed phone and token are stored as they are. The
 * customer type key is written only when a type is given.
 */
fun getAdjustParameters(
    userSession: UserSession,
    response: OrderReceivedUIModel,
    customerType: String?,
): Map<AnalyticsKey, Any> {
    val hashMap = mutableMapOf<AnalyticsKey, Any>()
    val prod = ArrayList<String?>()
    val quantities = ArrayList<Int?>()
    val productPrices = ArrayList<String?>()
    val productNames = ArrayList<String?>()
    val productCategories = ArrayList<String?>()
    val productBrand = ArrayList<String?>()
    val productMerchant = ArrayList<String?>()
    val productSeason = ArrayList<String?>()
    val itemVendor = ArrayList<String?>()
    val itemVendorId = ArrayList<String?>()
    response.productGroups?.forEach {
        it?.products?.forEach { item ->
            if (item.merchantId.safeCastToInt() != 1) {
                prod.add(item.id.toString().safeGet())
                productPrices.add(item.salePrice.toString())
                productNames.add(item.displayName.safeGet())
                productSeason.add(item.productGtm?.productSeason.safeGet())
                productBrand.add(item.brandName.safeGet())
                quantities.add(item.itemCount.getSafeOne())
                itemVendor.add(item.merchantName.safeGet())
                itemVendorId.add(item.merchantId.safeGet())
                productMerchant.add(item.merchantName.safeGet())
                productCategories.add(item.productGtm?.category.safeGet())
            }
        }
    }
    hashMap[AdjustKeys.SHA_MAIL] = userSession.hashEmailSha256
    hashMap[AdjustKeys.SHA_PHONE] = userSession.hashPhoneSha256
    hashMap[AdjustKeys.USER_ID] = userSession.userToken
    if (customerType != null) hashMap[AdjustKeys.CUSTOMER_TYPE] = customerType
    // Items with merchant names "A" and "B" give "A,B". A comma inside a name is not escaped, so
    // it will split that name into two entries.
    hashMap[AdjustKeys.ITEM_VENDOR] = itemVendor.joinToString(",")
    hashMap[AdjustKeys.ITEM_VENDOR_ID] = itemVendorId.joinToString(",")
    hashMap[AdjustKeys.PRODUCT_ID] = prod.joinToString(",")
    hashMap[AdjustKeys.PRODUCT_PRICE] = productPrices.joinToString(",")
    hashMap[AdjustKeys.PRODUCT_NAME] = productNames.joinToString(",")
    hashMap[AdjustKeys.PRODUCT_CATEGORY] = productCategories.joinToString(",")
    hashMap[AdjustKeys.PRODUCT_BRAND] = productBrand.joinToString(",")
    hashMap[AdjustKeys.PRODUCT_MERCHANT] = productMerchant.joinToString(",")
    hashMap[AdjustKeys.PRODUCT_SEASON] = productSeason.joinToString(",")
    hashMap[AdjustKeys.QUANTITY] = quantities.joinToString(",")
    hashMap[AdjustKeys.TRANSACTION_ID] = response.orderCode.safeGet()

    // Sale price times item count, summed over the groups not belonging to merchant 1
    val revenue =
        response.productGroups?.filterNot {
            // This revenue filter drops whole groups by the group's merchant id, not each item's.
            // Example: a group with 10.0 × 2 and 5.0 × null gives 20.0 + 5.0 = 25.0. A null
            // productGroups gives 0.0.
            it?.merchantId == 1L
        }?.flatMap { it?.products.orEmpty() }?.sumOf { it.salePrice.getSafe() * (it.itemCount ?: 1) }
    ?: 0.0

    hashMap[AdjustKeys.RAW_ORDER_REVENUE] = revenue
    hashMap[AdjustKeys.TOTAL_ORDER_REVENUE] = revenue
    // Here the session token, not the order code, is given as the transaction id.
    hashMap[AdjustKeys.ADJUST_CUSTOM] = AdjustData(
        revenue to "EUR",
        transactionId = userSession.userToken
    )
    return hashMap
}
