/*
 * Keeps the signed-in user's favorite product ids in preferences under the key FAV_LIST, as a
 * FavoriteListRevised holding Long ids. Each method first checks userSession.isLogin; when it is
 * false, the method writes nothing and returns null or false. add, addAll and remove read the
 * stored object, rebuild its ids through a set so repeats collapse, and write a new object that
 * keeps the old listId. execute always returns true.
 */
package com.evmerel.session.prefs.evmerel.favorite

import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.base.BasicUseCase

import javax.inject.Inject
import javax.inject.Named

class FavoriteProductsSession @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences,
    private val userSession: UserSession
) : BasicUseCase<Boolean>() {

    override fun execute(): Boolean = true

    /**
     * Returns null when logged out or nothing is stored; stored null products give an empty list,
     * and id 42 comes back as "42".
     */
    fun getFavoriteProducts(): FavoriteProducts? {
        if (!userSession.isLogin) return null
        return sharedPreferences.getObject(
            key = "FAV_LIST",
            objectClass = FavoriteListRevised::class.java,
            defaultValue = null
        )?.let { revised: FavoriteListRevised ->
            FavoriteProducts(revised.products?.map { it.toString() }?.toMutableList() ?: mutableListOf())
        }
    }

    fun add(productId: String) {
        if (!userSession.isLogin) return

        sharedPreferences.getObject(
            key = "FAV_LIST",
            objectClass = FavoriteListRevised::class.java,
            defaultValue = null
        ).let { oldRevised: FavoriteListRevised? ->
            val products: MutableSet<Long> = mutableSetOf()

            // The insertion-ordered set keeps old ids first and drops repeats, so adding 42 to
            // [42, 7] still stores [42, 7].
            products.addAll(oldRevised?.products ?: listOf())
            // An id that does not parse as a Long, such as "abc", is skipped, but the list is
            // still written back.
            productId.toLongOrNull()?.let {
                products.add(it)
            }

            val newRevised = FavoriteListRevised(
                listId = oldRevised?.listId,
                products = products.toMutableList()
            )
            sharedPreferences.putObject(key = "FAV_LIST", newRevised)
        }
    }

    fun addAll(favList: List<String>) {
        if (!userSession.isLogin) return

        sharedPreferences.getObject(
            key = "FAV_LIST",
            objectClass = FavoriteListRevised::class.java,
            defaultValue = null
        ).let { oldRevised: FavoriteListRevised? ->
            val products: MutableSet<Long> = mutableSetOf()

            products.addAll(oldRevised?.products ?: listOf())
            // mapNotNull drops non-numeric strings: ["5","x","7"] adds only 5 and 7.
            products.addAll(favList.mapNotNull { it.toLongOrNull() })

            val newRevised = FavoriteListRevised(
                listId = oldRevised?.listId,
                products = products.toMutableList()
            )
            sharedPreferences.putObject(key = "FAV_LIST", newRevised)
        }
    }

    fun setAll(favList: List<Long>) {
        if (!userSession.isLogin) return

        // Stored exactly as given, with no merge and no deduplication, and without reading the old
        // listId.
        val newRevised = FavoriteListRevised(products = favList.toMutableList())
        sharedPreferences.putObject(key = "FAV_LIST", newRevised)
    }

    fun remove(productId: String) {
        if (!userSession.isLogin) return

        sharedPreferences.getObject(
            key = "FAV_LIST",
            objectClass = FavoriteListRevised::class.java,
            defaultValue = null
        ).let { oldRevised: FavoriteListRevised? ->
            val products: MutableSet<Long> = mutableSetOf()

            products.addAll(oldRevised?.products ?: listOf())
            // An absent or unparseable id leaves the set unchanged, yet the object is still
            // rewritten.
            productId.toLongOrNull()?.let {
                products.remove(it)
            }

            val newRevised = FavoriteListRevised(
                listId = oldRevised?.listId,
                products = products.toMutableList()
            )
            sharedPreferences.putObject(key = "FAV_LIST", newRevised)
        }
    }

    /**
     * Compares each id in decimal string form, so "042" does not match 42; null or empty products
     * give false.
     */
    fun isFavorite(productId: String): Boolean {
        if (!userSession.isLogin) return false
        return sharedPreferences.getObject(
            key = "FAV_LIST",
            objectClass = FavoriteListRevised::class.java,
            defaultValue = null
        )?.let { revised: FavoriteListRevised ->
            revised.products.takeIf { !it.isNullOrEmpty() }?.let { products: List<Long> ->
                products.any { it.toString() == productId }
            } ?: false
        } ?: false
    }
}
