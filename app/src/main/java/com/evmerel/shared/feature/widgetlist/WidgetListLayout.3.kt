package com.evmerel.shared.feature.widgetlist

import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.local_components.cards.product.other.FindProductCardItem
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget11.Pin as PinWidgetItem
import com.evmerel.local_components.cmswidget.widget2.SimpleWidgetData
import com.evmerel.local_components.cmswidget.widget3.DiscountWidgetData
import com.evmerel.shared.domain.widgetlist.widget.Pin
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetCollections
import com.evmerel.shared.domain.widgetlist.widget.WidgetDiscountProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetHeroBanner
import com.evmerel.shared.domain.widgetlist.widget.WidgetLikedBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetPins

// Private helpers that build the click, view and impression actions for
// individual widget kinds in the widget list layout.

private fun heroBannerViewed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    itemIndex: Int,
) {
    // The cast throws ClassCastException unless the caller passes a WidgetHeroBanner, and every
    // helper below casts the same way. Each is only valid for its own widget kind.
    val banner = widget as WidgetHeroBanner
    // Because the position wraps, a banner with 3 items reports itemIndex 4 with the title of item
    // 1. A missing item reports an empty title.
    action(
        WidgetLayoutAction.WidgetViewed(
            "",
            banner.viewEventParams.cmsWidgetName.getSafe(),
            index.toString(),
            banner.type.toString(),
            itemIndex.toString(),
            // The banner position wraps around the item list
            banner.items?.getOrNull(itemIndex % banner.items?.size.getSafeOne())?.title.getSafe(),
        )
    )
}

private fun likedBrandsClick(
    widget: Widget,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    redirect: (RedirectType) -> Unit,
    itemIndex: Int,
) {
    val brands = widget as WidgetLikedBrands
    // The redirect runs before any analytics action is sent. An itemIndex outside the list skips
    // the redirect, but the three actions still go out with null item fields.
    brands.items?.getOrNull(itemIndex)?.redirectType?.let { redirect(it) }
    action(
        WidgetLayoutAction.SelectPromotion(
            brands.items?.getOrNull(itemIndex)?.brandLogoUrl,
            itemIndex.toString(),
            index,
            brands.widgetAnalyticsName,
        )
    )
    action(
        WidgetLayoutAction.BannerClick(
            brands.items?.getOrNull(itemIndex)?.brandLogoUrl,
            brands.widgetAnalyticsName,
        )
    )
    action(
        WidgetLayoutAction.WidgetClicked(
            brands.title,
            itemTitle = brands.items?.getOrNull(itemIndex)?.brandName,
            itemIndex = itemIndex.getSafe().toString(),
            widgetType = brands.type.toString(),
            widgetIndex = index.toString(),
            widgetName = brands.widgetAnalyticsName,
        )
    )
}

private fun likedBrandsSeeAll(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String,
) {
    val brands = widget as WidgetLikedBrands
    // See-all follows the widget-level redirectType, not an item's.
    brands.redirectType?.let { redirect(it) }
    action(
        WidgetLayoutAction.WidgetClicked(
            brands.title,
            itemTitle = text,
            itemIndex = null,
            widgetType = brands.type.toString(),
            widgetIndex = index.toString(),
            widgetName = brands.widgetAnalyticsName,
        )
    )
    // See-all has no creative and an empty position, so the promotion carries null and "".
    action(WidgetLayoutAction.SelectPromotion(null, "", index, brands.widgetAnalyticsName))
}

private fun likedBrandsViewed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: SimpleWidgetData,
    marque: String?,
    itemIndex: Int?,
) {
    // Items with blank text send no view event at all.
    if (item.text.isNotBlank()) {
        val brands = widget as WidgetLikedBrands
        // A null itemIndex is reported as the text "null", because toString is called on the
        // nullable result.
        action(
            WidgetLayoutAction.WidgetViewed(
                marque.getSafe(),
                brands.viewEventParams.cmsWidgetName.getSafe(),
                index.toString(),
                brands.type.toString(),
                itemIndex?.getSafe().toString(),
                item.text,
            )
        )
    }
}

private fun pinProductClick(
    pin: Pin,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    itemIndex: Int,
    extra: Long,
) {
    // Both the redirect and the product are looked up by itemIndex with getOrNull. An out-of-range
    // index sends no redirect, and the clicks carry null product fields.
    pin.pins?.getOrNull(itemIndex)?.product?.productInfo?.url?.let { redirect(it) }
    val product = pin.pins?.getOrNull(itemIndex)?.product
    val pins = widget as WidgetPins
    // The banner click reports the product image as its creative.
    action(WidgetLayoutAction.BannerClick(product?.productInfo?.image, pins.widgetAnalyticsName))
    action(
        WidgetLayoutAction.ProductClick(
            product?.productInfo?.title,
            product?.productInfo?.id.getSafe().toString(),
            product?.productInfo?.highlightedTitle,
            product?.productInfo?.price?.actualAmount,
            index = index.getSafe().toString(),
            itemListName = "reco_${pins.widgetAnalyticsName}",
        )
    )
}

private fun pinProductImpressed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: FindProductCardItem,
    itemIndex: Int,
) {
    val pins = widget as WidgetPins
    // The product impression is sent before the widget view event, and both report the same
    // itemIndex.
    action(
        WidgetLayoutAction.ProductImpression(
            item.productInfo.title,
            item.productInfo.id.toString(),
            item.productInfo.highlightedTitle,
            item.productInfo.price.actualAmount,
            index = itemIndex.getSafe().toString(),
            itemListName = "reco_${pins.widgetAnalyticsName}",
        )
    )
    action(
        WidgetLayoutAction.WidgetViewed(
            pins.marque.getSafe(),
            pins.viewEventParams.cmsWidgetName.getSafe(),
            index.toString(),
            pins.type.toString(),
            itemIndex.toString(),
            item.productInfo.title,
        )
    )
}

private fun pinViewed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: PinWidgetItem,
    name: String?,
    itemIndex: Int?,
) {
    val pins = widget as WidgetPins
    action(
        WidgetLayoutAction.WidgetViewed(
            pins.marque.getSafe(),
            pins.viewEventParams.cmsWidgetName.getSafe(),
            index.toString(),
            pins.type.toString(),
            itemIndex.toString(),
            "",
        )
    )
}

private fun discountProductsClick(
    widget: Widget,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    redirect: (RedirectType) -> Unit,
    itemIndex: Int,
) {
    val products = widget as WidgetDiscountProducts
    // Item clicks follow the item's childRedirectType, while see-all uses seeAllCategoryId.
    products.items?.getOrNull(itemIndex)?.childRedirectType?.let { redirect(it) }
    action(
        WidgetLayoutAction.SelectPromotion(
            products.items?.getOrNull(itemIndex)?.imageUrl,
            itemIndex.getSafe().toString(),
            index,
            products.widgetAnalyticsName,
        )
    )
    action(
        WidgetLayoutAction.BannerClick(
            products.items?.getOrNull(itemIndex)?.imageUrl,
            products.widgetAnalyticsName,
        )
    )
    action(
        WidgetLayoutAction.WidgetClicked(
            products.title,
            itemTitle = products.items?.getOrNull(itemIndex)?.text,
            itemIndex = itemIndex.getSafe().toString(),
            widgetType = products.type.toString(),
            widgetIndex = index.toString(),
            widgetName = products.widgetAnalyticsName,
        )
    )
}

private fun discountProductsSeeAll(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String,
) {
    val products = widget as WidgetDiscountProducts
    products.seeAllCategoryId?.let { redirect(it) }
    // The widget's buttonText is reported when set, and the tapped text only when it is null.
    action(
        WidgetLayoutAction.WidgetClicked(
            products.title,
            itemTitle = products.buttonText ?: text,
            itemIndex = null,
            widgetType = products.type.toString(),
            widgetIndex = index.toString(),
            widgetName = products.widgetAnalyticsName,
        )
    )
    // See-all is reported as a promotion at position "0", with the widget's view URL as its
    // creative.
    action(
        WidgetLayoutAction.SelectPromotion(
            products.viewEventParams.url,
            "0",
            index,
            products.widgetAnalyticsName,
        )
    )
}

private fun discountItemViewed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: DiscountWidgetData,
    marque: String?,
    itemIndex: Int?,
) {
    val products = widget as WidgetDiscountProducts
    action(
        WidgetLayoutAction.WidgetViewed(
            marque.getSafe(),
            products.viewEventParams.cmsWidgetName.getSafe(),
            index.toString(),
            products.type.toString(),
            itemIndex?.getSafe().toString(),
            item.text,
        )
    )
}

private fun collectionsClickedParent(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
) {
    val collections = widget as WidgetCollections
    collections.parentRedirectType?.let { redirect(it) }
    // A parent click has no creative or position, so it sends null and "".
    action(WidgetLayoutAction.SelectPromotion(null, "", index, collections.widgetAnalyticsName))
    action(
        WidgetLayoutAction.WidgetClicked(
            collections.title,
            itemTitle = null,
            itemIndex = null,
            widgetType = collections.type.toString(),
            widgetIndex = index.toString(),
            widgetName = collections.widgetAnalyticsName,
        )
    )
}

private fun collectionsClickedImage(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String,
) {
    val collections = widget as WidgetCollections
    // Image clicks go to the same parentRedirectType as parent clicks. Only the analytics differ:
    // here the image is the creative and the item index is fixed at "0".
    collections.parentRedirectType?.let { redirect(it) }
    action(
        WidgetLayoutAction.SelectPromotion(
            collections.image,
            "",
            index,
            collections.widgetAnalyticsName,
        )
    )
    action(
        WidgetLayoutAction.WidgetClicked(
            collections.title,
            itemTitle = text,
            itemIndex = "0",
            widgetType = collections.type.toString(),
            widgetIndex = index.toString(),
            widgetName = collections.widgetAnalyticsName,
        )
    )
}

private fun portraitItemImpressed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: WidgetPortraitItem,
    marque: String?,
    itemIndex: Int?,
) {
    val collections = widget as WidgetCollections
    // Product and view titles join name and detail with one space, so name "Coat" and detail
    // "Wool" give "Coat Wool".
    action(
        WidgetLayoutAction.ProductImpression(
            "${item.name} ${item.detail}",
            item.productId,
            item.name,
            item.price?.price,
            index = itemIndex.getSafe().toString(),
            itemListName = "reco_${collections.widgetAnalyticsName}",
        )
    )
    action(
        WidgetLayoutAction.WidgetViewed(
            marque.getSafe(),
            collections.viewEventParams.cmsWidgetName.getSafe(),
            index.toString(),
            collections.type.toString(),
            itemIndex?.getSafe().toString(),
            "${item.name} ${item.detail}",
        )
    )
}
