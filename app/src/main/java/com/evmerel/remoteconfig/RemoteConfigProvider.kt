/*
 * Answers the app's feature flags, texts, sort options and version checks from string values.
 * Every typed getter funnels through string(key), which asks the preferences for the key at that
 * moment and otherwise takes DEFAULTS. Nothing is cached, so a stored change shows on the next
 * read. RemoteConfigProvider owns the single EvmerelConfig and attaches the preferences to it in
 * init, and checkApplicationVersion checks the minimum version before the latest.
 */
package com.evmerel.remoteconfig

import android.content.Context
import android.content.SharedPreferences
import com.evmerel.remoteconfig.models.SortOption
import com.google.gson.Gson

/**
 * The app's remote configuration. There is no config service to fetch from: every key has the
 * default the app ships with (DEFAULTS), and a value stored under the key in the
 * "evmerel_remote_config" preferences (a setting, e.g. from the test tool or a run) overrides it.
 */
object RemoteConfigProvider {

    const val PREFERENCES_NAME = "evmerel_remote_config"

    /**
     * The getter is renamed on the JVM because its default name, getEvmerelConfig, would clash
     * with the function of that name below.
     */
    @get:JvmName("evmerelConfigInstance")
    val evmerelConfig: EvmerelConfig = EvmerelConfig()

    /**
     * Java and Kotlin callers share the same instance through this function.
     */
    fun getEvmerelConfig(): EvmerelConfig = evmerelConfig

    /** Reads the stored settings; until it runs, the defaults apply. */
    fun init(context: Context) {
        // Without this call, settings stays null and every read returns the DEFAULTS value;
        // MODE_PRIVATE keeps the file to this app.
        evmerelConfig.settings = context.applicationContext
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}

class EvmerelConfig internal constructor() {

    /**
     * Null until RemoteConfigProvider.init runs; internal, so only this module can attach the
     * preferences.
     */
    internal var settings: SharedPreferences? = null

    /** Set once the optional-update dialog was shown in this run, so it shows only once. */
    var isOptionalUpdateDialogShowed: Boolean = false

    /**
     * A stored value of any type is turned into text, so a stored Boolean true reads as "true". A
     * stored empty string still overrides the default, and a key absent from both yields "". For
     * example, with no settings the key cc_type gives "1".
     */
    private fun string(key: String): String =
        settings?.all?.get(key)?.toString() ?: DEFAULTS[key].orEmpty()

    /**
     * Only "true", ignoring case, gives true; an empty or unknown value gives false.
     */
    private fun boolean(key: String): Boolean = string(key).toBoolean()

    /**
     * Unparsable text gives 0, so ccType reads 1 from DEFAULTS but 0 if "abc" is stored.
     */
    private fun long(key: String): Long = string(key).toLongOrNull() ?: 0L

    /**
     * Each flag reads its key on every access, so there is no field to refresh.
     */
    val isBffActive: Boolean get() = boolean(IS_BFF_ACTIVE)
    val isPrimeWidgetBffRoutingEnabled: Boolean get() = boolean(IS_PRIME_WIDGET_BFF_ROUTING_ENABLED)
    val isVisibleHomeScreenBobo: Boolean get() = boolean(IS_VISIBLE_HOME_SCREEN_BOBO)
    val isShowLandingScreen: Boolean get() = boolean(IS_SHOW_LANDING_SCREEN)
    val isSearchActive: Boolean get() = boolean(IS_SEARCH_ACTIVE)
    val isAutocompleteActive: Boolean get() = boolean(IS_AUTOCOMPLETE_ACTIVE)
    val isMostBoughtWidgetActive: Boolean get() = boolean(IS_MOST_BOUGHT_WIDGET_ACTIVE)
    val isFavoriteWidgetActive: Boolean get() = boolean(IS_FAVORITE_WIDGET_ACTIVE)
    val isAddedEarlierWidgetActive: Boolean get() = boolean(IS_ADDED_EARLIER_WIDGET_ACTIVE)
    val isFavoriteActive: Boolean get() = boolean(IS_FAVORITE_ACTIVE)
    val isListingFomoActive: Boolean get() = boolean(IS_LISTING_FOMO_ACTIVE)
    val isDetailFomoActive: Boolean get() = boolean(IS_DETAIL_FOMO_ACTIVE)
    val isInsiderMoreBrandEnabled: Boolean get() = boolean(IS_INSIDER_MORE_BRAND_ENABLED)
    val isActiveVoiceSearch: Boolean get() = boolean(IS_ACTIVE_VOICE_SEARCH)
    val isActiveClarity: Boolean get() = boolean(IS_ACTIVE_CLARITY)
    val gifSupportActive: Boolean get() = boolean(GIF_SUPPORT_ACTIVE)
    val isActive_original_product: Boolean get() = boolean(IS_ACTIVE_ORIGINAL_PRODUCT)
    val ccType: Long get() = long(CC_TYPE)

    /** Whether the app is told to show its "there is a problem" screen instead of starting. */
    fun isThereProblem(): Boolean = boolean(IS_THERE_PROBLEM)

    /**
     * Texts default to empty, so the caller sees "" until a value is stored.
     */
    fun hopiLoginDescription(): String = string(HOPI_LOGIN_DESCRIPTION)

    fun original_product_title(): String = string(ORIGINAL_PRODUCT_TITLE)

    fun original_product_desc(): String = string(ORIGINAL_PRODUCT_DESC)

    /** The app icon list as JSON (an array of IconConfig). */
    fun getIconListJson(): String = string(ICON_LIST)

    /** Runs block only while liked brands are switched on. */
    fun ifLikeBrandsActive(block: () -> Unit) {
        if (boolean(IS_LIKE_BRANDS_ACTIVE)) block()
    }

    fun getSortOptionList(onResult: (List<SortOption>) -> Unit) {
        // The callback runs synchronously, before this method returns.
        onResult(sortOptions(SORT_OPTION_LIST))
    }

    fun getSortOptionListForReview(onResult: (List<SortOption>) -> Unit) {
        onResult(sortOptions(SORT_OPTION_LIST_FOR_REVIEW))
    }

    private fun sortOptions(key: String): List<SortOption> =
        try {
            // Gson returns null for an empty string, so an empty value ends as an empty list.
            // Malformed JSON throws a RuntimeException, which is caught below with the same
            // result. The default SORT_OPTION_LIST gives six options in order.
            Gson().fromJson(string(key), Array<SortOption>::class.java)?.toList().orEmpty()
        } catch (e: RuntimeException) {
            emptyList()
        }

    /**
     * Compares currentVersion with the minimum version (below it an update is required) and the
     * latest version (below it one is offered). Versions compare by their numeric parts:
     * 8.3.5 < 8.3.10 < 8.4.
     */
    fun checkApplicationVersion(context: Context, currentVersion: String, listener: CheckApplicationVersionListener) {
        // Attaches the preferences first when init was never called, so stored versions are
        // honoured even on an early check.
        if (settings == null) RemoteConfigProvider.init(context)
        val message = string(UPDATE_MESSAGE)
        val storeUrl = string(STORE_URL)
        when {
            // The minimum is checked first, so a version below both the minimum and the latest
            // gets only the forced update. The forced message falls back to the general update
            // message when it is empty.
            compareVersions(currentVersion, string(MIN_APP_VERSION)) < 0 ->
                listener.onForceUpdateRequired(string(FORCE_UPDATE_MESSAGE).ifEmpty { message }, storeUrl)
            // With both versions blank, as in DEFAULTS, compareVersions returns 0 twice and
            // onAppAvailable is called.
            compareVersions(currentVersion, string(LATEST_APP_VERSION)) < 0 ->
                listener.onNewVersionFound(message, storeUrl)
            else -> listener.onAppAvailable()
        }
    }

    companion object {
        const val IS_BFF_ACTIVE = "is_bff_active"
        const val IS_PRIME_WIDGET_BFF_ROUTING_ENABLED = "is_prime_widget_bff_routing_enabled"
        const val IS_VISIBLE_HOME_SCREEN_BOBO = "is_visible_home_screen_bobo"
        const val IS_SHOW_LANDING_SCREEN = "is_show_landing_screen"
        const val IS_SEARCH_ACTIVE = "is_search_active"
        const val IS_AUTOCOMPLETE_ACTIVE = "is_autocomplete_active"
        const val IS_MOST_BOUGHT_WIDGET_ACTIVE = "is_most_bought_widget_active"
        const val IS_FAVORITE_WIDGET_ACTIVE = "is_favorite_widget_active"
        const val IS_ADDED_EARLIER_WIDGET_ACTIVE = "is_added_earlier_widget_active"
        const val IS_FAVORITE_ACTIVE = "is_favorite_active"
        const val IS_LISTING_FOMO_ACTIVE = "is_listing_fomo_active"
        const val IS_DETAIL_FOMO_ACTIVE = "is_detail_fomo_active"
        const val IS_INSIDER_MORE_BRAND_ENABLED = "is_insider_more_brand_enabled"
        const val IS_ACTIVE_VOICE_SEARCH = "is_active_voice_search"
        const val IS_ACTIVE_CLARITY = "is_active_clarity"
        const val GIF_SUPPORT_ACTIVE = "gif_support_active"
        const val IS_ACTIVE_ORIGINAL_PRODUCT = "is_active_original_product"
        const val IS_LIKE_BRANDS_ACTIVE = "is_like_brands_active"
        const val IS_THERE_PROBLEM = "is_there_problem"
        const val CC_TYPE = "cc_type"
        const val HOPI_LOGIN_DESCRIPTION = "hopi_login_description"
        const val ORIGINAL_PRODUCT_TITLE = "original_product_title"
        const val ORIGINAL_PRODUCT_DESC = "original_product_desc"
        const val ICON_LIST = "icon_list"
        const val SORT_OPTION_LIST = "sort_option_list"
        const val SORT_OPTION_LIST_FOR_REVIEW = "sort_option_list_for_review"
        /**
         * The version keys hold dotted versions such as 8.3.10; an empty value turns its check
         * off.
         */
        const val MIN_APP_VERSION = "android_min_app_version"
        const val LATEST_APP_VERSION = "android_latest_app_version"
        const val UPDATE_MESSAGE = "android_update_message"
        const val FORCE_UPDATE_MESSAGE = "android_force_update_message"
        const val STORE_URL = "android_store_url"

        /** The values the app ships with. Features default on, problem and update checks off. */
        val DEFAULTS: Map<String, String> = mapOf(
            IS_BFF_ACTIVE to "false",
            IS_PRIME_WIDGET_BFF_ROUTING_ENABLED to "false",
            IS_VISIBLE_HOME_SCREEN_BOBO to "false",
            IS_SHOW_LANDING_SCREEN to "false",
            IS_SEARCH_ACTIVE to "true",
            IS_AUTOCOMPLETE_ACTIVE to "true",
            IS_MOST_BOUGHT_WIDGET_ACTIVE to "true",
            IS_FAVORITE_WIDGET_ACTIVE to "true",
            IS_ADDED_EARLIER_WIDGET_ACTIVE to "true",
            IS_FAVORITE_ACTIVE to "true",
            IS_LISTING_FOMO_ACTIVE to "false",
            IS_DETAIL_FOMO_ACTIVE to "false",
            IS_INSIDER_MORE_BRAND_ENABLED to "false",
            IS_ACTIVE_VOICE_SEARCH to "true",
            IS_ACTIVE_CLARITY to "false",
            GIF_SUPPORT_ACTIVE to "true",
            IS_ACTIVE_ORIGINAL_PRODUCT to "false",
            IS_LIKE_BRANDS_ACTIVE to "true",
            IS_THERE_PROBLEM to "false",
            CC_TYPE to "1",
            HOPI_LOGIN_DESCRIPTION to "",
            ORIGINAL_PRODUCT_TITLE to "",
            ORIGINAL_PRODUCT_DESC to "",
            ICON_LIST to "",
            SORT_OPTION_LIST to """[{"key":"Editor","text":"Önerilen Sıralama"},""" +
                """{"key":"RecentlyAdded","text":"En Yeni Ürünler"},""" +
                """{"key":"PriceIncreasing","text":"En Düşük Fiyat"},""" +
                """{"key":"PriceDecreasing","text":"En Yüksek Fiyat"},""" +
                """{"key":"Sale","text":"En Yüksek İndirim Oranı"},""" +
                """{"key":"SaleQty","text":"En Çok Satanlar"}]""",
            SORT_OPTION_LIST_FOR_REVIEW to """[{"key":"1","text":"Önerilen"},{"key":"2","text":"En Yeniler"},""" +
                """{"key":"4","text":"En Yüksek Puan"},{"key":"5","text":"En Düşük Puan"}]""",
            MIN_APP_VERSION to "",
            LATEST_APP_VERSION to "",
            UPDATE_MESSAGE to "",
            FORCE_UPDATE_MESSAGE to "",
            STORE_URL to "",
        )

        /**
         * Negative when a is older than b, 0 when equal, positive when newer. A blank b (no
         * version configured) never makes a look older.
         */
        fun compareVersions(a: String, b: String): Int {
            // The blank check applies only to b; a blank a still parses as a single 0.
            if (b.isBlank()) return 0
            // Parts are split on dots and hyphens, and a non-numeric part counts as 0, so
            // "8.4-beta" compares as 8.4.0.
            val left = a.trim().split('.', '-').map { it.toIntOrNull() ?: 0 }
            val right = b.trim().split('.', '-').map { it.toIntOrNull() ?: 0 }
            // The shorter list is padded with zeros, so 8.4 equals 8.4.0. Comparing 8.3.5 with
            // 8.3.10 stops at the third part, 5 against 10, giving a negative result.
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }
    }
}
