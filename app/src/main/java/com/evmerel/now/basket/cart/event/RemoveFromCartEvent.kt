/*
 * Builds the analytics event for removing a product from the basket, aimed at Firebase and
 * Insider. A caller fills a Params record and passes it to the constructor. The init block then
 * reads that record once and registers a Firebase parameter map and one Insider parameter through
 * setParams and setParam, both inherited from EvmerelBaseEvent. Params doubles as the
 * FirebaseParams and InsiderParam object. The init block writes insiderProcessType into it before
 * turning it into the Insider value, so those two steps must stay in that order.
 */
package com.evmerel.now.basket.cart.event

import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.ScreenType
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.ItemRemovedFromNowCart
import com.evmerel.now.basket.cart.event.ext.setProductCategories
import com.evmerel.now.core.ext.getSafe

/**
 * eventTitle defaults to the now remove-from-cart event, and the target list handed to the base
 * class names exactly FIREBASE and INSIDER, matching the two platforms the init block fills.
 */
class RemoveFromCartEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_REMOVE_FROM_CART,
    override val eventParams: Params,
):
    EvmerelBaseEvent<RemoveFromCartEvent.Params>(
        listOf(AnalyticsTarget.FIREBASE, AnalyticsTarget.INSIDER)
    ) {

    /**
     * The item-level keys (item ids, quantity, price, affiliation) go inside the nested bundle
     * stored under PRODUCT_DETAIL_KEY. The remaining keys sit at the top level of the Firebase
     * map.
     */
    companion object KEYS {
        const val SCREEN_CLASS_KEY: String = "screen_class"
        const val SCREEN_NAME_KEY: String = "screen_name"
        const val SCREEN_TYPE_KEY: String = "cd_screen_type"
        const val VALUE: String = "value"
        const val CURRENCY: String = "currency"
        const val CD_BRN_SECTION_KEY: String = "cd_bnr_section"
        const val DESIGN_VERSION_KEY: String = "cd_design_version"
        const val USER_ID_KEY: String = "cd_user_id_event"
        const val CD_LOGIN_STATUS_KEY: String = "cd_login_status"
        const val CD_CITY_KEY: String = "cd_sehir"
        const val CD_DISTRICT_KEY: String = "cd_ilce"
        const val CD_HOMETOWN_KEY: String = "cd_mahalle"
        const val CD_MAGAZA_KEY: String = "cd_magaza"
        const val PRODUCT_DETAIL_KEY: String = "items"
        const val QUANTITY: String = "quantity"
        const val PRICE: String = "price"
        const val ITEM_ID: String = "item_id"
        const val ITEM_NAME: String = "item_name"
        const val ITEM_BRAND: String = "item_brand"
        const val ITEM_VARIANT: String = "item_variant"
        const val AFFILIATION: String = "affiliation"
    }

    /**
     * Defaults are evaluated in declaration order, so screenName can use productName. For a
     * product named "Milk" it becomes the basket screen value followed by "-Milk". userId has no
     * default and must be given, even as null. Any insiderProcessType passed in is overwritten by
     * the init block.
     */
    data class Params(
        val productId: String,
        val productName: String,
        val productBrand: String,
        val productCategories: String,
        val productPrice: Double,
        val productVariant: Int,
        val productSize: String,
        val screenClass: String,
        val loginStatus: Boolean,
        val city: String,
        val district: String,
        val homeTown: String,
        val storeId: String,
        val quantity: Int,
        val screenName: String = (ScreenName.EVMEREL_NOW_BASKET_SCREEN.value + "-" + productName),
        val screenType: String = ScreenType.BASKET.type,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override val eventType: FireBaseEventType = FireBaseEventType.REMOVE_FROM_CART,
        override val userProperty: Pair<String, String>? = null,
        override var insiderProcessType: InsiderProcessType? = null,
        override val userId: String?,
    ) : FirebaseParams, InsiderParam
    init {
        // Inside with, unqualified names resolve to eventParams first, so the insiderProcessType
        // assignment below changes the Params object itself.
        with(this.eventParams){
           // The items entry is a one-element ArrayList holding a single Bundle. Category entries
           // from setProductCategories are merged after the fixed item keys, so a category key
           // with the same name would replace one of them. loginStatus is sent as the text "true"
           // or "false", and the currency is fixed to "TRY".
           setParams(
               platform = AnalyticsTarget.FIREBASE,
               params = mapOf<String, Any>(
                   PRODUCT_DETAIL_KEY to bundleOf(
                       ITEM_ID to productId.getSafe(),
                       ITEM_NAME to productName,
                       ITEM_BRAND to productBrand,
                       ITEM_VARIANT to productSize,
                       QUANTITY to quantity,
                       PRICE to productPrice,
                       AFFILIATION to section
                   ).apply { putAll(productCategories.setProductCategories()) }.let { arrayListOf(it) },
                   CD_BRN_SECTION_KEY to section,
                   DESIGN_VERSION_KEY to designVersion,
                   CURRENCY to "TRY",
                   VALUE to productPrice,
                   SCREEN_NAME_KEY to screenName,
                   SCREEN_CLASS_KEY to screenClass,
                   SCREEN_TYPE_KEY to screenType,
                   CD_LOGIN_STATUS_KEY to loginStatus.toString(),
                   USER_ID_KEY to userId.getSafe(),
                   CD_CITY_KEY to city,
                   CD_DISTRICT_KEY to district,
                   CD_HOMETOWN_KEY to homeTown,
                   CD_MAGAZA_KEY to storeId
               )
           )
            // The Insider process type always carries the product id and the fixed store type
            // "NOW".
            insiderProcessType = ItemRemovedFromNowCart(
                id = productId,
                storeType = "NOW"
            )
            // The Insider value is the toString of the object just assigned. If this ran before
            // that assignment, the null would be sent as the text "null".
            setParam(
                platform = AnalyticsTarget.INSIDER,
                key = "Item Remove From Cart",
                insiderValue = insiderProcessType.toString()
            )
        }
    }
}
