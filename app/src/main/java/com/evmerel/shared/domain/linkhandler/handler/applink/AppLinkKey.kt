package com.evmerel.shared.domain.linkhandler.handler.applink

import android.net.Uri
import com.evmerel.shared.domain.linkhandler.LandingPageTypes
import com.evmerel.shared.domain.linkhandler.bff.FilterParamsJson
import java.net.URLEncoder

/**
 * Each constant pairs a matcher that sees only the path string with a parser that sees the whole
 * Uri, so a constant can be chosen by path and still read the query.
 */
enum class AppLinkKey(
    private val matcher: (String) -> Boolean,
    private val parser: (Uri) -> String
) {
    /**
     * Matches only an empty path or a single slash, and always routes to home.
     */
    HOME(
        matcher = { it.isEmpty() || it == "/" },
        parser = { "evmerel://home" }
    ),
    /**
     * The source query parameter is copied into the route as it is, without re-encoding; without
     * it the bare route is used.
     */
    ARKADASINI_GETIR(
        matcher = { it.contains("/arkadasini-getir") },
        parser = { uri ->
            val source = uri.getQueryParameter("source")
            if (source != null) {
                "evmerel://arkadasini-getir?source=$source"
            } else {
                "evmerel://arkadasini-getir"
            }
        }
    ),
    /**
     * Takes the run of digits right after the marker as the category id; for example, "123-shoes"
     * after the marker gives "123". A non-digit right after the marker gives an empty id and the
     * home route, and any exception also falls back to home.
     */
    CATEGORY_P_X_C(
        matcher = { it.contains("") },
        parser = { uri ->
                try {
                    val path = uri.path.orEmpty().trim(*charArrayOf())
                    val startIndex = path.indexOf("")
                    if (startIndex != -1) {
                        val afterPrefix = path.substring(startIndex + "".length)
                        val idPart = afterPrefix.takeWhile { it.isDigit() }
                        if (idPart.isNotEmpty()) {
                            "evmerel://category-listing?id=$idPart&type=CATEGORY_LISTING"
                        } else {
                            "evmerel://home"
                        }
                    } else {
                        "evmerel://home"
                    }
                } catch (e: Exception) {
                    "evmerel://home"
                }
        }
    ),
    /**
     * The id comes from the hyphen-split path: "/foo-bar-123-456" gives "123" because the
     * second-to-last part is numeric, while "/foo-bar-789" gives "789" because "bar" is not.
     */
    PRODUCT(
        matcher = {
            it.contains("") && !it.contains("")
        },
        parser = { uri ->
            val slug = uri.path.orEmpty().trim(*charArrayOf())
            val parts = slug.split("-")
            val id = if (parts.size > 1) {
                val beforeLast = parts[parts.size - 2]
                if (beforeLast.matches(Regex("[0-9]+"))) {
                    parts[parts.size - 2]
                } else {
                    parts.last()
                }
            } else {
                // With no hyphen, the whole path becomes the id.
                parts.last()
            }
            "evmerel://product?id=$id"
        }
    ),
    /**
     * A blank query value counts as missing, and then the original link string is returned instead
     * of a product route.
     */
    PRODUCT2(
        matcher = { it.contains("") },
        parser = { uri ->
            val productId = uri.getQueryParameter("")?.ifBlank { null }
            productId?.let { "evmerel://product?id=$it" } ?: uri.toString()
        }
    ),
    /**
     * Looks for a hyphen-separated segment equal to the marker and reads the product id from the
     * segment after it.
     */
    NONE_X(
        matcher = {
            it.contains("") && !it.contains("") && !it.contains("")
        },
        parser = { uri ->
            try {
                // Stripping the outer slashes keeps a leading "/" off the first segment, so that
                // segment can still equal the marker exactly.
                val path = uri.path.orEmpty().trim('/')
                val segments = path.split("-")
                val xIndex = segments.indexOf("")
                if (xIndex != -1 && xIndex + 1 < segments.size) {
                    // Unlike the takeWhile parsers, filter keeps every digit in the segment, so
                    // "ab12c3" gives "123".
                    val idPart = segments[xIndex + 1].filter { it.isDigit() }
                    if (idPart.isNotEmpty()) {
                        "evmerel://product?id=$idPart"
                    } else {
                        "evmerel://home"
                    }
                } else {
                    "evmerel://home"
                }
            } catch (e: Exception) {
                "evmerel://home"
            }
        }
    ),
    /**
     * Same extraction as CATEGORY_P_X_C: digits right after the marker, home when there are none
     * or when an exception is thrown.
     */
    X_CATEGORY(
        matcher = { it.contains("") },
        parser = { uri ->
                try {
                    val path = uri.path.orEmpty().trim(*charArrayOf())
                    val startIndex = path.indexOf("")
                    if (startIndex != -1) {
                        val afterPrefix = path.substring(startIndex + "".length)
                        val idPart = afterPrefix.takeWhile { it.isDigit() }
                        if (idPart.isNotEmpty()) {
                            "evmerel://category-listing?id=$idPart&type=CATEGORY_LISTING"
                        } else {
                            "evmerel://home"
                        }
                    } else {
                        "evmerel://home"
                    }
                } catch (e: Exception) {
                    "evmerel://home"
                }
        }
    ),
    /**
     * The brand id is the digit run after the brand marker. If the path also holds the category
     * marker, the digits after that marker become genderId; otherwise only the brand id is sent.
     */
    X_BRAND(
        matcher = { 
            it.contains("") && !it.contains("")
        },
        parser = { uri ->
                try {
                    val path = uri.path.orEmpty().trim(*charArrayOf())
                    val startIndex = path.indexOf("")
                    if (startIndex != -1) {
                        val afterPrefix = path.substring(startIndex + "".length)
                        val brandId = afterPrefix.takeWhile { it.isDigit() }
                        if (brandId.isNotEmpty()) {
                            val hasXCategory = path.contains("")
                            if (hasXCategory) {
                                val xCategoryIndex = path.indexOf("")
                                if (xCategoryIndex != -1) {
                                    val categoryAfterPrefix = path.substring(xCategoryIndex + "".length)
                                    val categoryId = categoryAfterPrefix.takeWhile { it.isDigit() }
                                    if (categoryId.isNotEmpty()) {
                                        "evmerel://brand-listing?id=$brandId&genderId=$categoryId&type=BRAND_LISTING"
                                    } else {
                                        "evmerel://brand-listing?id=$brandId&type=BRAND_LISTING"
                                    }
                                } else {
                                    "evmerel://brand-listing?id=$brandId&type=BRAND_LISTING"
                                }
                            } else {
                                "evmerel://brand-listing?id=$brandId&type=BRAND_LISTING"
                            }
                        } else {
                            "evmerel://home"
                        }
                    } else {
                        "evmerel://home"
                    }
                } catch (e: Exception) {
                    "evmerel://home"
                }
        }
    ),
    /**
     * Both ids are read on their own, each as the digit run after its marker or "" when the marker
     * is absent.
     */
    X_BRAND_CATEGORY(
        matcher = { 
            it.contains("") && it.contains("")
        },
        parser = { uri ->
                try {
                    val path = uri.path.orEmpty().trim(*charArrayOf())
                    val xBrandIndex = path.indexOf("")
                    val xCategoryIndex = path.indexOf("")
                    
                    val categoryId = if (xCategoryIndex != -1) {
                        val categoryAfterPrefix = path.substring(xCategoryIndex + "".length)
                        categoryAfterPrefix.takeWhile { it.isDigit() }
                    } else {
                        ""
                    }
                    
                    val brandId = if (xBrandIndex != -1) {
                        val brandAfterPrefix = path.substring(xBrandIndex + "".length)
                        brandAfterPrefix.takeWhile { it.isDigit() }
                    } else {
                        ""
                    }
                    
                    // Priority: both ids give a category listing filtered by brand, then category
                    // alone, then a brand listing, and finally home.
                    if (categoryId.isNotEmpty() && brandId.isNotEmpty()) {
                        "evmerel://category-listing?id=$categoryId&brandId=$brandId&type=CATEGORY_LISTING"
                    } else if (categoryId.isNotEmpty()) {
                        "evmerel://category-listing?id=$categoryId&type=CATEGORY_LISTING"
                    } else if (brandId.isNotEmpty()) {
                        "evmerel://brand-listing?id=$brandId&type=BRAND_LISTING"
                    } else {
                        "evmerel://home"
                    }
                } catch (e: Exception) {
                    "evmerel://home"
                }
        }
    ),
    /**
     * The id is the text between the marker and the next "/". If the marker is absent,
     * substringAfter returns the whole path. There is no digit check and no home fallback here.
     */
    BRAND(
        matcher = { it.contains("") },
        parser = { uri ->
            val brandId = uri.path.orEmpty()
                .substringAfter("")
                .substringBefore("/")
            "evmerel://brand-listing?id=$brandId&type=BRAND_LISTING"
        }
    ),
    /**
     * Routes to checkout only when orderId is present and not blank; otherwise the original link
     * string is returned unchanged.
     */
    CHECKOUT(
        matcher = { it.contains("/checkout") || it.contains("/siparis") },
        parser = { uri ->
            val orderCode = uri.getQueryParameter("orderId")
            if (!orderCode.isNullOrBlank()) {
                "evmerel://checkout?orderCode=$orderCode"
            } else {
                uri.toString()
            }
        }
    ),
    /**
     * Has two branches: the id comes either from a query parameter or, when that is missing or
     * blank, from numeric ids found in the path.
     */
    CATEGORY(
        matcher = { it.contains("") || it.contains("/categories") },
        parser = { uri ->
            val idValue = uri.getQueryParameter("")
            val filtersParam = uri.getQueryParameter("filterIDList")
            val filterParams = uri.queryParameterNames.mapNotNull { paramName ->
                val value = uri.getQueryParameter(paramName)
                // filterParams holds every query pair except the id parameter, so any other
                // parameter counts as a filter.
                if (value != null && paramName != "") paramName to value else null
            }
            when {
                // When other parameters exist, the whole raw query, including the id, goes to
                // FilterParamsJson, and the resulting JSON is URL-encoded as UTF-8 so it fits
                // inside a single route parameter.
                idValue != null && idValue.isNotBlank() -> {
                    val filterParamString = if (filterParams.isNotEmpty()) {
                        val rawQuery = uri.query ?: ""
                        val filterParamsJson = FilterParamsJson.create(rawQuery)
                        val jsonString = filterParamsJson.toJson()
                        "&filterParams=${URLEncoder.encode(jsonString, "UTF-8")}"
                    } else {
                        if (!filtersParam.isNullOrBlank()) {
                            "&filters=$filtersParam"
                        } else {
                            ""
                        }
                    }
                    "evmerel://category-listing?id=$idValue$filterParamString&type=CATEGORY_LISTING"
                }
                else -> {
                    // Fallback branch: scans the path for every occurrence of the marker.
                    val path = uri.path.orEmpty()
                    val slugs = mutableListOf<String>()
                    var searchIndex = 0
                    
                    // Collect every purely numeric id that follows the marker in the path
                    while (true) {
                        val foundIndex = path.indexOf("", searchIndex)
                        if (foundIndex == -1) break
                        
                        val afterPrefix = path.substring(foundIndex + "".length)
                        // A candidate ends at the next '-' or '/' and is kept only if it is all
                        // digits. If the marker is followed by "12/" in one place and "34-shoes"
                        // later, slugs becomes ["12", "34"].
                        val cleanSlug = afterPrefix.takeWhile { it != '-' && it != '/' }
                        
                        if (cleanSlug.isNotEmpty() && cleanSlug.all { it.isDigit() }) {
                            slugs.add(cleanSlug)
                        }
                        // Resumes the search just past the current match so the next occurrence
                        // can be found.
                        searchIndex = foundIndex + "".length
                    }
                    
                    // The last numeric id wins; with none, the route is still built with an empty
                    // id.
                    val slugValue = slugs.lastOrNull() ?: ""
                    val filterParamString = if (filterParams.isNotEmpty()) {
                        val rawQuery = uri.query ?: ""
                        val filterParamsJson = FilterParamsJson.create(rawQuery)
                        val jsonString = filterParamsJson.toJson()
                        "&filterParams=${URLEncoder.encode(jsonString, "UTF-8")}"
                    } else {
                        ""
                    }
                    "evmerel://category-listing?id=$slugValue$filterParamString&type=CATEGORY_LISTING"
                }
            }
        }
    ),
    /**
     * Same text-after-marker extraction as BRAND, giving a campaign listing route.
     */
    CAMPAIGN(
        matcher = { it.contains("") },
        parser = { uri ->
            val campaignId = uri.path.orEmpty()
                .substringAfter("")
                .substringBefore("/")
            "evmerel://campaign-listing?id=$campaignId&type=CAMPAIGN_LISTING"
        }
    ),
    /**
     * Matches either path form and always routes to the cart.
     */
    CART(
        matcher = { it.contains("/cart") || it.contains("/sepet") },
        parser = { "evmerel://cart" }
    ),
    /**
     * The match is a substring test, so any path containing this text is accepted here.
     */
    ORDERS(
        matcher = { it.contains("/customer/order") },
        parser = { "evmerel://orders" }
    ),
    /**
     * The search key comes from a query parameter and is placed in the route as it is.
     */
    SEARCH(
        matcher = { it.contains("/search") },
        parser = { uri ->
            val searchKey = uri.getQueryParameter("")
            "evmerel://search-listing?key=$searchKey&type=SEARCH_LISTING"
        }
    ),
    BRANDS(
        matcher = { it.contains("/brands") || it.contains("/markalar") },
        parser = { "evmerel://brands" }
    ),
    /**
     * Handles three inputs: a url query parameter, a path starting with "url=" that carries a
     * whole link, and an ordinary content path.
     */
    CONTENT(
        matcher = { it.contains("content/") },
        parser = { uri ->
            val fullUrlParam = uri.getQueryParameter("url")
            if (!fullUrlParam.isNullOrBlank()) {
                if (fullUrlParam.contains("")) {
                    "$fullUrlParam"
                } else {
                    "$fullUrlParam"
                }
            } else {
                // The leading slash is removed so the "url=" prefix check and the landing page
                // checks see a bare path.
                val path = uri.path?.removePrefix("/") ?: ""
                if (path.startsWith("url=")) {
                    val embeddedContentUrl = path
                        .removePrefix("url=")
                        .replaceFirst("https://https://", "https://")
                    
                    if (embeddedContentUrl.isNotBlank()) {
                        // If parsing fails, phase stays null, and the landing page check then
                        // receives an empty string.
                        val parsed = runCatching { Uri.parse(embeddedContentUrl) }.getOrNull()
                        val phase = parsed?.path?.removePrefix("/")
                        val phaseKey = phase?.substringBefore('?')
                        
                        val handled = LandingPageTypes.isLandingPage(phase ?: "") ||
                            phase?.contains("") == true ||
                            phase?.contains("") == true
                        
                        if (handled) {
                            val routeKey = phaseKey ?: phase ?: embeddedContentUrl
                            "evmerel://landingpage?path=${routeKey.removePrefix("content/")}"
                        } else {
                            if (embeddedContentUrl.contains("")) {
                                "$embeddedContentUrl"
                            } else {
                                "$embeddedContentUrl"
                            }
                        }
                    } else {
                        "evmerel://landingpage?path=$path"
                    }
                } else {
                    // A plain path that is a known landing page, or that contains either marker,
                    // becomes a landing page route; any other path is returned as it is.
                    if (LandingPageTypes.isLandingPage(path) ||
                        path.contains("") || path.contains("")) {
                        "evmerel://landingpage?path=$path"
                    } else {
                        if (path.contains("")) {
                            "$path"
                        } else {
                            "$path"
                        }
                    }
                }
            }
        }
    ),
    /**
     * Fixed route; the match is a plain substring test on the path.
     */
    FAVORITES(
        matcher = { it.contains("/customer/myfavorites") },
        parser = { "evmerel://favorites" }
    ),
    /**
     * Fixed route to the user info screen.
     */
    INFO(
        matcher = { it.contains("/customer/info") },
        parser = { "evmerel://userinfo" }
    ),
    /**
     * Fixed route to the address screen.
     */
    ADDRESS(
        matcher = { it.contains("/customer/address") },
        parser = { "evmerel://address" }
    ),
    /**
     * Accepts three path spellings. The token query value is placed into the route without
     * re-encoding.
     */
    CHANGE_PASSWORD(
        matcher = { it.contains("/customer/password") || it.contains("/Customer/ChangePassword") || it.contains("/new-password") },
        parser = { uri ->
            val token = uri.getQueryParameter("")
            "evmerel://newpassword?token=$token"
        }
    ),
    /**
     * Matches the text anywhere in the path and sends the user to the support screen.
     */
    SUPPORT_HELP(
        matcher = { it.contains("sikca-sorulan-sorular") },
        parser = { "evmerel://support" }
    ),
    /**
     * Fixed route to the easy return screen.
     */
    EASY_RETURN(
        matcher = { it.contains("kolay-iade") },
        parser = { "evmerel://easy-return" }
    ),
    /**
     * Either marker text, matched case-sensitively, opens the gift assistant.
     */
    GIFT_ASSISTANT(
        matcher = { it.contains("giftAssistant") || it.contains("giftModal") },
        parser = { "evmerel://giftAssistant" }
    ),
    /**
     * Paths containing "/arkadasini-getir" are already taken by ARKADASINI_GETIR above, so this
     * entry only gets paths that missed that match, and it drops any source parameter.
     */
    BAG(
        matcher = { it.contains("arkadasini-getir") || it.contains("indirimi-hediye-et") },
        parser = { "evmerel://arkadasini-getir" }
    ),
    /**
     * Fixed route to the outlet screen.
     */
    OUTLET(
        matcher = { it.contains("/outlet") },
        parser = { "evmerel://outlet" }
    ),
    /**
     * A query parameter is preferred. Otherwise the id is the path text between the marker and the
     * next "/".
     */
    MERCHANT(
        matcher = { it.contains("") },
        parser = { uri ->
            val merchantId = uri.getQueryParameter("") ?: 
                uri.path.orEmpty().substringAfter("").substringBefore("/")
            "evmerel://merchant-listing?id=$merchantId&type=MERCHANT_LISTING"
        }
    ),
    /**
     * Unlike the substring matchers, this one needs the whole path to equal "merchant", ignoring
     * case.
     */
    MERCHANT_DEEPLINK(
        matcher = { it.equals("merchant", ignoreCase = true) },
        parser = { uri ->
            val merchantId = uri.getQueryParameter("")
            "evmerel://merchant-listing?id=$merchantId&type=MERCHANT_LISTING"
        }
    ),
    /**
     * Returns the full original link unchanged instead of an app route.
     */
    MAG(
        matcher = { it.contains("") },
        parser = { uri ->
            "$uri"
        }
    ),
    /**
     * Fixed route to the customer's coupon screen.
     */
    CUSTOMER_COUPON(
        matcher = { it.contains("/customer/mycoupon") },
        parser = { "evmerel://customer/mycoupon" }
    ),
    /**
     * Uses startsWith, so it accepts only paths that begin with "/order". The id is optional, and
     * without it the bare order route is used.
     */
    ORDER(
        matcher = { it.startsWith("/order") },
        parser = { uri ->
            val orderId = uri.getQueryParameter("")
            if (orderId != null) {
                "evmerel://order?id=$orderId"
            } else {
                "evmerel://order"
            }
        }
    );

    /**
     * Runs the parser without checking the matcher again, so the Uri should be the one whose path
     * selected this constant.
     */
    fun toRoute(uri: Uri): String {
        return parser(uri)
    }

    companion object {
        /**
         * A null path makes the let yield null, which does not equal true, so no constant matches
         * and the result is null; a path that no matcher accepts also returns null.
         */
        fun fromPath(path: String?): AppLinkKey? {
            return entries.firstOrNull { key ->
                path?.let { key.matcher(it) } == true
            }
        }
    }
}
