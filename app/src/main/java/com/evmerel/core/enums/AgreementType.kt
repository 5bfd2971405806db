package com.evmerel.core.enums

/** Agreements the app shows; url is the web page of the texts shown as a page, else empty. */
enum class AgreementType(val url: String) {
    DISCLAIMER(""),
    PRE_INFO(""),
    SALES(""),
    KVKK("https://www.shop.example/content/aydinlatma-metni?webView=true"),
    INFORMATION_TEXT("https://www.shop.example/content/kisisel-verilerin-korunmasina-iliskin-aydinlatma-metni?webView=true"),
    PRIVACY("https://www.shop.example/content/gizlilik-politikasi?webView=true"),
}
