/*
 * Lists known landing page path fragments and tests a path against them by case-insensitive
 * substring match.
 */
package com.evmerel.shared.domain.linkhandler

internal enum class LandingPageTypes(val path: String) {
    HOT_STUFF("content/hot-stuff"),
    KAMPANYALAR("content/kampanyalar"),
    KORUMALI_ALISVERIS("indirimm-korumali-alisveris"),
    YOUR_SOUL("content/senin-ruhun-senin-stilin"),
    UNLU_MARKALAR("content/unlu-markalar");

    companion object {
        fun isLandingPage(path: String): Boolean {
            return LandingPageTypes.entries.any { path.contains(it.path, ignoreCase = true) }
        }
        fun getLandingPageType(path: String): LandingPageTypes? {
            // find returns the first entry in declaration order whose fragment appears anywhere in
            // path, so "/tr/content/hot-stuff?x=1" yields HOT_STUFF, and a path matching none
            // yields null.
            return LandingPageTypes.entries.find { path.contains(it.path, ignoreCase = true) }
        }
    }
}
