/*
 * Each page's address is its own path appended to one shared base. SizeTable also adds the product
 * id as a query parameter.
 */
package com.evmerel.now.core.enums

private const val WEB_BASE_URL = "https://www.evmerel.com.tr/"

/** The web pages the Now screens show in a web view. */
sealed class WebViewUrl(val url: String) {
    data object Kvkk : WebViewUrl(WEB_BASE_URL + "kvkk")
    data object PrivacyPolicy : WebViewUrl(WEB_BASE_URL + "gizlilik-politikasi")
    data object CommentRules : WebViewUrl(WEB_BASE_URL + "yorum-kurallari")
    data object DeliveryInfo : WebViewUrl(WEB_BASE_URL + "teslimat-bilgileri")
    data object RefundRequirement : WebViewUrl(WEB_BASE_URL + "iade-kosullari")
    data object TryFirst : WebViewUrl(WEB_BASE_URL + "once-dene-sonra-ode")
    /**
     * productId goes into the string template as-is, so a null id puts the text null into the
     * query.
     */
    data class SizeTable(val productId: Any?) : WebViewUrl(WEB_BASE_URL + "beden-tablosu?productId=$productId")
}
