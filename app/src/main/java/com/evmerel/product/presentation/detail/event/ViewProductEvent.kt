/*
 * Builds one product-detail-view analytics event that sends a different payload to each of five
 * targets. The init block reads `Params` once, builds a key map for every target and registers
 * each through `setKeys`. The Firebase and Facebook maps come from two private builders; the
 * Adjust, Insider and Meta maps are built inline. Product fields are read through null-safe calls
 * and mostly passed through `getSafe`/`getSafeDouble`. The phone number is normalised into two
 * forms, and the hashed identifiers reach only the Meta payload, and only when `userId` is
 * non-null.
 */
package com.evmerel.product.presentation.detail.event

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.facebook.FacebookRevenue
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.insider.CreateNewProduct
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FacebookKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeDouble
import com.evmerel.core.ext.sha256
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.ui.ext.setProductCategories
import org.json.JSONArray
import org.json.JSONObject
import java.util.TimeZone

/**
 * The targets list holds five entries, and init calls `setKeys` once for each of them, in the
 * order Adjust, Firebase, Insider, Meta, Facebook.
 */
class ViewProductEvent(
    override val eventTitle: Events = Events.EVMEREL_PRODUCT_DETAIL_VIEW,
    override val eventParams: Params
) : EvmerelBaseEvent<ViewProductEvent.Params>(
    targets = listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.META,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.FACEBOOK
    )
) {
    init {
        val productDetailUIModel = eventParams.productDetailUIModel
        // `productEventInfo` is null whenever the model is null, so every read below uses safe
        // calls and falls back through `getSafe` where one is applied.
        val productEventInfo = productDetailUIModel?.productEventInfo

        setKeys(
            AnalyticsTarget.ADJUST, mapOf(
                AdjustKeys.PRODUCT_ID to productDetailUIModel?.productId.getSafe(),
                AdjustKeys.PRODUCT_PRICE to productEventInfo?.productPrice.getSafe(),
                AdjustKeys.PRODUCT_NAME to productEventInfo?.productName.getSafe(),
                AdjustKeys.PRODUCT_BRAND to productEventInfo?.productBrand.getSafe(),
                AdjustKeys.PRODUCT_CATEGORY to productEventInfo?.productCategories.getSafe(),
                AdjustKeys.USER_ID to eventParams.userId.getSafe(),
                AdjustKeys.PRODUCT_SEASON to productDetailUIModel?.season.getSafe(),
                AdjustKeys.ITEM_VENDOR to productDetailUIModel?.merchantName.getSafe(),
                AdjustKeys.ITEM_VENDOR_ID to productDetailUIModel?.merchantId.getSafe(),
                AdjustKeys.SHA_MAIL to eventParams.shaMail.getSafe(),
                AdjustKeys.SHA_PHONE to eventParams.shaPhone.getSafe()
            )
        )
        setKeys(AnalyticsTarget.FIREBASE, getFirebaseEventData(eventParams))

        val insiderBody = mutableMapOf<AnalyticsKey, Any?>()
        // `category` wraps the whole category string in a one-element array, while `taxonomy`
        // splits it on commas, e.g. "Home,Kitchen" gives ["Home", "Kitchen"]. `taxonomy` stays
        // null when the categories are missing. `salePrice` and `listPrice` both take the same
        // price value.
        val productToSend = NewProduct(
            id = productDetailUIModel?.productId.getSafe().toString().getSafe(),
            name = productEventInfo?.productName.getSafe(),
            category = arrayOf(productEventInfo?.productCategories.getSafe()),
            imgUrl = productEventInfo?.firstImageURL.getSafe(),
            price = productEventInfo?.productPrice.getSafe(),
            currency = "TRY",
            taxonomy = productEventInfo?.productCategories?.split(",")?.toTypedArray(),
            totalStock = productEventInfo?.totalStock.getSafe(),
            salePrice = productDetailUIModel?.price?.price.getSafeDouble(),
            listPrice = productDetailUIModel?.price?.price.getSafeDouble(),
        )
        // The wrapper repeats the sale price and adds a fixed `app_src` attribute. It becomes the
        // only entry of the Insider map, under `INSIDER_CUSTOM`.
        val newProduct = CreateNewProduct(
            insiderProduct = productToSend,
            salePrice = productDetailUIModel?.price?.price.getSafeDouble(),
            customAttributesList = listOf(Pair("app_src", "evmerel"))
        )
        insiderBody.put(InsiderKeys.INSIDER_CUSTOM, newProduct)
        setKeys(AnalyticsTarget.INSIDER, insiderBody)

        // Phone number in "+90..." form, hashed for the Meta payload
        var popFormattedPhone = eventParams.phone
        // Traced cases: "905551112233" becomes "+905551112233", "5551112233" becomes
        // "+905551112233", and "+905551112233" is left unchanged. A null phone fails both checks
        // and stays null.
        if (eventParams.phone?.startsWith("90") == true) {
            popFormattedPhone = "+" + eventParams.phone
        } else if (eventParams.phone?.startsWith("+90") == false) {
            popFormattedPhone = "+90" + eventParams.phone
        }

        // Phone number in "90..." form without the plus sign
        var formattedPhone = eventParams.phone
        // Traced cases: "+905551112233" becomes "905551112233", "5551112233" becomes
        // "905551112233", and "905551112233" is left unchanged. Null stays null, since `null ==
        // false` is false.
        if (eventParams.phone?.startsWith("+90") == true) {
            formattedPhone = eventParams.phone.replace("+90", "90")
        } else if (eventParams.phone?.startsWith("90") == false) {
            formattedPhone = "90" + eventParams.phone
        }
        // Holds the device, app and product context for the Meta payload, with a single content
        // entry of quantity 1. `CONTENT_CATEGORY` is put without `getSafe`, and org.json's `put`
        // with a null value removes the key instead of storing null.
        val paramsJsonObject = JSONObject().apply {
            // The event time is in epoch milliseconds.
            put(MetaKeys.EVENT_TIME.value, System.currentTimeMillis())
            put(MetaKeys.PLATFORM.value, "android")
            put(MetaKeys.OS_VERSION.value, Build.VERSION.SDK_INT)
            put(MetaKeys.ADVERTISER_TRACKING.value, 1)
            put(MetaKeys.APPLICATION_TRACKING.value, 1)
            put(MetaKeys.DEVICE_MODEL.value, Build.MODEL)
            put(MetaKeys.CURRENCY.value, "TRY")
            put(MetaKeys.APP_ID.value, "com.telnedex.evmerel")
            put(MetaKeys.VALUE.value, productEventInfo?.productPrice.getSafe())
            put(MetaKeys.TIMEZONE.value, TimeZone.getDefault().id)
            put(MetaKeys.CONTENTS.value, JSONArray().apply {
                put(
                    JSONObject().apply {
                        put(MetaKeys.ID.value, productDetailUIModel?.productId.getSafe())
                        put(MetaKeys.QUANTITY.value, 1)
                    })
            })
            put(MetaKeys.BRAND.value, productEventInfo?.productBrand.getSafe())
            put(MetaKeys.CONTENT_CATEGORY.value, productEventInfo?.productCategories)
            put(MetaKeys.CONTENT_TYPE.value, "product")
        }
        val fbParams = JSONObject().apply {
            // The anonymous id falls back to `eventId` when there is no `userId`. If both are
            // null, `put` leaves the key absent.
            put(MetaKeys.ANON_ID.value, eventParams.userId ?: eventParams.eventId)

            // Both phone forms are hashed here, while `shaMail` is put as received without further
            // hashing. The advertising id may be null, which drops that key.
            if (eventParams.userId != null) {
                put(MetaKeys.PHONE_HASH.value, formattedPhone.sha256())
                put(MetaKeys.PHONE_HASH_PP.value, popFormattedPhone.sha256())
                put(MetaKeys.EMAIL_HASH.value, eventParams.shaMail)
                put(MetaKeys.MADID.value, eventParams.advId)
            }
        }
        val metaMap = mutableMapOf<AnalyticsKey, Any?>()
        // The event id is the SHA-256 of the current millis concatenated with `eventId`. The
        // Facebook map computes its own id with a separate clock read, so the two ids can differ
        // when the clock advances between the calls.
        metaMap.put(
            MetaKeys.EVENT_ID,
            (System.currentTimeMillis().toString() + eventParams.eventId.getSafe()).sha256()
        )

        metaMap.put(MetaKeys.EVENT_NAME, "ViewContent")
        metaMap.put(MetaKeys.APP, "App")
        metaMap.put(MetaKeys.PARAMS, paramsJsonObject)
        metaMap.put(MetaKeys.AMP, fbParams)
        setKeys(AnalyticsTarget.META, metaMap)
        setKeys(AnalyticsTarget.FACEBOOK, getFacebookParameters(eventParams))
    }

    /**
     * Builds a single item `Bundle` wrapped in the `ITEMS` list, plus event-level keys. Categories
     * appear twice: merged into the item bundle, and again at event level, mapped by position to
     * `ITEM_CATEGORY` through `ITEM_CATEGORY_5`.
     */
    private fun getFirebaseEventData(eventParams: Params): Map<AnalyticsKey, Any?> {
        val productDetailUIModel = eventParams.productDetailUIModel
        val productEventInfo = productDetailUIModel?.productEventInfo
        val eventItemList = arrayListOf<Bundle>()
        val item = bundleOf(
            FirebaseKey.CD_ITEM_VENDOR.value to productDetailUIModel?.merchantName,
            FirebaseKey.CD_ITEM_VENDOR_ID.value to productDetailUIModel?.merchantId,
            FirebaseKey.PRODUCT_IMAGE.value to productEventInfo?.firstImageURL,
            FirebaseKey.PRODUCT_URL.value to productDetailUIModel?.shareUrl,
            FirebaseKey.ITEM_LIST_NAME.value to eventParams.itemListName,
            FirebaseKey.ITEM_ID.value to productDetailUIModel?.productId.getSafe(),
            FirebaseKey.ITEM_NAME.value to productEventInfo?.productName.getSafe(),
            FirebaseKey.ITEM_BRAND.value to productEventInfo?.productBrand.getSafe(),
            FirebaseKey.PRICE.value to productEventInfo?.productPrice.getSafe()
        ).apply {
            // `getSafe` is applied before splitting, so the item bundle always gets whatever
            // `setProductCategories` returns. The event-level copy below is skipped entirely when
            // the categories are null.
            putAll(productEventInfo?.productCategories.getSafe().setProductCategories())
        }
        eventItemList.add(item)
        val itemCategoryBundle =
            productEventInfo?.productCategories?.let { setProductCategories(it) }
        val firebaseBody = mutableMapOf<AnalyticsKey, Any?>()
        firebaseBody.apply {
            put(FirebaseKey.ITEMS, eventItemList)
            put(FirebaseKey.ITEM_VARIANT, "")
            put(FirebaseKey.CD_BNR_SECTION, eventParams.bnrSection.section)
            put(FirebaseKey.DESIGN_VERSION, DesignVersion.NEW_DESIGN.version)
            put(FirebaseKey.SCREEN_NAME, "Product Detail")
            put(FirebaseKey.SCREEN_CLASS, "Product Detail")
            put(FirebaseKey.CURRENCY, "TRY")
            // The login flag is stored as a Boolean, not converted to a string.
            put(FirebaseKey.CD_LOGIN_STATUS, eventParams.isLogin)
            put(FirebaseKey.CD_MERCHANT_NAME, productDetailUIModel?.merchantName.getSafe())
        }
        // Positions follow the iteration order of `keySet`, and `Bundle` does not promise
        // insertion order. A sixth or later key maps back to `ITEM_CATEGORY` and overwrites the
        // first. Values go through a string template, so a null value becomes "null".
        if (itemCategoryBundle != null) {
            itemCategoryBundle.keySet()
                .forEachIndexed { index: Int, key: String ->
                    val keyFromIndex = when (index) {
                        0 -> FirebaseKey.ITEM_CATEGORY
                        1 -> FirebaseKey.ITEM_CATEGORY_2
                        2 -> FirebaseKey.ITEM_CATEGORY_3
                        3 -> FirebaseKey.ITEM_CATEGORY_4
                        4 -> FirebaseKey.ITEM_CATEGORY_5
                        else -> FirebaseKey.ITEM_CATEGORY
                    }
                    firebaseBody.put(keyFromIndex, "${itemCategoryBundle.get(key)}")
                }
        }
        return firebaseBody
    }

    /**
     * Builds the Facebook map. The local map holds `FacebookKey` entries despite its name.
     */
    private fun getFacebookParameters(eventParams: Params): MutableMap<AnalyticsKey, Any?> {
        val firebaseBody = mutableMapOf<AnalyticsKey, Any?>()
        val productDetailUIModel: ProductDetailUiModel? = eventParams.productDetailUIModel
        // The id is converted to text once and reused for both the content JSON and
        // `EVENT_PARAM_CONTENT_ID`.
        val productId = productDetailUIModel?.productId.getSafe().toString()

        firebaseBody.apply {
            put(FacebookKey.EVENT_PARAM_CURRENCY, "TRY")
            // The content is stored as text: a JSON array written by hand around a single object's
            // `toString`, e.g. `[{"id":"42","quantity":1}]`.
            put(
                FacebookKey.EVENT_PARAM_CONTENT,
                "[${JSONObject().apply {
                    put("id", productId)
                    put("quantity", 1)
                }}]"
            )
            put(FacebookKey.EVENT_PARAM_CONTENT_TYPE, "product")
            put(FacebookKey.EVENT_PARAM_CONTENT_ID, productId)
            put(
                FacebookKey.EVENT_ID,
                (System.currentTimeMillis().toString() + eventParams.eventId.getSafe()).sha256()
            )
            // The product price goes under `FACEBOOK_CUSTOM`, wrapped in `FacebookRevenue`.
            put(
                FacebookKey.FACEBOOK_CUSTOM,
                FacebookRevenue(
                    productDetailUIModel?.productEventInfo?.productPrice.getSafe()
                )
            )
        }
        return firebaseBody
    }

    /**
     * Only `bnrSection` and `isLogin` are non-null. `userId`, `shaMail`, `shaPhone` and `phone`
     * are nullable but have no defaults, so callers must pass them explicitly. `userId` decides
     * both the anonymous id and whether hashed identifiers are sent to Meta.
     */
    data class Params(
        val productDetailUIModel: ProductDetailUiModel? = null,
        val userId: String?,
        val shaMail: String?,
        val shaPhone: String?,
        val bnrSection: BnrSection,
        val isLogin: Boolean,
        val phone: String?,
        val eventId: String? = null,
        val itemListName: String? = null,
        val advId: String? = null
    )
}
