/*
 * Builds navigation routes for the product listing destination by filling placeholders in one
 * shared route template, with one NavController extension per listing type and a plain-function
 * form of most of them. Each helper replaces the extra, listingType and filters placeholders and
 * then calls navigate. Only the search helper also fills searchSourceType, and only the
 * category-with-params helper appends query parameters. The listing destination and
 * ListingViewModel read these values back, so the listingType text must always be a ListingType
 * name.
 */
package com.evmerel.product.presentation.listing

import android.net.Uri
import androidx.navigation.NavController
import com.evmerel.core.ext.getSafe

/**
 * Each key is used as an argument name and also, wrapped as "{key}", as the placeholder text the
 * helpers replace, so a key and the route template must change together. BRAND and GENDER also
 * name the query parameters.
 */
internal const val EXTRA = "extra"
internal const val LISTING_TYPE = "listingType"
internal const val FILTERS = "filters"
internal const val BRAND = "brandId"
internal const val GENDER = "genderId"
internal const val SEARCH_SOURCE_TYPE = "searchSourceType"
/**
 * The same four-segment route serves every listing type. extra holds an id or a search key
 * depending on listingType.
 */
const val PRODUCT_LISTING_ROUTE =
    "PRODUCT_LISTING_ROUTE/{extra}/{filters}/{listingType}/{searchSourceType}"

/**
 * Category listings opened this way carry no brand or gender query parameters.
 */
fun NavController.navigateToProductListing(categoryId: String) {
    // categoryId is inserted as given, without Uri.encode, so it must already fit in one path
    // segment; a '/' inside it would change the path.
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = "$categoryId")
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.CATEGORY_LISTING.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
    )
}

fun NavController.navigateToCategoryListingWithParams(
    categoryId: String,
    brandId: String?,
    genderId: String?
) {
    // The filters placeholder gets the text "null" rather than being left empty, so every path
    // segment of the route holds a value.
    val path = PRODUCT_LISTING_ROUTE
        .replace(oldValue = "{$EXTRA}", newValue = "$categoryId")
        .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.CATEGORY_LISTING.name)
        .replace(oldValue = "{$FILTERS}", newValue = "null")
    // brandId and genderId travel only as query parameters after the path. A null becomes an empty
    // value, so brandId null and genderId "5" give "?brandId=&genderId=5".
    val params = "?$BRAND=" + (brandId.orEmpty()) + "&$GENDER=" + (genderId.orEmpty())
    navigate("$path$params")
}

/**
 * Only search listings fill searchSourceType. A null source goes through getSafe before being
 * placed in the route.
 */
fun NavController.navigateToSearchListing(searchKey: String, searchSourceType: String? = null) {
    // Uri.encode turns spaces and reserved characters into percent escapes, so "red shoes" becomes
    // "red%20shoes" and stays one path segment.
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = Uri.encode(searchKey))
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.SEARCH_LISTING.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
            .replace(oldValue = "{$SEARCH_SOURCE_TYPE}", newValue = searchSourceType.getSafe())
    )
}

fun NavController.navigateToBrandListing(brandId: String) {
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = "$brandId")
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.BRAND_LISTING.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
    )
}

fun NavController.navigateToMerchantListing(merchantId: String) {
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = "$merchantId")
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.MERCHANT_LISTING.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
    )
}

fun NavController.navigateToCampaignListing(campaignId: String) {
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = "$campaignId")
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.CAMPAIGN_LISTING.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
    )
}

fun NavController.navigateToCouponListing(couponId: String) {
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = couponId)
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.COUPON_LISTING.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
    )
}

/**
 * Uri.encode leaves '_' unchanged, so the listing view model can still split the key on it into a
 * search key and a suggestion.
 */
fun NavController.navigateToDidYouMeanListing(meanKey: String) {
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = Uri.encode(meanKey))
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.DID_YOU_MEAN.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
    )
}


/**
 * The listing view model percent-decodes this value and parses it as a JSON array of product ids,
 * so meanKey must hold such an array. It is placed in the route unencoded.
 */
fun NavController.navigateToGiftAssistantListing(meanKey: String) {
    navigate(
        PRODUCT_LISTING_ROUTE
            .replace(oldValue = "{$EXTRA}", newValue = "$meanKey")
            .replace(oldValue = "{$LISTING_TYPE}", newValue = ListingType.GIFT_ASSISTANT.name)
            .replace(oldValue = "{$FILTERS}", newValue = "null")
    )
}

// The same routes in the form most callers use: the NavController as first argument.
@JvmName("navigateToProductListingWith")
fun navigateToProductListing(navController: NavController, categoryId: String) =
    navController.navigateToProductListing(categoryId)

@JvmName("navigateToCategoryListingWithParamsWith")
fun navigateToCategoryListingWithParams(navController: NavController, categoryId: String, brandId: String?, genderId: String?) =
    navController.navigateToCategoryListingWithParams(categoryId, brandId, genderId)

@JvmName("navigateToSearchListingWith")
fun navigateToSearchListing(navController: NavController, searchKey: String, searchSourceType: String? = null) =
    navController.navigateToSearchListing(searchKey, searchSourceType)

@JvmName("navigateToBrandListingWith")
fun navigateToBrandListing(navController: NavController, brandId: String) = navController.navigateToBrandListing(brandId)

@JvmName("navigateToMerchantListingWith")
fun navigateToMerchantListing(navController: NavController, merchantId: String) =
    navController.navigateToMerchantListing(merchantId)

@JvmName("navigateToCampaignListingWith")
fun navigateToCampaignListing(navController: NavController, campaignId: String) =
    navController.navigateToCampaignListing(campaignId)

@JvmName("navigateToCouponListingWith")
fun navigateToCouponListing(navController: NavController, couponId: String) = navController.navigateToCouponListing(couponId)

/**
 * JvmName gives every wrapper its own JVM method name. A top-level extension and a plain function
 * whose first parameter is the same receiver type compile to the same static signature.
 */
@JvmName("navigateToGiftAssistantListingWith")
fun navigateToGiftAssistantListing(navController: NavController, meanKey: String) =
    navController.navigateToGiftAssistantListing(meanKey)
