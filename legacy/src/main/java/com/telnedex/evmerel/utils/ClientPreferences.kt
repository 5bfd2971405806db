/*
 * Persists the app's client-side state through the key-value helpers it inherits from
 * PreferencesManager: the signed-in user, guest basket and checkout data, search histories,
 * removed basket items, survey and favorite lists, and user data-layer metrics. Scalar properties
 * each map onto one key declared in the companion object, with a fixed default in the getter.
 * Lists and model objects are stored as JSON, using Gson directly here or the inherited getObject
 * and putObject. The list helpers load the whole stored JSON, change the in-memory copy, and write
 * the whole list back. The JvmName-annotated functions near the end are extra accessor names that
 * delegate to the properties.
 */
package com.telnedex.evmerel.utils

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.Exception as ModelException
import com.telnedex.evmerel.model.FavoriteListRevised
import com.telnedex.evmerel.model.OfferItem
import com.telnedex.evmerel.model.OrderSummary
import com.telnedex.evmerel.model.SurveyListRevised
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.response.userDataLayerResponse.UserDataLayerResponse
import com.telnedex.evmerel.repository.model.SearchHistoryItem
import com.telnedex.evmerel.utils.ext.safeGet
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Objects

@Instrumented
class ClientPreferences constructor(targetContext: Context?) : PreferencesManager(targetContext) {

    /**
     * EVMEREL_USER is the only key constant that is not private, so other code can refer to the
     * stored user's key directly.
     */
    var user: User?
        get() = getObject(EVMEREL_USER, User::class.java)
        set(user) {
            putObject(EVMEREL_USER, user)
        }

    /**
     * Items are matched by variantID alone, so two items with different quantities or prices still
     * count as the same entry. Objects.equals also treats two null variantIDs as equal. The lookup
     * is a linear scan over the list.
     */
    private fun containsItem(
        item: BasketProductItem,
        basketProductItemList: List<BasketProductItem>
    ): Boolean {
        for (basketProductItem in basketProductItemList) {
            if (Objects.equals(basketProductItem.variantID, item.variantID))
                return true
        }
        return false
    }

    /**
     * Any parse failure is swallowed and gives an empty list, so corrupt JSON reads the same as no
     * data. The list returned is a fresh mutable copy. Changing it does not touch storage until it
     * is written back.
     */
    fun basketRemovedItems(): MutableList<BasketProductItem> {
        return try {
            val str = getString(BASKET_REMOVED_ITEMS_LIST, "[]")
            val productList = Gson().fromJson<MutableList<BasketProductItem>>(
                str,
                object : TypeToken<List<BasketProductItem>>() {}.type
            )
            productList ?: mutableListOf()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * Duplicates by variantID are skipped, but the list is still rewritten. The size check runs
     * after the write, so going past 50 wipes the whole key. For example, 50 stored items plus a
     * new one gives 51, which is saved and then cleared, leaving nothing. With 49 stored, the new
     * one makes 50, which is kept. Exceptions are swallowed, so a failed write leaves the previous
     * stored value in place.
     */
    fun setBasketRemovedItems(basketProductItem: BasketProductItem) {
        try {
            val basketProductItems = basketRemovedItems()
            if (!containsItem(basketProductItem, basketProductItems)) {
                basketProductItems.add(basketProductItem)
            }
            val jsonProducts = Gson().toJson(basketProductItems)
            putString(BASKET_REMOVED_ITEMS_LIST, jsonProducts)
            if (basketProductItems.count() > 50) {
                clearBasketRemovedItems()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The filter drops every entry with the given variantID, not only the first. If nothing
     * matches, the same list is written back unchanged.
     */
    fun removeBasketRemovedItem(basketProductItem: BasketProductItem) {
        try {
            val basketProductItems = basketRemovedItems()
            val newBasketProductItems = basketProductItems.filter {
                !Objects.equals(it.variantID, basketProductItem.variantID)
            }
            val jsonProducts = Gson().toJson(newBasketProductItems)
            putString(BASKET_REMOVED_ITEMS_LIST, jsonProducts)
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the stored key itself rather than writing an empty JSON array.
     */
    fun clearBasketRemovedItems() {
        clearKey(BASKET_REMOVED_ITEMS_LIST)
    }

    /**
     * A missing value becomes an empty string, and Gson returns null for empty input. The elvis
     * fallback turns that into an empty list, so a first run and a parse failure both yield an
     * empty list.
     */
    fun getSearchHistoryItems(): ArrayList<SearchHistoryItem> {
        return try {
            val str = getString("searchHistoryList") ?: ""

            val productList: ArrayList<SearchHistoryItem>? = Gson().fromJson(
                str, object : TypeToken<List<SearchHistoryItem>>() {}.type
            )
            productList ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Overwrites the whole stored list with whatever the caller passes. Unlike the now-search
     * history, there is no length cap or duplicate check here.
     */
    fun setSearchItems(historyItemList: List<SearchHistoryItem>) {
        val jsonProducts = Gson().toJson(historyItemList)
        putString("searchHistoryList", jsonProducts)
    }

    /**
     * Reads from its own key, separate from searchHistoryList. It follows the same rule: missing
     * or unparsable data gives an empty list.
     */
    fun getNowSearchHistory(): ArrayList<String> {
        return try {
            val str = getString("nowSearchHistory") ?: ""

            val productList: ArrayList<String>? = Gson().fromJson(
                str, object : TypeToken<ArrayList<String>>() {}.type
            )
            productList ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Only the first five entries of the caller's list are persisted; the rest are dropped.
     */
    fun updateNowSearchHistory(history: ArrayList<String>) {
        val jsonProducts = Gson().toJson(history.take(5))
        putString("nowSearchHistory", jsonProducts)
    }

    /**
     * New keys go to the front and the list is cut to five, so the oldest entry falls off. For
     * example, adding "f" to [a, b, c, d, e] stores [f, a, b, c, d]. Adding a key that is already
     * present returns early, so it keeps its current position rather than moving to the front.
     */
    fun addSearchKeyToNowSearchHistory(searchKey: String) {
        val nowSearchList = getNowSearchHistory()
        if (nowSearchList.contains(searchKey)) return

        nowSearchList.add(0, searchKey)
        val jsonProducts = Gson().toJson(nowSearchList.take(5))
        putString("nowSearchHistory", jsonProducts)
    }

    var firebaseToken: String?
        get() = getString(FIREBASE_TOKEN, "")
        set(token) {
            putString(FIREBASE_TOKEN, token)
        }

    /**
     * Defaults to true until something is written, so a fresh install reads as a first open.
     */
    var isFirstOpen: Boolean
        get() = getBooleanValue(IS_FIRST_OPEN, true)
        set(isFirstOpen) {
            putBoolean(IS_FIRST_OPEN, isFirstOpen)
        }

    /**
     * The "now" properties use their own keys, apart from their plain counterparts. This holds for
     * the basket token, item count, checkout info, offer and survey list, so the two sets of
     * values never overwrite each other.
     */
    var nowGuestBasketToken: String?
        get() = getString(NOW_GUEST_BASKET_TOKEN, "")
        set(guestBasketToken) {
            putString(NOW_GUEST_BASKET_TOKEN, guestBasketToken)
        }

    var guestAddress: Address?
        get() = getObject(NOW_GUEST_ADDRESS, Address::class.java)
        set(address) {
            putObject(NOW_GUEST_ADDRESS, address)
        }

    var guestBasketToken: String?
        get() = getString(GUEST_BASKET_TOKEN, "")
        set(guestBasketToken) {
            putString(GUEST_BASKET_TOKEN, guestBasketToken)
        }

    /**
     * Reads 0 when no count has been stored.
     */
    var basketItemCount: Int
        get() = getInt(BASKET_ITEM_COUNT, 0)
        set(basketItemCount) {
            putInt(BASKET_ITEM_COUNT, basketItemCount)
        }

    var nowBasketItemCount: Int
        get() = getInt(NOW_BASKET_ITEM_COUNT, 0)
        set(nowBasketItemCount) {
            putInt(NOW_BASKET_ITEM_COUNT, nowBasketItemCount)
        }

    var guestEmail: String?
        get() = getString(GUEST_EMAIL, "")
        set(guestEmail) {
            putString(GUEST_EMAIL, guestEmail)
        }

    var guestOrderCode: String?
        get() = getString(GUEST_ORDER_CODE, "")
        set(guestOrderCode) {
            putString(GUEST_ORDER_CODE, guestOrderCode)
        }

    var hopiGuid: String?
        get() = getString(HOPI_GUID, "")
        set(hopiGuid) {
            putString(HOPI_GUID, hopiGuid)
        }

    var hopiTokenId: String?
        get() = getString(HOPI_TOKEN_ID, "")
        set(tokenId) {
            putString(HOPI_TOKEN_ID, tokenId)
        }

    var hopiDesc: String?
        get() = getString(HOPI_DESC, "")
        set(desc) {
            putString(HOPI_DESC, desc)
        }

    /**
     * The explicit null default passed to getObject means an absent offer reads as null.
     */
    var hopiOffer: OfferItem?
        get() = getObject(HOPI_OFFER, OfferItem::class.java, null)
        set(offer) {
            putObject(HOPI_OFFER, offer)
        }

    var hopiNowOffer: OfferItem?
        get() = getObject(HOPI_NOW_OFFER, OfferItem::class.java, null)
        set(offer) {
            putObject(HOPI_NOW_OFFER, offer)
        }

    var checkoutInfo: CheckoutInfo?
        get() = getObject(CHECKOUT_INFO, CheckoutInfo::class.java)
        set(checkInfo) {
            putObject(CHECKOUT_INFO, checkInfo)
        }

    var nowCheckoutInfo: CheckoutInfo?
        get() = getObject(NOW_CHECKOUT_INFO, CheckoutInfo::class.java)
        set(checkInfo) {
            putObject(NOW_CHECKOUT_INFO, checkInfo)
        }

    var favoritesEnabled: Boolean
        get() = getBooleanValue(FAVORITES_ENABLED, false)
        set(favEnabled) {
            putBoolean(FAVORITES_ENABLED, favEnabled)
        }

    var isGiftCardAdded: Boolean
        get() = getBooleanValue(IS_GIFT_CARD_ADDED, false)
        set(isAdded) {
            putBoolean(IS_GIFT_CARD_ADDED, isAdded)
        }

    var giftCardCode: String?
        get() = getString(GIFT_CARD_CODE, "")
        set(giftCode) {
            putString(GIFT_CARD_CODE, giftCode)
        }

    var orderSummary: OrderSummary?
        get() = getObject(ORDER_SUMMARY, OrderSummary::class.java)
        set(orderSummary) {
            putObject(ORDER_SUMMARY, orderSummary)
        }

    /**
     * Like isMasterPassActive, isOneTimeLocationRequest, askPermission and
     * isFirstLaunchInstallReferrer, this flag reads true until it is first written.
     */
    var isPickupDisabled: Boolean
        get() = getBooleanValue(IS_PICKUP_DISABLED, true)
        set(isDisabled) {
            putBoolean(IS_PICKUP_DISABLED, isDisabled)
        }

    var deliveryTimeAsMinutes: String?
        get() = getString(DELIVERY_TIME_AS_MIN, "")
        set(delTimeAsMin) {
            putString(DELIVERY_TIME_AS_MIN, delTimeAsMin)
        }

    var isMasterPassActive: Boolean
        get() = getBooleanValue(MASTERPASS_ACTIVE, true)
        set(isActive) {
            putBoolean(MASTERPASS_ACTIVE, isActive)
        }

    var deepLinkUrl: String?
        get() = getString(DEEP_LINK_URL, "")
        set(deepLinkUrl) {
            putString(DEEP_LINK_URL, deepLinkUrl)
        }

    /**
     * Reads -1 when no product id has been stored, so callers can compare against -1 to tell
     * whether a product id was set.
     */
    var productIdForDeepLinkUrl: Int
        get() = getInt(PRODUCT_ID_FOR_PRODUCT_DETAIL_DEEP_LINK_URL, -1)
        set(productIdForDeepLinkUrl) {
            putInt(PRODUCT_ID_FOR_PRODUCT_DETAIL_DEEP_LINK_URL, productIdForDeepLinkUrl)
        }

    var isOneTimeLocationRequest: Boolean
        get() = getBooleanValue(IS_ONE_TIME_LOCATION_REQUEST, true)
        set(isActive) {
            putBoolean(IS_ONE_TIME_LOCATION_REQUEST, isActive)
        }

    var askPermission: Boolean
        get() = getBooleanValue(NOTIFICATION_PERMISSION_ASK, true)
        set(askPermission) {
            putBoolean(NOTIFICATION_PERMISSION_ASK, askPermission)
        }

    var mainRegisterPopupCounter: Int
        get() = getInt(MAIN_REGISTER_POPUP_COUNTER, 0)
        set(mainPopupCount) {
            putInt(MAIN_REGISTER_POPUP_COUNTER, mainPopupCount)
        }

    var isFirstLaunchInstallReferrer: Boolean
        get() = getBooleanValue(FirstLaunchInstallReferrer, true)
        set(appLaunch) {
            putBoolean(FirstLaunchInstallReferrer, appLaunch)
        }

    /**
     * The getter returns a new empty SurveyListRevised when nothing is stored, so callers must
     * assign the list back for a change to persist. The setter changes the passed-in object: when
     * products holds more than 50 entries, it removes just the last one before saving. For
     * example, 53 products are saved as 52.
     */
    var surveyList: SurveyListRevised
        get() {
            val list = getObject(SURVEY_LIST, SurveyListRevised::class.java)
            return list ?: SurveyListRevised()
        }
        set(surveyList) {
            if (surveyList.products.size.safeGet() > 50) {
                surveyList.products.removeLast()
            }
            putObject(SURVEY_LIST, surveyList)
        }

    /**
     * Same getter and trimming rule as surveyList, but stored under NOW_SURVEY_LIST.
     */
    var nowSurveyList: SurveyListRevised
        get() {
            val list = getObject(NOW_SURVEY_LIST, SurveyListRevised::class.java)
            return list ?: SurveyListRevised()
        }
        set(surveyList) {
            if (surveyList.products.size.safeGet() > 50) {
                surveyList.products.removeLast()
            }
            putObject(NOW_SURVEY_LIST, surveyList)
        }

    /**
     * The first user!! throws if the response has no user, before anything is written. Later
     * accesses rely on the smart cast from that check. The three numeric fields also use !!, so a
     * null there throws after the earlier string fields have already been stored, leaving a
     * partial update. The signup date is written last and is skipped in that case.
     */
    fun setUserDataLayerInfo(userDataLayerResponse: UserDataLayerResponse) {

        putString(
            UserLastTransactionDate,
            userDataLayerResponse.user!!.userLastTransactionDate
        )

        putString(
            UserLastVisitDate,
            userDataLayerResponse.user.userLastVisitDate
        )

        putString(
            UserRegisteredPlatform,
            userDataLayerResponse.user.userRegisteredPlatform
        )

        putString(
            UserLastTransactionPlatform,
            userDataLayerResponse.user.userLastTransactionPlatform
        )

        putString(
            UserLastLoginPlatform,
            userDataLayerResponse.user.userLastLoginPlatform
        )

        putString(
            UserHopiUsed,
            userDataLayerResponse.user.userHopiUsed
        )

        putString(
            UserHopiPoint,
            userDataLayerResponse.user.userHopiPoint
        )

        putString(
            UserLastVisitedCategory,
            userDataLayerResponse.user.userLastVisitedCategory
        )

        putFloat(
            UserTotalBasketAmount,
            userDataLayerResponse.user.userTotalBasketAmount!!
        )

        putInt(
            UserLifetimeOrderCount,
            userDataLayerResponse.user.userLifetimeOrderCount!!
        )

        putFloat(
            UserAverageOrderValue,
            userDataLayerResponse.user.userAverageOrderValue!!
        )

        putString(
            USER_SIGNUP_DATE,
            userDataLayerResponse.user.userSignupDate
        )
    }


    /**
     * The setter's !! throws on null, so the stored value can only be replaced, never removed,
     * through this property.
     */
    var userTotalBasketAmount: Float?
        get() = getFloat(UserTotalBasketAmount)
        set(userTotalBasketAmount) {
            putFloat(UserTotalBasketAmount, userTotalBasketAmount!!)
        }

    /**
     * orEmpty turns a missing value into an empty string. The other non-null data-layer getters
     * below follow the same rule.
     */
    val userHopiPoint: String
        get() = getString(UserHopiPoint).orEmpty()

    val userHopiUsed: String
        get() = getString(UserHopiUsed).orEmpty()

    var userAverageOrderValue: Float?
        get() = getFloat(UserAverageOrderValue)
        set(userAverageOrderValue) {
            putFloat(
                UserAverageOrderValue,
                userAverageOrderValue!!
            )
        }

    val userLastTransactionPlatform: String
        get() = getString(UserLastTransactionPlatform).orEmpty()

    val userLastLoginPlatform: String
        get() = getString(UserLastLoginPlatform).orEmpty()

    /**
     * Read-only here; the only writer of this key is setUserDataLayerInfo.
     */
    val userLifeTimeOrderCount: Int
        get() = getInt(UserLifetimeOrderCount)

    /**
     * The only data-layer string that can also be written directly, outside setUserDataLayerInfo.
     */
    var userLastVisitedCategory: String?
        get() = getString(UserLastVisitedCategory)
        set(lastVisitedCategory) {
            putString(UserLastVisitedCategory, lastVisitedCategory)
        }

    val userLastVisitDate: String
        get() = getString(UserLastVisitDate).orEmpty()

    val userRegisteredPlatform: String
        get() = getString(UserRegisteredPlatform).orEmpty()

    val userLastTransactionDate: String
        get() = getString(UserLastTransactionDate).orEmpty()

    var isDuringWorkingHours: Boolean
        get() = getBooleanValue(IS_DURING_WORKING_HOURS, false)
        set(workingHours) {
            putBoolean(IS_DURING_WORKING_HOURS, workingHours)
        }

    /**
     * The setter stores false for null, so a null from this property's getter can only come from
     * what getBooleanValue returns for the key.
     */
    var isUserFraud: Boolean?
        get() = getBooleanValue(IS_USER_FRAUD)
        set(value) {
            putBoolean(IS_USER_FRAUD, value ?: false)
        }

    /**
     * Unlike the other data-layer getters, this one is not wrapped in orEmpty and can return null.
     */
    val userSignUpDate: String?
        get() = getString(USER_SIGNUP_DATE)


    /**
     * Like the survey lists, an absent value yields a fresh empty FavoriteListRevised, and changes
     * persist only on assignment. There is no size cap here.
     */
    var favoriteList: FavoriteListRevised
        get() {
            val list = getObject(FAV_LIST, FavoriteListRevised::class.java)
            return list ?: FavoriteListRevised()
        }
        set(list) {
            putObject(FAV_LIST, list)
        }

    /**
     * Shares the default-less getInt form used by userLifeTimeOrderCount, so the unset value comes
     * from that overload.
     */
    var favoriteListIndex: Int
        get() = getInt(FAV_LIST_INDEX)
        set(listIndex) {
            putInt(FAV_LIST_INDEX, listIndex)
        }

    // Accessor forms that callers use beside the properties above. Each reads or writes the same
    // stored value as its property; the JVM names keep them apart from the property accessors.
    @JvmName("userOf") fun getUser(): User? = user
    @JvmName("guestBasketTokenOf") fun getGuestBasketToken(): String? = guestBasketToken
    @JvmName("nowGuestBasketTokenOf") fun getNowGuestBasketToken(): String? = nowGuestBasketToken
    @JvmName("guestEmailOf") fun getGuestEmail(): String? = guestEmail
    @JvmName("firebaseTokenOf") fun getFirebaseToken(): String? = firebaseToken
    @JvmName("basketItemCountOf") fun getBasketItemCount(): Int = basketItemCount
    @JvmName("nowBasketItemCountOf") fun getNowBasketItemCount(): Int = nowBasketItemCount
    @JvmName("nowBasketItemCountTo") fun setNowBasketItemCount(count: Int) { nowBasketItemCount = count }
    @JvmName("userFraudOf") fun isUserFraud(): Boolean? = isUserFraud
    @JvmName("userFraudTo") fun setUserFraud(fraud: Boolean?) { isUserFraud = fraud }
    /**
     * A second property over the same stored flag. Its accessors get distinct JVM names so they do
     * not clash with the isUserFraud() and setUserFraud functions above.
     */
    var userFraud: Boolean?
        @JvmName("userFraudValue") get() = isUserFraud
        @JvmName("userFraudValueTo") set(fraud) { isUserFraud = fraud }
    /**
     * Only the setter is renamed, because a plain setter would clash on the JVM with the one
     * generated for isDuringWorkingHours.
     */
    var duringWorkingHours: Boolean
        get() = isDuringWorkingHours
        @JvmName("duringWorkingHoursTo") set(workingHours) { isDuringWorkingHours = workingHours }
    @JvmName("productIdForDeepLinkUrlOf") fun getProductIdForDeepLinkUrl(): Int = productIdForDeepLinkUrl
    @JvmName("productIdForDeepLinkUrlTo") fun setProductIdForDeepLinkUrl(productId: Int) { productIdForDeepLinkUrl = productId }
    /**
     * For a Kotlin property named isGiftCardAdded, the JVM setter is setGiftCardAdded. That is why
     * this property's setter and the function below both carry other JVM names. setIsGiftCardAdded
     * needs none, because its name does not collide.
     */
    var giftCardAdded: Boolean
        get() = isGiftCardAdded
        @JvmName("giftCardAddedValueTo") set(added) { isGiftCardAdded = added }
    @JvmName("giftCardAddedTo") fun setGiftCardAdded(added: Boolean) { isGiftCardAdded = added }
    fun setIsGiftCardAdded(added: Boolean) { isGiftCardAdded = added }
    @JvmName("giftCardCodeOf") fun getGiftCardCode(): String? = giftCardCode
    @JvmName("giftCardCodeTo") fun setGiftCardCode(code: String?) { giftCardCode = code }
    @JvmName("hopiGuidOf") fun getHopiGuid(): String? = hopiGuid
    @JvmName("hopiGuidTo") fun setHopiGuid(guid: String?) { hopiGuid = guid }
    @JvmName("hopiDescOf") fun getHopiDesc(): String? = hopiDesc
    @JvmName("hopiDescTo") fun setHopiDesc(desc: String?) { hopiDesc = desc }
    @JvmName("hopiNowOfferTo") fun setHopiNowOffer(offer: OfferItem?) { hopiNowOffer = offer }
    @JvmName("checkoutInfoOf") fun getCheckoutInfo(): CheckoutInfo? = checkoutInfo
    @JvmName("checkoutInfoTo") fun setCheckoutInfo(info: CheckoutInfo?) { checkoutInfo = info }
    @JvmName("nowCheckoutInfoOf") fun getNowCheckoutInfo(): CheckoutInfo? = nowCheckoutInfo
    @JvmName("orderSummaryTo") fun setOrderSummary(summary: OrderSummary?) { orderSummary = summary }
    @JvmName("pickupDisabledOf") fun isPickupDisabled(): Boolean = isPickupDisabled
    @JvmName("pickupDisabledTo") fun setPickupDisabled(disabled: Boolean) { isPickupDisabled = disabled }
    @JvmName("oneTimeLocationRequestTo") fun setOneTimeLocationRequest(request: Boolean) { isOneTimeLocationRequest = request }
    @JvmName("askPermissionTo") fun setAskPermission(ask: Boolean) { askPermission = ask }
    @JvmName("guestAddressTo") fun setGuestAddress(address: Address?) { guestAddress = address }
    @JvmName("nowSurveyListOf") fun getNowSurveyList(): SurveyListRevised = nowSurveyList
    @JvmName("nowSurveyListTo") fun setNowSurveyList(list: SurveyListRevised) { nowSurveyList = list }
    @JvmName("favoriteListOf") fun getFavoriteList(): FavoriteListRevised = favoriteList
    @JvmName("favoriteListTo") fun setFavoriteList(list: FavoriteListRevised) { favoriteList = list }
    @JvmName("favoriteListIndexOf") fun getFavoriteListIndex(): Int = favoriteListIndex
    /**
     * Each access re-reads and re-parses the stored JSON; nothing is cached between calls.
     */
    val searchHistoryItems: ArrayList<SearchHistoryItem>
        @JvmName("searchHistoryItemsValue") get() = getSearchHistoryItems()
    /**
     * Assigning replaces the whole stored history through setSearchItems, with no cap or duplicate
     * check.
     */
    var searchItems: List<SearchHistoryItem>
        get() = getSearchHistoryItems()
        @JvmName("searchItemsValueTo") set(items) { setSearchItems(items) }
    val nowSearchHistory: ArrayList<String>
        @JvmName("nowSearchHistoryValue") get() = getNowSearchHistory()

    /**
     * These strings are the keys actually stored on the device. Changing one makes existing stored
     * values unreachable under the new key, so each string must stay exactly as written, whatever
     * its case or spelling.
     */
    companion object {
        const val EVMEREL_USER = "EVMEREL_USER"

        private const val BASKET_REMOVED_ITEMS_LIST = "BASKET_REMOVED_ITEMS_LIST"
        private const val IS_FIRST_OPEN = "IS_FIRST_OPEN"
        private const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
        private const val NOW_GUEST_BASKET_TOKEN = "NOW_GUEST_BASKET_TOKEN"
        private const val GUEST_BASKET_TOKEN = "GUEST_BASKET_TOKEN"
        private const val GUEST_EMAIL = "GUEST_EMAIL"
        private const val GUEST_ORDER_CODE = "GUEST_ORDER_CODE"
        private const val HOPI_GUID = "HOPI_GUID"
        private const val HOPI_TOKEN_ID = "HOPI_TOKEN_ID"
        private const val HOPI_DESC = "HOPI_DESC"
        private const val HOPI_OFFER = "HOPI_OFFER"
        private const val HOPI_NOW_OFFER = "HOPI_NOW_OFFER"
        private const val CHECKOUT_INFO = "CHECKOUT_INFO"
        private const val NOW_CHECKOUT_INFO = "NOW_CHECKOUT_INFO"
        private const val FAVORITES_ENABLED = "FAVORITES_ENABLED"
        private const val GIFT_CARD_CODE = "GIFT_CARD_CODE"
        private const val IS_GIFT_CARD_ADDED = "IS_GIFT_CARD_ADDED"
        private const val ORDER_SUMMARY = "ORDER_SUMMARY"
        private const val IS_PICKUP_DISABLED = "IS_PICKUP_DISABLED"
        private const val DELIVERY_TIME_AS_MIN = "DELIVERY_TIME_AS_MIN"
        private const val BASKET_ITEM_COUNT = "BASKET_ITEM_COUNT"
        private const val NOW_BASKET_ITEM_COUNT = "NOW_BASKET_ITEM_COUNT"
        private const val MASTERPASS_ACTIVE = "MASTERPASS_ACTIVE"
        private const val DEEP_LINK_URL = "DEEP_LINK_URL"
        private const val PRODUCT_ID_FOR_PRODUCT_DETAIL_DEEP_LINK_URL =
            "PRODUCT_ID_FOR_PRODUCT_DETAIL_DEEP_LINK_URL"
        // Some keys, like this one and the fraud and signup keys, use lowercase strings unlike
        // their constant names. Lookups depend on the string, not the constant's name.
        private const val IS_ONE_TIME_LOCATION_REQUEST = "is_one_time_location_request"

        private const val NOTIFICATION_PERMISSION_ASK = "NOTIFICATION_PERMISSON_ASK"
        private const val NOW_GUEST_ADDRESS = "NOW_GUEST_ADDRESS"
        // The stored string differs from the constant's name. Only the string decides which stored
        // value the counter reads and writes.
        private const val MAIN_REGISTER_POPUP_COUNTER = "MAIN_REGISTER_PAGE_COUNTER"
        private const val FirstLaunchInstallReferrer = "First_Launch_Install_Referrer"
        private const val SURVEY_LIST = "SURVEY_LIST"
        private const val NOW_SURVEY_LIST = "NOW_SURVEY_LIST"
        private const val IS_DURING_WORKING_HOURS = "IS_DURING_WORKING_HOURS"
        private const val IS_USER_FRAUD = "is_user_fraud"
        private const val USER_SIGNUP_DATE = "user_signup_date"

        private const val FAV_LIST = "FAV_LIST"
        private const val FAV_LIST_INDEX = "FAV_LIST_INDEX"

        //region DataLayer properties
        private const val UserLastTransactionDate = "User_Last_Transaction_Date"
        private const val UserLastVisitDate = "User_Last_Visit_Date"
        private const val UserRegisteredPlatform = "User_Registered_Platform"
        private const val UserLastTransactionPlatform = "User_Last_Transaction_Platform"
        private const val UserLastLoginPlatform = "User_Last_Login_Platform"
        private const val UserHopiUsed = "User_Hopi_Used"
        private const val UserHopiPoint = "User_Hopi_Point"
        private const val UserLastVisitedCategory = "User_Last_Visited_Category"
        private const val UserTotalBasketAmount = "User_Total_Basket_Amount"
        private const val UserLifetimeOrderCount = "User_Lifetime_Order_Count"
        // The key's spelling is part of the stored data, and both setUserDataLayerInfo and
        // userAverageOrderValue go through this constant, so they always agree.
        private const val UserAverageOrderValue = "User_Avarage_Order_Value"
    }
}
