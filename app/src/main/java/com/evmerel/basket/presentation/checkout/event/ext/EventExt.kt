/*
 * Turns a checkout basket into a list of Firebase item bundles, one for each grouped item of every
 * merchant. Each bundle combines fields read from the item, values computed by extensions such as
 * size, unit price and color, and attributes from the item's nullable GTM model. It then gains
 * category keys when that model has a category. The listName and section defaults tie every bundle
 * to the checkout screen name.
 */
package com.evmerel.basket.presentation.checkout.event.ext

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.basket.domain.MerchantUIModel
import com.evmerel.basket.domain.ext.getColor
import com.evmerel.basket.domain.ext.getOneItemPrice
import com.evmerel.basket.domain.ext.getSize
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.presentation.cart.event.ext.setProductCategories
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe

/**
 * With the defaults, each item's list name is the checkout screen name followed by " - Page ",
 * then " - " and the vendor, while section fills the AFFILIATION entry.
 */
fun getFirebaseProductParams(
    basketData: BasketCheckoutUIModel,
    listName: String = ScreenName.CHECKOUT.value + " - " + "Page ",
    section: String = ScreenName.CHECKOUT.value
): ArrayList<Bundle> {
    val products: ArrayList<Bundle> = arrayListOf()

    // Bundles are added in merchant order and then in item order within each merchant, so an empty
    // merchant list yields an empty result.
    getSafe(basketData.basketUIModel?.merchants).forEach { merchant: MerchantUIModel ->
        getSafe(merchant.groupedItemList).forEach { product ->
            val productGtmModel = product.productGtmModel
            // GTM-model fields are read through safe calls, so an item without a GTM model still
            // gets a bundle, with those entries set to null. Average rate and review count are
            // fixed at "1".
            val params = bundleOf(
                FirebaseKey.ITEM_ID.value to product.id,
                FirebaseKey.ITEM_LIST_ID.value to safeGet(productGtmModel?.itemVendor),
                FirebaseKey.ITEM_VARIANT.value to product.getSize(),
                FirebaseKey.ITEM_NAME.value to product.displayName,
                FirebaseKey.ITEM_LIST_NAME.value to listName + " - " + productGtmModel?.itemVendor,
                FirebaseKey.ITEM_BRAND.value to product.brandName,
                FirebaseKey.PRICE.value to product.getOneItemPrice(),
                FirebaseKey.CD_ITEM_VENDOR.value to productGtmModel?.itemVendor,
                FirebaseKey.CD_ITEM_VENDOR_ID.value to productGtmModel?.itemVendorId,
                FirebaseKey.CD_PRODUCT_AVG_RATE.value to "1",
                FirebaseKey.CD_PRODUCT_TOTAL_REVIEW.value to "1",
                "AFFILIATION" to section,
                FirebaseKey.QUANTITY.value to product.quantity,
                FirebaseKey.CD_CATEGORY_ID.value to product.categoryId,
                FirebaseKey.DIMENSION_54.value to productGtmModel?.dimension54,
                FirebaseKey.DIMENSION_55.value to productGtmModel?.dimension55,
                FirebaseKey.DIMENSION_56.value to productGtmModel?.categories,
                FirebaseKey.DIMENSION_57.value to productGtmModel?.dimension57,
                FirebaseKey.DIMENSION_58.value to productGtmModel?.dimension58,
                FirebaseKey.DIMENSION_60.value to productGtmModel?.dimension60,
                FirebaseKey.DIMENSION_61.value to productGtmModel?.dimension61,
                FirebaseKey.DIMENSION_62.value to productGtmModel?.dimension62,
                FirebaseKey.DIMENSION_63.value to productGtmModel?.dimension63,
                FirebaseKey.DIMENSION_64.value to productGtmModel?.dimension64,
                FirebaseKey.DIMENSION_65.value to product.getColor(),
                FirebaseKey.DIMENSION_66.value to productGtmModel?.dimension66,
                FirebaseKey.DIMENSION_67.value to productGtmModel?.dimension67
            )
            // Category keys are merged after the base entries, so only items whose GTM model has a
            // category receive them, and any key they share with the entries above replaces the
            // earlier value.
            productGtmModel?.category?.setProductCategories()?.let { params.putAll(it) }
            products.add(params)
        }
    }
    return products
}
