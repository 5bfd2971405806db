/*
 * Turns app tracking events into Visilabs calls. Most handled event types become a custom event
 * name plus a map of string parameters, which sendOneEvent posts and then logs. Recommendation
 * clicks go straight to the recommendation-click call. Null or unhandled events send nothing.
 * Multi-item events flatten their items into parallel lists joined with semicolons, so the nth
 * entry of each joined value describes the same item.
 */
package com.telnedex.evmerel.utils.analytics.managers

import android.content.Context
import androidx.core.net.toUri
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.Order
import com.telnedex.evmerel.model.uimodel.order.UIReturnSuccessModel
import com.telnedex.evmerel.utils.analytics.TrackedEvent
import com.telnedex.evmerel.utils.analytics.TrackerProvider
import com.telnedex.evmerel.utils.ext.safeGet
import com.visilabs.Visilabs

class RelatedManager : TrackerProvider(8) {


    override fun init(context: Context) {

    }

    override fun track(event: TrackedEvent?) {
        // Values are nullable because a derived value such as bannerId can be null and is stored
        // as is.
        val params = hashMapOf<String, String?>()
        // A null event has a null type and falls to the else branch, so nothing is sent.
        val customEventName: String = when (event?.event) {
            TrackedEvent.EventType.RELATED_RECOMMEND_PRODUCT_CLICK -> {
                // Recommendation clicks are reported directly and send no custom event
                val qs = event.params["RELATED_QS_KEY"] as String?
                Visilabs.CallAPI().trackRecommendationClick(qs)
                return
            }
            TrackedEvent.EventType.SELECT_PROMOTION -> {
                // Reads the creative name as a URI, takes its path and turns each slash into a
                // dash, e.g. "/img/summer" becomes "-img-summer". A value with no path leaves
                // bannerId null.
                val bannerId = event.params["CREATIVE_NAME_KEY"].safeGet().toUri().path?.replace("/", "-")

                // Joined as promotion id, a dash, then promotion name, e.g. "42" and "Sale" give
                // "42-Sale".
                var bannerName = event.params["PROMOTION_ID_KEY"].safeGet() + "-" + event.params["PROMOTION_NAME_KEY"].safeGet()
                params[RelatedKeys.BANNER_ID] = bannerId
                params[RelatedKeys.BANNER_NAME] = bannerName.toString()

                RelatedCustomEvents.BannerClick
            }
            TrackedEvent.EventType.HOPI_USED_RELATED -> {
                params[RelatedKeys.HOPI_USED] = "1"

                RelatedCustomEvents.HOPI_USED
            }
            TrackedEvent.EventType.COUPON_USED_RELATED -> {
                params[RelatedKeys.COUPON_USED] = "1"

                RelatedCustomEvents.COUPON_USED
            }
            TrackedEvent.EventType.ORDER_COMPLETED -> {
                val basket = event.paramsPlus["BASKET_KEY"] as Basket?
                val order = event.paramsPlus["ORDER_KEY"] as Order?


                val productIds = ArrayList<String>()
                val productPrices = ArrayList<String>()
                val productQuantities = ArrayList<String>()
               
                // A null basket or an empty item list leaves all three lists empty, so each joined
                // value is the empty string.
                basket?.groupedItemList?.forEach {
                    productIds.add(it.id.toString().safeGet())
                    // The line total is quantity times campaignPrice, e.g. quantity 2 at 15 gives
                    // 30. When quantity is null the product is null, and its toString gives "null"
                    // before safeGet.
                    productPrices.add((it.quantity?.times(it.campaignPrice.safeGet())).toString().safeGet())
                    productQuantities.add(it?.quantity.toString().safeGet())
                }

                // Items 11 and 12 give "11;12". The price and quantity lists join in the same item
                // order.
                params[RelatedKeys.PRODUCT_ID] = productIds.joinToString(separator = ";")
                params[RelatedKeys.PRODUCT_PRICE] = productPrices.joinToString(separator = ";")
                params[RelatedKeys.PRODUCT_QUANTITY] = productQuantities.joinToString(separator = ";")
                // A null order or orderID makes toString yield "null" before safeGet.
                params[RelatedKeys.ORDER_ID] = order?.orderID.toString().safeGet()


                RelatedCustomEvents.PRODUCT_PURCHASE
            }
            TrackedEvent.EventType.ORDER_CANCEL_CLICK -> {
                val order = event.paramsPlus["ORDER_RETURN_KEY"] as UIReturnSuccessModel?

                val productIds = ArrayList<String>()
                val productPrices = ArrayList<String>()
                val productNames = ArrayList<String>()
                val productQuantity = ArrayList<String>()

                // A null model or item list gives four empty joined values.
                order?.items?.forEach {
                    productIds.add(it.id.toString().safeGet())
                    productPrices.add(it.salePrice.toString().safeGet())
                    productNames.add(it.productName.safeGet())
                    // Each item line is sent with quantity "1"; no quantity is read from the item.
                    productQuantity.add("1")
                }

                params[RelatedKeys.ORDER_CANCEL_PRODUCT_ID] = productIds.joinToString(separator = ";")
                params[RelatedKeys.ORDER_CANCEL_PRODUCT_PRICE] = productPrices.joinToString(separator = ";")
                params[RelatedKeys.ORDER_CANCEL_PRODUCT_NAME] = productNames.joinToString(separator = ";")
                params[RelatedKeys.ORDER_CANCEL_PRODUCT_QUANTITY] = productQuantity.joinToString(separator = ";")

                RelatedCustomEvents.ORDER_CANCEL
            }
            else -> {
                // Other event types are not tracked here.
                return
            }
        }

        sendOneEvent(customEventName, params)
    }

    private fun sendOneEvent(customEventName: String, params: HashMap<String, String?>) {
        // Posts the event first, then logs the same name and parameters as pretty JSON.
        Visilabs.CallAPI().customEvent(customEventName, params)
        logEvent(customEventName, getJsonPretty(convertStringMapToJsonObject(params)))
    }


    /**
     * Parameter names used as keys in the custom event payload. The ORDER_CANCEL_ keys are used
     * only by the cancel branch.
     */
    object RelatedKeys {
        const val BANNER_ID = "OM.OSB"
        const val BANNER_NAME = "OM.BannerName"
        const val HOPI_USED = "OM.useHopi"
        const val COUPON_USED = "OM.useCoupon"
        const val ORDER_CANCEL_PRODUCT_ID = "OM.pv_iptal"
        const val ORDER_CANCEL_PRODUCT_NAME = "OM.pn_iptal"
        const val ORDER_CANCEL_PRODUCT_PRICE = "OM.ppr_iptal"
        const val ORDER_CANCEL_PRODUCT_QUANTITY = "OM.inv_iptal"
        const val PRODUCT_ID = "OM.pp"
        const val PRODUCT_PRICE = "OM.ppr"
        const val PRODUCT_QUANTITY = "OM.pu"
        const val ORDER_ID = "OM.tid"
    }

    /**
     * Custom event names passed to sendOneEvent; track picks one per handled event type.
     */
    object RelatedCustomEvents {
        const val BannerImpression = "OM_evt.gif"
        const val BannerClick = "BannerClick"
        const val HOPI_USED = "UseHopi"
        const val COUPON_USED = "UseCoupon"
        const val ORDER_CANCEL = "OrderCancel"
        const val PRODUCT_PURCHASE = "Product Purchase"
    }
}
