/*
 * Reads the app's remote configuration through EvmerelApplication.getFirebaseRemoteConfig(): it
 * declares the key names, runs a version check, and exposes one getter per feature flag or text.
 * The version check runs fetch, then activate, then compares the minimum version strings for the
 * build's distribution type against a version name written in code. It then reports exactly one
 * outcome to a listener: forced update, optional update, or app available. Most getters return a
 * hard-coded default when the config getter returns null, and the rest read the config directly.
 * The single mutable field lives on this singleton and is shared by the whole process.
 */
package com.telnedex.evmerel.utils

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.telnedex.evmerel.EvmerelApplication

object RemoteConfigUtil {
    /**
     * Cache expiration in seconds used when fetching [FirebaseRemoteConfig].
     */
    private const val CACHE_EXPIRATION: Long = 600
    /**
     * Key for [FirebaseRemoteConfig] for autocomplete module.
     */
    const val KEY_AUTOCOMPLETE_ACTIVE = "autocomplete_active"
    /**
     * Key for [FirebaseRemoteConfig] for autocomplete module.
     */
    const val KEY_AUTOCOMPLETE_URL = "autocomplete_url"
    /**
     * Read only in the branch of checkForUpdate where neither a forced nor an optional update
     * applies.
     */
    const val KEY_APP_VERSION_TEST = "version_update_newdesign_test"
    const val KEY_APP_VERSION_TEST_SOFT = "soft"
    const val KEY_APP_VERSION_TEST_FORCE = "force"

    /**
     * Key for [FirebaseRemoteConfig] for forcing the user to update the app.
     */
    const val KEY_FORCE_UPDATE_MIN_VERSION_HUAWEI: String = "huawei_min_app_version_mandatory"
    /**
     * Read by isForceUpdateRequired only when the distribution type is GOOGLE_SERVICES. For every
     * other distribution type the _HUAWEI key above is read instead.
     */
    const val KEY_FORCE_UPDATE_MIN_VERSION = "min_app_version_mandatory"

    /**
     * Key for [FirebaseRemoteConfig] for optional message.
     */
    const val KEY_OPTIONAL_UPDATE_MESSAGE = "optional_update_message"

    /**
     * Key for [FirebaseRemoteConfig] for forcing the user to update the app.
     */
    const val KEY_FORCE_UPDATE_MESSAGE = "mandatory_update_message"

    /**
     * Key for [FirebaseRemoteConfig]. It will prompt the user to update the app if there is a new version available in app
     * stores.
     */
    const val KEY_OPTIONAL_UPDATE_MIN_VERSION_HUAWEI: String = "huawei_min_app_version_optional"

    /**
     * Key for [FirebaseRemoteConfig]. It will prompt the user to update the app if there is a new version available in app
     * stores.
     */
    const val KEY_OPTIONAL_UPDATE_MIN_VERSION = "min_app_version_optional"

    /**
     * Key for [FirebaseRemoteConfig] for evmerel app store url.
     */
    const val KEY_STORE_URL_HUAWEI: String = "huawei_store_link"

    /**
     * Key for [FirebaseRemoteConfig] for evmerel app store url.
     */
    const val KEY_STORE_URL: String = "store_link"

    /**
     * Key for [FirebaseRemoteConfig] for icon list.
     */
    const val KEY_ICON_LIST: String = "icon_list"
    /**
     * Mutable state on the singleton, so it keeps its value for the life of the process and is
     * visible to every caller. No method in this object reads or writes it.
     */
    var isOptionalUpdateDialogShowed: Boolean = false

    /**
     * Key for [FirebaseRemoteConfig] for visilabs module.
     */
    const val KEY_SHOW_ALL_VISILABS_FEATURES: String = "visilabs_active"

    /**
     * Read by visilabsLastVisited, which returns true when the config getter returns null.
     */
    const val KEY_SHOW_VISILABS_LAST_VISITED = "visilabs_last_visited"

    /**
     * Key for [FirebaseRemoteConfig] for favorite module.
     */
    const val KEY_FAVORITE_IS_ACTIVE: String = "favorite_isActive"

    /**
     * Key for [FirebaseRemoteConfig] for search module.
     */
    const val KEY_SEARCH_IS_ACTIVE: String = "search_isActive"

    /**
     * Read by showPayAtDoor, which returns false when the config getter returns null.
     */
    const val KEY_SHOW_PAY_AT_DOOR = "show_pay_at_door"

    const val KEY_SHOW_CAR_SERVICE = "show_car_service"

    const val KEY_SHOW_FAST_DELIVERY = "show_fast_delivery"

    const val KEY_SHOW_STANDARD_DELIVERY = "show_standard_delivery"

    const val KEY_SHOW_PRICE_FILTER = "show_price_filter"

    const val KEY_SHOW_SAME_DAY_SHIPPING = "same_day_delivery_selection"

    /**
     * Read by showInstallmentAsList, which does not check the config getter for null.
     */
    const val KEY_SHOW_INSTALLMENT_AS_LIST = "show_instalments_as_list"

    const val KEY_HOME_SHOW_POPULAR_LIST: String = "home_show_popular_list"

    const val KEY_HOME_SHOW_MOST_LIKED_BRANDS: String = "home_show_most_liked_brands"

    /**
     * Read by isShowNowDiscountCode, which reads the config directly with no null fallback.
     */
    const val KEY_IS_SHOW_NOW_DISCOUNT_CODE = "isShowNowDiscountCode_android"

    const val KEY_IS_SHOW_DISCOUNT_CODE = "isShowDiscountCode_android"

    const val KEY_NOW_HOPI_PARACIK = "now_hopi_paracik"

    const val KEY_BASKET_PUBLIC_SUPPORT = "basket_public_support_suggestion"

    const val KEY_BASKET_PRE_ADDED_PRODUCTS = "basket_pre_added_products"

    const val KEY_SHOW_FAVORITE_COLLECTION = "favorite_collection_isActive"

    const val KEY_SHOW_FAVORITES_GO_TO_BASKET_DIALOG =
        "show_favorites_go_to_basket_dialog"

    const val KEY_SHOW_VISILABS_LIKE_BRANDS = "visilabs_like_brands"

    const val KEY_SHOW_VISILABS_POPULAR_LIST = "visilabs_popular_list"

    const val KEY_SHOW_VISILABS_STORY = "visilabs_story"

    /**
     * The three bunsar keys are read by getters that have no null fallback, unlike most flags in
     * this object.
     */
    const val KEY_SHOW_BUNSAR_COMBINE = "bunsar_combine"

    const val KEY_SHOW_BUNSAR_STYLE = "bunsar_style"

    const val KEY_SHOW_BUNSAR_LIKE = "bunsar_like"

    /**
     * Read by isActiveBasketFavoriteWidget, one of the property-style getters that default to
     * false.
     */
    const val KEY_IS_ACTIVE_BASKET_FAVORITE_WIDGET: String = "isActive_basket_favorite_widget"

    const val KEY_VISILABS_TAKEN_TOGETHER = "visilabs_taken_together"

    const val KEY_SHOW_BASKET_COUPON_TOAST = "show_basket_coupon_toast"

    const val KEY_PRODUCT_DETAIL_SHARE_TOP = "product_detail_top_share"

    const val KEY_PRODUCT_DETAIL_SHARE_BOTTOM = "product_detail_share"

    const val KEY_PRODUCT_DETAIL_FREE_CARGO_TOP = "product_detail_image_free_cargo"

    const val KEY_PRODUCT_DETAIL_FREE_CARGO_BOTTOM = "product_detail_free_cargo"

    const val KEY_PRODUCT_LIST_SHOW_DISCOUNT_RATE = "product_list_show_discount_rate"

    const val KEY_PRODUCT_LIST_SHOW_CARGO_FREE_BADGE = "product_list_show_cargo_free"

    const val KEY_DELIVERY_INFO_SHOW: String = "product_detail_delivery_info_show"

    const val KEY_DELIVERY_INFO_TEXT = "product_detail_delivery_info"

    const val KEY_DELIVERY_INFO_HEADER = "product_detail_delivery_info_bold"

    /**
     * Read by nowHomeHeaderDeliveryText, the only getter here that can return null.
     */
    const val KEY_NOW_HEADER_DELIVERY_TEXT = "NowHomeHeaderText"

    const val KEY_NOW_HOPI_AVAILABLE = "hopi_now_isActive"

    const val KEY_NOW_SHOW_HEADER = "now_show_header_switch"
    /**
     * Read by isLogoSwitchEvmerelA; the next key is read by isLaunchButtonA. Both return false
     * when the config getter returns null.
     */
    const val KEY_NOW_HEADER_SWITCH_AB = "now_header_switch_AB"
    const val KEY_NOW_ONBOARDING_IMAGE_AB = "now_onboarding_image_AB"

    const val KEY_NOW_SHOW_LANDING = "now_show_landing_screen"

    const val KEY_NOW_SLIDER_INTERVAL = "banner_slider_interval"

    const val KEY_NOW_SO_FAR = "now_location_so_far"

    const val KEY_NOW_DELIVERY_DURATION = "now_delivery_duration"

    const val KEY_SHOW_VISILABS_SELECTION_BRAND_PRODUCTS = "visilabs_brand_products"

    const val KEY_SHOW_NOTICE_ORDER_LIST = "orderlist_warning"

    const val KEY_SORT_OPTION_RECOMMENDED = "sort_option_recommended"

    const val KEY_SORT_OPTION_NEW = "sort_option_new"

    const val KEY_SORT_OPTION_EXPENSIVE = "sort_option_expensive"

    const val KEY_SORT_OPTION_CHEAP = "sort_option_cheap"

    const val KEY_SORT_OPTION_DISCOUNT = "sort_option_discount"

    const val KEY_SORT_OPTION_SOLD = "sort_option_sold"

    const val KEY_HOPI_LOGIN_DESC = "hopi_login_desc"

    const val KEY_HOPI_CAMPAIGNLIST_TITLE = "hopi_campaignlist_title"

    /**
     * Read by getSslPinningIsActive straight from the config, with no null fallback.
     */
    const val KEY_SSL_PINNING_IS_ACTIVE = "ssl_pinning_active"


    /**
     * Fetches {@link FirebaseRemoteConfig} and checks for the required and available version.
     *
     * @param activity
     * The reference of the Activity.
     */
    fun checkApplicationVersion(
        activity: Activity,
        checkApplicationVersionListener: CheckApplicationVersionListener?
    ) {
        // Asks for values no older than CACHE_EXPIRATION seconds (600, so ten minutes). The
        // listener is tied to the activity, and the Tasks API drops activity-scoped listeners when
        // that activity stops, so a check started just before the screen leaves may never report.
        // A failed fetch reports nothing: no listener method is called.
        EvmerelApplication.getFirebaseRemoteConfig().fetch(CACHE_EXPIRATION)
            .addOnCompleteListener(activity) { task: Task<Void> ->
                if (task.isSuccessful) {
                    // Activation makes the fetched values visible to the getString and getBoolean
                    // reads that follow once it completes.
                    EvmerelApplication.getFirebaseRemoteConfig().activate()
                        .addOnCompleteListener(activity) {
                            // Runs whenever activation finishes, whether or not it succeeded, so
                            // the reads below may see previously activated values.
                            checkForUpdate(checkApplicationVersionListener)
                        }
                }
            }
    }

    /**
     * Checks the forced case before the optional one, so only one listener method fires per call.
     * A null listener makes the whole check silent, though the config is still read.
     */
    private fun checkForUpdate(checkApplicationVersionListener: CheckApplicationVersionListener?) {
        // Forced takes priority. If both minimum versions are above the version in code, only
        // onForceUpdateRequired fires and the optional message is never read.
        if (isForceUpdateRequired()) {
            // Both update callbacks take the store link from KEY_STORE_URL, whatever the
            // distribution type.
            checkApplicationVersionListener?.onForceUpdateRequired(
                EvmerelApplication.getFirebaseRemoteConfig().getString(KEY_FORCE_UPDATE_MESSAGE),
                EvmerelApplication.getFirebaseRemoteConfig().getString(KEY_STORE_URL)
            )
        } else if (isNewVersionFound()) {
            // Reached only when isForceUpdateRequired returned false.
            checkApplicationVersionListener?.onNewVersionFound(
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getString(KEY_OPTIONAL_UPDATE_MESSAGE),
                EvmerelApplication.getFirebaseRemoteConfig().getString(KEY_STORE_URL)
            )
        } else {
            val label = EvmerelApplication.getFirebaseRemoteConfig()
                .getString(KEY_APP_VERSION_TEST)
            val isValid = label.isNotEmpty()
            // Called when neither minimum version is greater than the version name in code.
            checkApplicationVersionListener?.onAppAvailable()
        }
    }

    /**
     * Check if an update is available.
     *
     * @return
     * Return the result of the
     * [RemoteConfigUtil.compareVersionNames] method.
     * @see RemoteConfigUtil.compareVersionNames
     */
    private fun isForceUpdateRequired(): Boolean {
        // Any distribution type other than GOOGLE_SERVICES selects the _HUAWEI key, so a new
        // DistributeType value falls into that branch by default.
        val oldVersion: String = if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) != DistributeType.GOOGLE_SERVICES) {
            EvmerelApplication.getFirebaseRemoteConfig()
                .getString(KEY_FORCE_UPDATE_MIN_VERSION_HUAWEI)
        } else {
            EvmerelApplication.getFirebaseRemoteConfig()
                .getString(KEY_FORCE_UPDATE_MIN_VERSION)
        }
        // Returns true only when the remote minimum is strictly greater. Example: remote "7.1.0"
        // against "7.0.4" gives parts 7=7, then 1>0, so compareVersionNames returns 1 and the
        // update is forced. Remote "7.0.4" returns 0, and "6.9" returns -1; both give false.
        return compareVersionNames(
            oldVersion,
            "7.0.4"
        ) == 1
    }

    /**
     * Check for the new available version.
     *
     * @return
     * Return the result of the
     * [RemoteConfigUtil.compareVersionNames] method.
     * @see RemoteConfigUtil.compareVersionNames
     */
    private fun isNewVersionFound(): Boolean {
        // Same distribution-type choice as isForceUpdateRequired, but the keys name the optional
        // minimum.
        val oldVersion: String = if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) != DistributeType.GOOGLE_SERVICES) {
            EvmerelApplication.getFirebaseRemoteConfig()
                .getString(KEY_OPTIONAL_UPDATE_MIN_VERSION_HUAWEI)
        } else {
            EvmerelApplication.getFirebaseRemoteConfig()
                .getString(KEY_OPTIONAL_UPDATE_MIN_VERSION)
        }
        // Uses the same strictly-greater test against the same version name. Example: remote
        // "7.0.5" against "7.0.4" differs at the third part, 5>4, so the result is 1 and
        // onNewVersionFound fires, provided the forced check has already said no.
        return compareVersionNames(
            oldVersion,
            "7.0.4"
        ) == 1
    }

    /**
     * Comparing two version names.
     *
     * @param minAppVersion
     * The type of the value is [String] and support only <i>x.y.z</i> notation.
     * @param currentVersion
     * The type of the value is [String] and support only <i>x.y.z</i> notation.
     * @return result value will be <b>-1 if <i>currentVersion</i> is grather
     * than <i>minAppVersion;</i> <b>1</strong> if <i>minAppVersion</i>
     * is grather than <i>currentVersion</i></b></b> and <b>0 for both equal</b>
    </i> */
    fun compareVersionNames(minAppVersion: String, currentVersion: String): Int {
        // Splits on the literal dot (Kotlin split takes a plain string, not a regex). Every part
        // compared below must parse as an Int, or Integer.valueOf throws NumberFormatException out
        // of this method and out of the task listener.
        val oldNumbers: Array<String> =
            minAppVersion.split(".").toTypedArray()
        val thisNumbers: Array<String> =
            currentVersion.split(".").toTypedArray()
        // Only the shared prefix is compared part by part. Parts beyond the shorter array are
        // never parsed, so "7.x" against "8" returns -1 without touching "x".
        val maxIndex: Int = Math.min(oldNumbers.size, thisNumbers.size)
        var result: Int = 0
        // The first unequal numeric part decides the result and stops the loop. Parts are compared
        // as numbers, not text, so "7.10" is greater than "7.9" because 10>9.
        for (i in 0 until maxIndex) {
            var oldVersionPart: Int = Integer.valueOf(oldNumbers.get(i))
            var thisVersionPart: Int = Integer.valueOf(thisNumbers.get(i))
            if (oldVersionPart < thisVersionPart) {
                result = -1
                break
            } else if (oldVersionPart > thisVersionPart) {
                result = 1
                break
            }
        }
        // If versions are the same so far, but they have different length...
        if (result == 0 && oldNumbers.size != thisNumbers.size) {
            // The longer name wins regardless of its extra parts' values. Example: ("7.0.0",
            // "7.0") compares 7=7 and 0=0, then lengths 3>2, so the result is 1. ("7.0", "7.0.4")
            // gives -1.
            result = if (oldNumbers.size > thisNumbers.size) 1 else -1
        }
        // Returns 0 only when every part matches and both names have the same number of parts,
        // such as ("7.0.4", "7.0.4").
        return result
    }

    /**
     * Exposed to Java as a static getter. When the config getter returns null, the built-in schema
     * address above is returned; otherwise the remote string replaces it entirely.
     */
    @JvmStatic
    val autocompleteUrl: String
        get() {
            var autoCompleteUrl: String =
                "https://api.tr.primewidgets.com/schemas/" //NON-NLS
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                autoCompleteUrl = EvmerelApplication.getFirebaseRemoteConfig()
                    .getString(KEY_AUTOCOMPLETE_URL)
            }
            return autoCompleteUrl
        }

    /**
     * Defaults to true only when the config getter returns null. Once a config exists, its
     * getBoolean value decides, including when the key is absent.
     */
    val isAutocompleteActive: Boolean
        get() {
            var isAutocompleteActive: Boolean = true
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                isAutocompleteActive =
                    EvmerelApplication.getFirebaseRemoteConfig()
                        .getBoolean(KEY_AUTOCOMPLETE_ACTIVE)
            }
            return isAutocompleteActive
        }

    /**
     * Same pattern as isAutocompleteActive: true without a config, otherwise the
     * KEY_FAVORITE_IS_ACTIVE value.
     */
    val isActiveFavorite: Boolean
        get() {
            var isActiveFavorite: Boolean = true
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                isActiveFavorite =
                    EvmerelApplication.getFirebaseRemoteConfig()
                        .getBoolean(KEY_FAVORITE_IS_ACTIVE)
            }
            return isActiveFavorite
        }

    /**
     * Unlike the neighbouring flags, it defaults to false when there is no config.
     */
    val isActiveBasketFavoriteWidget: Boolean
        get() {
            var isActiveBasketFavoriteWidget: Boolean = false
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                isActiveBasketFavoriteWidget =
                    EvmerelApplication.getFirebaseRemoteConfig()
                        .getBoolean(KEY_IS_ACTIVE_BASKET_FAVORITE_WIDGET)
            }
            return isActiveBasketFavoriteWidget
        }

    /**
     * True without a config, otherwise the KEY_SEARCH_IS_ACTIVE value.
     */
    val isActiveSearch: Boolean
        get() {
            var isActiveSearch: Boolean = true
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                isActiveSearch =
                    EvmerelApplication.getFirebaseRemoteConfig()
                        .getBoolean(KEY_SEARCH_IS_ACTIVE)
            }
            return isActiveSearch
        }

    /**
     * The delivery and payment options from here down to showSameDayShiping all default to false
     * when there is no config, so they stay hidden.
     */
    fun showPayAtDoor(): Boolean {
        var isShowPayAtDoor: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            isShowPayAtDoor =
                EvmerelApplication.getFirebaseRemoteConfig().getBoolean(RemoteConfigUtil.KEY_SHOW_PAY_AT_DOOR)
        }
        return isShowPayAtDoor
    }

    fun showPriceFilter(): Boolean {
        var showPriceFilter: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            showPriceFilter =
                EvmerelApplication.getFirebaseRemoteConfig().getBoolean(RemoteConfigUtil.KEY_SHOW_PRICE_FILTER)
        }
        return showPriceFilter
    }


    /**
     * False without a config, otherwise the KEY_BASKET_PRE_ADDED_PRODUCTS value.
     */
    fun isShowBasketPreAddedProducts(): Boolean {
        var isShowBasketPreAddedProducts = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            isShowBasketPreAddedProducts =
                EvmerelApplication.getFirebaseRemoteConfig().getBoolean(RemoteConfigUtil.KEY_BASKET_PRE_ADDED_PRODUCTS)
        }
        return isShowBasketPreAddedProducts
    }


    fun showCarService(): Boolean {
        var showCarService: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            showCarService =
                EvmerelApplication.getFirebaseRemoteConfig().getBoolean(RemoteConfigUtil.KEY_SHOW_CAR_SERVICE)
        }
        return showCarService
    }

    fun showFastDelivery(): Boolean {
        var showFastDelivery: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            showFastDelivery =
                EvmerelApplication.getFirebaseRemoteConfig().getBoolean(RemoteConfigUtil.KEY_SHOW_FAST_DELIVERY)
        }
        return showFastDelivery
    }

    fun showStandardDelivery(): Boolean {
        var showStandardDelivery: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            showStandardDelivery =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_STANDARD_DELIVERY)
        }
        return showStandardDelivery
    }

    /**
     * Reads KEY_SHOW_SAME_DAY_SHIPPING, whose key string differs in form from the other show_
     * keys. Use the constant rather than retyping the string.
     */
    fun showSameDayShiping(): Boolean {
        var showSameDayShipping: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            showSameDayShipping =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_SAME_DAY_SHIPPING)
        }
        return showSameDayShipping
    }

    /**
     * No null check here: the value comes directly from the config getter's getBoolean.
     */
    val showInstallmentAsList: Boolean
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getBoolean(RemoteConfigUtil.KEY_SHOW_INSTALLMENT_AS_LIST)
        }

    /**
     * This and showPopularLists default to true, so the home sections show when there is no
     * config.
     */
    fun showMostLikedBrands(): Boolean {
        var showMostLikedBrands: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            showMostLikedBrands =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_HOME_SHOW_MOST_LIKED_BRANDS)
        }
        return showMostLikedBrands
    }

    fun showPopularLists(): Boolean {
        var showPopularLists: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            showPopularLists =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_HOME_SHOW_POPULAR_LIST)
        }
        return showPopularLists
    }

    @JvmStatic
    fun visilabsActive(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_ALL_VISILABS_FEATURES)
        }
        return active
    }

    fun visilabsLastVisited(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_VISILABS_LAST_VISITED)
        }
        return active
    }

    @JvmStatic
    fun visilabsLikeBrands(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_VISILABS_LIKE_BRANDS)
        }
        return active
    }

    @JvmStatic
    fun visilabsPopularList(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_VISILABS_POPULAR_LIST)
        }
        return active
    }

    @JvmStatic
    fun visilabsStory(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_VISILABS_STORY)
        }
        return active
    }

    @JvmStatic
    fun visilabsSelectionBrandProducts(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_VISILABS_SELECTION_BRAND_PRODUCTS)
        }
        return active
    }

    /**
     * Reads the config directly with no null check or hard-coded default.
     */
    val showBunsarStyle: Boolean
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getBoolean(RemoteConfigUtil.KEY_SHOW_BUNSAR_STYLE)
        }

    val showBunsarLike: Boolean
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getBoolean(RemoteConfigUtil.KEY_SHOW_BUNSAR_LIKE)
        }

    val showBunsarCombine: Boolean
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getBoolean(RemoteConfigUtil.KEY_SHOW_BUNSAR_COMBINE)
        }

    /**
     * Unlike the other visilabs getters, this one defaults to false when there is no config.
     */
    fun isVisilabsTakenTogether(): Boolean {
        var active: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_VISILABS_TAKEN_TOGETHER)
        }
        return active
    }

    /**
     * No null check; the value is taken straight from getBoolean.
     */
    val showFavoriteCollectionIsActive: Boolean
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getBoolean(RemoteConfigUtil.KEY_SHOW_FAVORITE_COLLECTION)
        }

    /**
     * False without a config, so the dialog stays off until the remote value enables it.
     */
    fun showFavoritesGoToBasketDialog(): Boolean {
        var show: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            show =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_FAVORITES_GO_TO_BASKET_DIALOG)
        }
        return show
    }

    /**
     * @return Whether home page Paracik icon and info popup icon should be visible
     */
    fun isShowNowHopiParacik(): Boolean {
        // False without a config, so both icons stay hidden.
        var isShow: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            isShow =
                EvmerelApplication.getFirebaseRemoteConfig().getBoolean(RemoteConfigUtil.KEY_NOW_HOPI_PARACIK)
        }
        return isShow
    }

    /**
     * This and isShowDiscountCode read the config directly, with no null fallback.
     */
    fun isShowNowDiscountCode(): Boolean {
        return EvmerelApplication.getFirebaseRemoteConfig().getBoolean(KEY_IS_SHOW_NOW_DISCOUNT_CODE)
    }

    fun isShowDiscountCode(): Boolean {
        return EvmerelApplication.getFirebaseRemoteConfig().getBoolean(KEY_IS_SHOW_DISCOUNT_CODE)
    }

    /**
     * Exposed to Java as a static getter.
     */
    @JvmStatic
    val appIconPreferences: String
        get() {
            // With no config, it returns the literal text [] instead of the KEY_ICON_LIST string.
            return if (EvmerelApplication.getFirebaseRemoteConfig() != null) EvmerelApplication.getFirebaseRemoteConfig()
                .getString(KEY_ICON_LIST) else "[]"
        }

    /**
     * False without a config.
     */
    fun showPublicSupport(): Boolean {
        var show: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            show =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_BASKET_PUBLIC_SUPPORT)
        }
        return show
    }

    /**
     * Defaults to true, so the toast shows when there is no config.
     */
    fun showBasketCouponToast(): Boolean {
        var show: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            show =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_SHOW_BASKET_COUPON_TOAST)
        }
        return show
    }

    /**
     * The product detail and product list getters from here through showProductDetailDeliveryInfo
     * all default to true when there is no config.
     */
    fun isProductDetailTopShare(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_PRODUCT_DETAIL_SHARE_TOP)
        }
        return active
    }

    fun isProductDetailBottomShare(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_PRODUCT_DETAIL_SHARE_BOTTOM)
        }
        return active
    }

    fun isProductDetailTopCargo(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_PRODUCT_DETAIL_FREE_CARGO_TOP)
        }
        return active
    }

    fun isProductDetailBottomCargo(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_PRODUCT_DETAIL_FREE_CARGO_BOTTOM)
        }
        return active
    }

    fun isShowProductDetailListDiscountRate(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_PRODUCT_LIST_SHOW_DISCOUNT_RATE)
        }
        return active
    }

    fun isShowProductDetailListCargoFreeBadge(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_PRODUCT_LIST_SHOW_CARGO_FREE_BADGE)
        }
        return active
    }

    fun showProductDetailDeliveryInfo(): Boolean {
        var active: Boolean = true
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            active =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_DELIVERY_INFO_SHOW)
        }
        return active
    }

    /**
     * Paired with deliveryInfoHeader. Each returns its built-in text only when the config getter
     * returns null; otherwise the remote string is returned as is.
     */
    val keyDeliveryInfoText: String
        get() {
            // Built-in fallback text, used only when there is no config.
            var text: String = "5 ile 10 iş günü içerisinde kargoya verilecektir."
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                text =
                    EvmerelApplication.getFirebaseRemoteConfig()
                        .getString(RemoteConfigUtil.KEY_DELIVERY_INFO_TEXT)
            }
            return text
        }

    val deliveryInfoHeader: String
        get() {
            // Built-in fallback header, used only when there is no config.
            var text: String = "Teslimat Bilgisi:"
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                text =
                    EvmerelApplication.getFirebaseRemoteConfig()
                        .getString(RemoteConfigUtil.KEY_DELIVERY_INFO_HEADER)
            }
            return text
        }

    /**
     * The only getter here that can return null. Callers get null when the config getter returns
     * null, otherwise the KEY_NOW_HEADER_DELIVERY_TEXT string.
     */
    val nowHomeHeaderDeliveryText: String?
        get() {
            var text: String? = null
            if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
                text =
                    EvmerelApplication.getFirebaseRemoteConfig()
                        .getString(RemoteConfigUtil.KEY_NOW_HEADER_DELIVERY_TEXT)
            }
            return text
        }

    /**
     * False without a config; otherwise the value of KEY_NOW_HEADER_SWITCH_AB.
     */
    fun isLogoSwitchEvmerelA(): Boolean {
        var isShow: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            isShow =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_NOW_HEADER_SWITCH_AB)
        }
        return isShow
    }

    /**
     * False without a config; otherwise the value of KEY_NOW_ONBOARDING_IMAGE_AB.
     */
    fun isLaunchButtonA(): Boolean {
        var isShow: Boolean = false
        if (EvmerelApplication.getFirebaseRemoteConfig() != null) {
            isShow =
                EvmerelApplication.getFirebaseRemoteConfig()
                    .getBoolean(RemoteConfigUtil.KEY_NOW_ONBOARDING_IMAGE_AB)
        }
        return isShow
    }

    /**
     *  [FirebaseRemoteConfig] value for the *Now* delivery duration text.
     *
     *
     * Key is [RemoteConfigUtil.KEY_NOW_DELIVERY_DURATION]
     *
     * @return the value sent by the server side.
     */
    val nowDeliveryDuration: String
        get() {
            // Reads the config directly, with no null check.
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_NOW_DELIVERY_DURATION)
        }

    /**
     * Returns the raw string for KEY_SHOW_NOTICE_ORDER_LIST, not a Boolean, despite the show
     * prefix.
     */
    val showNoticeOrderList: String
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_SHOW_NOTICE_ORDER_LIST)
        }

    /**
     * The six sort option getters return the raw remote strings with no fallback text of their
     * own.
     */
    val sortOptionRecommended: String
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_SORT_OPTION_RECOMMENDED)
        }

    val sortOptionNew: String
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_SORT_OPTION_NEW)
        }

    val sortOptionExpensive: String
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_SORT_OPTION_EXPENSIVE)
        }

    val sortOptionCheap: String
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_SORT_OPTION_CHEAP)
        }

    val sortOptionDiscount: String
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_SORT_OPTION_DISCOUNT)
        }

    val sortOptionSold: String
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_SORT_OPTION_SOLD)
        }

    /**
     * Declared as String?, but the value is returned straight from getString with no null fallback
     * in this getter.
     */
    val hopiLoginDesc: String?
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_HOPI_LOGIN_DESC)
        }

    /**
     * Same as hopiLoginDesc: a direct getString read, exposed as String?.
     */
    val hopiCampaignListTitle: String?
        get() {
            return EvmerelApplication.getFirebaseRemoteConfig()
                .getString(RemoteConfigUtil.KEY_HOPI_CAMPAIGNLIST_TITLE)
        }

    /**
     * Reads the config directly. There is no hard-coded default here, unlike most flags in this
     * object.
     */
    fun getSslPinningIsActive(): Boolean {
        return EvmerelApplication.getFirebaseRemoteConfig()
            .getBoolean(RemoteConfigUtil.KEY_SSL_PINNING_IS_ACTIVE)
    }

    /**
     * checkForUpdate calls exactly one of these methods per completed activation. None is called
     * when the fetch fails or the activity stops first. Both update callbacks receive the message
     * text and the KEY_STORE_URL value.
     */
    interface CheckApplicationVersionListener {
        fun onForceUpdateRequired(message: String, storeURL: String)
        fun onNewVersionFound(message: String, storeURL: String)
        fun onAppAvailable()
    }
}
