/*
 * Keeps a short, newest-first list of product ids in core preferences under
 * RECENTLY_VIEWED_PRODUCTS. execute reads the stored record, puts the new id in front, drops
 * repeats, caps the list at five and writes it back. remove reads the record, drops one id and
 * writes it back.
 */
package com.evmerel.session.prefs.evmerel.recentlyViewed

import com.evmerel.session.model.RecentlyViewedProducts
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase

import javax.inject.Inject
import javax.inject.Named

class SetEvmerelRecentlyViewedProductSession @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences,
) : BasicParamUseCase<SetEvmerelRecentlyViewedProductSession.Params, Boolean>() {

    data class Params(
        val recentlyViewedProducts: Int
    )

    override fun execute(params: Params): Boolean {
        val existingSet = sharedPreferences.getObject(
            key = "RECENTLY_VIEWED_PRODUCTS",
            objectClass = RecentlyViewedProducts::class.java,
            defaultValue = null,
        )
        // Newest product first, followed by the previously stored ones without duplicates
        val newList = setOf(params.recentlyViewedProducts) + (existingSet?.recentlyViewedProducts ?: emptySet())
        /**
         * take(5) keeps the first five in insertion order, so the oldest ids drop off: stored
         * [4,7,2,9,1] plus 7 gives [7,4,2,9,1], while plus 3 gives [3,4,7,2,9].
         */
        val limitedList = newList.take(5).toMutableList()

        val newMyRecentlyViewedSet = RecentlyViewedProducts(limitedList)
        sharedPreferences.putObject(
            key = "RECENTLY_VIEWED_PRODUCTS",
            value = newMyRecentlyViewedSet
        )
        /**
         * Returns true on every call.
         */
        return true
    }

    fun remove(product: Int) {
        val existingSet = sharedPreferences.getObject(
            key = "RECENTLY_VIEWED_PRODUCTS",
            objectClass = RecentlyViewedProducts::class.java,
            defaultValue = null
        )
        // Removing an absent id leaves the set unchanged, and with nothing stored an empty record
        // is still written.
        val newSet = (existingSet?.recentlyViewedProducts ?: emptySet()).toMutableSet().apply { remove(product) }
        val limitedList = newSet.take(5).toMutableList()

        sharedPreferences.putObject("RECENTLY_VIEWED_PRODUCTS", RecentlyViewedProducts(limitedList))
    }
}
