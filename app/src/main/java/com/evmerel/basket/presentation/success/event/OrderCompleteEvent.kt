/*
 * Builds the main order-complete event and fans one received order out to six analytics targets:
 * Firebase, Adjust, Insider, Meta, Facebook and Related. Each target has its own builder in this
 * file, and each builder flattens productGroups into a single product list in group order. The
 * init block calls every builder once and stores the result with setKeys, so all key maps are
 * fixed when the event is constructed. Screen size and app id in Params feed only the Meta
 * payload. Insider, Firebase and Meta use the "TRY" currency, and this file's private Adjust
 * builder also reports revenue in TRY.
 */
package com.evmerel.basket.presentation.success.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.session.prefs.usecase.UserSession
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evmerel.analytics.base.dispatchers.adjust.AdjustData
import com.evmerel.analytics.base.dispatchers.facebook.FacebookRevenue
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.base.dispatchers.insider.NewPurchasedList
import com.evmerel.analytics.keys.AdjustKeys
import com.evmerel.analytics.keys.AnalyticsKey
import com.evmerel.analytics.keys.FacebookKey
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.analytics.keys.MetaKeys
import com.evmerel.analytics.keys.RelatedKeys
import com.evmerel.basket.domain.model.orderreceived.getCardInfo
import com.evmerel.basket.domain.model.orderreceived.getGiftCardPaymentInfo
import com.evmerel.basket.presentation.cart.event.ext.setProductCategories
import com.evmerel.basket.presentation.success.event.eventUtil.getDiscountTotal
import com.evmerel.basket.presentation.success.event.eventUtil.getRawOrderRevenue
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getDoublePriceTotalAmount
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.safeGet2Digit
import com.evmerel.core.ext.sha256
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

class OrderCompleteEvent(
    override val eventTitle: Events = Events.EVMEREL_ORDER_COMPLETE,
    override val eventParams: Params
) : EvmerelBaseEvent<OrderCompleteEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.ADJUST,
        AnalyticsTarget.INSIDER,
        AnalyticsTarget.META,
        AnalyticsTarget.FACEBOOK,
        AnalyticsTarget.RELATED,
    )
) {
    /**
     * The order of these setKeys calls does not matter, because each one writes a different target
     * and every builder only reads the same immutable Params.
     */
    init {
        setKeys(
            AnalyticsTarget.FIREBASE, getFirebasePurchaseParams(
                user = eventParams.userSession,
                response = eventParams.orderReceivedUIModel,
                pickupDeliveryType = eventParams.pickupDeliveryType
            )
        )
        // The session here is nullable, so this call resolves to the private getAdjustParameters
        // below, not the merchant-filtering version for the EUR marketplace.
        setKeys(
            AnalyticsTarget.ADJUST, getAdjustParameters(
                userSession = eventParams.userSession,
                response = eventParams.orderReceivedUIModel,
                customerType = eventParams.customerType
            )
        )
        setKeys(
            AnalyticsTarget.FACEBOOK, getFacebookParameters(
                response = eventParams.orderReceivedUIModel
            )
        )
        setKeys(
            AnalyticsTarget.META, getMetaParameters(
                param = eventParams
            )
        )
        setKeys(
            AnalyticsTarget.INSIDER, getInsiderParams(
                eventParams.orderReceivedUIModel
            )
        )
        setKeys(
            AnalyticsTarget.RELATED, getRelatedPurchaseParams(
                user = eventParams.userSession,
                response = eventParams.orderReceivedUIModel
            )
        )
    }

    /**
     * screenWith, screenHeight and appId are read only by getMetaParameters. userSession may be
     * null, and every builder handles that case.
     */
    data class Params(
        val userSession: UserSession?,
        val orderReceivedUIModel: OrderReceivedUIModel,
        val customerType: String? = null,
        val screenWith: Int,
        val screenHeight: Int,
        val appId: String,
        val revenue: String,
        val pickupDeliveryType: String?,
    )
}

/**
 * Builds the Insider purchase keys: the order code, the payment methods and bank names each joined
 * with ";", and a NewPurchasedList with one NewProduct per product across all groups.
 */
fun getInsiderParams(response : OrderReceivedUIModel) : Map<AnalyticsKey, Any?> {
    val params = mutableMapOf<AnalyticsKey, Any?>()
    val cart = response.productGroups?.flatMap { it.products }
    val insiderList = cart?.map {
        NewProduct(id = it.id.getSafe().toString(),
            name = it.displayName.getSafe(),
            category = arrayOf(it.category.getSafe()),
            imgUrl = it.productImage?.image.getSafe(),
            price = it.oldPrice ?: it.salePrice.getSafe(),
            currency = "TRY",
            taxonomy = it.productGtm?.category?.split("/")?.toTypedArray(),
            quantity = it.itemCount,
            salePrice = it.salePrice,
            listPrice = it.salePrice,
            variantId = it.variantId.getSafe().toString())
    } ?: emptyList()

    val insiderClass = NewPurchasedList(purchasedList = insiderList)

    params.put(InsiderKeys.INSIDER_ORDER_ID, response.orderCode.safeGet())
    // Two payments with method codes "CC" and "GC" give "CC;GC". With no payment info, the value
    // falls back to safeGet.
    params.put(InsiderKeys.INSIDER_PAYMENT_METHOD, response.paymentInfo?.joinToString(";"){ it.paymentMethodCode?.value.safeGet()}.safeGet())
    params.put(InsiderKeys.INSIDER_CUSTOM, insiderClass)
    params.put(InsiderKeys.INSIDER_BANK_NAME, response.paymentInfo?.joinToString(";") {
        it.bankDisplayName.toString()
    }.safeGet())
    params.put(InsiderKeys.APP_SRC, "evmerel")
    return params
}

/**
 * Builds the Related keys as three ";"-joined lists that line up by position with the flattened
 * products: barcodes, counts and line totals.
 */
fun getRelatedPurchaseParams(user: UserSession?, response: OrderReceivedUIModel) : Map<AnalyticsKey, Any?> {
    var responseResponseDataI = mutableMapOf<AnalyticsKey, Any?>()
    val cart = response.productGroups?.flatMap { it.products }
    responseResponseDataI[RelatedKeys.ORDER_CODE] = response.orderCode.safeGet()
    responseResponseDataI[RelatedKeys.BARCODES] = cart?.map { it.getProductBarcode() }?.joinToString(";").safeGet()
    responseResponseDataI[RelatedKeys.QUANTITY] = cart?.map { it.itemCount }?.joinToString(";").safeGet()
    // Each entry is the line total, not the unit price. For example, a sale price of 12.5 and a
    // count of 2 give 25.0.
    responseResponseDataI[RelatedKeys.PRICES] = cart?.map { it.salePrice.getSafe() * it.itemCount.getSafeOne() }?.joinToString(";").safeGet()
    return responseResponseDataI
}

/**
 * Builds the Firebase purchase keys: fixed section, design, login-type and screen labels, the
 * order totals parsed from the display strings, the flag dimensions 68–73 and the item bundles.
 * The installment key is added only when there is card payment info.
 */
fun getFirebasePurchaseParams(user: UserSession?, response: OrderReceivedUIModel, pickupDeliveryType: String?) : Map<AnalyticsKey, Any?> {
    var responseResponseDataI = mutableMapOf<AnalyticsKey, Any?>()
    val cart = response.productGroups?.flatMap { it.products }

    responseResponseDataI[FirebaseKey.ITEMS] =  getFirebaseProductList(response)
    responseResponseDataI[FirebaseKey.CD_BNR_SECTION] = BnrSection.EVMEREL.section
    responseResponseDataI[FirebaseKey.DESIGN_VERSION] = FirebaseKey.NEW_DESIGN.value
    responseResponseDataI[FirebaseKey.CD_USER_LOGIN_TYPE] = FirebaseKey.StandardLogin.value
    responseResponseDataI[FirebaseKey.CD_SCREEN_TYPE] = "CHECKOUT"
    responseResponseDataI[FirebaseKey.CD_LOGIN_STATUS] = user?.isLogin.safeGetFalse()
    responseResponseDataI[FirebaseKey.AFFILIATION] = BnrSection.EVMEREL.section
    responseResponseDataI[FirebaseKey.TRANSACTION_ID] = (response.orderCode.safeGet())
    // A missing productGroups gives a quantity of zero. A null item count counts as one, so
    // counts 2, null and 3 give 6.
    responseResponseDataI[FirebaseKey.QUANTITY] = cart?.sumOf{ it.itemCount?:1 } ?: 0
    responseResponseDataI[FirebaseKey.SHIPPING] = response.shipmentTotalString.getDoublePriceTotalAmount()
    responseResponseDataI[FirebaseKey.TAX] = response.tax.getSafe()
    responseResponseDataI[FirebaseKey.CURRENCY] = "TRY"
    responseResponseDataI[FirebaseKey.COUPON_AMOUNT] = response.couponAmount.toString()
    responseResponseDataI[FirebaseKey.COUPON] = response.couponCode.safeGet()
    // VALUE and METRIC_9 both come from parsing the same total-to-pay string.
    responseResponseDataI[FirebaseKey.VALUE] = response.totalAmountToBePaidString.getDoublePriceTotalAmount()

    // The bonus flag is "true" only when the bonus amount is strictly above zero.
    responseResponseDataI[FirebaseKey.DIMENSION_68] = if (response.bonusAmount.getSafe() > 0.0) {
        "true"
    } else {
        "false"
    }

    responseResponseDataI[FirebaseKey.DIMENSION_69] = if (response.couponCode.safeGet().isNotEmpty()) {
        "true"
    } else {
        "false"
    }

    // This flag is inverted: it is "false" when a gift-card payment is present and "true"
    // otherwise.
    responseResponseDataI[FirebaseKey.DIMENSION_70] = if (response.paymentInfo.getGiftCardPaymentInfo() != null) {
        "false"
    } else {
        "true"
    }

    responseResponseDataI[FirebaseKey.DIMENSION_71] = response.paymentInfo?.joinToString(",") { it.paymentType.safeGet() }?:""
    // Only the first payment's bank is reported. An empty payment list or a missing bank name
    // gives "".
    responseResponseDataI[FirebaseKey.DIMENSION_72] = response.paymentInfo?.firstOrNull()?.bankDisplayName?:""
    responseResponseDataI[FirebaseKey.DIMENSION_73] = if (response.isPickup.safeGetFalse()) "Store" else "Address"

    // The delivery type is written only when the order is a pickup and a type was passed in.
    // Otherwise the key is left out entirely.
    if (response.isPickup.safeGetFalse() && pickupDeliveryType != null) {
        responseResponseDataI[FirebaseKey.PICKUP_DELIVERY_TYPE] = pickupDeliveryType
    }

    responseResponseDataI[FirebaseKey.METRIC_9] = response.totalAmountToBePaidString.getDoublePriceTotalAmount()
    responseResponseDataI[FirebaseKey.PAYMENT_CHANNEL_TYPE] = response.paymentInfo?.firstOrNull()?.paymentMethodCode?.value?:""
    // The installment count goes through getSafeOne and is sent as a string.
    response.paymentInfo.getCardInfo()?.let {
        responseResponseDataI[FirebaseKey.TAKSIT] = it.installmentCount.getSafeOne().toString()
    }
    return responseResponseDataI
}


/**
 * Makes one Bundle per product in flattened order, carrying item identity, pricing, merchant and
 * GTM dimension values.
 */
private fun getFirebaseProductList(response: OrderReceivedUIModel) : ArrayList<Bundle> {
    val firebaseItems = arrayListOf<Bundle>()
    val cart = response.productGroups?.flatMap { it.products }
    cart?.forEachIndexed { index, product ->
        val bundle = bundleOf(FirebaseKey.ITEM_ID.value to product.id,
            FirebaseKey.ITEM_VARIANT.value to (product.variant?.get("Beden") ?: "STD"),
            FirebaseKey.ITEM_NAME.value to product.displayName,
            FirebaseKey.ITEM_CATEGORY.value to product.category,
            FirebaseKey.ITEM_BRAND.value to product.brandName,
            FirebaseKey.PRICE.value to product.salePrice,
            FirebaseKey.CD_ITEM_VENDOR.value to product.merchantName,
            FirebaseKey.CD_ITEM_VENDOR_ID.value to product.merchantId,
            FirebaseKey.CD_MERCHANT_NAME.value to product.merchantName,
            FirebaseKey.CD_MERCHANT_ID.value to product.merchantId,
            FirebaseKey.CD_PRODUCT_AVG_RATE.value to product.productTotalReview,
            FirebaseKey.CD_PRODUCT_TOTAL_REVIEW.value to product.productTotalReview,
            FirebaseKey.CURRENCY.value to "TRY",
            FirebaseKey.QUANTITY.value to product.itemCount,
            FirebaseKey.METRIC_3.value to product.oldPrice,
            FirebaseKey.METRIC_5.value to getDiscountTotal(product.oldPrice.getSafe(), product.salePrice.getSafe()),
            FirebaseKey.CD_CATEGORY_ID.value to product.categoryId,
            FirebaseKey.DIMENSION_54.value to product.productGtm?.dimension54,
            FirebaseKey.DIMENSION_55.value to product.productGtm?.dimension55,
            FirebaseKey.DIMENSION_56.value to product.productGtm?.categories,
            FirebaseKey.DIMENSION_57.value to product.productGtm?.dimension57,
            FirebaseKey.DIMENSION_58.value to product.productGtm?.dimension58,
            FirebaseKey.DIMENSION_60.value to product.productGtm?.dimension60,
            FirebaseKey.DIMENSION_61.value to product.productGtm?.dimension61,
            FirebaseKey.DIMENSION_62.value to product.productGtm?.dimension62,
            FirebaseKey.DIMENSION_63.value to product.productGtm?.dimension63,
            FirebaseKey.DIMENSION_64.value to product.productGtm?.dimension64,
            FirebaseKey.DIMENSION_65.value to product.getDimension65OrColor(),
            FirebaseKey.DIMENSION_66.value to product.productGtm?.dimension66,
            FirebaseKey.DIMENSION_67.value to product.productGtm?.dimension67,
            FirebaseKey.CD_PURCHASE_GIFT_PACKAGE.value to product.isGiftPackage.safeGetFalse()).apply {
            // Extra category keys derived from the GTM category path are merged in after the fixed
            // keys, so any key they share is overwritten by the derived value.
            product.productGtm?.category?.let {
                it.setProductCategories()?.let {
                    this.putAll(it)
                }
            }
        }
        firebaseItems.add(bundle)
    }
    return firebaseItems
}


/**
 * Builds the Facebook purchase keys. The content value is a JSON array text built by hand from one
 * small id-and-quantity object per product.
 */
fun getFacebookParameters(response : OrderReceivedUIModel) : Map<AnalyticsKey, Any?> {
    val params = mutableMapOf<AnalyticsKey, Any?>()
    val cart = response.productGroups?.flatMap { it.products }
    val facebookProductList = arrayListOf<String>()
    cart?.forEach { product ->
        val productJsonObject = JSONObject().apply {
            put("id", product.id)
            // The org.json put removes the mapping for a null value, so a product with no count
            // has no quantity field.
            put("quantity", product.itemCount)
        }
        facebookProductList.add(productJsonObject.toString())
    }
    params.put(FacebookKey.EVENT_PARAM_CONTENT_TYPE, "product")
    // Two products give text like [{"id":5,"quantity":2},{"id":7,"quantity":1}], and an empty cart
    // gives "[]".
    params.put(FacebookKey.EVENT_PARAM_CONTENT, "[${ facebookProductList.joinToString(",")}]")
    params.put(FacebookKey.EVENT_ID, response.orderCode.safeGet())
    params.put(FacebookKey.FB_ORDER_ID, response.orderCode.safeGet())
    // The total to pay is parsed, reduced with safeGet2Digit and turned back into a Double for the
    // revenue payload.
    params.put(FacebookKey.FACEBOOK_CUSTOM, FacebookRevenue(response.totalAmountToBePaidString.getDoublePriceTotalAmount().safeGet2Digit().toDouble()))
    return params
}

/**
 * Builds the Meta purchase keys from a device-and-order JSON under PARAMS and a user-match JSON
 * under AMP. It is the only builder that reads screen size, app id and device build fields.
 */
fun getMetaParameters(param: OrderCompleteEvent.Params): Map<AnalyticsKey, Any?> {
    val response = param.orderReceivedUIModel
    val params = mutableMapOf<AnalyticsKey, Any?>()
    val cart = response.productGroups?.flatMap { it.products }

    params.put(MetaKeys.EVENT_ID, response.orderCode.safeGet())
    params.put(MetaKeys.EVENT_TYPE, "Purchase")
    params.put(MetaKeys.USER_AGENT, "App")
    val paramsJson = JSONObject().apply {
        // The event time is the wall-clock milliseconds at the moment the event is constructed,
        // not the time the order was placed.
        put(MetaKeys.EVENT_TIME.value, System.currentTimeMillis())
        put(MetaKeys.PLATFORM.value, "android")
        put(MetaKeys.OS_VERSION.value, Build.VERSION.SDK_INT)
        put(MetaKeys.ADVERTISER_TRACKING.value, 1)
        put(MetaKeys.APPLICATION_TRACKING.value, 1)
        put(MetaKeys.DEVICE_MODEL.value, Build.MODEL)
        put(MetaKeys.CURRENCY.value, "TRY")
        put(MetaKeys.VALUE.value, response.totalAmountToBePaidString.getDoublePriceTotalAmount().safeGet2Digit())
        put(MetaKeys.SCREEN_WIDTH.value, param.screenWith)
        put(MetaKeys.SCREEN_HEIGHT.value, param.screenHeight)
        put(MetaKeys.APP.value, param.appId)
        put(MetaKeys.TIMEZONE.value, TimeZone.getDefault().id)
        val contents = JSONArray()
        cart?.forEach {
            val content = JSONObject().apply {
                // Product ids are turned into Int here, so an id that does not fit in an Int is
                // truncated.
                put(MetaKeys.ID.value, it.id.getSafe().toInt())
                put(MetaKeys.QUANTITY.value, it.itemCount.getSafeOne())
            }
            contents.put(content)
        }
        put(MetaKeys.CONTENTS.value, contents)
        put(MetaKeys.CONTENT_TYPE.value, "product")
    }
    params.put(MetaKeys.PARAMS, paramsJson)

    // The org.json put drops null values, so a missing session or token leaves the anonymous id
    // and advertising id keys out.
    val ampJson = JSONObject().apply {
        put(MetaKeys.ANON_ID.value, param.userSession?.userToken)
        put(MetaKeys.MADID.value, param.userSession?.advertisingId)
        // With no session, no hash keys are added at all. Otherwise the phone is hashed twice,
        // once with the "90" prefix and once with "+90", and the email hash is copied as stored.
        param.userSession?.apply {
            put(MetaKeys.PHONE_HASH.value, sha256("90" + this.userPhone))
            put(MetaKeys.PHONE_HASH_PP.value, sha256("+90" + this.userPhone))
            put(MetaKeys.EMAIL_HASH.value, this.hashEmailSha256)
        }
    }
    params.put(MetaKeys.AMP, ampJson)

    return params
}

/**
 * Builds the Adjust keys for the main event. Unlike the public version, it keeps products from
 * every merchant and accepts a null session. It reports TRY revenue from the order's total and
 * raw-revenue helpers.
 */
private fun getAdjustParameters(userSession: UserSession?, response: OrderReceivedUIModel, customerType: String?) : Map<AnalyticsKey, Any?> {
    val params = mutableMapOf<AnalyticsKey, Any?>()

    val cart = response.productGroups?.flatMap { it.products }
    val productId = ArrayList<String>()
    val productQuantity = ArrayList<Int>()
    val productPrice = ArrayList<String>()
    val productName = ArrayList<String>()
    val productCategory = ArrayList<String>()
    val productBrand = ArrayList<String>()
    val productMerchant = ArrayList<String>()
    val productSeason = ArrayList<String>()
    val productVendor = ArrayList<String>()
    val productVendorId = ArrayList<String>()

    // All ten lists get one entry per product in the same pass, so their joined values line up by
    // position.
    cart?.forEach { product ->
        productId.add(product.id.toString().safeGet())
        productPrice.add(product.salePrice.toString())

        productName.add(product.displayName.safeGet())
        product.productGtm?.productSeason.safeGet().let { productSeason.add(it) }
        productBrand.add(product.brandName.safeGet())
        productQuantity.add(product.itemCount.getSafeOne())
        productVendor.add(product.merchantName.safeGet())
        productVendorId.add(product.merchantId.safeGet())
        productMerchant.add(product.merchantName.safeGet())
        product.productGtm?.category.safeGet().let { productCategory.add(it) }
    }
    params.put(AdjustKeys.SHA_MAIL, userSession?.hashEmailSha256.safeGet())
    params.put(AdjustKeys.SHA_PHONE, userSession?.hashPhoneSha256.safeGet())
    params.put(AdjustKeys.USER_ID, userSession?.userToken.safeGet())
    customerType?.let { params.put(AdjustKeys.CUSTOMER_TYPE, it) }
    params.put(AdjustKeys.ITEM_VENDOR, productVendor.joinToString(","))
    params.put(AdjustKeys.ITEM_VENDOR_ID, productVendorId.joinToString(","))
    params.put(AdjustKeys.PRODUCT_ID, productId.joinToString(","))
    params.put(AdjustKeys.PRODUCT_PRICE, productPrice.joinToString(","))
    params.put(AdjustKeys.PRODUCT_NAME, productName.joinToString(","))
    params.put(AdjustKeys.PRODUCT_CATEGORY, productCategory.joinToString(","))
    params.put(AdjustKeys.PRODUCT_BRAND, productBrand.joinToString(","))
    params.put(AdjustKeys.PRODUCT_MERCHANT, productMerchant.joinToString(","))
    params.put(AdjustKeys.PRODUCT_SEASON, productSeason.joinToString(","))
    params.put(AdjustKeys.QUANTITY, productQuantity.joinToString(","))

    params.put(AdjustKeys.TRANSACTION_ID, response.orderCode.safeGet())
    // Total revenue is the parsed total to pay after safeGet2Digit, and raw revenue comes from the
    // separate getRawOrderRevenue, so the two can differ.
    params.put(AdjustKeys.TOTAL_ORDER_REVENUE, response.totalAmountToBePaidString.getDoublePriceTotalAmount().safeGet2Digit())
    params.put(AdjustKeys.RAW_ORDER_REVENUE, response.getRawOrderRevenue())

    // This payload pairs the unrounded parsed total with "TRY" and uses the order code as the
    // transaction id, alongside the user token.
    params.put(
        AdjustKeys.ADJUST_CUSTOM, AdjustData(
            revenue = response.totalAmountToBePaidString.getDoublePriceTotalAmount() to "TRY", userToken = userSession?.userToken, transactionId = response.orderCode
        )
    )

    return params
}
