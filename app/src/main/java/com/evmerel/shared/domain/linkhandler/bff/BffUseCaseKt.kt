@file:JvmName("BffUseCaseKt")

package com.evmerel.shared.domain.linkhandler.bff

import android.net.Uri
import com.evmerel.shared.data.bff.BffResponse
import com.evmerel.shared.data.bff.ListingParams
import com.evmerel.shared.data.bff.PageType
import com.evmerel.shared.domain.linkhandler.handler.applink.AppLinkHandler
import java.net.URI
import java.net.URLEncoder

/**
 * Only an exact 200 status is parsed; cmsContent must be true, so null or false falls through to
 * the pageType branch.
 */
internal fun BffResponse.parseBffRoute(uri: Uri) = if (statusCode == 200){
    when {
        cmsContent == true -> {
            // For content pages the slug is fullPath after its first slash, e.g.
            // "/content/hot-stuff" gives "content/hot-stuff"; a fullPath without a slash is kept
            // whole.
            val slug = if (pageType == PageType.Content_CMSLP || pageType ==PageType.Content) {
                fullPath?.substringAfter("/")
            } else {
                friendlyUrl?: id
            }
            "evmerel://landingpage?path=${slug}&type=Content-CMSLP"
                .appendFilterParams(params?.filterNameList)
        }
        
        else -> {
            when (pageType) {
                PageType.SEARCH -> "evmerel://search-listing?key=${newUrlSearchParam}&type=SEARCH_LISTING"
                PageType.CATEGORY -> "evmerel://category-listing?id=${params?.categoryId}&type=CATEGORY_LISTING"
                    .appendFilterParams(params?.filterNameList)
                PageType.BRAND -> "evmerel://brand-listing?id=${params?.brandId}&type=BRAND_LISTING"
                    .appendFilterParams(params?.filterNameList)
                PageType.MAIN_CATEGORY -> "evmerel://category-listing?id=${params?.categoryId ?: id}&type=CATEGORY_LISTING"
                    .appendFilterParams(params?.filterNameList)
                PageType.MAIN_BRAND -> "evmerel://brand-listing?id=${params?.brandId ?: id}&type=BRAND_LISTING"
                    .appendFilterParams(params?.filterNameList)
                PageType.MERCHANT -> "evmerel://merchant-listing?id=${params?.merchantId ?: id}&type=MERCHANT_LISTING"
                    .appendFilterParams(params?.filterNameList)
                PageType.BRAND_CATEGORY_GENDER -> {
                    val newRoute = if(params?.categoryId == null){
                        // brand gender, categoryId yok
                        buildBrandGenderRoute(params)
                    }else{
                        buildBrandCategoryGenderRoute(params)
                    }
                    newRoute.appendFilterParams(params?.filterNameList)
                }
                // Reached only when cmsContent is not true; the whole original uri is
                // percent-encoded into the webview url.
                PageType.Content_CMSLP -> "evmerel://webview?url=${Uri.encode(uri.toString())}"
                else -> AppLinkHandler().handleLink(uri)
            }
        }
    }
}else {
    // statusCode 200 değilse normal applinkhandler'a yaz
    AppLinkHandler().handleLink(uri)
}

fun buildBrandGenderRoute(params: ListingParams?): String {
    val parts = mutableListOf<String>()
    
    // Tüm parametreleri topla
    params?.brandId?.let { parts.add("id=${it.toInt()}") }
    params?.genderId?.let { parts.add("genderId=${it.toInt()}") }
    parts.add("type=BRAND_LISTING")

    return "evmerel://category-listing?${parts.joinToString("&")}"
}

/**
 * Here id carries the categoryId and the brand moves to brandId; each absent id is skipped, but
 * type is always added last.
 */
fun buildBrandCategoryGenderRoute(params: ListingParams?): String {
    val parts = mutableListOf<String>()

    // Tüm parametreleri topla
    params?.categoryId?.let { parts.add("id=${it.toInt()}") }
    params?.brandId?.let { parts.add("brandId=${it.toInt()}") }
    params?.genderId?.let { parts.add("genderId=${it.toInt()}") }
    parts.add("type=CATEGORY_LISTING")

    return "evmerel://category-listing?${parts.joinToString("&")}"
}

private fun String.appendFilterParams(filterNameList: String?): String {
    if (filterNameList.isNullOrBlank()) return this
    // Every route passed in this file already holds "?", so filters join with "&" there.
    val separator = if (this.contains("?")) "&" else "?"
    val encoded = FilterParamsJson.create(filterNameList).toJson()
    return "${this}${separator}filterParams=${URLEncoder.encode(encoded, "UTF-8")}"
}

/**
 * True only when java.net.URI parses the text with a scheme and a host or path; "p/12345" lacks a
 * scheme and "mailto:a@b" is opaque with neither, so both give false.
 */
internal fun String?.isUri(): Boolean {
    if (isNullOrBlank()) return false
    return try {
        val uri = URI(this)
        uri.scheme != null && (uri.host != null || uri.path != null)
    } catch (_: Exception) {
        false
    }
}
