/*
 * Top-level functions that report user actions to the Visilabs SDK: each builds a String-to-String
 * map of attributes and passes it to Visilabs.CallAPI(). Most calls are customEvent, with either
 * the fixed path "/om_evt.gif" or a page or event name; visilabsSignUp and visilabsLogin call
 * signUp and login instead. The only shared source is EvmerelApplication.getClientPreferences(),
 * which is read for the stored user's email and the Firebase token. Functions that take a Context
 * turn it into an Activity with `as? Activity`, so a Context that is not an Activity reaches
 * customEvent as null. Only the category, product-view and checkout functions catch exceptions;
 * every other function lets SDK errors reach its caller.
 */
package com.telnedex.evmerel.now.utils

import android.app.Activity
import android.content.Context
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.utils.ext.safeGet
import com.visilabs.Visilabs

/**
 * Records the user's notification-permission answer: the action goes under OM.notifyPermit, next
 * to the channel tag.
 */
fun visiLabsNotificationInfo(activity: Activity, action: String) {
    val actions = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.notifyPermit" to action
    )
    Visilabs.CallAPI()
        .customEvent(
            "/om_evt.gif",
            actions,
            activity
        )
}

fun visiLabsLocationInfo(activity: Activity, action: String, permit: String) {
    // OM.locpermit is left out only when permit equals "Denied" exactly. Any other value, even
    // "denied" in lower case, is sent as OM.locpermit.
    val actions = if (permit == "Denied") {
        hashMapOf<String, String>(
            "OM.vchannel" to "EvmerelNow-Android",
            "OM.useLocation" to action,
        )

    } else {
        hashMapOf<String, String>(
            "OM.vchannel" to "EvmerelNow-Android",
            "OM.useLocation" to action,
            "OM.locpermit" to permit
        )
    }
    Visilabs.CallAPI()
        .customEvent(
            "/om_evt.gif",
            actions,
            activity
        )
}

/**
 * Only the page value differs from clickEvmerelOrNowSwitch: "Onboarding" here and "Homepage"
 * there.
 */
fun evmerelOrNowOnboarding(evmerelOrNow: String, context: Context) {
    val actions = hashMapOf<String, String>(
        "OM.switchBrand" to evmerelOrNow,
        "OM.switchPage" to "Onboarding",
    )
    // If the context is not an Activity, the safe cast gives null, and that null is passed to
    // customEvent.
    Visilabs.CallAPI()
        .customEvent(
            "/om_evt.gif",
            actions,
            context as? Activity
        )
}

fun clickEvmerelOrNowSwitch(evmerelOrNow: String, context: Context) {
    val actions = hashMapOf<String, String>(
        "OM.switchBrand" to evmerelOrNow,
        "OM.switchPage" to "Homepage"
    )
    Visilabs.CallAPI()
        .customEvent(
            "/om_evt.gif",
            actions,
            context as? Activity
        )
}

/**
 * The key is OM.SwitchBrand with a capital S. It is a different map key from the OM.switchBrand
 * used by the brand-switch events, and the event name is "Login" rather than a path.
 */
fun login(actionRegisterOrLogin: String, context: Context) {
    val actions = hashMapOf<String, String>(
        "OM.SwitchBrand" to actionRegisterOrLogin
    )
    Visilabs.CallAPI()
        .customEvent(
            "Login",
            actions,
            context as? Activity
        )
}

/**
 * The stored user's email is the identifier. When no user or no token is stored, the matching
 * value is sent as an empty string.
 */
fun visilabsSignUp() {
    val actions = HashMap<String, String>()
    actions["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().getFirebaseToken() ?: ""
    actions["OM.sys.AppID"] = "EvmerelNow-Android"
    Visilabs.CallAPI().signUp(EvmerelApplication.getClientPreferences().getUser()?.email ?: "", actions)
}

/**
 * Sends the same two attributes as visilabsSignUp, but through login instead of signUp.
 */
fun visilabsLogin() {
    val actions = HashMap<String, String>()
    actions["OM.sys.TokenID"] = EvmerelApplication.getClientPreferences().getFirebaseToken() ?: ""
    actions["OM.sys.AppID"] = "EvmerelNow-Android"
    Visilabs.CallAPI().login(EvmerelApplication.getClientPreferences().getUser()?.email ?: "", actions)
}

/**
 * The product id is sent as its decimal text under OM.Nis, in an event named "Favorites".
 */
fun sendNotifyWhenInStock(productId: Int, activity: Activity) {
    val actions = hashMapOf<String, String>(
        "OM.Nis" to productId.toString(),

        )
    Visilabs.CallAPI()
        .customEvent(
            "Favorites",
            actions,
            activity
        )
}

/** The same event as [sendNotifyWhenInStock], in the form the favourites screen calls it. */
fun Activity.notifyWhenInStockToVisilabs(productId: Int) = sendNotifyWhenInStock(productId, this)

/**
 * pageName is used as the event name, not as an attribute, so the same sort choice is logged under
 * whichever page name the caller passes.
 */
fun setVisiLabsOrderBy(orderByValue: String, pageName: String, context: Context) {
    val map = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.uri" to "ProductListVC",
        "OM.orderBy" to orderByValue
    )

    Visilabs.CallAPI()
        .customEvent(
            pageName,
            map,
            context as? Activity
        )

}

/**
 * The page name goes under OM.btn_page, while the event itself is sent to the fixed "/om_evt.gif"
 * path.
 */
fun visiLabsSelectSize(selectedSize: String, pageName: String, context: Context) {
    val map = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.sizeSelect" to selectedSize,
        "OM.btn_page" to pageName
    )
    Visilabs.CallAPI()
        .customEvent(
            "/om_evt.gif",
            map,
            context as? Activity
        )

}

/**
 * The channel value is stored under OM.SwitchBrand instead of OM.vchannel, and the button title is
 * fixed text. pageName is used both as the event name and as OM.btn_page.
 */
fun returnRequest(pageName: String, context: Context) {
    val map = hashMapOf<String, String>(
        "OM.SwitchBrand" to "EvmerelNow-Android",
        "OM.btn_title" to "İade Talebi Oluştur",
        "OM.btn_page" to pageName
    )
    Visilabs.CallAPI()
        .customEvent(
            pageName,
            map,
            context as? Activity
        )

}

/**
 * Uses the same OM.OSS and OM.OSSR keys as visiLabsSearch. Here the result count already arrives
 * as text.
 */
fun searchFound(searchValue: String, count: String, pageName: String, context: Context) {
    val map = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.SwitchPage" to "Search",
        "OM.OSS" to searchValue,
        "OM.OSSR" to count
    )
    Visilabs.CallAPI()
        .customEvent(
            pageName,
            map,
            context as? Activity
        )

}

fun visiLabsPaymentType(paymentType: String, context: Context) {

    val actions = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.paymentType" to paymentType
    )
    Visilabs.CallAPI().customEvent("Sipariş Onay", actions, context as? Activity)
}

fun visiLabsDeliveryType(deliveryType: String, context: Context) {

    val actions = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.deliverType" to deliveryType
    )
    Visilabs.CallAPI().customEvent("Teslimat Zamanı", actions, context as? Activity)
}

fun visiLabsFilter(
    gender: String,
    rangeOfProduct: String,
    selectedBrands: String,
    color: String,
    size: String,
    price: String,
    pageName: String,
    context: Context
) {
    // Each filter value arrives as one string and is sent unchanged, so combining several
    // selections, such as many brands, is left to the caller.
    val map = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.fp" to "Product Filter",
        "OM.genderFilter" to gender,
        "OM.ptf" to rangeOfProduct,
        "OM.brandFilter" to selectedBrands,
        "OM.colorFilter" to color,
        "OM.sizeFilter" to size,
        "OM.priceFilter" to price

    )
    Visilabs.CallAPI()
        .customEvent(
            pageName,
            map,
            context as? Activity
        )

}

/**
 * pageName serves both as the event name and as OM.btn_page.
 */
fun visiLabsBtnInfo(activity: Activity, action: String, pageName: String) {
    val map = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.btn_title" to action,
        "OM.btn_page" to pageName
    )
    Visilabs.CallAPI()
        .customEvent(
            pageName,
            map,
            activity
        )

}

/**
 * Reports an alert the user was shown: its kind and its title.
 */
fun visiLabAlertEvent(alertType: String, alertTitle: String, context: Context) {
    val map = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.alert_type" to alertType,
        "OM.alert_title" to alertTitle
    )
    Visilabs.CallAPI()
        .customEvent(
            "Alert",
            map,
            context as? Activity
        )
}

fun visiLabsAddNewAddress(searchAddress: String, context: Context) {
    val map = hashMapOf<String, String>(
        "OM.vchannel" to "EvmerelNow-Android",
        "OM.addressSearch" to searchAddress
    )
    Visilabs.CallAPI()
        .customEvent(
            "Adres Ara",
            map,
            context as? Activity
        )

}

fun visiLabsSearch(searchKey: String, resultCount: Int, activity: Activity?) {
    val visilabsParameters = HashMap<String, String>()
    visilabsParameters["OM.vchannel"] = "EvmerelNow-Android"

    // OM.exVisitorID is always present in the map, holding either the user's email or an empty
    // string.
    if (EvmerelApplication.getClientPreferences().getUser() != null)
        visilabsParameters["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().getUser()?.email ?: ""
    else
        visilabsParameters["OM.exVisitorID"] = ""

    visilabsParameters["OM.OSS"] = searchKey
    visilabsParameters["OM.OSSR"] = resultCount.toString()
    // Without an Activity, the overload that takes no Activity is used, so the search is still
    // reported.
    if (activity == null)
        Visilabs.CallAPI().customEvent("In App Search", visilabsParameters)
    else
        Visilabs.CallAPI()
            .customEvent("In App Search", visilabsParameters, activity)
}


/**
 * Unlike visiLabsSearch, a null activity means nothing is sent at all. Any exception thrown while
 * building or sending the event is swallowed.
 */
fun visiLabsCategory(categoryId: Int?, activity: Activity?) {
    try {
        val visilabsParameters = HashMap<String, String>()
        visilabsParameters["OM.vchannel"] = "EvmerelNow-Android"
        visilabsParameters["OM.uri"] = "Category View"
        if (EvmerelApplication.getClientPreferences().getUser() != null)
            visilabsParameters["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().getUser()?.email ?: ""
        else
            visilabsParameters["OM.exVisitorID"] = ""

        // A null categoryId turns into the text "null", because Kotlin's toString on a null value
        // returns that word.
        visilabsParameters["OM.clist"] = categoryId.toString()
        if (activity != null) {
            Visilabs.CallAPI().customEvent("Category View", visilabsParameters, activity)
        }
    } catch (ex: Exception) {
        // analytics failures are ignored
    }
}

fun visiLabsProductView(result: ProductDetailResult, barcode: String) {
    val visilabsParameters = HashMap<String, String>()
    visilabsParameters["OM.vchannel"] = "EvmerelNow-Android"
    visilabsParameters["OM.brand"] = result.brandName ?: ""
    visilabsParameters["OM.pv"] = barcode
    visilabsParameters["OM.pv.1"] = result.brandName ?: ""
    visilabsParameters["OM.pv.2"] = result.externalSystemCode ?: ""


    visilabsParameters["OM.pn"] = result.displayName ?: ""
    // The campaign price is used only when its safeGet() value is above zero; otherwise the
    // on-screen price is used. For example, campaign 39.9 and on-screen 49.9 gives 39.9, while
    // campaign 0 gives 49.9.
    visilabsParameters["OM.ppr"] =
        ((if (result.campaignPrice.safeGet() > 0) result.campaignPrice else result.actualPriceToShowOnScreen).safeGet()).toString()
    // Only isOutOfStock == true reports "0". Both false and null report "1".
    visilabsParameters["OM.inv"] = if (result.isOutOfStock == true) "0" else "1"
    if (EvmerelApplication.getClientPreferences().getUser() != null)
        visilabsParameters["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().getUser()?.email ?: ""
    else
        visilabsParameters["OM.exVisitorID"] = ""
    // Only the send itself is guarded, so an error while building the map still reaches the
    // caller.
    try {
        Visilabs.CallAPI().customEvent("Product View", visilabsParameters)
    } catch (ex: Exception) {
        // analytics failures are ignored
    }
}

fun visiLabsAddToCart(
    result: ProductDetailResult,
    barcode: String,
    quantity: Int,
    cartId: String,
    activity: Activity?
) {
    val visilabsParameters = HashMap<String, String>()
    visilabsParameters["OM.vchannel"] = "EvmerelNow-Android"
    visilabsParameters["OM.pbid"] = cartId
    visilabsParameters["OM.pb"] = barcode
    visilabsParameters["OM.pu"] = quantity.toString()
    // Sends the line total, not the unit price: the same campaign-or-on-screen choice, multiplied
    // by quantity. For example, 39.9 × 2 gives 79.8.
    visilabsParameters["OM.ppr"] =
        (((if (result.campaignPrice.safeGet() > 0) result.campaignPrice else result.actualPriceToShowOnScreen).safeGet()) * quantity).toString()

    if (EvmerelApplication.getClientPreferences().getUser() != null) {
        visilabsParameters["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().getUser()?.email ?: ""
    } else visilabsParameters["OM.exVisitorID"] = ""

    if (activity == null)
        Visilabs.CallAPI().customEvent("Add To Card", visilabsParameters)
    else
        Visilabs.CallAPI().customEvent("Add To Card", visilabsParameters, activity)
}

/**
 * Joins each basket item's barcode, quantity and line total into three semicolon-separated lists
 * in item order, so position n in each list refers to the same item.
 */
fun visiLabsCheckOut(
    items: List<BasketProductItem>?,
    orderCode: String,
    activity: Activity?
) {
    try {
        var list = ""
        var price = ""
        var quantity = ""
        // A null items list leaves all three lists empty, and the event is still sent.
        items?.forEach {
            // A null barcode becomes empty text while the list is still empty, but becomes the
            // text "null" once the list holds anything.
            list = if (list == "") (it.barcode ?: "") else "$list;${it.barcode}"
            // Unlike the price line below, a null quantity is written as the text "null" here.
            quantity = if (quantity == "") ("${it.quantity}") else "$quantity;${it.quantity}"
            // The line total treats a null quantity as 1. For example, a unit price of 10.0 with
            // quantity 3 gives 30.0.
            val itemPrice =
                (if (it.campaignPrice.safeGet() > 0) it.campaignPrice else it.actualPriceToShowOnScreen).safeGet() * (it.quantity
                    ?: 1)
            price = if (price == "") itemPrice.toString() else "$price;$itemPrice"
        }
        val visilabsParameters = HashMap<String, String>()
        visilabsParameters["OM.vchannel"] = "EvmerelNow-Android"
        visilabsParameters["OM.tid"] = orderCode
        visilabsParameters["OM.pp"] = list // 1234;5678
        visilabsParameters["OM.pu"] = quantity //1;2
        visilabsParameters["OM.ppr"] = price //12.5;24.5

        if (EvmerelApplication.getClientPreferences().getUser() != null) {
            visilabsParameters["OM.exVisitorID"] = EvmerelApplication.getClientPreferences().getUser()?.email ?: ""
        } else visilabsParameters["OM.exVisitorID"] = ""

        // As in visiLabsAddToCart, a null activity switches to the overload without one, so the
        // purchase is still reported.
        if (activity == null)
            Visilabs.CallAPI().customEvent("Purchase", visilabsParameters)
        else
            Visilabs.CallAPI()
                .customEvent("Purchase", visilabsParameters, activity)

    } catch (ex: Exception) {
        // analytics failures are ignored
    }
}
