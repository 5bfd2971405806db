/*
 * Routes an incoming Uri to one callback, first by markers anywhere in the full link string, then,
 * for host "now", by the path. Product ids come from removeUrls for NOW=1 links or from
 * getProductQueryParameter, while category and order ids come from the "id" query parameter
 * through safeCastToInt. Only the first matching branch runs, and a link that matches nothing
 * invokes no callback.
 */
package com.evmerel.now.nowmain.deeplink

import android.net.Uri
import com.evmerel.now.core.ext.safeCastToInt

/**
 * Handles deep links.
 * */
fun Uri.handleDeeplink(
    navigateBasket: () -> Unit,
    navigateOrderTrack: (Long?) -> Unit,
    navigateOrderList: (Int?) -> Unit,
    obtainProductId: (Int?) -> Unit,
    obtainCategoryId: (Int?) -> Unit,
    onShowWebView: () -> Unit,
    onGiftDeepLink: () -> Unit,
    navigateHome: () -> Unit
) {
    // The two string checks come before the host check, so a NOW=1 or now-info link wins whatever
    // its host.
    when {
        toString().contains("NOW=1") -> {
            // A null id skips obtainProductId entirely.
            removeUrls()?.let(obtainProductId)
        }

        toString().contains("now-info") -> {
            onShowWebView.invoke()
        }

        host.equals("now") -> {
            when {
                path.isNullOrBlank() || path == "/" -> navigateHome.invoke()
                // Path checks are substring tests taken in order, so a path containing several
                // NowPaths texts goes to the earliest.
                path?.contains(NowPaths.PRODUCT.text) == true -> {
                    getProductQueryParameter()?.let(obtainProductId)
                }

                path?.contains(NowPaths.ORDER_TRACKING.text) == true -> {
                    // Only the digits are kept: a last segment "abc123" gives 123, and a segment
                    // with no digits gives null and no navigation.
                    val orderTrackId = lastPathSegment?.filter { it.isDigit() }?.toLongOrNull()
                    if (orderTrackId != null) {
                        navigateOrderTrack(orderTrackId)
                    }
                }

                path?.contains(NowPaths.CATEGORIES.text) == true -> {
                    obtainCategoryId(getQueryParameter("id").safeCastToInt())
                }

                path?.contains(NowPaths.BASKET.text) == true -> {
                    navigateBasket()
                }

                path?.contains(NowPaths.ORDER.text) == true -> {
                    navigateOrderList(getQueryParameter("id").safeCastToInt())
                }

                path?.contains(NowPaths.GIFT.text) == true -> {
                    onGiftDeepLink.invoke()
                }

                path?.contains(NowPaths.HOME.text) == true || path == "/" + NowPaths.HOME.text -> {
                    navigateHome.invoke()
                }
            }
        }
    }
}

fun Uri.removeUrls(): Int? {
    return toString().replace("https://www.evmerel.com.tr/", "")
        .replace("https://evmerel.com.tr/", "")
        .replace("http://www.evmerel.com.tr/", "")
        .replace("http://evmerel.com.tr/", "")
        .replace("?NOW=1", "")
        .split("-")
        .takeIf { it.isNotEmpty() }
        ?.run { this.last().trim().safeCastToInt() }
}

fun Uri.getProductQueryParameter(): Int? {
    val pathSegment = path ?: return null

    return if (pathSegment.contains("id")) {
        // For example, "/product/id=77" becomes "/product?id=77", which parses to id 77.
        val modifiedPath = pathSegment
            .replace("/id", "?id")
            .replace("/?id", "?id")

        Uri.parse(modifiedPath).getQueryParameter("id").safeCastToInt()
    } else {
        // Without "id" in the path, the original Uri's query is read instead.
        getQueryParameter("id").safeCastToInt()
    }
}
