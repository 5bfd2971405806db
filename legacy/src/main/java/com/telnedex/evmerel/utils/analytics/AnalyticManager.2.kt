package com.telnedex.evmerel.utils.analytics

import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet

object AnalyticManager {

    @JvmStatic
    fun eventBeginCheckout(
        basket: Basket?,
        screenName: String,
        screenClass: String,
        screenType: FirebaseAnalyticsManager.ScreenType,
        loginStatus: Boolean,
        userId: String? = null,
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        // Every optional text field goes through safeGet before putParams, while the basket object
        // goes through putPlusParams because it is not a single text value.
        val event = TrackedEvent(TrackedEvent.EventType.BEGIN_CHECKOUT)
            .putParams("SCREEN_NAME_KEY", screenName)
            .putParams("SCREEN_CLASS_KEY", screenClass)
            .putParams("SCREEN_TYPE_KEY", screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY", loginStatus.toString())
            .putParams("USER_ID_KEY", userId.safeGet())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putPlusParams("BASKET_KEY", basket)

        // Safe call: while no tracker instance exists, the finished event is dropped without any
        // error reaching the caller.
        EventTracker.instance?.trackEvent(event)

    }


    @JvmStatic
    fun eventEvmerelNowClick(
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        label: String?,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        // Carries the same location and section fields as the other events, but no screen or
        // login-status fields.
        val event = TrackedEvent(TrackedEvent.EventType.EVMEREL_NOW_CLICK)
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_EVENT_LABEL_KEY", label.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)

        EventTracker.instance?.trackEvent(event)

    }


    @JvmStatic
    fun eventFilterApplied(
        filterList: List<Filter?>?,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        // The whole filter list is attached as one value, and both the list and its entries may be
        // null.
        val event = TrackedEvent(TrackedEvent.EventType.APPLY_FILTER)
            .putPlusParams("FILTER_LIST_KEY", filterList)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)

        EventTracker.instance?.trackEvent(event)

    }


    @JvmStatic
    fun eventLogin(
        userId: Int?,
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        loginType: FirebaseAnalyticsManager.LoginTypes,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        // The numeric user id is stored in its string form, so 42 is sent as "42".
        val event = TrackedEvent(TrackedEvent.EventType.LOGIN)
            .putParams("USER_ID_KEY", userId.safeGet().toString())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_USER_LOGIN_TYPE_KEY", loginType.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)

        EventTracker.instance?.trackEvent(event)

        // Runs after the tracker call, and also when no tracker instance exists, so it never
        // depends on the event being delivered.
        visilabsLogin()

    }


    @JvmStatic
    fun eventRemoveFromCart(
        productId: String?,
        productName: String?,
        productBrand: String?,
        productCategories: String?,
        productPrice: Double?,
        productVariant: Int?,
        productSize: String?,
        basketTotal: Double?,
        screenName: String,
        screenClass: String,
        screenType: FirebaseAnalyticsManager.ScreenType,
        loginStatus: Boolean,
        userId: String? = null,
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {
        // toInt throws NumberFormatException when the id text is not a plain integer, so such an
        // id ends this method before any event is built or tracked.
        val productDetailResult = ProductDetailResult(
            productId = productId.safeGet().toInt(),
            variantId = productVariant,
            unitPrice = productPrice,
            productBrand = productBrand,
            productName = productName,
            categories = productCategories
        )

        // Size is assigned after construction because the constructor call here does not take it.
        productDetailResult.productSize = productSize


        // The basket total is stored as text, so 149.9 is sent as "149.9".
        val event = TrackedEvent(TrackedEvent.EventType.REMOVE_FROM_CART)
            .putParams("SCREEN_NAME_KEY", screenName)
            .putParams("SCREEN_CLASS_KEY", screenClass)
            .putParams("SCREEN_TYPE_KEY", screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY", loginStatus.toString())
            .putParams("USER_ID_KEY", userId.safeGet())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("BASKET_TOTAL_KEY", basketTotal.safeGet().toString())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putPlusParams("PRODUCT_DETAIL_KEY", productDetailResult)


        EventTracker.instance?.trackEvent(event)


    }


    @JvmStatic
    fun eventScreenView(
        screenName: String,
        screenClass: String,
        screenType: FirebaseAnalyticsManager.ScreenType,
        loginStatus: Boolean,
        cartProductCount: Int? = 0,
        city: String? = null,
        district: String? = null,
        homeTown: String? = null,
        storeId: String? = null,
        section: FirebaseAnalyticsManager.BnrSections,
        designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN
    ) {

        // cartProductCount is 0 only when the argument is omitted; callers may still pass null
        // explicitly.
        val event = TrackedEvent(TrackedEvent.EventType.SCREEN_VIEW)
            .putParams("SCREEN_NAME_KEY", screenName)
            .putParams("SCREEN_CLASS_KEY", screenClass)
            .putParams("SCREEN_TYPE_KEY", screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY", loginStatus.toString())
            .putParams("CART_PRODUCT_COUNT_KEY", cartProductCount.safeGet().toString())
            .putParams("CD_CITY_KEY", city.safeGet())
            .putParams("CD_DISTRICT_KEY", district.safeGet())
            .putParams("CD_HOMETOWN_KEY", homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY", storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)


        EventTracker.instance?.trackEvent(event)

    }

}
