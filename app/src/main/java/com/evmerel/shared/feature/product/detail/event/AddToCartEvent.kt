/*
 * Builds one add-to-cart analytics event and fills a separate key map for each of five analytics
 * targets from a single Params value. Construction does all the work: the init block calls setKeys
 * once per target, so the maps exist as soon as the object is built. Firebase gets an items list
 * holding one product Bundle, Adjust gets a flat map, Meta gets nested JSON objects, and Insider
 * and Facebook get maps from private helpers. Every target reports currency as "TRY" and a
 * quantity of 1 where quantity is sent.
 */
package com.evmerel.shared.feature.product.detail.event

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.adjust.AdjustParams
import com.evmerel.analytics.base.dispatchers.facebook.FacebookRevenue
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.InsiderParam
import com.evmerel.analytics.base.dispatchers.insider.InsiderProcessType
import com.evmerel.analytics.base.dispatchers.insider.ItemAddedToCart
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FacebookKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.ifNotEmpty
import com.evmerel.core.ext.sha256
import com.evmerel.ui.ext.setProductCategories
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

/**
 * The five targets passed to the base class match the five setKeys calls in init, one map per
 * target.
 */
class AddToCartEvent(
    override val eventTitle: Events = Events.EVMEREL_ADD_TO_CART,
    override val eventParams: Params
) : EvmerelBaseEvent<AddToCartEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.META,
        AnalyticsTarget.FACEBOOK
    )
) {
    /**
     * Runs after the constructor has assigned eventParams, so every map below can read it.
     */
    init {
        setKeys(
            AnalyticsTarget.FIREBASE,
            mapOf(
                FirebaseKey.ITEMS to arrayListOf(
                    bundleOf(
                        FirebaseKey.ITEM_ID.value to eventParams.productId.getSafe(),
                        FirebaseKey.ITEM_NAME.value to eventParams.productName,
                        FirebaseKey.ITEM_BRAND.value to eventParams.productBrand,
                        FirebaseKey.ITEM_VARIANT.value to eventParams.productSize,
                        FirebaseKey.PRICE.value to eventParams.productPrice,
                        FirebaseKey.CD_ITEM_VENDOR.value to eventParams.merchantName,
                        FirebaseKey.CD_ITEM_VENDOR_ID.value to eventParams.merchantId
                    ).apply {
                        // Position defaults to an empty string in Params, so the index key is only
                        // meant for callers that pass a real list position.
                        eventParams.position.ifNotEmpty {
                            putString(
                                FirebaseKey.INDEX.value, eventParams.position
                            )
                        }
                        // Category keys are added only when the category string is non-null; how
                        // they are split into keys is left to setProductCategories.
                        eventParams.productCategories?.let {
                            putAll(
                                it.setProductCategories()
                            )
                        }
                        // Runs last, so on any key clash the affiliation and item-list values
                        // replace what was put earlier in this bundle.
                        putAll(setConditionalParameters())
                    }
                ),
                FirebaseKey.CD_BNR_SECTION to eventParams.section,
                FirebaseKey.DESIGN_VERSION to eventParams.designVersion,
                FirebaseKey.VALUE to eventParams.productPrice.getSafe(),
                FirebaseKey.ADD_TO_CART_PLACE to eventParams.addToCartPlace,
                FirebaseKey.SCREEN_NAME to eventParams.screenName,
                FirebaseKey.SCREEN_CLASS to eventParams.screenClass,
                FirebaseKey.CD_SCREEN_TYPE to eventParams.screenType,
                FirebaseKey.CD_LOGIN_STATUS to eventParams.loginStatus.toString(),
                FirebaseKey.CD_USER_ID_EVENT to eventParams.userId.getSafe(),
                FirebaseKey.CURRENCY to "TRY"
            )
        )
        // Adjust receives flat values; vendor name and id are passed directly because they are
        // non-null in Params.
        setKeys(
            AnalyticsTarget.ADJUST,
            mapOf(
                AdjustKeys.SHA_MAIL to eventParams.userEmail.getSafe(),
                AdjustKeys.SHA_PHONE to eventParams.userPhone.getSafe(),
                AdjustKeys.PRODUCT_ID to eventParams.productId.getSafe(),
                AdjustKeys.PRODUCT_PRICE to eventParams.productPrice.getSafe(),
                AdjustKeys.PRODUCT_BRAND to eventParams.productBrand.getSafe(),
                AdjustKeys.PRODUCT_NAME to eventParams.productName.getSafe(),
                AdjustKeys.PRODUCT_CATEGORY to eventParams.productCategories.getSafe(),
                AdjustKeys.USER_ID to eventParams.userId.getSafe(),
                AdjustKeys.ITEM_VENDOR to eventParams.merchantName,
                AdjustKeys.ITEM_VENDOR_ID to eventParams.merchantId,
                AdjustKeys.PRODUCT_SEASON to eventParams.productSeason.getSafe()
            )
        )
        // Insider gets a single custom payload object plus an app source tag, built in
        // getInsiderParams.
        setKeys(
            AnalyticsTarget.INSIDER,
            getInsiderParams(eventParams)
        )
        // The Meta event id joins the current time in milliseconds with eventId, so two events
        // with the same eventId still get different ids. For example, time 1700000000000 and
        // eventId "abc" give the input "1700000000000abc" to sha256.
        setKeys(
            AnalyticsTarget.META,
            mapOf(
                MetaKeys.EVENT_ID to sha256(
                    System.currentTimeMillis().toString() + eventParams.eventId.getSafe()
                ),
                MetaKeys.EVENT_NAME to "AddToCart",
                MetaKeys.APP to "App",
                MetaKeys.PARAMS to JSONObject().apply {
                    // Read separately from the clock call used for EVENT_ID, so the two timestamps
                    // can differ by a few milliseconds.
                    put(MetaKeys.EVENT_TIME.value, System.currentTimeMillis())
                    put(MetaKeys.PLATFORM.value, "android")
                    // The SDK level is sent as an integer, for example 34, not as a release name.
                    put(MetaKeys.OS_VERSION.value, Build.VERSION.SDK_INT)
                    put(MetaKeys.ADVERTISER_TRACKING.value, 1)
                    put(MetaKeys.APPLICATION_TRACKING.value, 1)
                    put(MetaKeys.DEVICE_MODEL.value, Build.MODEL)
                    put(MetaKeys.CURRENCY.value, "TRY")
                    // org.json removes a key when put receives null, so a null price, product id,
                    // brand, category or app id leaves that key out of the JSON.
                    put(MetaKeys.VALUE.value, eventParams.productPrice)
                    // Sends the device zone id, for example "Europe/Istanbul".
                    put(MetaKeys.TIMEZONE.value, TimeZone.getDefault().id)
                    put(
                        MetaKeys.CONTENTS.value,
                        JSONArray().apply {
                            // Contents always holds exactly one entry for the product, with
                            // quantity 1.
                            put(
                                JSONObject().apply {
                                    put(MetaKeys.ID.value, eventParams.productId)
                                    put(MetaKeys.QUANTITY.value, 1)
                                }
                            )
                        }
                    )
                    put(
                        MetaKeys.BRAND.value,
                        eventParams.productBrand
                    )
                    put(
                        MetaKeys.CONTENT_CATEGORY.value,
                        eventParams.productCategories
                    )
                    put(MetaKeys.CONTENT_TYPE.value, "product")
                    put(MetaKeys.APP_ID.value, eventParams.appId)
                },
                MetaKeys.AMP to JSONObject().apply {
                    // Guests have no userId, so the anonymous id falls back to eventId.
                    put(
                        MetaKeys.ANON_ID.value,
                        eventParams.userId ?: eventParams.eventId
                    )
                    put(MetaKeys.MADID.value, eventParams.advId)
                    // Phone is hashed with the country code prefix, once without and once with "+"
                    eventParams.userId?.let {
                        // With phone "5321234567" the two inputs are "905321234567" and
                        // "+905321234567". Both phone keys and the email are written only when
                        // userId is non-null.
                        eventParams.userPhone?.let { phone ->
                            put(
                                MetaKeys.PHONE_HASH.value,
                                sha256("90" + phone)
                            )
                            put(
                                MetaKeys.PHONE_HASH_PP.value,
                                sha256("+90$phone")
                            )
                        }
                        put(MetaKeys.EMAIL_HASH.value, eventParams.userEmail)
                    }
                }
            )
        )
        // Facebook parameters come from getFacebookParameters; its event id is computed there from
        // its own clock read.
        setKeys(
            AnalyticsTarget.FACEBOOK,
            getFacebookParameters(eventParams)
        )
    }

    /**
     * Builds the optional Firebase item keys that depend on section and itemListName.
     */
    private fun setConditionalParameters(): Bundle {
        val bundle =
            bundleOf()
        // Affiliation is skipped when section is empty; section defaults to the Evmerel section, so
        // it is normally written.
        if (eventParams.section.isNotEmpty()) {
            bundle.putString(FirebaseKey.AFFILIATION.value, eventParams.section)
        }
        // The same itemListName value is written as both the list id and the list name; nothing is
        // added when it is null.
        eventParams.itemListName.let {
            it?.run {
                bundle.putString(FirebaseKey.ITEM_LIST_ID.value, it)
                bundle.putString(FirebaseKey.ITEM_LIST_NAME.value, it)
            }
        }
        return bundle
    }


    /**
     * Facebook content is a hand-built JSON array string, so productId "123" gives
     * [{"id":"123","quantity":1}]. Currency and content type are fixed, and price travels in a
     * FacebookRevenue object.
     */
    private fun getFacebookParameters(eventParams: Params): MutableMap<AnalyticsKey, Any> {
        return mutableMapOf(
            FacebookKey.EVENT_PARAM_CURRENCY to "TRY",
            FacebookKey.EVENT_PARAM_CONTENT to "[" + JSONObject().apply {
                put("id", eventParams.productId.getSafe())
                put("quantity", 1)
            } + "]",
            FacebookKey.EVENT_PARAM_CONTENT_TYPE to "product",
            FacebookKey.EVENT_PARAM_CONTENT_ID to eventParams.productId.getSafe(),
            FacebookKey.EVENT_ID to sha256(
                System.currentTimeMillis().toString() + eventParams.eventId.getSafe()
            ),
            FacebookKey.FACEBOOK_CUSTOM to FacebookRevenue(
                eventParams.productPrice.getSafe()
            )
        )
    }

    /**
     * Builds the Insider add-to-cart payload with quantity 1, and salePrice set to the same value
     * as price. Categories are split on "/", so "Women/Shoes/Sneakers" becomes ["Women", "Shoes",
     * "Sneakers"], while null categories give an empty array.
     */
    private fun getInsiderParams(param: Params): MutableMap<AnalyticsKey, Any> {
        return mutableMapOf(
            InsiderKeys.INSIDER_CUSTOM to ItemAddedToCart(
                NewProduct(
                    id = param.productId.getSafe(),
                    name = param.productName.getSafe(),
                    category = param.productCategories?.split("/")?.toTypedArray()
                        ?: arrayOf(),
                    imgUrl = param.firstImageURL.getSafe(),
                    price = param.productPrice.getSafe(),
                    currency = "TRY"
                ),
                quantity = 1,
                size = param.productSize.getSafe(),
                salePrice = param.productPrice.getSafe(),
                customAttributes = Pair("app_src", "evmerel")
            ),
            InsiderKeys.APP_SRC to "evmerel"

        )
    }

    /**
     * Input for every target map, built by the caller before construction. section, designVersion
     * and position have defaults; the nullable product and user fields go through getSafe or null
     * checks above. insiderProcessType is a var required by InsiderParam and starts as null.
     */
    data class Params(
        val screenName: String,
        val screenType: String,
        val section: String = BnrSection.EVMEREL.section,
        val addToCartPlace: String,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val merchantName: String,
        val merchantId: String,
        val productId: String?,
        val productSeason: String?,
        val firstImageURL: String?,
        val productName: String?,
        val productBrand: String?,
        val productCategories: String?,
        val productPrice: Double?,
        val productVariant: Int?,
        val productSize: String?,
        val screenClass: String,
        val loginStatus: Boolean,
        val userEmail: String?,
        val userPhone: String?,
        val itemListName: String?,
        val strikeThroughPriceToShowOnScreen: Double?,
        val eventId: String?,
        val userId: String?,
        val appId: String?,
        val advId: String?,
        val position: String? = "",
        override var insiderProcessType: InsiderProcessType? = null
    ) : InsiderParam, AdjustParams
}
