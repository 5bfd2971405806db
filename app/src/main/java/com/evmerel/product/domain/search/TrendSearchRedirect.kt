package com.evmerel.product.domain.search

/** Where a trend search leads, read from its url ("-ca-", "-c-", "-b-", "-m-" codes), else a search. */
sealed class TrendSearchRedirect {
    data class Campaign(val campaignId: String?) : TrendSearchRedirect()
    data class Category(val categoryId: String?) : TrendSearchRedirect()
    data class Brand(val brandId: String?) : TrendSearchRedirect()
    data class Merchant(val merchantId: String?) : TrendSearchRedirect()
    data class Search(val searchTerm: String?) : TrendSearchRedirect()
}
