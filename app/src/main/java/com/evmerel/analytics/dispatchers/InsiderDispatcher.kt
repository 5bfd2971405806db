/*
 * Turns app analytics events into calls on the Insider SDK, choosing one path per event title in
 * sendEvent. Most branches read the Insider-targeted value stored under INSIDER_CUSTOM, cast it to
 * a branch-specific model and pass it to a dedicated Insider API. These cover user login and
 * profile, product detail visits, cart add, view and clear, and purchases, or they send a named
 * event built with tagEvent, addParameters and build. Titles with no branch of their own fall to
 * the generic path, where getInsiderEventName supplies the tag and every Insider param is sent as
 * is. The two private send helpers and several branches log what they sent through
 * insiderTimberLogs.
 */
package com.evmerel.analytics.dispatchers

import android.content.Context
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsDispatcher
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.analytics.EventSendable
import com.evmerel.analytics.base.dispatchers.insider.EvmerelEvent
import com.evmerel.analytics.base.dispatchers.insider.CheckoutErrors
import com.evmerel.analytics.base.dispatchers.insider.Comment
import com.evmerel.analytics.base.dispatchers.insider.CreateNewProduct
import com.evmerel.analytics.base.dispatchers.insider.InsiderNowEvents
import com.evmerel.analytics.base.dispatchers.insider.ItemAddedToCart
import com.evmerel.analytics.base.dispatchers.insider.ItemRemovedFromCart
import com.evmerel.analytics.base.dispatchers.insider.ItemRemovedFromNowCart
import com.evmerel.analytics.base.dispatchers.insider.LOGIN
import com.evmerel.analytics.base.dispatchers.insider.NewProduct
import com.evmerel.analytics.base.dispatchers.insider.NewPurchasedList
import com.evmerel.analytics.base.dispatchers.insider.VisitListingPage
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.core.ext.getSafe
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderGender
import com.useinsider.insider.InsiderIdentifiers
import com.useinsider.insider.InsiderProduct

/**
 * Sends each EvmerelBaseEvent to the Insider SDK. init only logs, so the SDK is not set up here.
 */
class InsiderDispatcher : AnalyticsDispatcher, EventSendable {

    override fun init(context: Context, debugMode: Boolean) {
        sendLog(TimberLogs.Analytics, "init", "InsiderDispatcher is initialize")
    }

    /**
     * Dispatches on eventTitle alone, and each branch issues its own Insider calls directly.
     * Branches using a plain as cast throw if the param is missing or of another type, while as?
     * and nullable casts skip the event or continue with null values. The VIEW_CART branch can
     * return early, which ends this whole call.
     */
    override fun <P> sendEvent(event: EvmerelBaseEvent<P>, onSend: (event: EvmerelBaseEvent<P>) -> Unit) {
        event.eventParams
        val eventTitle = event.eventTitle

        when (eventTitle) {
            Events.EVMEREL_LOGIN -> {
                // A soft cast, so a missing or foreign param gives null. Login still runs, with
                // null identifiers and profile fields rather than being skipped.
                val loginObj = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as? LOGIN

                val identifiers = InsiderIdentifiers()
                // Each add call returns an object that takes the next add, so all three
                // identifiers chain onto the one InsiderIdentifiers passed to login below.
                identifiers.addUserID(loginObj?.userId).addEmail(loginObj?.email).addPhoneNumber(loginObj?.phone)
                Insider.Instance.getCurrentUser().login(identifiers)
                Insider.Instance.getCurrentUser().setName(loginObj?.firstName)
                Insider.Instance.getCurrentUser().setSurname(loginObj?.lastName)
                Insider.Instance.getCurrentUser().setAge(loginObj?.age.getSafe())

                // genderId 1 sets MALE and 3 sets FEMALE. Every other value, including 2, null or
                // a missing login object, sets OTHER, so some gender is always written on login.
                when (loginObj?.genderId) {
                    1 -> {
                        Insider.Instance.getCurrentUser().setGender(InsiderGender.MALE)
                    }

                    3 -> {
                        Insider.Instance.getCurrentUser().setGender(InsiderGender.FEMALE)
                    }

                    else -> {
                        Insider.Instance.getCurrentUser().setGender(InsiderGender.OTHER)
                    }
                }
            }

            Events.EVMEREL_NOW_VIEW_ITEM,
            Events.EVMEREL_PRODUCT_DETAIL_VIEW,
            Events.EVMEREL_VIEW_ITEM -> {
                // Three view titles share this branch. The hard cast requires a CreateNewProduct
                // param, and the six core fields are passed positionally in the order
                // createNewProduct takes them.
                val product = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as CreateNewProduct
                val newProduct = Insider.Instance.createNewProduct(
                    product.insiderProduct.id,
                    product.insiderProduct.name,
                    product.insiderProduct.category,
                    product.insiderProduct.imgUrl,
                    product.insiderProduct.price,
                    product.insiderProduct.currency
                )
                // Stock, stock flag and sale price are assigned after creation because
                // createNewProduct takes only the six core fields.
                newProduct.stock = product.insiderProduct.totalStock
                newProduct.inStock = product.insiderProduct.isOutOfStock
                newProduct.salePrice = product.salePrice
                // Each pair's first is the attribute key and second its string value; an empty
                // list adds no attributes.
                product.customAttributesList.forEach {
                    newProduct.setCustomAttributeWithString(it.first, it.second)
                }
                // Called only after every attribute is set, since it receives the finished product
                // object.
                Insider.Instance.visitProductDetailPage(newProduct)
            }

            Events.EVMEREL_REMOVE_FROM_CART -> {
                // A null or missing param skips the event entirely. Otherwise a remove_from_cart
                // event carries just the product id and unit price, filled into the map before
                // addParameters.
                val removedFromCart = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as ItemRemovedFromCart?
                removedFromCart?.let {
                    val eventParameters: MutableMap<String, Any> = java.util.HashMap()
                    eventParameters["product_id"] = it.id
                    eventParameters["unit_price"] = it.unitPrice
                    val builder = Insider.Instance.tagEvent("remove_from_cart")
                    builder.addParameters(eventParameters)
                    builder.build()
                }
            }

            Events.EVMEREL_ADD_TO_CART -> {
                // A null param skips the add. Unlike the detail branch, exactly one custom
                // attribute pair is attached, and quantity, size and sale price come from the cart
                // object rather than its nested product.
                val addedToCartObject = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as ItemAddedToCart?
                addedToCartObject?.let {
                    val insiderProduct = Insider.Instance.createNewProduct(
                        it.insiderProduct.id,
                        it.insiderProduct.name,
                        it.insiderProduct.category,
                        it.insiderProduct.imgUrl,
                        it.insiderProduct.price,
                        it.insiderProduct.currency
                    )
                    insiderProduct.quantity = it.quantity
                    insiderProduct.size = it.size
                    insiderProduct.salePrice = it.salePrice
                    insiderProduct.setCustomAttributeWithString(
                        it.customAttributes.first,
                        it.customAttributes.second
                    )
                    Insider.Instance.itemAddedToCart(insiderProduct)
                }
            }

            Events.EVMEREL_VIEW_CART -> {
                // as? plus orEmpty folds a null param and a non-List param into an empty list.
                // Only List itself is checked at runtime, so elements are checked as NewProduct
                // only when the map below reads each one.
                val viewCart = (event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as? List<NewProduct>).orEmpty()

                // An empty cart logs a reason and returns from sendEvent, so visitCartPage is
                // never called with an empty array.
                if (viewCart.isEmpty()) {
                    insiderTimberLogs(
                        "VIEW_CART",
                        "missing_or_empty_product_list",
                        mapOf("reason" to "INSIDER_CUSTOM param null or not List<NewProduct>")
                    )
                    return
                }

                // Each cart row becomes an Insider product in TRY with the fixed attribute app_src
                // = evmerel_now. A missing quantity becomes 0, a missing taxonomy an empty array
                // and a missing sale price 0.0; for example, a row with quantity null and
                // salePrice 49.9 yields quantity 0 and salePrice 49.9.
                val insiderList = viewCart.map { cartItem ->
                    val insiderProduct = Insider.Instance.createNewProduct(
                        cartItem.id,
                        cartItem.name,
                        cartItem.category,
                        cartItem.imgUrl,
                        cartItem.price,
                        "TRY"
                    )
                    insiderProduct.quantity = cartItem.quantity ?: 0
                    insiderProduct.setTaxonomy(cartItem.taxonomy ?: arrayOf())
                    insiderProduct.salePrice = cartItem.salePrice ?: 0.0
                    // size carries the row's variant id.
                    insiderProduct.size = cartItem.variantId
                    insiderProduct.setCustomAttributeWithString("app_src", "evmerel_now")
                    insiderProduct
                }

                // The whole cart is sent in one call as an array, in the list's order.
                Insider.Instance.visitCartPage(insiderList.toTypedArray())
            }

            Events.EVMEREL_NOW_VIEW_ITEM_LIST -> {
                // Hard cast to VisitListingPage; only its taxonomy is forwarded, wrapped as
                // NowVisitProductListPage.
                val listingPage = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as VisitListingPage
                sendInsiderNowEvent(InsiderNowEvents.NowVisitProductListPage(listingPage.taxonomy))
            }

            Events.EVMEREL_ORDER_COMPLETE -> {
                // The purchase list, order id and payment method values are all hard-cast. Each
                // must be present with that type, or the branch throws before any item is sent.
                val customProducts = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as NewPurchasedList

                val orderId: String = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_ORDER_ID
                ) as String

                val subOrders: String = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_PAYMENT_METHOD
                ) as String

                // cardName holds the INSIDER_PAYMENT_METHOD value and is attached to each item as
                // the Bank Name attribute.
                val cardName: String = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_PAYMENT_METHOD
                ) as String

                // A null purchasedList sends nothing. Otherwise each item gets its own
                // itemPurchased call sharing one orderId, followed by a log entry with the
                // product's toString.
                customProducts.purchasedList?.forEach {
                    val insiderProduct = Insider.Instance.createNewProduct(
                        it.id,
                        it.name,
                        it.category,
                        it.imgUrl,
                        it.price,
                        "TRY"
                    )
                    insiderProduct.quantity = it.quantity ?: 0
                    insiderProduct.setTaxonomy(it.taxonomy ?: arrayOf())
                    insiderProduct.salePrice = it.salePrice ?: 0.0
                    insiderProduct.unitPrice = it.salePrice.getSafe()
                    insiderProduct.size = it.variantId
                    insiderProduct.setCustomAttributeWithString("app_src", "evmerel").toString()
                    insiderProduct.setCustomAttributeWithString("Bank Name", cardName)
                    Insider.Instance.itemPurchased(orderId, insiderProduct)
                    insiderTimberLogs("EVMEREL", "itemPurchased", mapOf("insiderProduct" to insiderProduct.toString()))
                }
            }

            Events.EVMEREL_NOW_PURCHASE -> {
                val customProducts = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as NewPurchasedList
                // Uses the same per-item mapping as order completion, but with app_src
                // evmerel_now, no unit price and no bank attribute. The literal string shown is
                // passed as the order id for every item.
                customProducts.purchasedList?.forEach {
                    val insiderProduct = Insider.Instance.createNewProduct(
                        it.id,
                        it.name,
                        it.category,
                        it.imgUrl,
                        it.price,
                        "TRY"
                    )
                    insiderProduct.quantity = it.quantity ?: 0
                    insiderProduct.setTaxonomy(it.taxonomy ?: arrayOf())
                    insiderProduct.salePrice = it.salePrice ?: 0.0
                    insiderProduct.size = it.variantId
                    insiderProduct.setCustomAttributeWithString("app_src", "evmerel_now")
                    Insider.Instance.itemPurchased("ORDER_SALE_ID_KEY", insiderProduct)
                    // The product object itself, not its string, goes into the log map, and
                    // insiderTimberLogs then converts that map to JSON.
                    insiderTimberLogs("NOW", "itemPurchased", mapOf("insiderProduct" to insiderProduct))
                }
            }

            Events.EVMEREL_CART_CLEARED -> {
                // No params are read; the SDK is only told that the cart was cleared.
                Insider.Instance.cartCleared()
            }

            Events.EVMEREL_ORDER_RETURN_CLICK -> {
                // Uses the same generic path as else, so the tag comes from getInsiderEventName
                // (Return order click) and all Insider params are sent.
                sendInsiderEvmerelEvent(
                    EvmerelEvent(
                        getInsiderEventName(event.eventTitle),
                        event.getParamsFor(AnalyticsTarget.INSIDER)
                    )
                )
            }

            Events.EVMEREL_NOW_COMMENT_EVENT -> {
                // A null or missing comment sends nothing.
                val comment: Comment? = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as Comment?
                comment?.let {
                    // The map allows null values, so comment fields that are absent are still
                    // passed as keys holding null.
                    val eventParameters: MutableMap<String, Any?> = HashMap()
                    eventParameters["product_id"] = it.productId
                    eventParameters["event_source"] = it.eventSource
                    eventParameters["comment"] = it.comment
                    eventParameters["point"] = it.point
                    eventParameters["app_src"] = it.appSrc

                    val builder = Insider.Instance.tagEvent("evmerel_now_comment")
                    builder.addParameters(eventParameters)
                    builder.build()
                }
            }

            Events.EVMEREL_NOW_VISIT_HOMEPAGE -> {
                sendInsiderNowEvent(InsiderNowEvents.NowVisitHomePage)
            }

            Events.EVMEREL_NOW_REMOVE_FROM_CART -> {
                // A null param skips the event; otherwise only product_id is tagged as
                // now_item_removed_from_cart.
                val itemRemovedFromCart: ItemRemovedFromNowCart? = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as ItemRemovedFromNowCart?
                itemRemovedFromCart?.let {
                    val eventParameters: MutableMap<String, Any> = HashMap()
                    eventParameters["product_id"] = it.id
                    val builder = Insider.Instance.tagEvent("now_item_removed_from_cart")
                    builder.addParameters(eventParameters)
                    builder.build()
                }
            }

            Events.CHECKOUT_ERRORS -> {
                // A null CheckoutErrors sends nothing; otherwise only its reason string is sent.
                val checkoutErrors = event.getParam(
                    AnalyticsTarget.INSIDER,
                    InsiderKeys.INSIDER_CUSTOM
                ) as CheckoutErrors?
                checkoutErrors?.let {
                    val eventParameters: MutableMap<String, String> = HashMap()
                    eventParameters["reason"] = checkoutErrors.reason
                    val builder = Insider.Instance.tagEvent("checkout_errors")
                    builder.addParameters(eventParameters)
                    builder.build()
                }
            }

            Events.HA_RECOMMENDED_PAGE_VIEW,
            Events.HA_HIZLI_GONDERI_CLICK,
            Events.HA_CEVAPLARI_DUZENLE_BUTTON_CLICK -> {
                /**
                 * Bu event lar insidere gitmemeli
                 */
            }

            else -> {
                // Any title without its own branch lands here. If getInsiderEventName has no
                // mapping, the tag is an empty string, and the params are whatever getParamsFor
                // returns for INSIDER.
                sendInsiderEvmerelEvent(
                    EvmerelEvent(
                        getInsiderEventName(event.eventTitle),
                        event.getParamsFor(AnalyticsTarget.INSIDER)
                    )
                )
            }
        }
    }

    /**
     * Maps an event title to the Insider tag used by the generic paths, and titles not listed map
     * to an empty string. Some listed titles also have dedicated branches in sendEvent, which send
     * their own tag or skip the send instead.
     */
    private fun getInsiderEventName(events: Events): String {
        return when (events) {
            Events.EVMEREL_VIEW_CART -> "Visit Cart Page"
            Events.EVMEREL_CART_CLEARED -> "Cart Cleared"
            Events.EVMEREL_ORDER_RETURN_CLICK -> "Return order click"
            Events.HA_RECOMMENDED_PAGE_VIEW -> "ha_recommended_page_view"
            Events.HA_CEVAPLARI_DUZENLE_BUTTON_CLICK -> "ha_cevaplari_duzenle_button_click"
            Events.HA_HIZLI_GONDERI_CLICK -> "ha_hizli_gonderi_click"
            Events.EVMEREL_NOW_COMMENT_EVENT -> "evmerel_now_comment"
            Events.EVMEREL_NOW_REMOVE_FROM_CART -> "now_item_removed_from_cart"
            Events.EVMEREL_REMOVE_FROM_FAVORITES -> "remove_from_favorites"
            Events.EVMEREL_BRAND_CLICK -> "brand_click"
            Events.EVMEREL_CATEGORY_VISITED -> "category_visited"
            Events.EVMEREL_CATEGORIES_PAGE_CLICK -> "categories_page_click"
            Events.EVMEREL_WIDGET_IMPRESSION -> "widget_impression"
            Events.EVMEREL_WIDGET_CLICK -> "widget_click"
            Events.EVMEREL_SELLER_PAGE_VISIT -> "seller_page_visit"
            Events.EVMEREL_FOLLOW_SELLER -> "follow_seller"
            Events.EVMEREL_FOLLOW_SELLER_AND_EARN -> "follow_seller_and_earn"
            Events.EVMEREL_SEARCH_ON_SELLER -> "search_on_seller"
            Events.EVMEREL_FILTERS_SELECTED -> "filter"
            Events.EVMEREL_FILTER -> "filter_click"
            Events.PAYMENT_METHOD -> "payment_method"
            Events.EVMEREL_SEARCH -> "search_word"
            Events.EVMEREL_VIEW_ITEM_LIST -> "Product List View"
            Events.BAG_PAGE_VIEW -> "bag_page_view"
            Events.HA_SURVEY_COMPLETED -> "ha_survey_completed"
            Events.BAG_COPY_BUTTON_CLICK -> "bag_copy_button_click"
            Events.BAG_SHARE_BUTTON_CLICK -> "bag_share_button_click"
            Events.BAG_LINK_SHARED -> "bag_link_shared"
            Events.EVMEREL_CLICK -> "evmerel_button_clicked"
            else -> ""
        }
    }

    /**
     * Sends a predefined Now event and then logs it. orEmpty only guards the log call, giving it
     * an empty map when params is null.
     */
    private fun sendInsiderNowEvent(event: InsiderNowEvents) {
        Insider.Instance.tagEvent(event.tag).addParameters(event.params).build()

        insiderTimberLogs("sendInsiderNowEvent", event.tag, event.params.orEmpty())
    }

    private fun sendInsiderEvmerelEvent(event: EvmerelEvent) {
        // Same send-then-log sequence as sendInsiderNowEvent, for the EvmerelEvent instances built
        // by the generic branches.
        Insider.Instance.tagEvent(event.tag).addParameters(event.params).build()
        insiderTimberLogs("sendInsiderEvmerelEvent", event.tag, event.params.orEmpty())
    }
}
