/*
 * Reads the recently viewed products record stored under RECENTLY_VIEWED_PRODUCTS in the core
 * preferences, the same key SetEvmerelRecentlyViewedProductSession writes.
 */
package com.evmerel.session.prefs.evmerel.recentlyViewed

import com.evmerel.session.model.RecentlyViewedProducts
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicUseCase

import javax.inject.Inject
import javax.inject.Named

class GetEvmerelRecentlyViewedProductsSession @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences,
) : BasicUseCase<RecentlyViewedProducts?>() {

    /**
     * Passing null as the default means callers get null, not an empty record, when nothing has
     * been stored yet.
     */
    override fun execute(): RecentlyViewedProducts? =
        sharedPreferences.getObject(
            key = "RECENTLY_VIEWED_PRODUCTS",
            objectClass = RecentlyViewedProducts::class.java,
            defaultValue = null,
        )
}
