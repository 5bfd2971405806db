@file:JvmName("LinkHandlerUseCaseKt")

package com.evmerel.shared.domain.linkhandler

import java.net.URI

/**
 * Path'teki baştaki '/' karakterini temizler
 * 
 * @param path Temizlenecek path
 * @return Baştaki '/' kaldırılmış path
 */
fun cleanPathFromSlash(path: String): String = path.removePrefix("/")

/**
 * URI formatı içerip içermediğini kontrol eder
 * 
 * @return true ise scheme ve (host veya path) içeriyor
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
