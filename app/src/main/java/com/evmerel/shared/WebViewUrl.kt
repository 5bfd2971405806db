/*
 * Maps each in-app web page to a relative path on the shop's host. Each subclass passes its path
 * to the sealed base, which joins it with either a fixed base address or one the caller supplies.
 * The companion object keeps separate absolute URLs that do not go through this path mechanism.
 */
package com.evmerel.shared

/**
 * The path stays private, so callers only ever see it already joined to a base.
 */
sealed class WebViewUrl(private val path: String) {
    fun getUrlWithCustomBase(base: String) = base + this.path
    /**
     * Evaluated once per instance when it is constructed, which for the data objects means once
     * per object.
     */
    val url = "https://www.shop.example/" + this.path

    data object Installments : WebViewUrl("content/shopnow-taksit-secenekleri?webView=true")
    data object ClickAndCollect : WebViewUrl("content/tikla-gel?webView=true")
    data object Help : WebViewUrl("help/?webView=true")
    data object Kvkk : WebViewUrl("content/aydinlatma-metni?webView=true")
    data object PrivacyPolicy : WebViewUrl("content/gizlilik-politikasi?webView=true")
    data object CommentRules : WebViewUrl("content/yorum-yayin-kriterleri?webView=true")
    data object Membership : WebViewUrl("content/shop-uyelik-sozlesmesi?webView=true")
    data object RefundRequirement : WebViewUrl("content/bnow-iade-kosullari?webView=true")
    data object DeliveryInfo : WebViewUrl("content/bnow-teslimat-bilgileri?webView=true")
    data object EvmerelInfo : WebViewUrl("content/now-info?webView=true")
    data object TryFirst : WebViewUrl("content/try-first?webView=true")
    /**
     * SizeTable(42) yields "content/size-table-shop-mobile?categoryId=42&webView=true"; being a
     * data class, two instances are equal when their categoryId matches.
     */
    data class SizeTable(val categoryId: Int) : WebViewUrl("content/size-table-shop-mobile?categoryId=$categoryId&webView=true")
    data object HLLUrl: WebViewUrl("content/hopi-kartsiz-taksit-limiti/popup?webView=true")

    /**
     * These are complete URLs used as-is, so neither url nor getUrlWithCustomBase applies to them.
     */
    companion object {
        const val CLICK_AND_COLLECT = "https://www.shop.example/content/tikla-gel?webView=true"
        const val KVKK_URL = "https://www.shop.example/content/kisisel-verilerin-korunmasina-iliskin-aydinlatma-metni?webview=true"
        const val CONSENT_URL = "https://www.shop.example/content/acik-riza-metni?webview=true"
        val PRIVACY_RULE = "https://www.shop.example/content/gizlilik-kurallari-site-kullanim-sartlari?webview=true"
        const val MEMBERSHIP_URL = "https://www.shop.example/content/uyelik-sozlesmesi?webview=true"
        const val EASY_RETURN = "https://www.shop.example/content/kolay-iade?webView=true"
        const val NOW_DISCOVERY = "https://www.shop.example/content/try-first?webView=true"
        val EVMEREL_GROUP_COMPANY = "https://www.shop.example/content/shop-grubu-sirketleri?webView=true"
        const val REFUND_INFO = "https://www.shop.example/content/mobile-app-iade-kosullari?webView=true"
        const val ETIK_URL = "https://www.shop.example/content/gizlilik-politikasi?webview=true"
        const val SUPPORT_URL = "https://www.shop.example/help?webview=true"
        const val BOBO_URL = "https://widget.shop.example/public/widget.html?demoPath=YOUR_DEMO_PATH"
    }

    // The price comes as "1.234,56"; it is normalised to "1234.56" and rounded to a whole amount.
    data class getHHLUrlWithPrice(val productId: String, val price: String) : WebViewUrl("content/hhl-popup?webview=true&productId=$productId&amount=${Math.rint(price.replace(".", "").replace(",", ".").toDouble()).toInt()}")

}
