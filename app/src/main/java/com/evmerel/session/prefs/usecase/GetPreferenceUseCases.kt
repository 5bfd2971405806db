/*
 * Use cases that each read or write one entry of the corePreferences ClientPreferences, exposed as
 * BasicUseCase or BasicParamUseCase so callers just invoke them. Readers turn a missing entry into
 * a fixed fallback: null for most stored objects, an empty string for text, or the default passed
 * to getInt and getBooleanValue. The token readers combine two entries and prefer the stored
 * user's ids over the guest basket tokens. SetNowGuestAddressUseCase and
 * SetRecentlyViewedProductUseCase return true whatever putObject does, while
 * SetOnGiftJourneyUseCase hands back putBoolean's own result.
 */
package com.evmerel.session.prefs.usecase

import com.evmerel.session.model.Address
import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.session.model.OfferItemDto
import com.evmerel.session.model.RecentlyViewedProducts
import com.evmerel.session.model.SearchHistory
import com.evmerel.session.model.User
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicParamUseCase
import com.evmerel.session.prefs.usecase.base.BasicUseCase
import javax.inject.Inject
import javax.inject.Named

/*
 * Readers and writers of single preference values; each key is the one its setter writes
 * (ClientPreferences lists them).
 */

/** The stored user, null when nobody is logged in. */
class GetUserUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<User?>() {
    override fun execute(): User? = sharedPreferences.getObject(ClientPreferences.EVMEREL_USER, User::class.java)
}

/** Whether a user is logged in. */
class GetUserLoginUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {
    /**
     * Logged in means only that a User object can be read back under EVMEREL_USER; its guid and
     * other fields are not checked, so a stored user with an empty guid still counts.
     */
    override fun execute(): Boolean =
        sharedPreferences.getObject(ClientPreferences.EVMEREL_USER, User::class.java) != null
}

/** The basket token: the user's guid when logged in, else the guest basket token ("" if none). */
class GetTokenUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<String>() {
    /**
     * An empty guid is treated like no user: takeIf turns it into null and the guest token is used
     * instead. For example, a stored user whose guid is empty plus a guest token "g1" gives "g1";
     * with neither, orEmpty gives an empty string.
     */
    override fun execute(): String =
        sharedPreferences.getObject(ClientPreferences.EVMEREL_USER, User::class.java)?.guid?.takeIf { it.isNotEmpty() }
            ?: sharedPreferences.getString(ClientPreferences.GUEST_BASKET_TOKEN).orEmpty()
}

/** The Now basket token: the user's Now guid when logged in, else the Now guest token ("" if none). */
class GetNowTokenUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<String>() {
    /**
     * Same fallback as GetTokenUseCase, but on nowGuid and NOW_GUEST_BASKET_TOKEN, so each basket
     * reads its own pair of entries.
     */
    override fun execute(): String =
        sharedPreferences.getObject(ClientPreferences.EVMEREL_USER, User::class.java)?.nowGuid?.takeIf { it.isNotEmpty() }
            ?: sharedPreferences.getString(ClientPreferences.NOW_GUEST_BASKET_TOKEN).orEmpty()
}

/**
 * Returns the stored Firebase token, or an empty string when none has been stored.
 */
class GetFirebaseTokenUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<String>() {
    override fun execute(): String = sharedPreferences.getString(ClientPreferences.FIREBASE_TOKEN).orEmpty()
}

/** The backend environment picked in the test tool ("" for the default one). */
class GetEnvironmentSelectionUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<String>() {
    override fun execute(): String = sharedPreferences.getString(ClientPreferences.ENVIRONMENT_SELECTION).orEmpty()
}

/** The delivery address a guest picked for Now, null if none. */
class GetNowGuestAddress @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Address?>() {
    override fun execute(): Address? =
        sharedPreferences.getObject(ClientPreferences.NOW_GUEST_ADDRESS_DTO, Address::class.java)
}

/** Stores (or, with null, forgets) the guest's Now delivery address. */
class SetNowGuestAddressUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetNowGuestAddressUseCase.Params, Boolean>() {
    data class Params(val address: Address?)

    override fun execute(params: Params): Boolean {
        /**
         * The result of putObject is not inspected, so the use case returns true whatever the
         * store did.
         */
        sharedPreferences.putObject(ClientPreferences.NOW_GUEST_ADDRESS_DTO, params.address)
        return true
    }
}

/**
 * Reads the offer stored under HOPI_OFFER; null when nothing is stored there.
 */
class GetHopiInfoUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<OfferItemDto?>() {
    override fun execute(): OfferItemDto? =
        sharedPreferences.getObject(ClientPreferences.HOPI_OFFER, OfferItemDto::class.java)
}

/**
 * Counterpart of GetHopiInfoUseCase for Now, reading HOPI_NOW_OFFER_DTO into the same OfferItemDto
 * type.
 */
class GetNowHopiInfoUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<OfferItemDto?>() {
    override fun execute(): OfferItemDto? =
        sharedPreferences.getObject(ClientPreferences.HOPI_NOW_OFFER_DTO, OfferItemDto::class.java)
}

/**
 * Reads the whole favorite list as one stored object; SetFavoriteListUseCase writes the same
 * FAV_LIST entry.
 */
class GetFavoriteListUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<FavoriteListRevised?>() {
    override fun execute(): FavoriteListRevised? =
        sharedPreferences.getObject(ClientPreferences.FAV_LIST, FavoriteListRevised::class.java)
}

/**
 * Reads the recently viewed products; null until SetRecentlyViewedProductUseCase has stored a
 * value.
 */
class GetRecentlyViewedProductsUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<RecentlyViewedProducts?>() {
    override fun execute(): RecentlyViewedProducts? =
        sharedPreferences.getObject(ClientPreferences.RECENTLY_VIEWED_PRODUCTS, RecentlyViewedProducts::class.java)
}

/**
 * Replaces the whole RECENTLY_VIEWED_PRODUCTS entry with the given object without merging it with
 * what is stored, and returns true whatever putObject does.
 */
class SetRecentlyViewedProductUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<SetRecentlyViewedProductUseCase.Params, Boolean>() {
    data class Params(val recentlyViewedProducts: RecentlyViewedProducts)

    override fun execute(params: Params): Boolean {
        sharedPreferences.putObject(ClientPreferences.RECENTLY_VIEWED_PRODUCTS, params.recentlyViewedProducts)
        return true
    }
}

/**
 * Reads the stored search history; null when nothing has been saved.
 */
class GetSearchHistoryUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<SearchHistory?>() {
    override fun execute(): SearchHistory? =
        sharedPreferences.getObject(ClientPreferences.SEARCH_HISTORY, SearchHistory::class.java)
}

/** The number of items in the basket as last stored, 0 if none. */
class GetBasketItemCountUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Int>() {
    override fun execute(): Int = sharedPreferences.getInt(ClientPreferences.BASKET_ITEM_COUNT, 0)
}

/**
 * Reports the stored working-hours flag; false when the flag was never written.
 */
class GetIsDuringWorkingHoursUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {
    override fun execute(): Boolean =
        sharedPreferences.getBooleanValue(ClientPreferences.IS_DURING_WORKING_HOURS, false)
}

/** Whether the login modal is still to be shown; true until SetShouldShowLoginModalUseCase says no. */
class GetShouldShowLoginModalUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicUseCase<Boolean>() {
    /**
     * Read through getObject with the boxed java.lang.Boolean class so that an absent entry comes
     * back as null, which the elvis turns into true; only a stored false yields false.
     */
    override fun execute(): Boolean =
        sharedPreferences.getObject(ClientPreferences.SHOULD_SHOW_LOGIN_MODAL, Boolean::class.javaObjectType) ?: true
}

class SetOnGiftJourneyUseCase @Inject constructor(
    @Named("corePreferences") private val sharedPreferences: ClientPreferences
) : BasicParamUseCase<Boolean, Boolean>() {
    /**
     * Returns putBoolean's own result rather than a fixed true, so the caller sees what the store
     * reported.
     */
    override fun execute(params: Boolean): Boolean =
        sharedPreferences.putBoolean(ClientPreferences.IS_ON_GIFT_JOURNEY, params)
}
