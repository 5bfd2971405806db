package com.evmerel.shared.feature.widgetlist

import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget13.GiftCardItem
import com.evmerel.local_components.cmswidget.widget15.CMSWidget15Item
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetCountDown
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftCard
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetHotSummer
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewYearSale
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialBrands

// Private helpers that build the click, view and impression handlers
// for the items of each widget type.

private fun giftCardClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, name: String) {
    // The cast throws ClassCastException unless the caller passes a WidgetGiftCard. Every helper
    // here has the same precondition for its own widget type.
    val item = widget as WidgetGiftCard
    // Navigation is requested before any analytics event. A null url skips only the navigation,
    // not the events.
    item.url?.let { redirectionAction(it) }

    // Every click helper here sends SelectPromotion before WidgetClicked.
    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = "", promotionId = "", index = index, promotionCreative = item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = "",
            widgetItemTitle = name,
            widgetItemPosition = null,
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.widgetAnalyticsName
        )
    )
}

private fun giftCardViewed(sendAction: (WidgetLayoutAction) -> Unit, widget: Widget, index: Int, txtPosition: Int, txt: GiftCardItem) {
    // The bare cast smart-casts widget to WidgetGiftCard for the rest of the function.
    widget as WidgetGiftCard
    sendAction(WidgetLayoutAction.WidgetViewed(
            widget.viewEventParams.widgetTitle,
            getSafe(widget.viewEventParams.cmsWidgetName),
            index.toString(),
            widget.type.toString(),
            txtPosition.toString(),
            txt.giftDesc
        ))
}

private fun countDownClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, item: CMSWidget15Item, btnText: String) {
    val item = widget as WidgetCountDown
    item.url?.let { redirectionAction(it) }
    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = null, promotionId = "", index = index, promotionCreative = item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = btnText,
            widgetItemPosition = null,
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.widgetAnalyticsName

        )
    )
}

private fun hotSummerClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, title: String) {
    val item = widget as WidgetHotSummer
    item.url?.let { redirectionAction(it) }

    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = null, promotionId = "", index = index, promotionCreative = item.widgetAnalyticsName))

    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = title,
            widgetItemPosition = null,
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.widgetAnalyticsName
        )
    )

}

private fun hotSummerItemClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, titlePosition: Int, title: String) {
    val item = widget as WidgetHotSummer
    // getOrNull turns an out-of-range titlePosition into null. The redirect is then skipped, but
    // both events below are still sent with null item fields.
    item.items?.getOrNull(titlePosition)?.url?.let { redirectionAction(it) }
    // The item image fills promotionName and the position fills the id, so titlePosition 2 gives
    // promotionId "2".
    sendAction(WidgetLayoutAction.SelectPromotion(item.items?.getOrNull(titlePosition)?.image, titlePosition.toString(), index, item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = item.items?.getOrNull(titlePosition)?.title,
            widgetItemPosition = getSafe(titlePosition).toString(),
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.items?.getOrNull(titlePosition)?.itemAnalyticsName,
        )
    )
}

/**
 * Reports the title and image passed in rather than ones read from the widget.
 */
private fun hotSummerViewed(sendAction: (WidgetLayoutAction) -> Unit, widget: Widget, index: Int, title: String?, positionTitle: Int?, image : String?) {
    widget as WidgetHotSummer
    // A null positionTitle skips getSafe and is stringified as "null".
    sendAction(WidgetLayoutAction.WidgetViewed(
            getSafe(title),
            getSafe(widget.viewEventParams.cmsWidgetName),
            index.toString(),
            widget.type.toString(),
            positionTitle?.let { getSafe(it) }.toString(),
            getSafe(image)
        ))
}

/**
 * The url sits on widgetNewYearSaleItem. The click event carries no titles, only type, position
 * and analytics name.
 */
private fun newYearSaleClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int) {
    val item = widget as WidgetNewYearSale
    item.widgetNewYearSaleItem.url?.let { redirectionAction(it) }
    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = item.widgetNewYearSaleItem.mobileBackgroundImage, promotionId = "", index = index, promotionCreative = item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = null,
            widgetItemTitle = null,
            widgetItemPosition = null,
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.widgetAnalyticsName

        )
    )
}

/**
 * The promotion creative comes from the tapped item's widgetAnalyticsName. The widget title fills
 * widgetAnalyticsName in WidgetClicked.
 */
private fun popularBrandsItemClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, titlePosition: Int) {
    val item = widget as WidgetPopularBrands
    item.items?.getOrNull(titlePosition)?.url?.let { redirectionAction(it) }
    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = item.items?.getOrNull(titlePosition)?.imageUrl, promotionId = titlePosition.toString(), index = index, promotionCreative = item.items?.getOrNull(titlePosition)?.widgetAnalyticsName))

    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = item.items?.getOrNull(titlePosition)?.widgetAnalyticsName,
            widgetItemPosition = getSafe(titlePosition).toString(),
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.title
        )
    )
}


private fun popularBrandsClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, title: String) {
    val item = widget as WidgetPopularBrands

    // The see-all action routes through seeAllCategoryId, not a url. When it is null nothing
    // opens, but both events still go out.
    item.seeAllCategoryId?.let { redirectionAction(it) }
    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = "", promotionId = "", index = index, promotionCreative = item.title))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = title,
            widgetItemPosition = null,
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.title
        )
    )
}

private fun specialBrandsClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, title: String) {
    val item = widget as WidgetSpecialBrands
    item.seeAllCategoryId?.let { redirectionAction(it) }
    sendAction(
        WidgetLayoutAction.SelectPromotion(
            promotionName = null,
            promotionId = "",
            index = index,
            promotionCreative =  item.widgetAnalyticsName
        )
    )
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = title,
            widgetItemPosition = null,
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.widgetAnalyticsName
        )
    )
}

private fun specialBrandsItemClick(widget: Widget, sendAction: (WidgetLayoutAction) -> Unit, index: Int, redirectionAction: (RedirectType) -> Unit, titlePosition: Int) {
    val item = widget as WidgetSpecialBrands
    // Special brand items route by their redirectType field rather than a url.
    item.items?.getOrNull(titlePosition)?.redirectType?.let { redirectionAction(it) }
    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = item.items?.getOrNull(titlePosition)?.cover, promotionId = titlePosition.toString(), index = index, promotionCreative =  item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = item.items?.getOrNull(titlePosition)?.itemAnalyticsName,
            widgetItemPosition = getSafe(titlePosition).toString(),
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.widgetAnalyticsName,
        )
    )
}



/**
 * Opens a product with productId, the barcode as variantId and the merchant name as merchantId.
 */
private fun giftProductClick(redirectionAction: (productId: String, variantId: String?, merchantId: String?) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, widget: Widget, index: Int, item: WidgetPortraitItem) {
    // The product redirect is issued before the widget is cast to WidgetGiftProducts.
    redirectionAction(item.productId, getSafe(item.barcode), getSafe(item.merchantName))
    val _item = item.price
    val itemItem = widget as WidgetGiftProducts
    // listName joins name and detail with a space, so "Mug" and "Red" give "Mug Red". The list
    // title gets a "reco_" prefix, so "gifts" becomes "reco_gifts".
    sendAction(
        WidgetLayoutAction.ProductClick(
            listName = (item.name + " " +  item.detail),
            productId = item.productId,
            productName = item.name,
            productPrice = _item?.price,
            productPosition = index.toString(),
            productListTitle = "reco_${itemItem.widgetAnalyticsName}"
        )
    )
    // The detail event follows the click event and carries the whole portrait item.
    sendAction(WidgetLayoutAction.SendProductDetailEvent(index, item))
}

/**
 * This redirection takes a plain String, and giftResult goes through getSafe before it is passed
 * on.
 */
private fun giftProductsClick(widget: Widget, sendAction: (WidgetLayoutAction) -> Unit, index: Int, redirectionAction: (String) -> Unit) {
    val item = widget as WidgetGiftProducts
    item.giftResult?.let { redirectionAction(getSafe(it)) }
    sendAction(WidgetLayoutAction.SelectPromotion(promotionName = null, promotionId = "", index = index, promotionCreative = item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemTitle = item.buttonText,
            widgetItemPosition = null,
            widgetType = item.type.toString(),
            widgetPosition = index.toString(),
            widgetAnalyticsName = item.widgetAnalyticsName
        )
    )
}

private fun giftProductImpression(sendAction: (WidgetLayoutAction) -> Unit, widget: Widget, index: Int, item: WidgetPortraitItem?, listTitle: String?, position: Int?) {
    // A null item sends neither the impression nor the view event.
    if(item == null) return
    val _item = item.price
    val itemItem = widget as WidgetGiftProducts

    sendAction(
        WidgetLayoutAction.ProductImpression(
            listName =  (item.name + " " + item.detail),
            productId = item.productId,
            productName = item.name,
            productPrice = _item?.price,
            productPosition = getSafe(position).toString(),
            productListTitle = "reco_${itemItem.widgetAnalyticsName}"
        )
    )
    // Here position is stringified directly, so a null position reads "null". The impression above
    // runs it through getSafe instead.
    sendAction(WidgetLayoutAction.WidgetViewed(
            getSafe(listTitle),
            getSafe(itemItem.viewEventParams.cmsWidgetName),
            index.toString(),
            itemItem.type.toString(),
            position.toString(),
            item.name + " " + item.detail
        ))

}
