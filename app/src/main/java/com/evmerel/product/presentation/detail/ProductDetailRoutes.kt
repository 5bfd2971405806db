/*
 * Turns a product id and its options into a concrete route string by filling the
 * PRODUCT_DETAIL_ROUTE template, then navigates to it. Both navigate functions first reject ids
 * that are not plain digits, so no navigation happens for them. They then replace each placeholder
 * in turn and append MERCHANT and BARCODE only when those are non-blank. The how-to-wear variant
 * also encodes its product list into the route and always opens on the how-to-wear page.
 */
package com.evmerel.product.presentation.detail

import androidx.navigation.NavController
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearProduct

/**
 * These names double as the placeholder text in the template, so renaming one changes both the
 * declared argument and what the replace calls look for.
 */
internal const val PRODUCT_ID = "productId"
internal const val MERCHANT = "MERCHANT"
internal const val BARCODE = "BARCODE"
internal const val INITIAL_PAGE = "initialPage"
internal const val HOW_TO_WEAR_PRODUCTS = "HOW_TO_WEAR_PRODUCTS"
internal const val ITEM_LIST_NAME = "ITEM_LIST_NAME"

/**
 * The navigate functions fill this template with plain text replacement. The placeholder names
 * must stay identical to the argument names declared below. A merchant and a barcode, when given,
 * are added after it as the optional MERCHANT and BARCODE arguments of the destination's route.
 */
const val PRODUCT_DETAIL_ROUTE =
    "PRODUCT_DETAIL_ROUTE/{$PRODUCT_ID}?$INITIAL_PAGE={$INITIAL_PAGE}&$HOW_TO_WEAR_PRODUCTS={$HOW_TO_WEAR_PRODUCTS}&$ITEM_LIST_NAME={$ITEM_LIST_NAME}"

fun NavController.navigateToProductDetail(
    productId: String,
    merchant: String = "",
    barcode: String = "",
    itemListName: String = "",
    initialPage: String = ProductDetailScreenType.PRODUCT_DETAIL.name,
) {
    // Ids arriving as the literal texts "undefined" or "null" are treated like a missing id, and
    // the call returns silently.
    if (productId.isBlank() || productId == "undefined" || productId == "null") {
        return
    }
    // Only one or more digits pass: "12345" navigates, while "12-3" or "abc" return without
    // navigating.
    if (!productId.matches(Regex("^\\d+$"))) {
        return
    }
    var route = PRODUCT_DETAIL_ROUTE
    route = route.replace("{$PRODUCT_ID}", productId)
    route = route.replace("{$INITIAL_PAGE}", initialPage)
    // Plain product detail sends no how-to-wear list, so that argument arrives as an empty string.
    route = route.replace("{$HOW_TO_WEAR_PRODUCTS}", "")
    route = route.replace("{$ITEM_LIST_NAME}", itemListName)
    // A merchant "77" appends "&MERCHANT=77" after the template's query part.
    if (merchant.isNotBlank()) {
        route = "$route&$MERCHANT={$MERCHANT}".replace("{$MERCHANT}", merchant)
    }
    if (barcode.isNotBlank()) {
        route = "$route&$BARCODE={$BARCODE}".replace("{$BARCODE}", barcode)
    }
    if (itemListName.isNotBlank()) {
        "$route/{$ITEM_LIST_NAME}".replace("{$ITEM_LIST_NAME}", itemListName)
    }
    navigate(route)
}

fun NavController.navigateToHowToWearDetail(
    productId: String,
    howToWearProducts: List<HowToWearProduct>?,
    merchant: String = "",
    barcode: String = "",
    itemListName: String = ""
) {
    if (productId.isBlank() || productId == "undefined" || productId == "null" || !productId.matches(
            Regex("^\\d+$")
        )
    ) {
        return
    }
    // A null or empty list sends an empty string, as does an encoding that yields null.
    val product = if (howToWearProducts.isNullOrEmpty())
        ""
    else
        howToWearProducts.putObjectToArgs().orEmpty()
    var route = PRODUCT_DETAIL_ROUTE
    route = route.replace("{$PRODUCT_ID}", productId)
    route = route.replace(
        "{$INITIAL_PAGE}", ProductDetailScreenType.HOW_TO_WEAR_DETAIL.name
    )
    route = route.replace("{$HOW_TO_WEAR_PRODUCTS}", product)
    route = route.replace("{$ITEM_LIST_NAME}", itemListName)


    if (merchant.isNotBlank()) {
        route = "$route&$MERCHANT={$MERCHANT}".replace("{$MERCHANT}", merchant)
    }
    if (barcode.isNotBlank()) {
        route = "$route&$BARCODE={$BARCODE}".replace("{$BARCODE}", barcode)
    }

    navigate(route)
}

/** navigateToProductDetail in the form some callers use: the NavController as first argument. */
@JvmName("navigateToProductDetailWith")
fun navigateToProductDetail(navController: NavController, productId: String, merchant: String = "", barcode: String = "") =
    navController.navigateToProductDetail(productId, merchant, barcode)
