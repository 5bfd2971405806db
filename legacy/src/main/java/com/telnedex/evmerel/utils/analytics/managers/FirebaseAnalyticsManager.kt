/*
 * Turns the app's tracked events into Firebase Analytics events. track takes a TrackedEvent and
 * switches on its type. It copies strings from event.params and objects such as products, baskets
 * and orders from event.paramsPlus into a new Bundle, using the keys in FirebaseKeys or Firebase's
 * own Param names. It then picks an event name, and products and basket lines become nested item
 * bundles whose category paths are spread out by addCategoriesToBundle. init must run first to set
 * mFireBase; before that the Firebase calls are skipped by the safe call, but the inherited
 * logEvent still receives every named event. SIGN_UP and LOGIN also set the user id on the shared
 * FirebaseAnalytics instance, so it outlasts that one event.
 */
package com.telnedex.evmerel.utils.analytics.managers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.EvmerelNowDelivery
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.TrackedEvent
import com.telnedex.evmerel.utils.analytics.TrackedEvent.EventType.*
import com.telnedex.evmerel.utils.analytics.TrackerProvider
import com.telnedex.evmerel.utils.ext.getDoublePrice
import com.telnedex.evmerel.utils.ext.plusOne
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetOne

/**
 * Implements the init and track overrides of TrackerProvider. Each track call builds a fresh
 * Bundle, so no field from one event can reach the next. The only state kept between calls is the
 * FirebaseAnalytics reference.
 */
class FirebaseAnalyticsManager(): TrackerProvider(2) {
    /**
     * Null until init runs. Every use goes through ?., so a track call made before init still
     * builds the bundle and passes it to logEvent, but sends nothing to Firebase. The field is
     * public and var, so outside code can replace or clear it.
     */
    var mFireBase: FirebaseAnalytics? = null

    /**
     * Banner group labels as compile-time string constants. Because they are const val, they are
     * inlined where used and can appear in when branches or annotations. track does not read any
     * of them.
     */
    object HomeBannerTypes {
        const val Hero_Banner = "Hero Banner"
        const val Sub_Category_Banners = "Sub Category Banners"
        const val CMS_Survey_Products_Banners = "CMS Survey Products Banners"
        const val Mid_Banner = "Mid Banner"
        const val Brands_Banner = "Brands Banner"
        const val Campaign_Products_Banners = "Campaign Products Banners"
        const val New_Products_Banners = "New Products Banners"
        const val Suggestions_Banners = "Suggestions Banners"
        const val CMS_Products_Banners = "CMS Products Banners"
        const val Collection_Banners = "Collection Banners"
        const val Season_Ending_Products_Banners = "Season Ending Products Banners"
        const val Special_Collection_Banners = "Special Collection Banners"
        const val Main_Category_Banners = "Main Category Banners"
    }

    /**
     * Unlike the const objects, these are plain vals. They are properties read at run time, so
     * they cannot be used where Kotlin requires a compile-time constant.
     */
    object LoginStatus {
        val Logged_In: String = "Logged In"
        val Logged_Out: String = "Logged Out"
    }

    /**
     * Each entry carries its text in value. Code that needs the text must read .value, because
     * name would give StandardLogin, not Standard Login. track copies CD_USER_LOGIN_TYPE_KEY as a
     * raw string and never checks it against these entries.
     */
    enum class LoginTypes(val value: String) {
        StandardLogin("Standard Login"),
        CheckoutLogin("Checkout Login")
    }

    /**
     * Each entry's name and its value text are set independently, so the Kotlin name says nothing
     * certain about the text. Any comparison with on-screen text has to use .value, and the texts
     * contain non-ASCII letters that must match exactly.
     */
    enum class ButtonLabels(val value: String) {
        SSS("Sorularım"),
        Orders("Siparişlerim"),
        Evaluation("Değerlendirmelerim"),
        Register("Giriş Yap"),
        Login("Üye Ol"),
        UserInfo("Kullanıcı Bilgilerim"),
        Logout("Çıkış Yap"),
        Update("Güncelle"),
        Bobo("Bobo")
    }

    /**
     * track compares CD_BRN_SECTION_KEY against EvmerelNow.value to decide whether location fields
     * are sent. Purchase events always report Evmerel.value.
     */
    enum class BnrSections(val value: String) {
        Evmerel("Evmerel"),
        EvmerelNow("Evmerel Now"),
        SelectingScreen("Seçim Ekranı")
    }

    /**
     * Two entries, ProductListNow and EvmerelNowProductListingScreen, hold the identical text
     * "Evmerel Now Product Listing Screen". Anything that records only .value therefore cannot
     * tell them apart. The texts mix English and Turkish and are case- and space-sensitive.
     */
    enum class ScreenName(val value: String) {
        EvmerelHome("Evmerel Home Screen"),
        ProductDetail("Product Detail Screen"),
        ProductList("Evmerel Product Listing Screen"),
        ProductListNow("Evmerel Now Product Listing Screen"),
        Checkout("Checkout Screen"),
        CheckoutAddressScreen("Evmerel Checkout-Address Screen"),
        TransactionScreen("Transaction Screen"),
        Basket("Evmerel Basket Screen"),
        AddressWarning("Address Warning"),
        GetAddressLocation("Get Address Location"),
        AddressChangeWarning("Address Change Warning"),
        ConfirmAddress("Confirm Address"),
        UpdateAddress("Update Address"),
        ListingAddress("Listing Address"),
        Favorites("Favorites Screen"),
        EvmerelCheckoutPaymentScreen("Evmerel Checkout-Payment Screen"),
        EvmerelNowCheckoutAddressScreen("Evmerel Now Checkout-Address Screen"),
        EvmerelNowBasketScreen("Evmerel Now Basket Screen"),
        EvmerelNowCheckoutPaymentScreen("Evmerel Now Checkout-Payment Screen"),
        EvmerelNowTransactionScreen("Evmerel Now Transaction Screen"),
        EvmerelNowDeliveryTimeScreen("Evmerel Now Delivery Time Screen"),
        EvmerelNowHomeScreen("Evmerel Now Home Screen"),
        EvmerelNowProductDetailScreen("Evmerel Now Product Detail Screen"),
        EvmerelNowProductListingScreen("Evmerel Now Product Listing Screen"),
        Login("Login Screen"),
        Register("Register Screen"),
        SavedCards("Hesabım - Kayıtlı Kartlarım"),
        Evaluations("Hesabım - Değerlendirmelerim ekranları"),
        ProductDetailEvaluation("Ürün detay - Değerlendirmeler ekranı")
    }

    /**
     * Coarser labels than ScreenName. SCREEN_TYPE_KEY reaches cd_screen_type unchanged in track,
     * so any check against these entries must compare with .value.
     */
    enum class ScreenType(val value: String) {
        ProductList("Product List"),
        ProductListNow("Product List Now"),
        ProductDetail("Product Detail"),
        Checkout("Checkout"),
        Transaction("Transaction"),
        Basket("Basket"),
        Address("Address"),
        Favorites("Favorites"),
        Login("Login"),
        Register("Register"),
        Home("Home"),
        MyAccount("My Account")
    }

    /**
     * Versions are numeric strings, not ints. DESIGN_VERSION_KEY is copied as a string into
     * cd_design_version by every branch of track except SCREEN_VIEW.
     */
    enum class DesignVersion(val value : String) {
        OLD_DESIGN("1"),
        NEW_DESIGN("2")
    }

    /**
     * Checkout step labels held as value strings. track does not refer to them.
     */
    enum class CheckoutSteps(val value : String){
        Checkout("Checkout"),
        CheckoutHopi("Checkout Hopi"),
        CheckoutAddress("Checkout Address")
    }

    /**
     * Parameter names written into the bundles. Firebase receives these strings as the parameter
     * names, so editing one renames that parameter in every event that uses it. The Kotlin name
     * and the string are independent; for example, CD_CITY holds cd_sehir and CD_HOMETOWN holds
     * cd_mahalle.
     */
    object FirebaseKeys {
        const val CD_EVENT_ACTION = "cd_event_action"
        const val CD_EVENT_LABEL = "cd_event_label"
        const val ITEMS = "items"
        const val CD_USER_ID_EVENT = "cd_user_id_event"
        const val CD_BNR_SECTION = "cd_bnr_section"
        const val DESIGN_VERSION = "cd_design_version"
        const val CD_ITEM_ID = "cd_item_id"
        const val CD_LISTING_SORT = "cd_listing_sort"
        const val CD_LISTING_FILTER = "cd_listing_filter"
        const val CD_ITEM_FULL_CATEGORY = "cd_item_full_category"
        const val CD_LOGIN_STATUS = "cd_login_status"
        const val CD_SCREEN_TYPE = "cd_screen_type"
        const val CD_USER_ID_USER = "cd_user_id_user"
        const val CD_PRODUCT_AVG_RATE = "cd_product_avg_rate"
        const val CD_PRODUCT_TOTAL_REVIEW_COUNT = "cd_product_total_review_count"
        const val CD_CART_TOTAL_PRODUCT_COUNT = "cd_cart_total_product_count"
        const val CD_USER_SIGNUP_DATE = "cd_user_signup_date"
        const val CD_MAGAZA = "cd_magaza"
        const val CD_CITY = "cd_sehir"
        const val CD_HOMETOWN = "cd_mahalle"
        const val CD_DISTRICT = "cd_ilce"
        const val CD_EVMEREL_NOW_CLICK_ELEMENT = "cd_evmerel_now_click_element"
        const val AVAILABILITY = "availability"
        const val ADD_TO_CART_PLACE = "add_to_cart_place"
        const val PROMO_PARAMS = "promoParams"
        const val CD_USER_LOGIN_TYPE = "cd_user_login_type"
        /**
         * This key breaks the cd_ prefix pattern of its neighbours. It is written only for search
         * results, together with the search term.
         */
        const val CD_SEARCH_PRODUCT_COUNT = "site_search_product_number"
        const val CD_NAVIGATION_LABEL = "cd_navigation_label"
        const val CD_EVENT_NAME = "cd_event_name"
        const val FILTER_LIST = "filter_list"
    }

    /**
     * Event names for events that track sends with its own strings rather than a
     * FirebaseAnalytics.Event constant. Several event types share USER_INTERACTION and are told
     * apart only by the cd_event_name parameter.
     */
    object FirebaseCustomEvents {
        const val BNOW_AVAILABILITY = "evmerel_now_availability"
        const val BNOW_CLICK = "evmerel_now_click"
        const val CLICKED_TRY_DIFFERENT_SIZE = "farkli_beden_deneme_click"
        const val HOPI_USED = "hopi_used"
        const val USER_INTERACTION = "user_interaction"
        const val FILTER = "filter"
    }


    /**
     * Values written under cd_event_name inside user_interaction events. BottomNavigationClick is
     * used by both BOTTOM_MENU_CLICK and CATEGORY_MENU_CLICK. The two therefore arrive with the
     * same cd_event_name and differ only in their cd_navigation_label.
     */
    object FirebaseCDEventNames {
        val BottomNavigationClick: String = "Navigasyon Menü"
        val CheckoutError: String = "Checkout Errors"
        val AddToFavorite: String = "add_to_favorites"
        val MODAL_IMPRESSION: String = "Modal Impressions"
    }

    /**
     * FirebaseAnalytics.getInstance hands back the process-wide shared instance. Calling init
     * again with another context stores that same object again and resets no state.
     */
    override fun init(context: Context) {
        mFireBase = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Spreads a category path over item_category, item_category2, item_category3 and so on, one
     * key per level. A one-element list writes only item_category, and a null or empty list writes
     * nothing. The list is modified in place, so each caller passes a fresh list made by split and
     * never reuses it.
     */
    private fun addCategoriesToBundle(bundle: Bundle, categoryList: MutableList<String>?) {
        if (categoryList?.size == 1) {
            bundle.putString("item_category", categoryList[0])
        } else if (categoryList?.size.safeGet() > 1) {
            // Trace for [A, B, C]: item_category=A is written, then A is removed, leaving [B, C].
            // forEachIndexed then sees B at index 0 and C at index 1, so it writes
            // item_category2=B and item_category3=C. That shift is why the suffix is index + 2.
            bundle.putString("item_category", categoryList?.get(0))
            categoryList?.removeAt(0)
            categoryList?.forEachIndexed { index, s ->
                bundle.putString("item_category" + (index + 2), s)
            }
        }
    }


    /**
     * Values come from two maps on the event. params is read by string key and each value passes
     * through safeGet. paramsPlus holds objects and is cast to the type each branch expects. A
     * null event returns before any bundle is built. A type with no branch falls to else, and
     * nothing is logged for it.
     */
    override fun track(event: TrackedEvent?) {
        if (event == null) return
        val bundle = Bundle()
        // Declared without an initializer, so Kotlin requires every branch of the when to assign
        // it exactly once before the final let. else sets it to null, which is the signal not to
        // log.
        val logEventName: String?
        when (event.event) {
            SIGN_UP -> {
                // The sign-up method is always "online", whatever the event carries.
                bundle.putString("method", "online")
                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )


                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                // Location fields are added only when the section equals "Evmerel Now" exactly. The
                // comparison is case-sensitive, so any other section, including a missing one,
                // leaves them out.
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }



                // setUserId and the cd_user_id_user user property are set on the FirebaseAnalytics
                // instance, not on this bundle. They stay attached to later events of every type
                // until something sets them again. USER_ID_KEY is also placed in the bundle itself
                // as cd_user_id_event.
                mFireBase?.setUserId(event.params["USER_ID_KEY"].safeGet())

                mFireBase?.setUserProperty(
                    FirebaseKeys.CD_USER_ID_USER,
                     event.params["USER_ID_KEY"].safeGet()
                )



                logEventName = FirebaseAnalytics.Event.SIGN_UP
            }

            // The same fields as SIGN_UP without the method parameter, plus cd_user_login_type
            // from CD_USER_LOGIN_TYPE_KEY. The same Evmerel Now location rule applies.
            LOGIN -> {
                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_LOGIN_TYPE,
                    event.params["CD_USER_LOGIN_TYPE_KEY"].safeGet()
                )

                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                // As in SIGN_UP, a login replaces whatever user id was set earlier on the shared
                // instance. The id is the value of USER_ID_KEY after safeGet.
                mFireBase?.setUserId(event.params["USER_ID_KEY"].safeGet())

                mFireBase?.setUserProperty(
                    FirebaseKeys.CD_USER_ID_USER,
                    event.params["USER_ID_KEY"].safeGet()
                )



                logEventName = FirebaseAnalytics.Event.LOGIN
            }
            // The promotion is described by a nested bundle wrapped in a one-element list under
            // promoParams, while section and design version sit at the top level. INDEX_KEY
            // becomes the promotion's LOCATION_ID as text, so it is never parsed.
            VIEW_PROMOTION -> {
                val regParams = Bundle()

                regParams.putString(
                    FirebaseAnalytics.Param.PROMOTION_ID,
                    event.params["PROMOTION_ID_KEY"].safeGet()
                )
                regParams.putString(
                    FirebaseAnalytics.Param.PROMOTION_NAME,
                    event.params["PROMOTION_NAME_KEY"].safeGet()
                )
                regParams.putString(
                    FirebaseAnalytics.Param.CREATIVE_NAME,
                    event.params["CREATIVE_NAME_KEY"].safeGet()
                )
                regParams.putString(
                    FirebaseAnalytics.Param.LOCATION_ID,
                    event.params["INDEX_KEY"].safeGet()
                )

                // putParcelableArrayList needs an ArrayList of Parcelable. Bundle implements
                // Parcelable, so the single promotion bundle fits as the list's only element.
                bundle.putParcelableArrayList(
                    FirebaseKeys.PROMO_PARAMS,
                    arrayListOf(regParams)
                )

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )


                logEventName = FirebaseAnalytics.Event.VIEW_PROMOTION
            }
            // Promotion id, name, creative and location are written at the top level of the event
            // bundle. Unlike VIEW_PROMOTION, nothing is placed under promoParams.
            SELECT_PROMOTION -> {

                val url = Uri.parse(event.params["CREATIVE_NAME_KEY"].safeGet())
                val path = url.path

                val regParams = Bundle()
                regParams.putString(
                    FirebaseAnalytics.Param.PROMOTION_ID,
                    event.params["PROMOTION_ID_KEY"].safeGet()
                )
                regParams.putString(
                    FirebaseAnalytics.Param.PROMOTION_NAME,
                    event.params["PROMOTION_NAME_KEY"].safeGet()
                )
                regParams.putString(
                    FirebaseAnalytics.Param.CREATIVE_NAME,
                    path
                )
                regParams.putString(
                    FirebaseAnalytics.Param.LOCATION_ID,
                    event.params["INDEX_KEY"].safeGet()

                )

                bundle.putString(
                    FirebaseAnalytics.Param.PROMOTION_ID,
                    event.params["PROMOTION_ID_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseAnalytics.Param.PROMOTION_NAME,
                    event.params["PROMOTION_NAME_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseAnalytics.Param.CREATIVE_NAME,
                    path
                )
                bundle.putString(
                    FirebaseAnalytics.Param.LOCATION_ID,
                    event.params["INDEX_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )



                logEventName = FirebaseAnalytics.Event.SELECT_PROMOTION
            }
            // Both types share this branch. A non-empty SEARCH_TERM_KEY, not the event type,
            // decides whether view_search_results or view_item_list is logged, so a
            // VIEW_PRODUCT_LIST event that carries a search term is logged as a search. Sort,
            // filter, list id, list name, screen and login fields go out in both cases.
            VIEW_SEARCH_RESULT, VIEW_PRODUCT_LIST -> {
                val regParams = ArrayList<Parcelable>()

                // The entry must be a mutable list of Product or absent. Generic types are erased,
                // so the cast checks only that it is a MutableList. A list holding other element
                // types passes here and throws ClassCastException when the loop reads an element.
                val list = event.paramsPlus["PRODUCT_LIST_KEY"] as MutableList<Product?>?
                var index = Integer.parseInt(event.params["INDEX_KEY"].safeGet())
                val isSearch = event.params["SEARCH_TERM_KEY"]
                list?.forEach {
                    val bundleItem = Bundle()
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_ID, it?.id.safeGet().toString())
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, it?.productName)
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, it?.brandName)
                    // The campaign price wins only when it is above zero. For example, a campaign
                    // price of 79.9 with an actual price of 99.9 sends 79.9. A campaign price of
                    // 0.0 or null sends 99.9, and if both are null the item price is 0.0.
                    val value: Double = if ((it?.campaignPrice ?: 0.0) > 0.0) {
                        it?.campaignPrice ?: 0.0
                    } else {
                        it?.actualPriceToShowOnScreen ?: 0.0
                    }

                    bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, value)
                    // googleCategoryName is split on "/", so "A/B" becomes item_category=A and
                    // item_category2=B. A null name yields a null list, and no category keys are
                    // added.
                    val category = it?.googleCategoryName?.split("/")?.toMutableList()
                    addCategoriesToBundle(bundleItem, category)
                    // index is post-incremented, so the first product uses the INDEX_KEY value
                    // passed through plusOne. Each later product uses a base one higher than the
                    // one before, which keeps the items' positions consecutive.
                    bundleItem.putString("index", index++.plusOne().toString())
                    // Every item carries the section string as its affiliation. That is the same
                    // value sent at event level under cd_bnr_section.
                    bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, event.params["CD_BRN_SECTION_KEY"].safeGet())

                    regParams.add(bundleItem)
                }

                // Item bundles are built for every product either way, but they are attached only
                // when there is no search term. A search result carries the term and the product
                // count instead of an items list.
                if(isSearch.isNullOrEmpty()) {
                    bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)
                }

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_SORT,
                    event.params["CD_LISTING_SORT_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_FILTER,
                    event.params["CD_LISTING_FILTER_KEY"].safeGet()
                )

                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, event.params["ITEM_LIST_ID_KEY"].safeGet())
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, event.params["ITEM_LIST_NAME_KEY"].safeGet())
                // Currency is always TRY. Only the item prices are taken from the products.
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                // Location fields follow the same exact-match rule on the section as in sign-up.
                // They come from their own params keys, not from the products.
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }


                // isSearch was read once before the loop. The term written here is read again from
                // params under the same key and gives the same text.
                if(!isSearch.isNullOrEmpty()) {
                    bundle.putString(
                        FirebaseAnalytics.Param.SEARCH_TERM,
                        event.params["SEARCH_TERM_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_SEARCH_PRODUCT_COUNT,
                        event.params["SEARCH_PRODUCT_COUNT_KEY"].safeGet()
                    )

                    logEventName =  FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS
                } else {
                    logEventName =  FirebaseAnalytics.Event.VIEW_ITEM_LIST
                }

            }
            // Logged as user_interaction. cd_event_name names the kind of interaction, and
            // cd_navigation_label carries the tapped entry from CD_NAVIGATION_LABEL_KEY.
            BOTTOM_MENU_CLICK -> {
                bundle.putString(FirebaseKeys.CD_EVENT_NAME, FirebaseCDEventNames.BottomNavigationClick)
                bundle.putString(FirebaseKeys.CD_NAVIGATION_LABEL, event.params["CD_NAVIGATION_LABEL_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_BNR_SECTION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                bundle.putString(FirebaseKeys.DESIGN_VERSION, event.params["DESIGN_VERSION_KEY"].safeGet())

                logEventName = FirebaseCustomEvents.USER_INTERACTION
            }
            // Error details are whatever the caller put under CD_EVENT_ACTION_KEY and
            // CD_EVENT_LABEL_KEY. No location or user fields are added.
            CHECKOUT_ERRORS -> {
                bundle.putString(FirebaseKeys.CD_EVENT_NAME, FirebaseCDEventNames.CheckoutError)
                bundle.putString(FirebaseKeys.CD_EVENT_ACTION, event.params["CD_EVENT_ACTION_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_EVENT_LABEL, event.params["CD_EVENT_LABEL_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_BNR_SECTION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                bundle.putString(FirebaseKeys.DESIGN_VERSION, event.params["DESIGN_VERSION_KEY"].safeGet())

                logEventName = FirebaseCustomEvents.USER_INTERACTION
            }
            // Builds the same bundle as BOTTOM_MENU_CLICK, including the cd_event_name text, so in
            // the logged data the two types differ only by their label.
            CATEGORY_MENU_CLICK -> {
                bundle.putString(FirebaseKeys.CD_EVENT_NAME, FirebaseCDEventNames.BottomNavigationClick)
                bundle.putString(FirebaseKeys.CD_NAVIGATION_LABEL, event.params["CD_NAVIGATION_LABEL_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_BNR_SECTION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                bundle.putString(FirebaseKeys.DESIGN_VERSION, event.params["DESIGN_VERSION_KEY"].safeGet())

                logEventName = FirebaseCustomEvents.USER_INTERACTION
            }
            // Not Firebase's add_to_wishlist. It goes out as user_interaction with the product id
            // and the category string from PRODUCT_CATEGORIES_KEY, sent whole under
            // cd_item_full_category rather than split by addCategoriesToBundle.
            ADD_TO_FAVORITE -> {
                bundle.putString(FirebaseKeys.CD_EVENT_NAME, FirebaseCDEventNames.AddToFavorite)
                bundle.putString(FirebaseKeys.CD_ITEM_ID, event.params["PRODUCT_ID_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_ITEM_FULL_CATEGORY, event.params["PRODUCT_CATEGORIES_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_SCREEN_TYPE, event.params["SCREEN_TYPE_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_BNR_SECTION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                bundle.putString(FirebaseKeys.DESIGN_VERSION, event.params["DESIGN_VERSION_KEY"].safeGet())

                logEventName = FirebaseCustomEvents.USER_INTERACTION
            }
            // Only the modal's label, section and design version are sent. The user and screen
            // fields that view events carry are left out.
            MODAL_IMPRESSION -> {
                bundle.putString(FirebaseKeys.CD_EVENT_NAME, FirebaseCDEventNames.MODAL_IMPRESSION)
                bundle.putString(FirebaseKeys.CD_EVENT_LABEL, event.params["CD_EVENT_LABEL_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_BNR_SECTION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                bundle.putString(FirebaseKeys.DESIGN_VERSION, event.params["DESIGN_VERSION_KEY"].safeGet())

                logEventName = FirebaseCustomEvents.USER_INTERACTION
            }
            // All four location fields are written here for any section, with no check against
            // EvmerelNow.value as in the other branches.
            EVMEREL_NOW_AVAILABILITY -> {
                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_CITY,
                    event.params["CD_CITY_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_DISTRICT,
                    event.params["CD_DISTRICT_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_HOMETOWN,
                    event.params["CD_HOMETOWN_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_MAGAZA,
                    event.params["CD_MAGAZA_KEY"].safeGet()
                )
                // availability is true only when the raw param is exactly the text "true". "True",
                // "1", or a missing key all give false, and safeGet is not applied here.
                bundle.putBoolean(
                    FirebaseKeys.AVAILABILITY,
                    event.params["AVAILABILITY_KEY"] == "true"
                )


                logEventName = FirebaseCustomEvents.BNOW_AVAILABILITY
            }
            // Location is written for every click without the section check, as in
            // EVMEREL_NOW_AVAILABILITY. The section and design version follow after the click
            // element.
            EVMEREL_NOW_CLICK -> {
                bundle.putString(
                    FirebaseKeys.CD_CITY,
                    event.params["CD_CITY_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_DISTRICT,
                    event.params["CD_DISTRICT_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_HOMETOWN,
                    event.params["CD_HOMETOWN_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_MAGAZA,
                    event.params["CD_MAGAZA_KEY"].safeGet()
                )
                // The clicked element is read from CD_EVENT_LABEL_KEY and sent under
                // cd_evmerel_now_click_element.
                bundle.putString(
                    FirebaseKeys.CD_EVMEREL_NOW_CLICK_ELEMENT,
                    event.params["CD_EVENT_LABEL_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                logEventName = FirebaseCustomEvents.BNOW_CLICK
            }

            // Carries screen and user-state fields. Unlike every other branch, it sends no design
            // version, no user id, and no cd_bnr_section, even though the section still controls
            // the location fields below.
            SCREEN_VIEW -> {
                val safeScreenName = event.params["SCREEN_NAME_KEY"].safeGet()
                // Names longer than 199 characters are cut to their first 199, indices 0 to 198. A
                // 250-character name sends 199 characters, a 200-character name loses its last
                // one, and a name of 199 or fewer is sent unchanged.
                val trimmedScreenName = if (safeScreenName.length > 199) {
                    safeScreenName.substring(0, 199)
                } else {
                    safeScreenName
                }
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    trimmedScreenName
                )
                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_USER_SIGNUP_DATE,
                    event.params["USER_SIGN_UP_DATE_KEY"].safeGet()
                )
                // The cart count and the sign-up date are sent as strings, exactly as the caller
                // formatted them in params.
                bundle.putString(
                    FirebaseKeys.CD_CART_TOTAL_PRODUCT_COUNT,
                    event.params["CART_PRODUCT_COUNT_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                logEventName = FirebaseAnalytics.Event.SCREEN_VIEW
            }
            // A single-item view_item event. The product is read with a safe cast, so a missing or
            // wrongly typed entry gives null. The event is still logged, with null name and brand
            // and an id made from the null id passed through safeGet.
            PRODUCT_DETAIL_VIEW -> {

                val product = event
                    .paramsPlus["PRODUCT_DETAIL_KEY"] as? ProductDetailResult
                val regParams = ArrayList<Parcelable>()
                val bundleItem = Bundle()
                bundleItem.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    product?.id.safeGet().toString()
                )
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, product?.productName)
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, product?.brandName)
                // For a detail view, ITEM_VARIANT is the variant id. The cart events use
                // productSize in this slot, so the same product can report different variant
                // values across events.
                bundleItem.putString(
                    FirebaseAnalytics.Param.ITEM_VARIANT,
                    product?.variantID.safeGet().toString()
                )
                // The same campaign-or-actual price rule as the list items. For example, a
                // campaign price of 120.0 wins over an actual price of 150.0, while a campaign
                // price of 0.0 falls back to 150.0.
                val value: Double = if ((product?.campaignPrice ?: 0.0) > 0.0) {
                    product?.campaignPrice ?: 0.0
                } else {
                    product?.actualPriceToShowOnScreen ?: 0.0
                }

                bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, value)
                val category = product?.googleCategoryName?.split("/")?.toMutableList()
                addCategoriesToBundle(bundleItem, category)
                bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, event.params["CD_BRN_SECTION_KEY"].safeGet())

                regParams.add(bundleItem)

                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )



                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_PRODUCT_AVG_RATE,
                    event.params["REVIEW_RATE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_PRODUCT_TOTAL_REVIEW_COUNT,
                    event.params["TOTAL_REVIEW_KEY"].safeGet()
                )
                // VALUE comes from displayPriceDouble, separately from the item PRICE above. When
                // a campaign price is set, the event value and the item price can therefore
                // differ.
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, product?.displayPriceDouble.safeGet())
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                logEventName = FirebaseAnalytics.Event.VIEW_ITEM
            }
            // Logged as select_item for a product tapped in a list. INDEX_KEY is copied here as
            // text onto the item, not parsed and advanced as in the list-view branch, so
            // non-numeric text cannot throw.
            LIST_PRODUCT_CLICK -> {
                val selectedProduct = event
                        .paramsPlus["PRODUCT_KEY"] as? Product
                val regParams = ArrayList<Parcelable>()
                val bundleItem = Bundle()
                bundleItem.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    selectedProduct?.id.safeGet().toString()
                )
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, selectedProduct?.productName)
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, selectedProduct?.brandName)
                bundleItem.putString(FirebaseAnalytics.Param.INDEX, event.params["INDEX_KEY"].safeGet())
                // value stays nullable here and is defaulted at the put below. A campaign price of
                // 0.0 with a null actual price therefore becomes 0.0.
                val value = if ((selectedProduct?.campaignPrice ?: 0.0) > 0.0) {
                    selectedProduct?.campaignPrice
                } else {
                    selectedProduct?.actualPriceToShowOnScreen
                }

                bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, value ?: 0.0)

                val category = selectedProduct?.googleCategoryName?.split("/")?.toMutableList()
                addCategoriesToBundle(bundleItem, category)
                bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, event.params["CD_BRN_SECTION_KEY"].safeGet())

                regParams.add(bundleItem)
                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                // List id and name tie this click to the list-view event that showed the product,
                // provided the caller sends the same ITEM_LIST_ID_KEY and ITEM_LIST_NAME_KEY
                // values in both.
                bundle.putString(
                    FirebaseAnalytics.Param.ITEM_LIST_ID,
                    event.params["ITEM_LIST_ID_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.ITEM_LIST_NAME,
                    event.params["ITEM_LIST_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_SORT,
                    event.params["CD_LISTING_SORT_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_FILTER,
                    event.params["CD_LISTING_FILTER_KEY"].safeGet()
                )
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                logEventName = FirebaseAnalytics.Event.SELECT_ITEM
            }
            // One product added to the cart. ITEM_VARIANT is productSize here, not the variant id
            // used in the detail view.
            ADD_TO_CART -> {
                val product = event
                    .paramsPlus["PRODUCT_DETAIL_KEY"] as? ProductDetailResult
                val regParams = ArrayList<Parcelable>()
                val bundleItem = Bundle()
                bundleItem.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    product?.id.safeGet().toString()
                )
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, product?.productName)
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, product?.brandName)
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product?.productSize)
                val value: Double = if ((product?.campaignPrice ?: 0.0) > 0.0) {
                    product?.campaignPrice ?: 0.0
                } else {
                    product?.actualPriceToShowOnScreen ?: 0.0
                }

                bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, value)
                val category = product?.googleCategoryName?.split("/")?.toMutableList()
                addCategoriesToBundle(bundleItem, category)
                bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                regParams.add(bundleItem)

                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_SORT,
                    event.params["CD_LISTING_SORT_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_FILTER,
                    event.params["CD_LISTING_FILTER_KEY"].safeGet()
                )
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                // Event VALUE is displayPriceDouble for the single product. No quantity is sent,
                // so it stands for one unit.
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, product?.displayPriceDouble.safeGet())

                // Where the add happened comes only from ADD_TO_CART_PLACE_KEY. This parameter is
                // unique to this branch.
                bundle.putString(
                    FirebaseKeys.ADD_TO_CART_PLACE,
                    event.params["ADD_TO_CART_PLACE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                logEventName = FirebaseAnalytics.Event.ADD_TO_CART
            }
            // Mirrors ADD_TO_CART field for field, except that it has no add_to_cart_place and
            // logs remove_from_cart.
            REMOVE_FROM_CART -> {
                val product = event
                    .paramsPlus["PRODUCT_DETAIL_KEY"] as? ProductDetailResult
                val regParams = ArrayList<Parcelable>()
                val bundleItem = Bundle()
                bundleItem.putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    product?.id.safeGet().toString()
                )
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, product?.productName)
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, product?.brandName)
                bundleItem.putString(FirebaseAnalytics.Param.ITEM_VARIANT, product?.productSize)
                val value: Double = if ((product?.campaignPrice ?: 0.0) > 0.0) {
                    product?.campaignPrice ?: 0.0
                } else {
                    product?.actualPriceToShowOnScreen ?: 0.0
                }

                bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, value)
                val category = product?.googleCategoryName?.split("/")?.toMutableList()
                addCategoriesToBundle(bundleItem, category)
                bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                regParams.add(bundleItem)

                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_SORT,
                    event.params["CD_LISTING_SORT_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LISTING_FILTER,
                    event.params["CD_LISTING_FILTER_KEY"].safeGet()
                )
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, product?.displayPriceDouble.safeGet())

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                logEventName = FirebaseAnalytics.Event.REMOVE_FROM_CART
            }

            // Items are the basket's grouped lines. A missing basket gives an empty items list,
            // but the event is still logged with its screen and user fields.
            VIEW_CART -> {
                val basket = event
                    .paramsPlus["BASKET_KEY"] as? Basket

                val regParams = ArrayList<Parcelable>()
                basket?.groupedItemList?.forEach { product ->
                    val bundleItem = Bundle()
                    bundleItem.putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        product.id.toString()
                    )
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
                    bundleItem.putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        product.variantID.toString()
                    )
                    // Each line's PRICE is itemTotalToShowOnScreen, and QUANTITY is sent beside
                    // it. This differs from the unit price rule used by the product events.
                    val value: Double = product.itemTotalToShowOnScreen.safeGet()

                    bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, value)
                    bundleItem.putInt(FirebaseAnalytics.Param.QUANTITY, product.quantity.safeGet())
                    bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                    // Basket lines take their category path from productGtm.category, not
                    // googleCategoryName. A line without productGtm gets no category keys.
                    val category = product.productGtm?.category?.split("/")?.toMutableList()
                    addCategoriesToBundle(bundleItem, category)
                    regParams.add(bundleItem)
                }

                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                // Event VALUE is the basket's campaignAppliedPrice after getDoublePrice. With no
                // basket or no price, the value comes from safeGet on null.
                bundle.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    basket?.campaignAppliedPrice?.getDoublePrice().safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                logEventName = FirebaseAnalytics.Event.VIEW_CART
            }
            // Builds the same bundle as VIEW_CART, with the same items, value and guarded location
            // fields. Only the logged event name differs.
            BEGIN_CHECKOUT -> {
                val basket = event
                    .paramsPlus["BASKET_KEY"] as? Basket
                val regParams = ArrayList<Parcelable>()
                basket?.groupedItemList?.forEach { product ->
                    val bundleItem = Bundle()
                    bundleItem.putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        product.id.toString()
                    )
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
                    bundleItem.putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        product.variantID.toString()
                    )
                    val value: Double = product.itemTotalToShowOnScreen.safeGet()

                    bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, value)
                    bundleItem.putInt(FirebaseAnalytics.Param.QUANTITY, product.quantity.safeGet())
                    bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, event.params["CD_BRN_SECTION_KEY"].safeGet())
                    val category = product.productGtm?.category?.split("/")?.toMutableList()
                    addCategoriesToBundle(bundleItem, category)
                    regParams.add(bundleItem)
                }

                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                bundle.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    basket?.campaignAppliedPrice?.getDoublePrice().safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }

                logEventName = FirebaseAnalytics.Event.BEGIN_CHECKOUT
            }
            // Logs a purchase from the basket lines and the placed order. Basket and order use
            // safe casts, but IS_PAY_AT_DOOR_KEY and IS_PICKUP_KEY use plain casts. Both must be
            // present as Booleans, or the cast throws and nothing is logged.
            ORDER_COMPLETED -> {
                val basket = event
                    .paramsPlus["BASKET_KEY"] as? Basket
                val order = event
                    .paramsPlus["ORDER_KEY"] as? Order
                val isPayAtDoor = event
                    .paramsPlus["IS_PAY_AT_DOOR_KEY"] as Boolean
                val isPickUp = event
                    .paramsPlus["IS_PICKUP_KEY"] as Boolean
                // Coupon and gift-card use are stored as the strings "true" or "false", not as
                // Booleans. A null or empty code counts as unused.
                val couponUsed = if (basket?.couponCode.isNullOrEmpty()) {
                    "false"
                } else {
                    "true"
                }
                val giftCardUsed = if (basket?.giftCardCode.isNullOrEmpty()) {
                    "false"
                } else {
                    "true"
                }

                val regParams = ArrayList<Parcelable>()
                basket?.groupedItemList?.forEach { product ->
                    val bundleItem = Bundle()
                    bundleItem.putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        product.id.toString()
                    )
                    bundleItem.putString(
                        FirebaseAnalytics.Param.ITEM_VARIANT,
                        product.variantID.toString()
                    )
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
                    // Purchase items send categoryName as a single ITEM_CATEGORY. They never split
                    // a path into item_category2 and onward, as the other item-building branches
                    // do.
                    bundleItem.putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY,
                        product.categoryName
                    )
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brandName)
                    bundleItem.putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        product.displayPriceDouble
                    )
                    bundleItem.putString(
                        FirebaseAnalytics.Param.CURRENCY,
                        "TRY"
                    )
                    // The quantity goes through safeGetOne here, while the basket-view branches
                    // use safeGet for the same field.
                    bundleItem.putInt(
                        FirebaseAnalytics.Param.QUANTITY,
                        product.quantity.safeGetOne()
                    )
                    // metric3 is the raw strike-through price, defaulting to 0.0. metric5 uses the
                    // ToShowOnScreen strike-through and actual prices instead, passed to
                    // Utils.getDiscountTotal in that order.
                    bundleItem.putDouble(
                        "metric3",
                        product.strikeThroughPrice ?: 0.0
                    )
                    bundleItem.putDouble(
                        "metric5",
                        Utils.getDiscountTotal(
                            product.strikeThroughPriceToShowOnScreen ?: 0.0,
                            product.actualPriceToShowOnScreen ?: 0.0
                        )
                    )
                    bundleItem.putString(
                        "CategoryId",
                        product.categoryId.toString()
                    )
                    // dimension54 to dimension67 are copied from productGtm. Each one is null when
                    // productGtm is missing, except the numeric ones, which default to 0.
                    bundleItem.putString(
                        "dimension54",
                        product.productGtm?.dimension54
                    )
                    bundleItem.putString(
                        "dimension55",
                        product.productGtm?.dimension55
                    )
                    // dimension56 is taken from productGtm.categories, a field whose name does not
                    // follow the dimension pattern of its neighbours.
                    bundleItem.putString(
                        "dimension56",
                        product.productGtm?.categories
                    )
                    bundleItem.putString(
                        "dimension57",
                        product.productGtm?.dimension57
                    )
                    bundleItem.putString(
                        "dimension58",
                        product.productGtm?.dimension58
                    )
                    bundleItem.putDouble(
                        "dimension60",
                        product.productGtm?.dimension60 ?: 0.0
                    )
                    bundleItem.putString(
                        "dimension61",
                        product.productGtm?.dimension61
                    )
                    bundleItem.putInt(
                        "dimension62",
                        product.productGtm?.dimension62 ?: 0
                    )
                    bundleItem.putString(
                        "dimension63",
                        product.productGtm?.dimension63
                    )
                    bundleItem.putString(
                        "dimension64",
                        product.productGtm?.dimension64
                    )
                    bundleItem.putString(
                        "dimension65",
                        product.productGtm?.dimension65
                    )
                    bundleItem.putString(
                        "dimension66",
                        product.productGtm?.dimension66
                    )
                    bundleItem.putString(
                        "dimension67",
                        product.productGtm?.dimension67
                    )
                    regParams.add(bundleItem)
                }

                // Tax and shipping are parsed from the order's text amounts by
                // Utils.getDoubleAmount. They are not computed from the basket lines.
                val tax = Utils.getDoubleAmount(order?.orderTaxTotal)
                val shipping = Utils.getDoubleAmount(order?.orderCargoTotal)

                // The id is "10" followed by the order id as text, so order 12345 is sent as
                // transaction 1012345.
                bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, "10${order?.orderID}")

                // QUANTITY counts grouped lines, not units. Two lines holding three and one units
                // give 2.
                bundle.putInt(FirebaseAnalytics.Param.QUANTITY, basket?.groupedItemList?.size.safeGet())

                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    order?.orderTotal?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
                )

                bundle.putDouble(
                    FirebaseAnalytics.Param.SHIPPING,
                    shipping
                )


                bundle.putDouble(
                    FirebaseAnalytics.Param.TAX,
                    tax
                )

                bundle.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    "TRY"
                )
                // couponAmount is sent with toString, so a null amount arrives as the text "null",
                // not as a missing parameter.
                bundle.putString(
                    "CouponAmount",
                    order?.couponAmount.toString()
                )
                bundle.putString(
                    FirebaseAnalytics.Param.COUPON,
                    order?.couponName
                )
                // dimension68 is "true" only when the basket has a bonus key, a non-empty bonus
                // amount, and an amount other than exactly "0.00 TL". "0,00 TL" or "0 TL" would
                // still count as true.
                bundle.putString(
                    "dimension68",
                    if (basket?.bonusKey.isNullOrEmpty()) {
                        "false"
                    } else if (basket?.bonusAmount.isNullOrEmpty()) {
                        "false"
                    } else {
                        if (basket?.bonusAmount == "0.00 TL") {
                            "false"
                        } else {
                            "true"
                        }
                    }
                )
                bundle.putString(
                    "dimension69",
                    couponUsed
                )
                bundle.putString(
                    "dimension70",
                    giftCardUsed
                )
                bundle.putString(
                    "dimension71",
                    order?.paymentType
                )
                bundle.putString(
                    "dimension72",
                    order?.paymentCard
                )
                // Pick-up orders are labelled Store, and all others Address.
                bundle.putString(
                    "dimension73",
                    if (isPickUp) "Store" else "Address"
                )
                bundle.putDouble(
                    "metric9",
                    basket?.totalAmountToBePaid?.replace(" TL", "")?.replace(",", "")?.toDouble()
                        ?: 0.0
                )
                bundle.putString(
                    "PaymentChannelType",
                    order?.paymentChannelType
                )
                // Installment count and card are added only for orders not paid at the door.
                // dimension72 carries the card in every case.
                if (!isPayAtDoor) {
                    bundle.putString(
                        "Taksit",
                        order?.installmentCount.toString()
                    )
                    bundle.putString(
                        "PaymentCard",
                        order?.paymentCard
                    )
                }
                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)
                // A second put on the same Bundle key replaces the first. The section read from
                // CD_BRN_SECTION_KEY above is overwritten here, so purchase events always carry
                // "Evmerel". Moving this line above the earlier put would reverse that.
                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    BnrSections.Evmerel.value
                )
                logEventName = FirebaseAnalytics.Event.PURCHASE
            }
            // Only the section and design version are attached. The event name alone records that
            // Hopi was used.
            HOPI_USED -> {
                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                logEventName = FirebaseCustomEvents.HOPI_USED
            }
            // Logged as Firebase's add_to_wishlist event. cd_wishlist_type below marks these
            // entries as Evmerel Now item requests.
            EVMEREL_NOW_ADD_TO_FAVORITE -> {
                // Items come from the order's item list, not from a basket. The order is read with
                // a safe cast, so a missing order gives an empty items list and null delivery
                // fields.
                val order = event
                    .paramsPlus["ORDER_KEY"] as? Order
                val delivery: EvmerelNowDelivery? = order?.evmerelNowDelivery
                val section: String = event.params["CD_BRN_SECTION_KEY"].safeGet()
                val regParams = ArrayList<Parcelable>()
                order?.orderItemList?.forEach {
                    val bundleItem = Bundle()
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_ID, it?.productId.toString())
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_NAME, it?.displayName.safeGet())
                    // Brand and variant are sent as empty strings on every item. QUANTITY is
                    // written with putString as text, unlike the integer QUANTITY in the basket
                    // branches.
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_BRAND, "")
                    bundleItem.putString(FirebaseAnalytics.Param.QUANTITY, it?.quantity.toString())
                    bundleItem.putString(FirebaseAnalytics.Param.AFFILIATION, section)

                    val category = it?.productGtm?.category?.split("/")?.toMutableList()
                    addCategoriesToBundle(bundleItem, category)
                    bundleItem.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "")
                    bundleItem.putDouble(FirebaseAnalytics.Param.PRICE, it?.salePrice ?: 0.0)
                    // Each item carries its sale price twice, as PRICE and as VALUE.
                    bundleItem.putDouble(FirebaseAnalytics.Param.VALUE, it?.salePrice ?: 0.0)
                    regParams.add(bundleItem)
                }

                bundle.putParcelableArrayList(FirebaseKeys.ITEMS, regParams)

                bundle.putString(
                    FirebaseAnalytics.Param.CURRENCY,
                    "TRY"
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_NAME,
                    event.params["SCREEN_NAME_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SCREEN_CLASS,
                    event.params["SCREEN_CLASS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseAnalytics.Param.SHIPPING_TIER,
                    ""
                )

                // The event VALUE is the order total after getDoublePrice, separate from the
                // per-item values. Shipping tier is always an empty string.
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, order?.orderTotal.getDoublePrice())
                bundle.putString("cd_delivery_date", delivery?.deliveryDate)
                bundle.putString("cd_delivery_time", delivery?.deliveryTime)
                bundle.putString("cd_delivery_type", delivery?.deliveryType)
                // A missing delivery sends delivery id 0 and null date, time and type.
                bundle.putLong("cd_delivery_id", delivery?.deliveryId ?: 0L)

                bundle.putString(
                    FirebaseKeys.CD_SCREEN_TYPE,
                    event.params["SCREEN_TYPE_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_LOGIN_STATUS,
                    event.params["CD_LOGIN_STATUS_KEY"].safeGet()
                )

                bundle.putString(
                    FirebaseKeys.CD_USER_ID_EVENT,
                    event.params["USER_ID_KEY"].safeGet()
                )
                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {

                    bundle.putString(
                        FirebaseKeys.CD_CITY,
                        event.params["CD_CITY_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_DISTRICT,
                        event.params["CD_DISTRICT_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_HOMETOWN,
                        event.params["CD_HOMETOWN_KEY"].safeGet()
                    )
                    bundle.putString(
                        FirebaseKeys.CD_MAGAZA,
                        event.params["CD_MAGAZA_KEY"].safeGet()
                    )
                }


                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )

                bundle.putString("cd_wishlist_type", "Evmerel Now Item Request")

                logEventName = FirebaseAnalytics.Event.ADD_TO_WISHLIST
            }
            // Builds one filter_list string from every checked option of the known filter groups,
            // in list order. For example, a price group with 100-200 checked and a size group with
            // M and L checked gives "price:100-200;size:M,L".
            APPLY_FILTER -> {
                // Unchecked cast. The entry must be a list of Filter or be absent.
                val filterList = event
                    .paramsPlus["FILTER_LIST_KEY"] as MutableList<Filter>?

                val builder = StringBuilder()
                filterList?.forEach { filter ->
                    val attributes = mutableListOf<String>()

                    filter.attributes?.forEach { attribute ->
                        if (attribute.isChecked == true) {
                            val valueText = attribute.valueText ?: ""
                            attributes.add(valueText)
                        }
                    }

                    if (attributes.isNotEmpty()) {
                        // Matching on displayName is exact and case-sensitive. A group with any
                        // other name is skipped even when it has checked options, and a group with
                        // no checked options adds nothing.
                        when (filter.displayName) {
                            "Fiyat" -> builder.append("price:").append(
                                attributes.joinToString(
                                    ","
                                )
                            ).append(";")

                            "Beden" -> builder.append("size:").append(
                                attributes.joinToString(
                                    ","
                                )
                            ).append(";")

                            "Marka" -> builder.append("brand:").append(
                                attributes.joinToString(
                                    ","
                                )
                            ).append(";")

                            "Renk" -> builder.append("color:").append(
                                attributes.joinToString(
                                    ","
                                )
                            ).append(";")

                            "Cinsiyet" -> builder.append("gender:").append(
                                attributes.joinToString(
                                    ","
                                )
                            ).append(";")

                            "Ürün Çeşidi" -> builder.append("category:").append(
                                attributes.joinToString(
                                    ","
                                )
                            ).append(";")

                            else -> {
                            }
                        }
                    }
                }

                // drop the trailing separator
                if (builder.isNotEmpty()) {
                    builder.setLength(builder.length - 1)
                }

                // When nothing matched, the builder is empty, nothing is trimmed, and filter_list
                // is sent as an empty string. The event is still logged.
                bundle.putString(
                    FirebaseKeys.FILTER_LIST,
                    builder.toString()
                )

                bundle.putString(
                    FirebaseKeys.DESIGN_VERSION,
                    event.params["DESIGN_VERSION_KEY"].safeGet()
                )
                bundle.putString(
                    FirebaseKeys.CD_BNR_SECTION,
                    event.params["CD_BRN_SECTION_KEY"].safeGet()
                )

                logEventName = FirebaseCustomEvents.FILTER
            }
            // The user id always goes in the bundle. The location fields follow the usual
            // exact-match section rule.
            CLICKED_TRY_DIFFERENT_SIZE_BUTTON -> {
                bundle.putString(FirebaseKeys.CD_USER_ID_EVENT, event.params["USER_ID_KEY"].safeGet())
                bundle.putString(FirebaseKeys.DESIGN_VERSION, event.params["DESIGN_VERSION_KEY"].safeGet())
                bundle.putString(FirebaseKeys.CD_BNR_SECTION, event.params["CD_BRN_SECTION_KEY"].safeGet())

                if (event.params["CD_BRN_SECTION_KEY"].safeGet() == BnrSections.EvmerelNow.value) {
                    bundle.putString(FirebaseKeys.CD_CITY, event.params["CD_CITY_KEY"].safeGet())
                    bundle.putString(FirebaseKeys.CD_DISTRICT, event.params["CD_DISTRICT_KEY"].safeGet())
                    bundle.putString(FirebaseKeys.CD_HOMETOWN, event.params["CD_HOMETOWN_KEY"].safeGet())
                    bundle.putString(FirebaseKeys.CD_MAGAZA, event.params["CD_MAGAZA_KEY"].safeGet())
                }

                logEventName = FirebaseCustomEvents.CLICKED_TRY_DIFFERENT_SIZE
            }
            else -> {
                // Types not handled above leave the name null, so the let below skips both
                // Firebase and logEvent.
                logEventName = null
            }
        }
        logEventName?.let {
            // The Firebase call is skipped while mFireBase is null, as it is before init.
            mFireBase?.logEvent(it, bundle)
            // The same bundle, converted to JSON and pretty-printed, is passed with the event name
            // to the inherited logEvent. This runs whether or not Firebase received the event.
            logEvent(logEventName, getJsonPretty(convertBundleToJsonObject(bundle)))
        }
    }
}
