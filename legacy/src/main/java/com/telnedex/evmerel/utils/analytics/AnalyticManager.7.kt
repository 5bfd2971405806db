package com.telnedex.evmerel.utils.analytics

import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel
import com.telnedex.evmerel.utils.analytics.TrackedEvent.EventType.*
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.BnrSections
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.CheckoutSteps
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.DesignVersion
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.ScreenType
import com.telnedex.evmerel.utils.ext.safeGet

/**
 * Stateless entry point for analytics events. Each function builds one TrackedEvent, adds its
 * parameters and hands it to EventTracker in the same call. If EventTracker.getInstance() returns
 * null, the event is dropped with no error and no retry. Nullable text arguments go through
 * safeGet before they are added.
 */
object AnalyticManager {




    fun eventAddToWishList(
        order: Order?,
        screenName: String,
        screenClass: String,
        screenType: ScreenType,
        loginStatus: Boolean,
        userId: String?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // The order goes in through putPlusParams as an object, not as text, and may be null. The
        // login flag is sent as the text "true" or "false".
        TrackedEvent(EVMEREL_NOW_ADD_TO_FAVORITE)
            .putPlusParams("ORDER_KEY",order)
            .putParams("SCREEN_NAME_KEY",screenName)
            .putParams("SCREEN_CLASS_KEY",screenClass)
            .putParams("SCREEN_TYPE_KEY",screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY",loginStatus.toString())
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())

            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventBottomMenuClick(
        btnLabel: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // The label may be null and goes through safeGet, so the click is still tracked when there
        // is no label.
        TrackedEvent(BOTTOM_MENU_CLICK)
            .putParams("CD_NAVIGATION_LABEL_KEY",btnLabel.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelHomeViewed(
        userId: String?,
        designVersion: DesignVersion
    ) {
        TrackedEvent(EVMEREL_HOME_VIEWED)
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelNowAvailability(
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        availability: Boolean,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // availability is sent as the text "true" or "false".
        TrackedEvent(EVMEREL_NOW_AVAILABILITY)
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("AVAILABILITY_KEY",availability.toString())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelNowFirstOpened(
        userId: String?,
        designVersion: DesignVersion
    ) {
        TrackedEvent(EVMEREL_NOW_FIRST_OPENED)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("USER_ID_KEY",userId.safeGet())
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelNowHomeViewed(
        userId: String?,
        designVersion: DesignVersion
    ) {
        TrackedEvent(EVMEREL_NOW_HOME_VIEW)
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    fun eventEvmerelNowListPageViewed(
        userId: String?,
        designVersion: DesignVersion
    ) {
        TrackedEvent(EVMEREL_NOW_LIST_PAGE_VIEW)
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventEvmerelNowSessionStart(
        userId: String?,
        designVersion: DesignVersion
    ) {
        TrackedEvent(EVMEREL_NOW_SESSIONS_START)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("USER_ID_KEY",userId.safeGet())
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventCLickedTryDifferentSizeButton(
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        TrackedEvent(CLICKED_TRY_DIFFERENT_SIZE_BUTTON)
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    fun eventCategoryMenuClick(
        btnLabel: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // The label may be null and goes through safeGet, so the click is still tracked when there
        // is no label.
        TrackedEvent(CATEGORY_MENU_CLICK)
            .putParams("CD_NAVIGATION_LABEL_KEY",btnLabel.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    fun eventCheckoutErrors(
        eventAction: CheckoutSteps,
        eventLabel: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        TrackedEvent(CHECKOUT_ERRORS)
            .putParams("CD_EVENT_ACTION_KEY",eventAction.value)
            .putParams("CD_EVENT_LABEL_KEY",eventLabel.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }


    fun eventCouponUsedRelated(designVersion: DesignVersion) {
        // Sends the event type alone, with no parameters.
        TrackedEvent(COUPON_USED_RELATED)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventHopiUsed(designVersion: DesignVersion) {
        TrackedEvent(HOPI_USED)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    /**
     * Sends the event type alone, with no parameters.
     */
    fun eventHopiUsedRelated() {
        TrackedEvent(HOPI_USED_RELATED)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventListProductCLick(
        product: com.telnedex.evmerel.model.Product?,
        listingType: String?,
        listingName: String?,
        screenName: String,
        screenClass: String,
        loginStatus: Boolean,
        userId: String?,
        index: Int?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // listingType picks the list id prefix, and null or any unknown type falls to the "Listing
        // Page" form. The search form joins with " | " where the others use " - ", e.g. type
        // "search" with name "shoes" gives "Search Text | shoes". listingName is put into the
        // template as is, so a null name shows up as the text "null" here, while
        // ITEM_LIST_NAME_KEY gets it through safeGet.
        val listId = when (listingType) {
            "category" -> {
                "Category Page - ${listingName}"
            }
            "search" -> {
                "Search Text | ${listingName}"
            }
            "campaign" -> {
                "Campaign Page - ${listingName}"
            }
            else -> {
                "Listing Page - ${listingName}"
            }
        }

        TrackedEvent(LIST_PRODUCT_CLICK)
            .putParams("SCREEN_NAME_KEY",screenName)
            .putParams("SCREEN_CLASS_KEY",screenClass)
            .putParams("ITEM_LIST_ID_KEY",listId)
            .putParams("ITEM_LIST_NAME_KEY",listingName.safeGet())
            .putParams("CD_LOGIN_STATUS_KEY",loginStatus.toString())
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("INDEX_KEY",index.safeGet().toString())
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY",section.value)
            .putParams("DESIGN_VERSION_KEY",designVersion.value)
            .putPlusParams("PRODUCT_KEY",product)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventModalImpression(
        modalName: String,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // modalName is non-null, so it is sent without safeGet.
        TrackedEvent(MODAL_IMPRESSION)
            .putParams("CD_EVENT_LABEL_KEY",modalName)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventOrderCancel(
        returnSuccessModel: UIReturnSuccessModel?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // returnSuccessModel may be null and is passed to putPlusParams without a check.
        TrackedEvent(ORDER_CANCEL_CLICK)
            .putPlusParams("ORDER_RETURN_KEY",returnSuccessModel)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventOrderComplete(
        order: Order?,
        basket: Basket,
        totalQuantity: Int,
        isPickup: Boolean,
        isPayAtDoor: Boolean,
        screenName: String,
        screenClass: String,
        screenType: ScreenType,
        loginStatus: Boolean,
        userId: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // Order, basket, payment flags and quantity go in through putPlusParams as typed values.
        // Screen and user data go through putParams as strings. basket is the one required model
        // here; order may be null.
        TrackedEvent(ORDER_COMPLETED)
            .putPlusParams("ORDER_KEY",order)
            .putPlusParams("BASKET_KEY",basket)
            .putPlusParams("IS_PAY_AT_DOOR_KEY",isPayAtDoor)
            .putPlusParams("IS_PICKUP_KEY",isPickup)
            .putPlusParams("TOTAL_QUANTITY_KEY",totalQuantity)
            .putParams("SCREEN_NAME_KEY",screenName)
            .putParams("SCREEN_CLASS_KEY",screenClass)
            .putParams("SCREEN_TYPE_KEY",screenType.value)
            .putParams("CD_LOGIN_STATUS_KEY",loginStatus.toString())
            .putParams("USER_ID_KEY",userId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventRelatedRecommendProductClicked(qs: String?) {
        TrackedEvent(RELATED_RECOMMEND_PRODUCT_CLICK)
            .putParams("RELATED_QS_KEY",qs.safeGet())
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }

    fun eventSelectPromotion(
        promotionId: String?,
        promotionName: String?,
        creativeName: String?,
        index: Int?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // index is turned into text with toString and no safeGet, so a null index is sent as the
        // text "null". eventListProductCLick passes its index through safeGet first.
        TrackedEvent(SELECT_PROMOTION)
            .putParams("PROMOTION_ID_KEY",promotionId.safeGet())
            .putParams("PROMOTION_NAME_KEY",promotionName.safeGet())
            .putParams("CREATIVE_NAME_KEY",creativeName.safeGet())
            .putParams("INDEX_KEY",index.toString())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .putParams("DESIGN_VERSION_KEY", designVersion.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }
    fun eventSignUp(
        userId: Int?,
        city: String?,
        district: String?,
        homeTown: String?,
        storeId: String?,
        section: BnrSections,
        designVersion: DesignVersion
    ) {
        // userId is an Int here, unlike the String ids of the other events, so it goes through
        // safeGet and then toString.
        TrackedEvent(SIGN_UP)
            .putParams("USER_ID_KEY",userId.safeGet().toString())
            .putParams("CD_CITY_KEY",city.safeGet())
            .putParams("CD_DISTRICT_KEY",district.safeGet())
            .putParams("CD_HOMETOWN_KEY",homeTown.safeGet())
            .putParams("CD_MAGAZA_KEY",storeId.safeGet())
            .putParams("CD_BRN_SECTION_KEY", section.value)
            .apply { EventTracker.getInstance()?.trackEvent(this) }
    }




}
