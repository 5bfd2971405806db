package com.evmerel.shared.feature.widgetlist

import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.genderwidget.WidgetGenderItem
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetCampaignProduct
import com.evmerel.shared.domain.widgetlist.widget.WidgetGender
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewArrivals
import com.evmerel.shared.domain.widgetlist.widget.WidgetSesionalProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetSurpriseDiscountInBasket
import com.evmerel.shared.domain.widgetlist.widget.WidgetSurpriseDiscountInBasketButtonItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetTripleTrouble

fun WidgetSurpriseDiscountInBasket.onBasketClicked(
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    onRedirect: (RedirectType) -> Unit
) {
    // The redirect runs only when redirectType is set. Both analytics events are sent either way,
    // with the item position fixed at "0".
    this@onBasketClicked.redirectType?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            image = this@onBasketClicked.imageUrl.getSafe(),
            positionOfItemInWidget = "0",
            positionOfWidgetInPage = position,
            widgetName = this@onBasketClicked.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@onBasketClicked.title,
            itemName = "",
            positionOfItemInWidget = "0",
            typeOfWidget = this@onBasketClicked.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = this@onBasketClicked.title
        )
    )
}

fun WidgetSurpriseDiscountInBasket.onButtonClicked(
    item: WidgetSurpriseDiscountInBasketButtonItem?,
    position: Int,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit
) {
    // A null item sends neither the redirect nor any event.
    item?.apply {
        onRedirect.invoke(this.redirectType)

        onAction.invoke(
            WidgetLayoutAction.SelectPromotion(
                image = this@onButtonClicked.imageUrl.getSafe(),
                positionOfItemInWidget = "0",
                positionOfWidgetInPage = position,
                widgetName = this@onButtonClicked.widgetAnalyticsName
            )
        )
        onAction.invoke(
            WidgetLayoutAction.WidgetClicked(
                widgetTitle = this@onButtonClicked.title,
                itemName = this.text.getSafe(),
                positionOfItemInWidget = "0",
                typeOfWidget = this@onButtonClicked.type.toString(),
                positionOfWidgetInPage = position.toString(),
                widgetName = this@onButtonClicked.widgetAnalyticsName
            )
        )
    }
}

//Campaign Product Widget Events
fun WidgetCampaignProduct.onViewMoreClicked(
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    text: String?
) {
    // The redirect runs only when redirectUrl is set. Both events are sent either way, with no
    // image and the item position fixed at "0".
    this@onViewMoreClicked.redirectUrl?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            image = null,
            positionOfItemInWidget = "0",
            positionOfWidgetInPage = position,
            widgetName = this@onViewMoreClicked.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@onViewMoreClicked.title,
            itemName = text,
            positionOfItemInWidget = "0",
            typeOfWidget = this@onViewMoreClicked.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = this@onViewMoreClicked.widgetAnalyticsName
        )
    )
}

fun WidgetCampaignProduct.sendProductClickEvent(
    item: WidgetPortraitItem,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int?,
    title: String?
) {
    // This sends an impression event and a viewed event, the same pair as
    // WidgetSesionalProducts.sendProductSeeEvent. The product ID joins name and detail with a
    // space, so "Shirt" and "Slim" give "Shirt Slim", and a null part is written as "null". The
    // category is widgetAnalyticsName prefixed with "reco_", so "summer" gives "reco_summer".
    onAction.invoke(
        WidgetLayoutAction.ProductImpression(
            productId = item.name + " " + item.detail,
            productCode = item.productId,
            productName = item.name,
            productPrice = item.price?.price,
            positionOfItemInWidget = index.getSafe().toString(),
            category = "reco_" + this@sendProductClickEvent.widgetAnalyticsName,
        )
    )

    // When index is null, the safe call yields null and toString() turns it into the text "null"
    // for the item position.
    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            eventName = this.viewEventParams.cmsWidgetName.getSafe(),
            positionOfWidgetInPage = position.toString(),
            typeOfWidget = this.type.toString(),
            positionOfItemInWidget = index?.getSafe().toString(),
            itemName = item.name + " " + item.detail
        )
    )
}

//Sesional Product Widget Events
fun WidgetSesionalProducts.sendProductClickEvent(
    item: WidgetPortraitItem,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    onBarcode: (String, String, String) -> Unit,
    newIndex: Int,
) {
    //Click Event
    onAction.invoke(
        WidgetLayoutAction.ProductClick(
            productId = item.name + " " + item.detail,
            productCode = item.productId,
            productName = item.name,
            productPrice = item.price?.price,
            positionOfItemInWidget = newIndex.getSafe().toString(),
            category = "reco_" + this@sendProductClickEvent.widgetAnalyticsName,
        )
    )
    // Arguments go in the order product ID, barcode, merchant name. This call sits after the click
    // event and before the product detail event.
    onBarcode.invoke(
        item.productId,
        item.barcode.getSafe(),
        item.merchantName.getSafe(),
    )
    //Product View Event
    onAction.invoke(
        WidgetLayoutAction.SendProductDetailEvent(
            itemIndex = newIndex,
            item = item
        )
    )

    //Widget Event
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            image = item.image,
            positionOfItemInWidget = newIndex.toString(),
            positionOfWidgetInPage = position,
            widgetName = this@sendProductClickEvent.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendProductClickEvent.title,
            itemName = item.name + " " + item.detail,
            positionOfItemInWidget = newIndex.toString(),
            typeOfWidget = this@sendProductClickEvent.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = this@sendProductClickEvent.widgetAnalyticsName
        )
    )
}

/**
 * Impression and viewed events for a shown product. IDs, category and positions follow the same
 * rules as WidgetCampaignProduct.sendProductClickEvent.
 */
fun WidgetSesionalProducts.sendProductSeeEvent(
    item: WidgetPortraitItem,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int?,
    title: String?
) {
    onAction.invoke(
        WidgetLayoutAction.ProductImpression(
            productId = item.name + " " + item.detail,
            productCode = item.productId,
            productName = item.name,
            productPrice = item.price?.price,
            positionOfItemInWidget = index.getSafe().toString(),
            category = "reco_" + this@sendProductSeeEvent.widgetAnalyticsName,
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            eventName = this.viewEventParams.cmsWidgetName.getSafe(),
            positionOfWidgetInPage = position.toString(),
            typeOfWidget = this.type.toString(),
            positionOfItemInWidget = index?.getSafe().toString(),
            itemName = item.name + " " + item.detail
        )
    )
}

//Start Gender Widget Events
fun WidgetGenderItem?.sendProductSeeEvent(
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int?,
    widget: Widget,
    title: String?,
) {
    // The widget must be a WidgetGender, or the cast throws. The item name is read by direct
    // index, so the index must fall inside the widget's items, since plain list indexing throws
    // outside its range. The fallback to this item's text applies only when the indexed item has
    // no analytics name.
    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            eventName = (widget as WidgetGender).viewEventParams.cmsWidgetName.getSafe(),
            positionOfWidgetInPage = position.toString(),
            typeOfWidget = widget.type.toString(),
            positionOfItemInWidget = index?.getSafe().toString(),
            // Falls back to the shown item's text when the widget item has no analytics name
            itemName = widget.items.getSafe()[index.getSafe()]?.itemAnalyticsName ?: this?.text.getSafe()
        )
    )
}

/**
 * The receiver's own index drives both the redirect lookup and the item position. The widget title
 * is always sent as "".
 */
fun WidgetGenderItem.sendProductClickEvent(
    widget: Widget,
    onRedirect: (RedirectType) -> Unit,
    position: Int,
    onAction: (WidgetLayoutAction) -> Unit
) {
    // A null index, or one outside the widget's items, skips only the redirect. Both events below
    // are still sent.
    this.index?.let { itemIndex ->
        (widget as WidgetGender).items?.getOrNull(itemIndex)?.apply {
            this.redirectType?.let(onRedirect)
        }
    }

    // This is sent even when no redirect ran above. The cast below runs on every call, so a widget
    // other than WidgetGender throws here even when index was null.
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            image = this@sendProductClickEvent.imageUrl,
            positionOfItemInWidget = this@sendProductClickEvent.index.getSafe().toString(),
            positionOfWidgetInPage = position,
            widgetName = (widget as WidgetGender).widgetAnalyticsName
        )
    )

    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = "",
            itemName = this.text,
            positionOfItemInWidget = this.index.getSafe().toString(),
            typeOfWidget = widget.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = widget.widgetAnalyticsName
        )
    )
}
//End Gender Widget Events

fun WidgetNewArrivals.sendNewArrivalsViewMoreEvent(
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    text: String?,
) {
    // This handler takes no item index, so the item position goes out as "" in the promotion event
    // and as null in the click event. The redirect runs only when url is set.
    this@sendNewArrivalsViewMoreEvent.url?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            image = null,
            positionOfItemInWidget = "",
            positionOfWidgetInPage = position,
            widgetName = this@sendNewArrivalsViewMoreEvent.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendNewArrivalsViewMoreEvent.title,
            itemName = text,
            positionOfItemInWidget = null,
            typeOfWidget = this@sendNewArrivalsViewMoreEvent.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = this@sendNewArrivalsViewMoreEvent.widgetAnalyticsName
        )
    )
}

fun WidgetNewArrivals.sendNewArrivalsLinkClicked(
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    text: String?,
) {
    // This sends the same redirect and events as sendNewArrivalsViewMoreEvent.
    this@sendNewArrivalsLinkClicked.url?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            image = null,
            positionOfItemInWidget = "",
            positionOfWidgetInPage = position,
            widgetName = this@sendNewArrivalsLinkClicked.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendNewArrivalsLinkClicked.title,
            itemName = text,
            positionOfItemInWidget = null,
            typeOfWidget = this@sendNewArrivalsLinkClicked.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = this@sendNewArrivalsLinkClicked.widgetAnalyticsName
        )
    )
}

fun WidgetNewArrivals.sendProdutImpressionEvent(
    item: WidgetPortraitItem,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int?,
    title: String?
) {
    onAction.invoke(
        WidgetLayoutAction.ProductImpression(
            productId = item.name + " " + item.detail,
            productCode = item.productId,
            productName = item.name,
            productPrice = item.price?.price,
            positionOfItemInWidget = index.getSafe().toString(),
            category = "reco_" + this@sendProdutImpressionEvent.widgetAnalyticsName,
        )
    )

    //Widget Event
    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            eventName = this.viewEventParams.cmsWidgetName.getSafe(),
            positionOfWidgetInPage = position.toString(),
            typeOfWidget = this.type.toString(),
            positionOfItemInWidget = index?.getSafe().toString(),
            itemName = item.name + " " + item.detail
        )
    )
}

fun WidgetTripleTrouble.sendTripleTroubleViewClickEvent(
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    onRedirect: (RedirectType) -> Unit
) {
    this@sendTripleTroubleViewClickEvent.redirectUrl?.let(onRedirect)
    // A click on the parent view sends three events: promotion, banner click and widget click. The
    // promotion and banner events use parentImage, and the promotion and click events send "" as
    // the item position. The redirect runs only when redirectUrl is set.
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(image = this@sendTripleTroubleViewClickEvent.parentImage, positionOfItemInWidget = "", positionOfWidgetInPage = position, widgetName = this@sendTripleTroubleViewClickEvent.widgetAnalyticsName)
    )
    onAction.invoke(
        WidgetLayoutAction.BannerClick(
            image = this.parentImage,
            widgetName = this@sendTripleTroubleViewClickEvent.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendTripleTroubleViewClickEvent.title,
            itemName = this@sendTripleTroubleViewClickEvent.itemAnalyticsName,
            positionOfItemInWidget = "",
            typeOfWidget = this@sendTripleTroubleViewClickEvent.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = this@sendTripleTroubleViewClickEvent.widgetAnalyticsName
        )
    )
}

fun WidgetTripleTrouble.sendTripleTroubleItemClickEvent(
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int,
    onRedirect: (RedirectType) -> Unit
) {
    // getOrNull keeps an out-of-range index or null items from throwing. In that case the redirect
    // is skipped and the image and item name go out as null, but all three events are still sent
    // with the given index.
    this.items?.getOrNull(index)?.apply {
        this.redirectUrl?.let(onRedirect)
    }
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(image = this@sendTripleTroubleItemClickEvent.items?.getOrNull(index)?.imageUrl, positionOfItemInWidget = index.toString(), positionOfWidgetInPage = position, widgetName = this@sendTripleTroubleItemClickEvent.widgetAnalyticsName)
    )
    onAction.invoke(
        WidgetLayoutAction.BannerClick(
            image = this.items?.getOrNull(index)?.imageUrl,
            widgetName = this@sendTripleTroubleItemClickEvent.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendTripleTroubleItemClickEvent.title,
            itemName = this@sendTripleTroubleItemClickEvent.items?.getOrNull(index)?.itemAnalyticsName,
            positionOfItemInWidget = index.toString(),
            typeOfWidget = this@sendTripleTroubleItemClickEvent.type.toString(),
            positionOfWidgetInPage = position.toString(),
            widgetName = this@sendTripleTroubleItemClickEvent.widgetAnalyticsName
        )
    )
}
