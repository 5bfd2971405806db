/*
 * Writers and a few readers of single entries in the corePreferences ClientPreferences: the basket
 * total, the favorite list, a deeplink product id and two first-run flags. Each first-run flag is
 * a Get/Set pair on one key whose reader defaults to true, so it reads true until the matching
 * setter stores false. The basket and favorite writers return a fixed true, while the Int and
 * Boolean writers pass back the store's own result.
 */
package com.evmerel.session.prefs.usecase.set

import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import com.evmerel.session.prefs.usecase.base.BasicUseCase
import javax.inject.Inject
import javax.inject.Named

/** Stores the basket total (read back by UserSession.getCartTotalAmount). */
class SetBasketTotalAmountUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetBasketTotalAmountUseCase.Params, Boolean>() {
    data class Params(val price: Float)

    override fun execute(params: Params): Boolean {
        /**
         * The Float is stored as its toString text, e.g. 149.9f becomes "149.9"; from 10,000,000
         * upward, toString switches to E notation such as "1.0E7".
         */
        sharedPreferences.putString(ClientPreferences.CART_TOTAL_AMOUNT, params.price.toString())
        return true
    }
}

class SetFavoriteListUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetFavoriteListUseCase.Params, Boolean>() {
    data class Params(val favoriteList: FavoriteListRevised?)

    override fun execute(params: Params): Boolean {
        /**
         * A null favoriteList is handed to putObject as it is; the use case returns true whatever
         * putObject does.
         */
        sharedPreferences.putObject(ClientPreferences.FAV_LIST, params.favoriteList)
        return true
    }
}

/** Remembers the product a deeplink opened, to show it once the app is ready. */
class SetDeeplinkProductIdUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<Int, Boolean>() {
    /**
     * Returns putInt's result, unlike the fixed true of the basket and favorite writers.
     */
    override fun execute(params: Int): Boolean =
        sharedPreferences.putInt(ClientPreferences.PRODUCT_ID_FOR_PRODUCT_DETAIL_DEEP_LINK_URL, params)
}

/** Whether the app runs for the first time (true until SetFirstInitUseCase stores false). */
class GetFirstInitUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {
    override fun execute(): Boolean = sharedPreferences.getBooleanValue(ClientPreferences.IS_FIRST_INIT, true)
}

class SetFirstInitUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetFirstInitUseCase.Params, Boolean>() {
    data class Params(val isFirstInit: Boolean)

    /**
     * Passing false here is what makes GetFirstInitUseCase report false from then on; passing true
     * brings back the first-run answer.
     */
    override fun execute(params: Params): Boolean =
        sharedPreferences.putBoolean(ClientPreferences.IS_FIRST_INIT, params.isFirstInit)
}

/** Whether the permission (location scope) prompt has not been shown yet. */
class GetFirstInitForPermissionUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {
    override fun execute(): Boolean =
        sharedPreferences.getBooleanValue(ClientPreferences.IS_FIRST_INIT_FOR_SCOPE, true)
}

class SetFirstInitForPermissionUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetFirstInitForPermissionUseCase.Params, Boolean>() {
    data class Params(val isFirstInit: Boolean)

    /**
     * Writes IS_FIRST_INIT_FOR_SCOPE, a key separate from IS_FIRST_INIT, so the permission prompt
     * flag and the first-run flag change independently.
     */
    override fun execute(params: Params): Boolean =
        sharedPreferences.putBoolean(ClientPreferences.IS_FIRST_INIT_FOR_SCOPE, params.isFirstInit)
}
