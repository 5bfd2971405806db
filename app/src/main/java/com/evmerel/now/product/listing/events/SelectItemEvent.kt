/*
 * Builds a select-item analytics event that goes only to Firebase, and fills in all of its
 * parameters while the object is constructed. The init block first calls setConditionalParameters
 * to gather the optional keys. It then builds one item bundle from the Params, merges in the
 * category bundle and the optional keys, and passes that bundle under "items" to setParams
 * together with the event-level keys. Params is the only input, and the private KEYS object holds
 * every parameter name that is sent.
 */
package com.evmerel.now.product.listing.events

import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.FireBaseEventType
import com.evmerel.analytics.base.dispatchers.firebase.FirebaseParams
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.productdetail.events.ext.setProductCategories

/**
 * eventTitle can be overridden, but it defaults to the select-item title. The base class receives
 * only the FIREBASE target, so the map given to setParams is the payload for that one target.
 */
class SelectItemEvent(
    override val eventTitle: Events = Events.EVMEREL_NOW_SELECT_ITEM,
    override val eventParams: Params
) : EvmerelBaseEvent<SelectItemEvent.Params>(listOf(AnalyticsTarget.FIREBASE)) {

    init {
        // The optional keys are computed first so that they can be merged last into the item
        // bundle at the end of its apply block.
        val conditionalParameters = setConditionalParameters(eventParams)

        val userId = eventParams.userId
        // The map has one list entry, "items", which holds a single Bundle for the chosen product.
        // The other entries are event-level values. Some nullable fields go in as they are, while
        // others are passed through getSafe first.
        setParams(
            AnalyticsTarget.FIREBASE,
            mapOf(
                PRODUCT_DETAIL_KEY to arrayListOf(bundleOf(
                    ITEM_ID to getSafe(eventParams.productId),
                    ITEM_NAME to eventParams.productName,
                    ITEM_BRAND to eventParams.brandName,
                    ITEM_CATEGORY to eventParams.categoryName,
                    ITEM_LIST_NAME to eventParams.itemListName,
                    PRICE to eventParams.productPrice,
                    METRIC3 to eventParams.strikeThroughPriceToShowOnScreen,
                    INDEX to eventParams.index
                ).apply {
                    // The category bundle is merged only when productCategories is non-null.
                    // Whatever setProductCategories returns is copied into the item bundle after
                    // the fixed keys.
                    eventParams.productCategories?.let {
                        putAll(
                            setProductCategories(
                                it
                            )
                        )
                    }

                    // This merge runs last, so any optional key that shares a name with an earlier
                    // key in this bundle replaces that value.
                    putAll(conditionalParameters)
                }),
                CD_BNR_SECTION_KEY to eventParams.section,
                DESIGN_VERSION_KEY to eventParams.designVersion,
                VALUE to getSafe(eventParams.productPrice),
                CD_LOGIN_STATUS_KEY to eventParams.loginStatus,
                USER_ID_KEY to getSafe(userId),
                CD_DISTRICT_KEY to getSafe(eventParams?.district),
                CD_HOMETOWN_KEY to getSafe(eventParams?.homeTown),
                CD_CITY_KEY to getSafe(eventParams?.city),
                CD_CATEGORY_ID to getSafe(eventParams?.categoryId),
                CURRENCY to "TRY",
                CD_MAGAZA_KEY to getSafe(eventParams?.storeId)
            )
        )
    }


    /**
     * Each dimension is written only when its source string is non-null and non-empty. For
     * example, with productType "X" and discountRate "", dimension58 and dimension66 are both set
     * to "X", and dimension60 is left out. The method reads from both params and eventParams, and
     * init passes eventParams, so both refer to the same object.
     */
    private fun setConditionalParameters(params: Params): Bundle {
        val bundle: Bundle = bundleOf().apply {
            params.productType.takeIf { !it.isNullOrEmpty() }?.let {
                putString(DIMENSION_58, getSafe(params.productType))
            }
            params.discountRate.takeIf { !it.isNullOrEmpty() }?.let {
                putString(DIMENSION_60, getSafe(params.discountRate))
            }
            params.genderValue.takeIf { !it.isNullOrEmpty() }?.let {
                putString(DIMENSION_64, getSafe(params.genderValue))
            }
            params.colorValue.takeIf { !it.isNullOrEmpty() }?.let {
                putString(DIMENSION_65, getSafe(params.colorValue))
            }
            // externalSystemCode fills two keys, dimension54 here and dimension57 next. In the
            // same way, productType fills both dimension58 and dimension66.
            params.externalSystemCode.takeIf { !it.isNullOrEmpty() }?.let {
                putString(DIMENSION_54, getSafe(params.externalSystemCode))
            }
            params.externalSystemCode.takeIf { !it.isNullOrEmpty() }?.let {
                putString(DIMENSION_57, getSafe(params.externalSystemCode))
            }
            params.productType.takeIf { !it.isNullOrEmpty() }?.let {
                putString(DIMENSION_66, getSafe(params.productType))
            }
            // section is a non-null String, so affiliation is skipped only when it is empty.
            if (eventParams.section.length > 0) {
                putString(AFFILIATION, eventParams.section)
            }
            // Unlike the dimensions, a non-null itemListName is used even when it is empty. It is
            // written as item_list_id, next to item_list_name in the item bundle.
            eventParams.itemListName?.let {
                putString(ITEM_LIST_ID, it)
            }
        }
        return bundle
    }

    /**
     * Input for one event; section, designVersion and eventType default to the Evmerel Now section,
     * the new design and SELECT_ITEM.
     */
    data class Params(
        val productId: String?,
        val productName: String?,
        val brandName: String?,
        val categoryName: String?,
        val categoryId: Int?,
        val campaignPrice: Double?,
        val productType: String?,
        val discountRate: String?,
        val genderValue: String?,
        val colorValue: String?,
        val externalSystemCode: String?,
        val strikeThroughPriceToShowOnScreen: String?,
        val itemListName: String?,
        val storeId: String?,
        val city: String?,
        val district: String?,
        val homeTown: String?,
        val productPrice: Double?,
        val productCategories: String?,
        val index: String?,
        val screenClass: String,
        val loginStatus: Boolean,
        val section: String = BnrSection.EVMEREL_NOW.section,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        override val userId: String?,
        override val eventType: FireBaseEventType = FireBaseEventType.SELECT_ITEM,
        override val userProperty: Pair<String, String>? = null

    ) : FirebaseParams

    /**
     * These string values are the parameter names recorded in Firebase, so changing one changes
     * what is reported. The object is private, which means only this class reads these names.
     */
    private companion object KEYS {
        @Deprecated("Using current type no need to call this anymore.")
        const val ITEM_ID = "item_id"

        @Deprecated("Using current type no need to call this anymore.")
        const val ITEM_NAME = "item_name"

        @Deprecated("Using current type no need to call this anymore.")
        const val ITEM_BRAND = "item_brand"

        @Deprecated("Using current type no need to call this anymore.")
        const val ITEM_CATEGORY = "item_category"

        @Deprecated("Using current type no need to call this anymore.")
        const val ITEM_LIST_NAME = "item_list_name"

        @Deprecated("Using current type no need to call this anymore.")
        const val ITEM_LIST_ID = "item_list_id"

        @Deprecated("Using current type no need to call this anymore.")
        const val PRICE = "price"

        @Deprecated("Using current type no need to call this anymore.")
        const val METRIC3 = "metric3"

        @Deprecated("Using current type no need to call this anymore.")
        const val INDEX = "index"

        /**
         * The Firebase item list is stored under this key. setParams receives it as an ArrayList
         * of Bundles.
         */
        @Deprecated("Using current type no need to call this anymore.")
        const val PRODUCT_DETAIL_KEY = "items"

        /**
         * VALUE is the event-level copy of productPrice.
         */
        @Deprecated("Using this amount is now when firebase requests.")
        const val VALUE = "value"

        @Deprecated("Using current currency no need to call this anymore.")
        const val CURRENCY = "currency"

        @Deprecated("Using current user login status no need to call this anymore.")
        const val CD_BNR_SECTION_KEY = "cd_bnr_section"

        @Deprecated("Using second expension no need to call this anymore.")
        const val DIMENSION_60 = "dimension60"

        @Deprecated("Using third expension no need to call this anymore.")
        const val DIMENSION_64 = "dimension64"

        @Deprecated("Using fourth expension no need to call this anymore.")
        const val DIMENSION_65 = "dimension65"

        @Deprecated("Using fifth expension no need to call this anymore.")
        const val DIMENSION_66 = "dimension66"

        @Deprecated("Using first expension no need to call this anymore.")
        const val DIMENSION_58 = "dimension58"

        @Deprecated("Using sixth expension no need to call this anymore.")
        const val DIMENSION_54 = "dimension54"

        @Deprecated("Using seventh expension no need to call this anymore.")
        const val DIMENSION_57 = "dimension57"

        @Deprecated("Using current user id no need to call this anymore.")
        const val USER_ID_KEY = "cd_user_id_event"

        @Deprecated("Using current district location no need to call this anymore.")
        const val CD_DISTRICT_KEY = "cd_ilce"

        @Deprecated("Using current hometown location no need to call this anymore.")
        const val CD_HOMETOWN_KEY = "cd_mahalle"

        @Deprecated("Using current user login status no need to call this anymore.")
        const val CD_LOGIN_STATUS_KEY = "cd_login_status"

        @Deprecated("Using current city location no need to call this anymore.")
        const val CD_CITY_KEY = "cd_sehir"

        @Deprecated("Using current design version for which screen it's been sent.")
        const val DESIGN_VERSION_KEY = "cd_design_version"

        /**
         * This key uses different casing from the other custom keys, which begin with "cd_".
         */
        @Deprecated("Using current category id no need to call this anymore.")
        const val CD_CATEGORY_ID = "CategoryId"

        /**
         * The storeId value is written under this key.
         */
        @Deprecated("Using current market place id no need to call this anymore.")
        const val CD_MAGAZA_KEY = "cd_magaza"

        /**
         * This key is filled from section inside the item bundle, and only when section is
         * non-empty.
         */
        @Deprecated("Using attribute aggregate position no need to call this anymore.")
        const val AFFILIATION = "affiliation"
    }
}
