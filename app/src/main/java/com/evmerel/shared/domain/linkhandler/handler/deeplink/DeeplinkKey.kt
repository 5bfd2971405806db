package com.evmerel.shared.domain.linkhandler.handler.deeplink

import android.net.Uri
import com.evmerel.shared.domain.linkhandler.LandingPageTypes

/**
 * Host strings are unique across entries, so a lookup by host can resolve to at most one entry.
 */
@Suppress("unused")
internal enum class DeeplinkKey(val host: String, private val parser: (Uri) -> String) {

    /* ―― LISTING ―― */
    MERCHANT("merchant", parse@{ uri ->
        uri.getQueryParameter("id")?.takeIf { it.isNotBlank() }?.let {
            "evmerel://merchant-listing?id=$it&type=MERCHANT_LISTING"
        } ?: uri.toString()
    }),

    /**
     * Host "go" yields the same product route as PRODUCT_DETAIL but has no path fallback; a
     * missing or blank id returns the original link text.
     */
    PRODUCT("go", parse@{ uri ->
        uri.getQueryParameter("id")?.takeIf { it.isNotBlank() }?.let { "evmerel://product?id=$it" }
            ?: uri.toString()
    }),

    PRODUCT_DETAIL("product", { uri ->
        val id = uri.getQueryParameter("id")?.takeIf { it.isNotBlank() }
            ?: uri.path?.removePrefix("/")?.substringAfter("id=", "")?.takeIf { it.isNotBlank() }
        // A path without "id=" makes substringAfter return an empty string, which the blank check
        // turns into null, giving the Invalid text.
        id?.let { "evmerel://product?id=$it" } ?: "Invalid product deep-link: $uri"
    }),

    CATEGORY("categories", parse@{ uri ->
        val id = uri.getQueryParameter("id")?.takeIf { it.isNotBlank() }

        // Both spellings of the filter parameter are accepted, and the first non-blank one wins.
        val filters = uri.getQueryParameter("filterIDList")?.takeIf { it.isNotBlank() }
            ?: uri.getQueryParameter("filterIdList")?.takeIf { it.isNotBlank() }

        val brandId = uri.getQueryParameter("brandId")?.takeIf { it.isNotBlank() }
        // The when branches below run top to bottom, most specific first. Without an id, a brandId
        // turns the link into a brand listing. A genderId or filters alone, without id and
        // brandId, reach the else branch.
        val genderId = uri.getQueryParameter("genderId")?.takeIf { it.isNotBlank() }

        when {
            // 1. Brand varsa (ID olmadan) —> Brand Listing
            id == null && brandId != null && genderId != null && filters != null -> {
                "evmerel://brand-listing?id=$brandId&genderId=$genderId&filters=$filters&type=BRAND_LISTING"
            }

            id == null && brandId != null && genderId != null -> {
                "evmerel://brand-listing?id=$brandId&genderId=$genderId&type=BRAND_LISTING"
            }

            id == null && brandId != null && filters != null -> {
                "evmerel://brand-listing?id=$brandId&filters=$filters&type=BRAND_LISTING"
            }

            id == null && brandId != null -> {
                "evmerel://brand-listing?id=$brandId&type=BRAND_LISTING"
            }

            // 2. Category + Brand varsa —> Category Listing
            id != null && brandId != null && genderId != null && filters != null -> {
                "evmerel://category-listing?id=$id&genderId=$genderId&brandId=$brandId&filters=$filters&type=CATEGORY_LISTING"
            }

            id != null && brandId != null && genderId != null -> {
                "evmerel://category-listing?id=$id&genderId=$genderId&brandId=$brandId&type=CATEGORY_LISTING"
            }

            // With id=5, brandId=7 and filters=a but no genderId, the result is
            // "…id=5&brandId=7&filters=a&type=CATEGORY_LISTING"; without filters the filters part
            // is omitted.
            id != null && brandId != null -> {
                "evmerel://category-listing?id=$id&brandId=$brandId${filters?.let { "&filters=$it" }.orEmpty()}&type=CATEGORY_LISTING"
            }

            // Reached only when brandId is absent, so the route carries id, genderId and optional
            // filters.
            id != null && genderId != null -> {
                "evmerel://category-listing?id=$id&genderId=$genderId${filters?.let { "&filters=$it" }.orEmpty()}&type=CATEGORY_LISTING"
            }

            id != null && filters != null -> {
                "evmerel://category-listing?id=$id&filters=$filters&type=CATEGORY_LISTING"
            }

            // 3. Sadece ID varsa —> Category Listing
            id != null -> {
                "evmerel://category-listing?id=$id&type=CATEGORY_LISTING"
            }

            // 4. Hiçbiri yoksa —> gelen uri olduğu gibi döner
            else -> uri.toString()
        }
    }),

    BRAND("brand", parse@{ uri ->
        val id = uri.getQueryParameter("id")?.takeIf { it.isNotBlank() }
        // Only the "filterIDList" spelling is read here, unlike CATEGORY, which also accepts
        // "filterIdList".
        val filters = uri.getQueryParameter("filterIDList")?.takeIf { it.isNotBlank() }
        val genderId = uri.getQueryParameter("genderId")?.takeIf { it.isNotBlank() }
        when {
            // Hem filtre hem id varsa
            id != null && filters != null && genderId != null -> {
                "evmerel://brand-listing?id=$id&genderId=$genderId&filters=$filters&type=BRAND_LISTING"
            }

            id != null && genderId != null -> {
                "evmerel://brand-listing?id=$id&genderId=$genderId&type=BRAND_LISTING"
            }

            id != null && filters != null -> {
                "evmerel://brand-listing?id=$id&filters=$filters&type=BRAND_LISTING"
            }
            // Sadece id varsa
            id != null -> {
                "evmerel://brand-listing?id=$id&type=BRAND_LISTING"
            }
            // Hiçbiri yoksa
            else -> "Invalid brand-listing deep-link: $uri"
        }
    }),

    /**
     * The link's orderId value is passed on under the route parameter name orderCode.
     */
    CHECKOUT("checkout", parse@{ uri ->
        uri.getQueryParameter("orderId")?.takeIf { it.isNotBlank() }
            ?.let { "evmerel://checkout?orderCode=$it" }
            ?: uri.toString()
    }),

    SEARCH("search", parse@{ uri ->
        val key = uri.getQueryParameter("q")?.takeIf { it.isNotBlank() }
        val title = uri.getQueryParameter("title")?.takeIf { it.isNotBlank() }

        when {
            // Key and title are encoded with Uri.encode, so a query like "red shoes & bags"
            // becomes "red%20shoes%20%26%20bags" and cannot split the route's own query.
            key != null && title != null -> {
                "evmerel://search-listing?key=${Uri.encode(key)}&title=${Uri.encode(title)}&type=SEARCH_LISTING"
            }

            key != null -> {
                "evmerel://search-listing?key=${Uri.encode(key)}&type=SEARCH_LISTING"
            }
            // Hiçbiri yoksa
            else -> "Invalid search-listing deep-link: $uri"
        }
    }),

    /* ―― CONTENT ―― */
    CONTENT("content", parse@{ uri ->
        val coded = uri.getQueryParameter("url")
        if (!coded.isNullOrBlank()) {
            // Only the shop's own pages open in the web view; any other address stays an unknown link.
            return@parse if (isShopUrl(coded)) "evmerel://webview?url=$coded" else uri.toString()
        }
        // When the url parameter is missing or blank, the path without its leading slash is used
        // instead.
        val fallbackPath = uri.path?.removePrefix("/").orEmpty()
        if (fallbackPath.startsWith("url=")) {
            val decodedUrl = fallbackPath.removePrefix("url=")
                .replaceFirst("https://https://", "https://")
            if (decodedUrl.isNotBlank()) {
                // Parsing is wrapped so that any exception simply leaves parsedUrl null.
                val parsedUrl = runCatching { Uri.parse(decodedUrl) }.getOrNull()
                val parsedPath = parsedUrl?.path?.removePrefix("/")
                val pathAndQuery = parsedPath?.substringBefore('?')

                // Example: the decoded URL above has the path "content/x-c-1", which contains
                // "-c-", so it counts as a landing page.
                val isLanding = LandingPageTypes.isLandingPage(parsedPath.orEmpty()) ||
                    (parsedPath?.contains("-c-") == true) ||
                    (parsedPath?.contains("-x-") == true)

                return@parse if (isLanding) {
                    val landingPath = (pathAndQuery ?: decodedUrl).removePrefix("content/")
                    "evmerel://landingpage?path=$landingPath"
                } else if (isShopUrl(decodedUrl)) {
                    "evmerel://webview?url=$decodedUrl"
                } else {
                    // A decoded URL that is neither a landing page nor a shop page leaves the
                    // original link unchanged.
                    uri.toString()
                }
            }

            // Boş url değeri: path landing page olarak ele alınır
            return@parse "evmerel://landingpage?path=$fallbackPath"
        }
        // The "content/" prefix makes this check see the same form of path that the decoded-URL
        // branch passes for shop content pages.
        val normalizedPath = "content/$fallbackPath"
        val isLanding = LandingPageTypes.isLandingPage(normalizedPath) ||
            fallbackPath.contains("-c-") ||
            fallbackPath.contains("-x-")

        // A path that is not a landing page becomes a web view of the same path under the shop's
        // content section.
        if (isLanding) {
            "evmerel://landingpage?path=$fallbackPath"
        } else {
            "evmerel://webview?url=https://www.shop.example/content/$fallbackPath"
        }
    }),

    /* ―― E-TİCARET SAYFALARI ―― */
    CART("cart", { "evmerel://cart" }),
    /**
     * Several hosts are aliases for a single route: SEPET and CART, MYFAVORITES and FAVORITES,
     * INFO and USERINFO.
     */
    SEPET("sepet", { "evmerel://cart" }),
    HOME("home", { "evmerel://home" }),
    FAVORITES("favorites", { "evmerel://favorites" }),
    MYFAVORITES("myfavorites", { "evmerel://favorites" }),
    ORDERS("orders", { "evmerel://orders" }),
    /**
     * An id present in the link opens that order's detail; without one, the order list opens.
     */
    ORDER("order", parse@{ uri ->
        uri.getQueryParameter("id")?.let { "evmerel://order-detail?orderId=$it" } ?: "evmerel://orders"
    }),

    /* ―― KULLANICI SAYFALARI ―― */
    USERINFO("userinfo", { "evmerel://userinfo" }),
    INFO("info", { "evmerel://userinfo" }),
    /**
     * The password host reuses the userinfo route with tab=1 added.
     */
    PASSWORD("password", { "evmerel://userinfo?tab=1" }),
    ADDRESS("address", { "evmerel://address" }),
    SUPPORT("support", { "evmerel://support" }),

    /* ―― İÇERİK SAYFALARI ―― */
    BRANDS("brands", { "evmerel://brands" }),
    OUTLET("outlet", { "evmerel://outlet" }),

    /**
     * The source parameter is copied into the route when present and left out otherwise.
     */
    GIFT_ASSISTANT("giftAssistant", parse@{ uri ->
        val source = uri.getQueryParameter("source")
        source?.let { "evmerel://giftAssistant?source=$it" }
            ?: "evmerel://giftAssistant"
    }),

    ARKADASINI_GETIR("arkadasini-getir", parse@{ uri ->
        val source = uri.getQueryParameter("source")
        source?.let { "evmerel://arkadasini-getir?source=$it" }
            ?: "evmerel://arkadasini-getir"
    }),

    EASY_RETURN("easy-return", { "evmerel://easy-return" }),

    /**
     * The token is placed into the route exactly as read from the link.
     */
    NEWPASSWORD("newpassword", parse@{ uri ->
        val token = uri.getQueryParameter("token")
        "evmerel://newpassword?token=$token"
    })

    /**
     * The semicolon ends the entry list so the members below can follow.
     */
    ;

    /**
     * Delegates to the entry's own parser, so the result depends only on the given Uri.
     */
    fun toRoute(uri: Uri): String = parser(uri)

    companion object {
        // This domain is accepted either exactly or as a subdomain suffix.
        private const val SHOP_DOMAIN = "shop.example"

        /** Whether [url] is an https page of the shop's own site (www.shop.example or another shop.example host). */
        private fun isShopUrl(url: String): Boolean {
            val parsed = Uri.parse(url)
            // The host is lowercased before comparison. A Uri with no host, such as a relative
            // one, is rejected at once.
            val host = parsed.host?.lowercase() ?: return false
            return parsed.scheme.equals("https", ignoreCase = true) && (host == SHOP_DOMAIN || host.endsWith(".$SHOP_DOMAIN"))
        }

        /**
         * Gelen host bilgisini ilgili enum değerine eşler.
         */
        fun fromHost(host: String?): DeeplinkKey? =
            entries.find { it.host.equals(host, ignoreCase = true) }
    }
}
