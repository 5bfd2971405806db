package com.evmerel.basket.domain

import java.util.Locale

// Keeps the stores whose district/city, address, title or description contains the query,
// compared in upper and lower case under both the Turkish and the root locale.
fun List<StoreItem?>?.getSearchQueryList(query: String): List<StoreItem?>? {
    // A null receiver yields null rather than an empty list.
    return if (this == null)
        null
    else {
        // Turkish casing maps dotted and dotless i differently from root casing, so both are
        // tried.
        val turkishLocale = Locale("tr", "TR")
        val storeList = mutableListOf<StoreItem?>()

        // An empty query matches any store with a non-null field; null stores never match.
        for (store in this) {
            val list = mutableListOf<String?>()
            list.add(store?.districtAndCity)
            list.add(store?.address)
            list.add(store?.title)
            list.add(store?.description)
            val temp = list.toMutableList()
            if (temp.any{ it != null && (
                                it.uppercase(turkishLocale).contains(query.uppercase(turkishLocale))
                                        || it.lowercase(turkishLocale)
                                    .contains(query.lowercase(turkishLocale))
                                        || it.uppercase(Locale.ROOT)
                                    .contains(query.uppercase(Locale.ROOT))
                                        || it.lowercase(Locale.ROOT)
                                    .contains(query.lowercase(Locale.ROOT)))
                    }) {
                storeList.add(store)
            }
        }
        storeList
    }
}
