package com.telnedex.evmerel.utils.analytics

import android.app.Activity
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.model.VisibleAttribute
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet

import euromsg.com.euromobileandroid.EuroMobileManager

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency

import kotlin.jvm.JvmStatic

import retrofit2.Response

@Suppress("unused")
@StabilityInferred(parameters = 0)
object AnalyticManager {
    private const val EVENT_TOKEN = "j7nq0g"
    private const val SALE_TOKEN = "fqbzyc"
    private const val VIEW_CART_TOKEN = "gcmb8j"
    private const val PRODUCT_LIST_TOKEN = "t9fukf"
    private const val PRODUCT_DETAIL_TOKEN = "4wd45w"

    @JvmStatic
    fun eventViewCart(basket: Basket?, screenName: String, screenClass: String, screenType: FirebaseAnalyticsManager.ScreenType, loginStatus: Boolean, userId: String? = null, city: String? = null, district: String? = null, homeTown: String? = null, storeId: String? = null, section: FirebaseAnalyticsManager.BnrSections, designVersion: FirebaseAnalyticsManager.DesignVersion = FirebaseAnalyticsManager.DesignVersion.NEW_DESIGN) {
        val event = TrackedEvent(
            type = TrackedEvent.EventType.VIEW_CART
        ).putParams("SCREEN_NAME_KEY", screenName)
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
        // The event is dropped when no EventTracker instance exists.
        EventTracker.instance?.trackEvent(event)
    }

    /**
     * Joins values with "|", so ["S", "M", "L"] gives "S|M|L" and an empty list gives "". Leading
     * empty strings leave the builder empty, so no separator is added after them.
     */
    private fun getFormattedOptionData(optionData: List<String>): String {
        val stringBuilder = StringBuilder()
        for (value in optionData) {
            if (stringBuilder.toString().isEmpty()) {
                stringBuilder.append(value)
            } else {
                stringBuilder.append("|$value")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Returns the first attribute whose displayName is "Renk" and whose valueText is non-null,
     * otherwise "".
     */
    private fun getProductColor(colorAttributes: List<VisibleAttribute>?): String {
        colorAttributes?.forEach {
            val value = it.valueText
            if ("Renk" == it.displayName && value != null) {
                return value
            }
        }
        return ""
    }

    @JvmStatic
    fun goToCartByIcon() {
        val bundle = Bundle()
        bundle.putLong("quantity",EvmerelApplication.clientPreferences.basketItemCount)
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_cart_cta",bundle)
    }

    @JvmStatic
    fun goToCartByToast() {
        val bundle = Bundle()
        bundle.putLong("quantity",EvmerelApplication.clientPreferences.basketItemCount)
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_cart_toast",bundle)
    }

    @JvmStatic
    fun heroBannerClick(banner: Banner, position: Int) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, "Hero Banner | "+(position+1))
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_NAME, banner.gtmTitle)
        bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, "${position+1}")
        EvmerelApplication.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION,bundle)
    }

    @JvmStatic
    fun hopiLogin() {
        val bundle = Bundle()
        EvmerelApplication.firebaseAnalytics.logEvent("hopi_login",bundle)
    }

    @JvmStatic
    fun installmentSelected(installment : Int?) {
        val bundle = Bundle()
        // A null installment is logged as 1.
        bundle.putInt("instalment", installment ?: 1)
        EvmerelApplication.firebaseAnalytics.logEvent("instalment_selected",bundle)
    }

    @JvmStatic
    fun loadMoreInfo() {
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_readmore_cta",null)
    }

    @JvmStatic
    fun logAddToCart(activity: Activity?,result: ProductDetailResult, quantity: Int, barcode: String?, cartId:String? ) {
        // A null barcode or cartId is passed on as "".
        visilabsAddToCart(result, barcode ?: "", quantity, cartId ?: "", activity)

        val adjustCriteoEvent = AdjustEvent(VIEW_CART_TOKEN)
        AdjustCriteo.injectViewProductIntoEvent(adjustCriteoEvent, "${result.id}")

        val bundle = Bundle()
        val contents = Bundle()
        contents.putString("\"id\"", "\"${result.id}\"")
        contents.putString("\"quantity\"", "${quantity}")
        bundle.putString("fb_currency", "TRY")
        var content = contents.toString()
        // Keys and values were stored with literal quotes so that, once "Bundle" is stripped and
        // "=" becomes ":", the text reads as quoted pairs.
        content = content.replace("Bundle","")
        content = content.replace("=",":")
        bundle.putString("fb_content", content)
        bundle.putString("fb_content_type", "product")
        bundle.putString("fb_content_id", "\"${result.id}\"")

        // Nothing is logged to Facebook when the activity or its base context is null.
        val logger = activity?.baseContext?.let { AppEventsLogger.newLogger(it) }

        logger?.logEvent("fb_mobile_add_to_cart", 0.0, bundle)
    }

    @JvmStatic
    fun registerToEuroMobileManager() {
        // Only a signed-in user's email is registered and synced.
        if (EvmerelApplication.clientPreferences.user != null) {
            EuroMobileManager.getInstance().setEmail(EvmerelApplication.clientPreferences.user?.email, EvmerelApplication.evmerelAppContext)
            EuroMobileManager.getInstance().sync(EvmerelApplication.evmerelAppContext)
        }
    }

    @JvmStatic
    fun logCheckout(activity: Activity?, body: Response<BaseModel<Order>>, orderId: Int?, checkoutInfo: CheckoutInfo?) {
        // Adjust revenue and Criteo events are built only when both orderId and orderTotal are
        // present. The Facebook purchase and Visilabs checkout below run regardless.
        if(orderId!=null && body.body()?.result?.orderTotal != null){

        val adjustEvent = AdjustEvent(EVENT_TOKEN)
        // Revenue is the order total minus tax. For example, a total of 100.0 with 18.0 tax
        // reports 82.0.
        adjustEvent.setRevenue(
            Utils.getDoublePrice(body.body()?.result?.orderTotal) - Utils.getDoubleAmount(
                body.body()?.result?.orderTaxTotal
            ),
            ""
        )

        val adjustCriteoEvent = AdjustEvent(SALE_TOKEN)
        adjustCriteoEvent.setRevenue(
            Utils.getDoublePrice(body.body()?.result?.orderTotal) - Utils.getDoubleAmount(
                body.body()?.result?.orderTaxTotal
            ),
            "EUR"
        )

        val criteoProducts=ArrayList<CriteoProduct>()
        checkoutInfo?.basketProductItemList?.forEach{
            criteoProducts.add(
                CriteoProduct(
                    it.actualPriceToShowOnScreen?.toFloat() ?: 0f,
                    it.quantity ?: 1,
                    "${it.id}"
                )
            )
        }
        AdjustCriteo.injectTransactionConfirmedIntoEvent(
            adjustEvent,
            criteoProducts,
            "10$orderId",
            "1"
        )
        AdjustCriteo.injectTransactionConfirmedIntoEvent(
            adjustCriteoEvent,
            criteoProducts,
            "10$orderId",
            "1"
        )

        // Signed-in users are identified by guid; otherwise the guest basket token is used.
        if (EvmerelApplication.clientPreferences.user != null) {
            AdjustCriteo.injectCustomerIdIntoCriteoEvents(EvmerelApplication.clientPreferences.user?.guid)
        } else {
            AdjustCriteo.injectCustomerIdIntoCriteoEvents(EvmerelApplication.clientPreferences.guestBasketToken)
        }
        }
        // The purchase is logged only for a non-empty item list. A missing or non-numeric order
        // total logs 0.0.
        if (checkoutInfo?.basketProductItemList?.isNullOrEmpty() == false) {
            var bundle = Bundle()
            val data = ArrayList<String>()
            checkoutInfo?.basketProductItemList?.forEach{
                // Builds one JSON-like entry per item. For example, id 5 and quantity 2 give
                // {"id": "5", "quantity": 2}. A null quantity is written as null.
                data.add("{\"id\": \"${it.id}\", \"quantity\": ${it.quantity}}")
            }
            val list = data.joinToString(", ")
            bundle.putString("fb_content_type", "product")
            bundle.putString("fb_content", "[$list]")
            val amount = body.body()?.result?.orderTotal?.toDoubleOrNull() ?:0.0
            activity?.baseContext?.let {
                AppEventsLogger.newLogger(it).logPurchase(BigDecimal(amount), Currency.getInstance("TRY"), bundle)
            }
        }

        // Visilabs reads the items from the stored checkoutInfo preference, not from the
        // checkoutInfo parameter.
        var basketProductItems: List<BasketProductItem>?=null
        EvmerelApplication.clientPreferences.checkoutInfo.let {
            basketProductItems=it?.basketProductItemList
        }
        visilabsCheckOut(basketProductItems,body.body()?.result?.orderCode ?:"" ,activity)

    }

    @JvmStatic
    fun logProductDetail(activity: ProductDetailNewActivity,result: ProductDetailResult) {
        // Only com.telnedex.evmerel.model.Exception is swallowed; any other exception propagates
        // before the Facebook event.
        try {
            val adjustCriteoEvent = AdjustEvent(PRODUCT_DETAIL_TOKEN)
            AdjustCriteo.injectViewProductIntoEvent(adjustCriteoEvent, "${result.id}")
            if (activity.clientPreferences.user != null) {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(activity.clientPreferences.user?.guid)
            } else {
                AdjustCriteo.injectCustomerIdIntoCriteoEvents(activity.clientPreferences.guestBasketToken)
            }
        }catch (e: com.telnedex.evmerel.model.Exception){
            // Criteo tracking failures are ignored
        }
        val bundle = Bundle()
        bundle.putString("fb_currency", "TRY")
        bundle.putString("fb_content_type", "product")
        bundle.putString("fb_content_id", "${result.id}")
        val logger = AppEventsLogger.newLogger(activity.baseContext)

        logger.logEvent(
            "fb_mobile_content_view", result.actualPriceToShowOnScreen?.toDouble()
                ?: 0.0, bundle
        )
    }

    @JvmStatic
    fun logProductList(productList: BaseModel<ProductList>?) {
        val adjustCriteoEvent = AdjustEvent(PRODUCT_LIST_TOKEN)
        // At least three products are required, and only the first three ids are used. With fewer
        // products, no listing is injected.
        if (productList?.result?.productList != null && (productList.result?.productList?.size ?: 0) >= 3) {
            AdjustCriteo.injectViewListingIntoEvent(
                adjustCriteoEvent,
                listOf(
                    "${ productList.result?.productList?.get(0)?.id }",
                    "${ productList.result?.productList?.get(1)?.id }",
                    "${ productList.result?.productList?.get(2)?.id }"
            ))
        }
    }

    @JvmStatic
    fun myAccountClick() {
        val bundle = Bundle()
        bundle.putString("ScreenName","homepage")
        bundle.putString("EventName","account_icon")
        bundle.putString("EventValue","Hesabım")
        EvmerelApplication.firebaseAnalytics.logEvent("ux_my_account_click",bundle)
    }

    @JvmStatic
    fun refundConditionExpand() {
        EvmerelApplication.firebaseAnalytics.logEvent("pd_select_refund_conditions_cta",null)
    }
}
