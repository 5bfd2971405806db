/*
 * Shows a server-driven list of home widgets in a LazyColumn and turns taps, slides and
 * impressions into navigation calls and WidgetLayoutAction events sent through onAction.
 * WidgetListLayout holds the list state, one shared redirect handler, next-page loading driven by
 * the scroll percentage, and a remembered set of widgets already seen. For each widget it calls
 * WidgetItem, which filters view and impression actions and then hands off to
 * widgetListItemContent. That function branches on the widget's runtime subtype, maps the domain
 * data into a UI component's model, and wires the component's callbacks to small helpers. The
 * helpers recover the subtype with a safe cast and send analytics actions and a RedirectType in a
 * set order for each widget kind; the extension and private helpers further down use a hard cast,
 * so they need the matching subtype.
 */
package com.evmerel.shared.feature.widgetlist

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.evmerel.components.EvmerelComponent
import com.evmerel.core.ext.getSafeZero
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.widgetAnalyticsName
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.carousel.IndicatorData
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeLong
import com.evmerel.core.navigation.NavigationSource
import com.evmerel.core.navigation.NavigationSourceHolder
import com.evmerel.local_components.cards.product.other.FindProductCardItem
import com.evmerel.local_components.cards.product.other.FindProductInfo
import com.evmerel.local_components.cards.product.other.FindProductPrice
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.genderwidget.WidgetGenderLayout
import com.evmerel.local_components.cmswidget.herobanner.HeroBannerWidget
import com.evmerel.local_components.cmswidget.widget1.CmsWidget1
import com.evmerel.local_components.cmswidget.widget1.SimpleWidgetWithLogoData
import com.evmerel.local_components.cmswidget.widget1.WidgetImageSize
import com.evmerel.local_components.cmswidget.widget11.Pin
import com.evmerel.local_components.cmswidget.widget11.PinItem
import com.evmerel.local_components.cmswidget.widget11.PinWidget
import com.evmerel.local_components.cmswidget.widget11.PinWidgetData
import com.evmerel.local_components.cmswidget.widget12.Brand
import com.evmerel.local_components.cmswidget.widget12.CMSWidget12
import com.evmerel.local_components.cmswidget.widget12.CMSWidget12Item
import com.evmerel.local_components.cmswidget.widget13.CMSWidget13
import com.evmerel.local_components.cmswidget.widget13.CMSWidget13Item
import com.evmerel.local_components.cmswidget.widget13.GiftCardItem
import com.evmerel.local_components.cmswidget.widget13.Widget13Merchant
import com.evmerel.local_components.cmswidget.widget15.CMSWidget15
import com.evmerel.local_components.cmswidget.widget15.CMSWidget15Item
import com.evmerel.local_components.cmswidget.widget15.Counter
import com.evmerel.local_components.cmswidget.widget16.CMSWidget16
import com.evmerel.local_components.cmswidget.widget16.ItemMobile
import com.evmerel.local_components.cmswidget.widget2.CmsWidget2
import com.evmerel.local_components.cmswidget.widget2.SimpleWidgetData
import com.evmerel.local_components.cmswidget.widget24.CMSWidget24
import com.evmerel.local_components.cmswidget.widget24.CMSWidget24Item
import com.evmerel.local_components.cmswidget.widget24.Widget24Item
import com.evmerel.local_components.cmswidget.widget3.DiscountWidget
import com.evmerel.local_components.cmswidget.widget3.DiscountWidgetData
import com.evmerel.local_components.cmswidget.widget4.BestSellerWidget
import com.evmerel.local_components.cmswidget.widget4.BestSellerWidgetData
import com.evmerel.local_components.cmswidget.widget5.CollectionWidget
import com.evmerel.local_components.cmswidget.widget5.CollectionWidgetData
import com.evmerel.local_components.cmswidget.widget6.ButtonData
import com.evmerel.local_components.cmswidget.widget6.SingleWidget
import com.evmerel.local_components.cmswidget.widget6.SingleWidgetFullImage
import com.evmerel.local_components.cmswidget.widget60.CMSWidget60
import com.evmerel.local_components.cmswidget.widget7.SimpleProductWidgetData
import com.evmerel.local_components.cmswidget.widget7.SimpleWidgetWithProduct
import com.evmerel.local_components.cmswidget.widget8.brand.BrandWidget
import com.evmerel.local_components.cmswidget.widget8.brand.BrandWidgetData
import com.evmerel.local_components.cmswidget.widget8.inspire.InspireWidget
import com.evmerel.local_components.cmswidget.widget8.inspire.InspireWidgetData
import com.evmerel.local_components.cmswidget.widget9.ChildData
import com.evmerel.local_components.cmswidget.widget9.TripleImageWidget
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.shared.domain.widgetlist.widget.WidgetCampaignProduct
import com.evmerel.shared.domain.widgetlist.widget.WidgetCollections
import com.evmerel.shared.domain.widgetlist.widget.WidgetCountDown
import com.evmerel.shared.domain.widgetlist.widget.WidgetDiscountProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetDynamicGrid
import com.evmerel.shared.domain.widgetlist.widget.WidgetGender
import com.evmerel.shared.domain.widgetlist.widget.WidgetGetInspired
import com.evmerel.shared.domain.widgetlist.widget.WidgetGetInspiredItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftCard
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetHeroBanner
import com.evmerel.shared.domain.widgetlist.widget.WidgetHotSummer
import com.evmerel.shared.domain.widgetlist.widget.WidgetLikedBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewArrivals
import com.evmerel.shared.domain.widgetlist.widget.WidgetNewYearSale
import com.evmerel.shared.domain.widgetlist.widget.WidgetPins
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeekly
import com.evmerel.shared.domain.widgetlist.widget.WidgetSesionalProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialCollection
import com.evmerel.shared.domain.widgetlist.widget.WidgetSurpriseDiscountInBasket
import com.evmerel.shared.domain.widgetlist.widget.WidgetSurpriseDiscountInBasketButtonItem
import com.evmerel.shared.domain.widgetlist.widget.WidgetSurvey
import com.evmerel.shared.domain.widgetlist.widget.WidgetTripleTrouble
import com.evmerel.shared.domain.widgetlist.widget.WidgetVerticalBanners
import com.evmerel.shared.feature.widgetlist.ext.CounterUtils
import com.evmerel.shared.feature.widgetlist.testidentifiers.EvmerelWidgetListTestTags
import com.evmerel.ui.ext.Space
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.encode
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.shared.domain.widgetlist.widget.toWidgetGetInspiredDetail
import com.evmerel.local_components.cmswidget.widget11.Pin as PinWidgetItem
import com.evmerel.local_components.cmswidget.genderwidget.WidgetGenderItem

/**
 * Widget list screen: sets up the widget list, its scroll tracking, impression logging
 * and redirect handling.
 */
@Composable
fun WidgetListLayout(
    uiState: WidgetLayoutState,
    onAction: (WidgetLayoutAction) -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToNowApp: () -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToInspirationDetail: (String, String, String) -> Unit,
    navigateToGiftAssistantProductListing: (String) -> Unit,
    navigateToBrandListing: (String) -> Unit,
    shouldTriggerEvent: Boolean = true,
    state: LazyListState = rememberLazyListState(),
    showWidgetType: Boolean = false,
) {
    // Runs on every ON_RESUME of the hosting lifecycle, so returning to the screen sends the view
    // event again and reloads both the widget list and the widget 60 items. The three actions go
    // out in this order on each resume.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        onAction(WidgetLayoutAction.SendViewHomeEvent)
        onAction(WidgetLayoutAction.RefreshWidgetList)
        onAction(WidgetLayoutAction.RefreshWidget60Items)
    }
    // The context and the nav service are read here, during composition, because the onRedirect
    // lambda below runs later from click callbacks, where CompositionLocals cannot be read.
    val context = LocalContext.current
    val service = LocalNavEffectService.current

    // One redirect handler that is handed down to the widget branches. It maps each RedirectType
    // subtype to a single target, so widgets only say where to go and this lambda decides how to
    // get there.
    val onRedirect: (RedirectType) -> Unit = { redirectType ->
        when (redirectType) {
            is RedirectType.Url -> {
                // A URL that contains "giftModal" anywhere is not opened as given; the fixed gift
                // assistant deep link is used instead, so a link ending in "?giftModal" lands
                // there. Every other URL goes to handleLink with isFromNow set to true.
                if (redirectType.url.contains("giftModal")) {
                    service.handleLink(deepLink = "evmerel://giftAssistant")
                } else {
                    service.handleLink(deepLink = redirectType.url, isFromNow = true)
                }
            }

            // SwitchToNow carries no data. It only calls the navigateToNowApp callback that the
            // caller supplied.
            RedirectType.SwitchToNow -> navigateToNowApp.invoke()
            is RedirectType.Brand -> {
                // A Brand redirect with a null brandId is dropped without any navigation.
                redirectType.brandId?.let { navigateToBrandListing.invoke(it) }
            }

            is RedirectType.ExternalBrowser -> {
                // Tries to open the URL in whatever app handles ACTION_VIEW. If building or
                // starting the intent throws, for example because no activity can handle it, the
                // same URL goes to handleLink with isFromNow false.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(redirectType.url)
                    )
                    context.startActivity(intent)
                } catch (_: Exception) {
                    service.handleLink(deepLink = redirectType.url, isFromNow = false)
                }
            }

            // None is an explicit no-op, so widgets can pass a redirect that does nothing.
            RedirectType.None -> Unit
        }
    }

    // The root column fills the screen with the default background. The list is its only drawn
    // child; the impression effect below adds no UI.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("widget-list-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Holds the widgets already recorded as seen. It is remembered without keys, so it lasts
        // as long as this composable stays in composition and is not cleared when the list
        // reloads. Membership follows Widget's equals and hashCode, so a reloaded widget equal to
        // an earlier one is not added again.
        val uniqueWidgetImpressions = remember { mutableSetOf<Widget>() }
        // Gives how far into the list the user has reached, in percent: (number of visible items +
        // index of the first visible item) / total items * 100. Example: with 40 items, first
        // visible index 30 and 6 items on screen, the result is 36 / 40 * 100 = 90; at first index
        // 34 it is 100. derivedStateOf notifies readers only when this result changes, not on
        // every scroll pixel.
        val walletItemVisibilityPercent by remember(state) {
            derivedStateOf {
                val totalItemCount = state.layoutInfo.totalItemsCount
                val visibleItemCount =
                    state.layoutInfo.visibleItemsInfo.size + state.firstVisibleItemIndex

                // An empty list, or layout info that has not been measured yet, yields 0. This
                // avoids a 0/0 float division and keeps the next-page request below from firing.
                if (totalItemCount == 0 || visibleItemCount == 0) {
                    0f
                } else {
                    visibleItemCount.toFloat() / totalItemCount.toFloat() * 100
                }
            }
        }
        // Reading the derived value here makes this scope recompose each time the percentage
        // changes. That recomposition is what restarts the keyed effect below.
        val scrollPercentage = walletItemVisibilityPercent

        // Near the end of the list: request the next page.
        LaunchedEffect(key1 = scrollPercentage) {
            // Each new percentage at or above 97 sends another GetNextContentList, so moving from
            // 97.5 to 100 sends two requests. A short list that fits on screen gives 100 at once
            // and asks for the next page right after the first layout.
            if (walletItemVisibilityPercent >= 97f) {
                onAction(WidgetLayoutAction.GetNextContentList)
            }
        }
        // The list is driven by the caller's LazyListState. The scroll percentage and the
        // impression tracking both read that same state, which the caller can also scroll or save.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .automationTag("widget-list-list"),
            state = state
        ) {

            // Creates one lazy item per widget, with no key, so an item's identity and any state
            // remembered inside it follow its position. A null list renders nothing. The position
            // passed down is wIndex + 1, so the first widget is reported as widget order 1.
            uiState.allWidgetList?.forEachIndexed { wIndex, widgetItem ->
                item {
                    // Arguments are positional and must follow WidgetItem's parameter order.
                    // navigateToInspirationDetail and navigateToProductDetail share the type
                    // (String, String, String) -> Unit, so swapping them would still compile while
                    // opening the wrong screen.
                    WidgetItem(
                        shouldTriggerEvent,
                        redirect = onRedirect,
                        onAction,
                        widgetItem,
                        navigateToInspirationDetail,
                        navigateToProductDetail,
                        navigateToGiftAssistantProductListing,
                        wIndex + 1,
                        uiState,
                        navigateToBrandList,
                        showWidgetType
                    )
                }
            }
        }
        // Impression tracking starts only once the list holds at least one widget. While the list
        // is empty, this effect is not in composition.
        if (uiState.allWidgetList?.size.getSafeZero() > 0) {
            // Restarts when the list state or the widget list instance changes, so the flow reads
            // the current list. On each change of the visible items, their lazy indexes are mapped
            // to widgets. The filter keeps a widget only the first time it enters
            // uniqueWidgetImpressions, because add returns false for a widget already present.
            // Empty results are dropped and repeats suppressed. The collector does nothing with
            // the values, so filling the set is the whole effect of this chain.
            LaunchedEffect(key1 = state, key2 = uiState.allWidgetList) {
                snapshotFlow { state.layoutInfo.visibleItemsInfo }
                    .mapNotNull { visibleItems ->
                        visibleItems
                            .mapNotNull { uiState.allWidgetList?.getOrNull(it.index) }
                            .filter { uniqueWidgetImpressions.add(it) }
                            .takeIf { it.isNotEmpty() }
                    }
                    .distinctUntilChanged()
                    .collect { }
            }
        }
    }
}

// One widget of the list: draws it through widgetListItemContent and turns its product, idea and
// gift-products clicks into the list's navigation. With shouldTriggerEvent false, the widget's
// view and impression events are not sent; clicks and other actions still are.
@Composable
private fun LazyItemScope.WidgetItem(
    shouldTriggerEvent: Boolean,
    redirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    navigateToInspirationDetail: (String, String, String) -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToGiftAssistantProductListing: (String) -> Unit,
    index: Int,
    layoutState: WidgetLayoutState,
    navigateToBrandList: () -> Unit,
    showWidgetType: Boolean
) {
    // The filter tests only the types WidgetViewed and ProductImpression. Every other action,
    // including SendProductDetailEvent, SelectPromotion, BannerClick and FavoriteClicked, reaches
    // onAction whatever the value of shouldTriggerEvent.
    val itemAction: (WidgetLayoutAction) -> Unit = { action ->
        if (shouldTriggerEvent || (action !is WidgetLayoutAction.WidgetViewed && action !is WidgetLayoutAction.ProductImpression)) {
            onAction(action)
        }
    }
    // A full-width column whose scope is passed on as columnScope. This lets the LazyItemScope
    // content add ColumnScope spacers between widgets.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Adapts the list-level navigators into per-widget callbacks. A product click navigates
        // with the item's productId, barcode and merchantName and ignores the position and list
        // name. An inspiration item click uses the widget itself, serialized with putObjectToArgs,
        // plus the position and the encoded widget URL. The gift button opens the gift listing
        // with giftResult when present and otherwise redirects to the widget's url. The elvis runs
        // only for a null giftResult, since let returns Unit in the other case.
        widgetListItemContent(
            showDebugType = showWidgetType,
            widget = widget,
            index = index,
            onProductClick = { _, item, _ ->
                navigateToProductDetail(item.productId.getSafe(), item.barcode.getSafe(), item.merchantName.getSafe())
            },
            onRedirect = redirect,
            onAction = itemAction,
            onInspireItemClick = { position, _, _ ->
                (widget as? WidgetGetInspired)?.let { inspired ->
                    navigateToInspirationDetail(inspired.toWidgetGetInspiredDetail().putObjectToArgs(), position.toString(), inspired.url.getSafe().encode())
                }
            },
            onGiftProductButtonClick = { giftWidget ->
                (giftWidget as? WidgetGiftProducts)?.let { gift ->
                    gift.giftResult?.let(navigateToGiftAssistantProductListing) ?: redirect(gift.url)
                }
            },
            columnScope = this,
            layoutState = layoutState,
            navigateToBrandList = navigateToBrandList
        )
    }
}

// Draws the content of one widget list item for its widget type and wires its
// clicks and impressions to the list callbacks.
@Composable
private fun LazyItemScope.widgetListItemContent(
    showDebugType: Boolean,
    widget: Widget?,
    index: Int,
    onProductClick: (Int, WidgetPortraitItem, String?) -> Unit,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    onInspireItemClick: (Int, WidgetGetInspiredItem?, String?) -> Unit,
    onGiftProductButtonClick: (Widget?) -> Unit,
    columnScope: ColumnScope,
    layoutState: WidgetLayoutState,
    navigateToBrandList: () -> Unit
) {
    // A debug aid that prints the widget's raw type above its content when showDebugType is true.
    if (showDebugType) {
        Text(text = "reEvmerelWidgetType: ${widget?.type}")
    }

    // Picks the component by the widget's runtime subtype. A null widget, WidgetSurvey, and any
    // subtype without a branch draw nothing.
    when (widget) {
        is WidgetHeroBanner -> {
            // Hero banner: a slider of the items' images. A click first sets the navigation source
            // to BANNER, so it is in place before the redirect runs. It then redirects and sends
            // BannerClick, SelectPromotion and WidgetClicked for the clicked position. A position
            // outside items gives no redirect and null item fields. Each slide reports a view
            // through heroBannerItemViewed.
            HeroBannerWidget(
                imageList = widget.items?.map { it?.imageUrl.getSafe() }.getSafe(),
                indicatorData = IndicatorData(ProgressDimensions.X_SMALL, true, false, Dimensions.MEDIUM),
                testTag = EvmerelWidgetListTestTags.WidgetList.heroBanner(index),
                onClickButton = {},
                onClick = { position ->
                    NavigationSourceHolder.setSource(NavigationSource.BANNER)
                    widget.items?.getOrNull(position)?.redirectType?.let(onRedirect)
                    onAction(WidgetLayoutAction.BannerClick(widget.items?.getOrNull(position)?.imageUrl, widget.widgetAnalyticsName))
                    onAction(WidgetLayoutAction.SelectPromotion(widget.items?.getOrNull(position)?.imageUrl, position.toString(), index, widget.widgetAnalyticsName))
                    onAction(
                        WidgetLayoutAction.WidgetClicked(
                            widgetTitle = "",
                            widgetItemName = widget.items?.getOrNull(position)?.title,
                            widgetItemOrder = position.getSafe().toString(),
                            widgetType = widget.type.toString(),
                            widgetOrder = index.toString(),
                            cmsWidgetName = widget.widgetAnalyticsName
                        )
                    )
                },
                onSlide = { position -> heroBannerItemViewed(onAction, widget, index, position) }
            )
        }

        is WidgetLikedBrands -> {
            // Resolved here during composition, because the button click lambda that logs this
            // label runs outside composition, where stringResource cannot be called.
            val btnText = stringResource(R.string.content_widget_type_brands_button_text)
            // A non-empty backgroundColor string is parsed into a Color; null or empty leaves the
            // background null for the component to handle. Item taps log and redirect through
            // likedBrandsItemClick. The button passes a wrapper that ignores the RedirectType it
            // receives and opens the brand list instead.
            CmsWidget2(
                backgroundColor = if (widget.backgroundColor.isNotNullOrEmpty()) {
                    Color(
                        android.graphics.Color.parseColor(
                            widget.backgroundColor
                        )
                    )
                } else null,
                title = widget.title.getSafe(),
                items = widget.items?.map { item ->
                    SimpleWidgetData(
                        backgroundUrl = item?.brandCoverLogoUrl.getSafe(),
                        iconUrl = item?.brandLogoUrl,
                        title = item?.brandName.getSafe()
                    )
                }.getSafe(),
                testTags = EvmerelWidgetListTestTags.WidgetList.likedBrands(index),
                onItemClick = { position ->
                    likedBrandsItemClick(widget, onAction, index, onRedirect, position)
                },
                // "Tüm Markalar" opens the brand list.
                onButtonClick = {
                    likedBrandsButtonClick(widget, { navigateToBrandList() }, onAction, index, btnText)
                },
                buttonText = btnText,
                onItemViewed = { item, title, position -> likedBrandItemViewed(onAction, widget, index, item, title, position) }
            )
        }

        is WidgetPins -> {
            // Pins are placed by scaling each fractional coordinate by 328 for x and 410 for y.
            // These are plain numbers, since dp.value is the raw float: x = 0.5 and y = 0.25 give
            // 164 and 102 after toInt truncation. A product counts as having a product URL only
            // when its url is a RedirectType.Url containing "-p-". Each pin keeps its itemIndex,
            // so pinProductClick can find the same pin product again.
            PinWidget(
                marque = widget.marque.getSafe(),
                pinItems = PinWidgetData(
                    items = widget.items?.map { pin ->
                        Pin(
                            image = pin.image.getSafe(),
                            pins = pin.pins?.mapIndexed { itemIndex, item ->
                                PinItem(
                                    x = item.x?.let { (328.dp.value * it).toInt() }.getSafeZero(),
                                    y = item.y?.let { (410.dp.value * it).toInt() }.getSafeZero(),
                                    item = FindProductCardItem(
                                        productInfo = FindProductInfo(
                                            itemIndex,
                                            item.product?.productInfo?.id.getSafe(),
                                            0L,
                                            item.product?.productInfo?.image.getSafe(),
                                            item.product?.productInfo?.title.getSafe(),
                                            item.product?.productInfo?.highlightedTitle.safeGet(),
                                            FindProductPrice(
                                                strikeAmount = item.product?.productInfo?.price?.strikeAmount,
                                                discountRate = "-${item.product?.productInfo?.price?.discountRate}",
                                                isCampaign = item.product?.productInfo?.price?.isCampaign.safeGetFalse(),
                                                actualAmount = item.product?.productInfo?.price?.actualAmount.safeGet()
                                            ),
                                            null
                                        ),
                                        hasProductUrl = item.product?.productInfo?.url is RedirectType.Url && (item.product?.productInfo?.url as RedirectType.Url).url.contains("-p-"),
                                        onItemClick = { position, id ->
                                            pinProductClick(pin, onRedirect, onAction, widget, itemIndex, position, id)
                                        }
                                    )
                                )
                            }
                        )
                    } ?: emptyList()
                ),
                buttonText = stringResource(R.string.content_widget_type_pin_button_text),
                tag = EvmerelWidgetListTestTags.WidgetList.widget11(index),
                onImageClick = { position ->
                    widget.items?.getOrNull(position)?.url?.let {
                        // Tapping a pin image follows that image's url if it has one, and then
                        // sends BannerClick, SelectPromotion and WidgetClicked for the image's
                        // position.
                        onRedirect.invoke(it)
                    }
                    onAction(WidgetLayoutAction.BannerClick(widget.items?.getOrNull(position)?.image, widget.widgetAnalyticsName))
                    onAction(WidgetLayoutAction.SelectPromotion(widget.items?.getOrNull(position)?.image, position.toString(), index, widget.widgetAnalyticsName))
                    onAction(
                        WidgetLayoutAction.WidgetClicked(
                            widgetTitle = "",
                            widgetItemName = "",
                            widgetItemOrder = position.getSafe().toString(),
                            widgetType = widget.type.toString(),
                            widgetOrder = index.toString(),
                            cmsWidgetName = widget.widgetAnalyticsName
                        )
                    )
                },
                onShowItem = { item, position ->
                    pinProductCardClick(onAction, widget, index, item, position)
                },
                onWidgetItemShowed = { item, text, position -> pinViewed(onAction, widget, index, item, text.getSafe(), position) }
            )
            // This function's receiver is LazyItemScope, so the ColumnScope Space extension is
            // called on the column scope passed in from WidgetItem.
            columnScope.Space(Dimensions.SMALL)
        }

        is WidgetDiscountProducts -> {
            // The fallback label used when the widget has no buttonText. The button click logs
            // this resource text even when widget.buttonText is the label actually shown.
            val btnText = stringResource(R.string.widget_type_four_button_text)
            // Discount widget. Product taps log and then follow each item's childRedirectType. The
            // button logs and then follows buttonUrl. Impressions go to discountProductViewed with
            // the item's title.
            DiscountWidget(
                title = widget.title.safeGet(),
                description = widget.description.safeGet(),
                items = widget.items?.map { item ->
                    DiscountWidgetData(
                        iconUrl = item?.imageUrl.safeGet(),
                        title = item?.text.safeGet()
                    )
                } ?: emptyList(),
                blinkText = widget.animatedText.safeGet(),
                blinkColor = Color(android.graphics.Color.parseColor(widget.animatedBackgroundColor)),
                buttonText = widget.buttonText ?: btnText,
                testTags = EvmerelWidgetListTestTags.WidgetList.widget3(index),
                onProductClick = { position -> discountProductClick(widget, onAction, index, onRedirect, position) },
                onButtonClick = { discountButtonClick(widget, onRedirect, onAction, index, btnText) },
                onProductImpression = { item, text, position -> discountProductViewed(onAction, widget, index, item, text, position) }
            )
        }

        is WidgetCollections -> {
            // The spacers before and after this widget give the collection widget a
            // Dimensions.SMALL gap on both sides.
            columnScope.Space(Dimensions.SMALL)
            // Resolved once for the button label and for the item name logged by
            // collectionsButtonClick. Product taps follow the tapped item's childRedirectType
            // first, then send ProductClick with list name "reco_" plus the widget analytics name,
            // then SelectPromotion and WidgetClicked.
            val seeAllText = stringResource(R.string.text_special_collection_see_all)
            // Each collection item becomes a portrait card. The product name is stripped from the
            // start of detail and the rest is trimmed, so name "Acme" and detail "Acme Red Shoe"
            // give "Red Shoe". The shown price is campaignPrice when it is non-empty and
            // actualPrice otherwise, and isCampaign follows the same test. A discountRate of 20
            // shows as "%20"; null or 0 shows no ratio.
            CollectionWidget(
                title = widget.title.safeGet(),
                description = widget.description.safeGet(),
                items = widget.items.map { item ->
                    CollectionWidgetData(
                        widgetItem = WidgetPortraitItem(
                            productId = item?.productId.getSafe(),
                            image = item?.image.getSafe(),
                            name = item?.name.getSafe(),
                            detail = item?.detail.safeGet().removePrefix(item?.name.getSafe()).trim(),
                            price = PriceCardModel(
                                price = if (item?.campaignPrice.isNotNullOrEmpty()) {
                                    item?.campaignPrice.getSafe()
                                } else {
                                    item?.actualPrice.getSafe()
                                },
                                priceDeleted = item?.strikeThroughPrice,
                                campaignRatio = if (item?.discountRate != null && item.discountRate != 0) {
                                    "%${item.discountRate}"
                                } else {
                                    null
                                },
                                isCampaign = item?.campaignPrice.isNotNullOrEmpty()
                            ),
                            isFavorite = if (item?.isFav.getSafeFalse()) {
                                true
                            } else {
                                // Marked as a favorite when the item's own isFav flag is true, and
                                // otherwise when favList holds the product id converted with
                                // toSafeLong. An id "123" with 123 in favList.products is shown as
                                // a favorite.
                                layoutState.favList?.products?.contains(item?.productId.toSafeLong()).safeGetFalse()
                            },
                            isGift = item?.gift.getSafeFalse(),
                            isFastDelivery = item?.fastDelivery.getSafeFalse(),
                            isFreeCargo = item?.freeCargo.getSafeFalse(),
                            isFavButtonVisible = true,
                            isShortDescription = true
                        ),
                        onFavoriteClicked = { onAction(WidgetLayoutAction.FavoriteClicked(it)) }
                    )
                },
                buttonText = seeAllText,
                backdropColor = if (widget.backgroundColor.isNotNullOrEmpty()) {
                    // The backdrop takes the parsed backgroundColor only when the string is
                    // non-empty; otherwise no backdrop color is passed.
                    Color(android.graphics.Color.parseColor(widget.backgroundColor))
                } else {
                    null
                },
                videoUrl = widget.videoUrl,
                coverImageUrl = widget.videoCoverImage,
                image = widget.image.safeGet(),
                isLogin = layoutState.isLogin,
                testTags = EvmerelWidgetListTestTags.WidgetList.widget4(index),
                onSeeAllClick = { collectionsSeeAllClick(widget, onRedirect, onAction, index) },
                onButtonClick = { collectionsButtonClick(widget, onRedirect, onAction, index, seeAllText) },
                onProductClick = { position, item ->
                    widget.items[position]?.childRedirectType?.let(onRedirect)
                    onAction(WidgetLayoutAction.ProductClick("${item.name} ${item.detail}", item.productId, item.name, item.price?.price, itemPosition = position.getSafe().toString(), itemListName = "reco_${widget.widgetAnalyticsName}"))
                    onAction(WidgetLayoutAction.SelectPromotion(item.image, position.getSafe().toString(), index, widget.widgetAnalyticsName))
                    onAction(
                        WidgetLayoutAction.WidgetClicked(
                            widgetTitle = widget.title,
                            widgetItemName = "${item.name} ${item.detail}",
                            widgetItemOrder = position.getSafe().toString(),
                            widgetType = widget.type.toString(),
                            widgetOrder = index.toString(),
                            cmsWidgetName = widget.widgetAnalyticsName
                        )
                    )
                },
                onItemImpressed = { item, impressedText, position ->
                    collectionItemViewed(onAction, widget, index, item, impressedText, position)
                }
            )
            columnScope.Space(Dimensions.SMALL)
        }

        is WidgetSurpriseDiscountInBasket -> {
            // Surprise basket widget, framed by spacers in the same way as the collection widget.
            columnScope.Space(Dimensions.SMALL)
            // The border color is parsed from borderColor when non-empty and falls back to white.
            // Each widget item becomes one button that redirects and logs through
            // surpriseBasketButtonClick. A tap on the image goes through surpriseBasketClick.
            SingleWidget(
                title = widget.title.getSafe(),
                description = widget.subTitle.getSafe(),
                color = if (widget.borderColor.isNotNullOrEmpty()) {
                    Color(android.graphics.Color.parseColor(widget.borderColor))
                } else Color.White,
                image = widget.imageUrl.getSafe(),
                buttons = widget.items?.map { item ->
                    ButtonData(
                        text = item?.text.getSafe(),
                        onClick = {
                            surpriseBasketButtonClick(
                                item = item, onRedirect = onRedirect,
                                onAction = onAction,
                                widget = widget,
                                index = index
                            )
                        }
                    )
                }.getSafe(),
                testTag = EvmerelWidgetListTestTags.WidgetList.widget6(index),
                onClickImage = {
                    surpriseBasketClick(
                        widget = widget,
                        onAction = onAction,
                        index = index,
                        onRedirect = onRedirect
                    )
                }
            )
            columnScope.Space(Dimensions.SMALL)
        }

        is WidgetCampaignProduct -> {
            // Nothing is drawn when products is null. The mapped grid is remembered and rebuilt
            // when the widget, layoutState.favList, isLogin or onAction changes.
            widget.products?.let { products ->
                val gridItem = remember(layoutState.favList, layoutState.isLogin, widget, onAction) {
                    // The map has a single entry keyed by the widget title, so the product grid
                    // receives one group holding all products: title "Deals" with three products
                    // gives {"Deals" to three cards}. This code does not write the state
                    // afterwards; a change in a remember key creates a new state instead.
                    mutableStateOf(
                        mapOf(
                            widget.title.getSafe() to products.map { item ->
                                SimpleProductWidgetData(
                                    widgetItem = WidgetPortraitItem(
                                        productId = item.productId.getSafe(),
                                        image = item.image.getSafe(),
                                        name = item.name.getSafe(),
                                        detail = item.detail.getSafe().removePrefix(item.name.getSafe()).trim(),
                                        price = PriceCardModel(
                                            price = if (item.campaignPrice.isNotNullOrEmpty()) {
                                                item.campaignPrice.getSafe()
                                            } else {
                                                item.actualPrice.getSafe()
                                            },
                                            priceDeleted = item.strikeThroughPrice,
                                            campaignRatio = if (item.discountRate != null && item.discountRate != 0) {
                                                "%${item.discountRate}"
                                            } else {
                                                null
                                            },
                                            isCampaign = item.campaignPrice.isNotNullOrEmpty()
                                        ),
                                        isFavorite = if (item.isFav.getSafeFalse()) {
                                            true
                                        } else {
                                            // favList is one of the remember keys, so a change to
                                            // favorites rebuilds the whole map and this check runs
                                            // again for every product.
                                            layoutState.favList?.products?.contains(item.productId.toSafeLong()).safeGetFalse()
                                        },
                                        isGift = item.gift.getSafeFalse(),
                                        isFastDelivery = item.fastDelivery.getSafeFalse(),
                                        isFreeCargo = item.freeCargo.getSafeFalse(),
                                        isFavButtonVisible = true,
                                        isShortDescription = true
                                    ),
                                    isLogin = layoutState.isLogin,
                                    onFavoriteClicked = { onAction(WidgetLayoutAction.FavoriteClicked(it)) }
                                )
                            }
                        )
                    )
                }

                // Product taps follow the tapped product's redirectType, then send ProductClick,
                // SendProductDetailEvent, SelectPromotion and WidgetClicked. The logged names and
                // image are read from the domain product at that position. The see-all button is a
                // composable slot, so its string resource is resolved inside the slot.
                SimpleWidgetWithProduct(
                    title = widget.title,
                    description = widget.subtitle,
                    items = gridItem.value,
                    testTags = EvmerelWidgetListTestTags.WidgetList.widget7(index),
                    onProductClick = { position, item ->
                        widget.products?.getOrNull(position)?.redirectType?.let(onRedirect)
                        onAction(WidgetLayoutAction.ProductClick(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = position.getSafe().toString(), itemListName = "reco_${widget.widgetAnalyticsName}"))
                        onAction(WidgetLayoutAction.SendProductDetailEvent(position, item))
                        onAction(WidgetLayoutAction.SelectPromotion(widget.products?.getOrNull(position)?.image.getSafe(), position.toString(), index, widget.widgetAnalyticsName))
                        onAction(
                            WidgetLayoutAction.WidgetClicked(
                                widgetTitle = widget.title,
                                widgetItemName = listOf(widget.products?.getOrNull(position)?.name, widget.products?.getOrNull(position)?.detail).joinToString(" "),
                                widgetItemOrder = position.toString(),
                                widgetType = widget.type.toString(),
                                widgetOrder = index.toString(),
                                cmsWidgetName = widget.widgetAnalyticsName
                            )
                        )
                    },
                    buttonText = {
                        val seeAllText = stringResource(R.string.text_special_collection_see_all)
                        EvmerelButton.Tertiary(
                            text = seeAllText,
                            dimensions = ButtonDimensions.SMALL_X,
                            endIcon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2,
                            onClick = { campaignSeeAllClick(widget, onRedirect, onAction, index, seeAllText) }
                        )
                    },
                    onItemImpressed = { item, text, position ->
                        campaignProductViewed(onAction, widget, index, item, text.getSafe(), position.getSafe())
                    }
                )
            }
        }

        is WidgetSesionalProducts -> {
            // Nothing is drawn when items is null. Each category becomes one map entry keyed by
            // categoryName. With associate, a duplicate name keeps only the last category, and a
            // null name falls back to getSafe's default key. As with the campaign grid, the map is
            // rebuilt when the widget, favList, isLogin or onAction changes.
            widget.items?.let { items ->
                val gridItem = remember(layoutState.favList, layoutState.isLogin, widget, onAction) {
                    // Unlike the campaign grid, favorite button visibility and short description
                    // here come from each product's own flags instead of being fixed to true.
                    mutableStateOf(
                        items.associate { categoryItem ->
                            categoryItem?.categoryName.getSafe() to categoryItem?.products?.map { item ->
                                SimpleProductWidgetData(
                                    widgetItem = WidgetPortraitItem(
                                        productId = item.productId.getSafe(),
                                        image = item.image.getSafe(),
                                        name = item.name.getSafe(),
                                        detail = item.detail.getSafe().removePrefix(item.name.getSafe()).trim(),
                                        price = PriceCardModel(
                                            price = if (item.campaignPrice.isNotNullOrEmpty()) {
                                                item.campaignPrice.getSafe()
                                            } else {
                                                item.actualPrice.getSafe()
                                            },
                                            priceDeleted = item.strikeThroughPrice,
                                            campaignRatio = if (item.discountRate != null && item.discountRate != 0) {
                                                "%${item.discountRate}"
                                            } else {
                                                null
                                            },
                                            isCampaign = item.campaignPrice.isNotNullOrEmpty()
                                        ),
                                        isFavorite = if (item.isFav.getSafeFalse()) {
                                            true
                                        } else {
                                            layoutState.favList?.products?.contains(
                                                item.productId.toSafeLong()
                                            ).safeGetFalse()
                                        },
                                        isGift = item.gift.getSafeFalse(),
                                        isFastDelivery = item.fastDelivery.getSafeFalse(),
                                        isFreeCargo = item.freeCargo.getSafeFalse(),
                                        isFavButtonVisible = item.isFavButtonVisible.getSafeFalse(),
                                        isShortDescription = item.isShortDescription.getSafeFalse()
                                    ),
                                    isLogin = layoutState.isLogin,
                                    onFavoriteClicked = { onAction(WidgetLayoutAction.FavoriteClicked(it)) }
                                )
                            }.getSafe()
                        }
                    )
                }
                // The seasonal grid has no category tabs and no see-all button. Product taps go
                // through seasonalProductClick, which navigates with onProductClick, meaning
                // product detail by id, barcode and merchant, rather than through the product's
                // redirectType.
                SimpleWidgetWithProduct(
                    title = widget.title,
                    description = widget.subtitle,
                    items = gridItem.value,
                    showCategoryTabs = false,
                    testTags = EvmerelWidgetListTestTags.WidgetList.widget7(index),
                    onProductClick = { position, item -> seasonalProductClick(onAction, widget, onProductClick, index, position, item) },
                    buttonText = null,
                    onItemImpressed = { item, text, position -> seasonalProductViewed(onAction, widget, index, item, text.getSafe(), position.getSafe()) }
                )
            }
        }

        is WidgetGender -> {
            // Gender widget: a small top spacer, a 16 dp start inset, and the component inside its
            // own Column.
            Spacer(Modifier.height(Dimensions.SMALL))
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The component has its own WidgetGender and WidgetGenderItem types, written fully
                // qualified to keep them apart from the domain WidgetGender. Each item keeps its
                // index in widget.items, and genderItemClick uses that index to find the domain
                // item and its redirect.
                WidgetGenderLayout(
                    data = com.evmerel.local_components.cmswidget.genderwidget.WidgetGender(
                        items = widget.items?.mapIndexed { itemIndex, item ->
                            com.evmerel.local_components.cmswidget.genderwidget.WidgetGenderItem(
                                index = itemIndex,
                                imageUrl = item?.imageUrl,
                                text = item?.text,
                                itemAnalyticsName = item?.itemAnalyticsName
                            )
                        },
                        widgetAnalyticsName = widget.widgetAnalyticsName
                    ),
                    testTags = EvmerelWidgetListTestTags.WidgetList.gender(index),
                    onItemClick = { item ->
                        genderItemClick(onAction, index, widget, onRedirect, item)
                    },
                    onGenderViewed = { item, text, position ->
                        genderItemViewed(onAction, widget, index, item, text, position)
                    }
                )
                // Inside the Column lambda the ColumnScope receiver is in scope, so Space is
                // called directly here.
                Space(Dimensions.SMALL)
            }
        }

        is WidgetNewArrivals -> {
            // Both labels are resolved in composition because the button click helpers log them as
            // item names.
            val seeAllText = stringResource(R.string.text_special_collection_see_all)
            val subButtonText = stringResource(R.string.new_arrivals_sub_button_text)
            // Sends NewArrivalsCategory for the widget's categoryId when the item enters
            // composition and again whenever the id changes. Lazy items that scroll off screen
            // leave composition, so scrolling back to this widget sends it again.
            LaunchedEffect(widget.categoryId) { newArrivalsCategoryEffect(widget, onAction) }
            // productCount is looked up in layoutState.categoryProductCounts by the categoryId as
            // a string, and is 0 when the id is null or has no entry. Favorites here come only
            // from favList, not from the product's isFav flag. Product taps follow the product's
            // url and then log ProductClick, SendProductDetailEvent, WidgetClicked and
            // SelectPromotion in that order. The main button and the sub-button both follow
            // buttonUrl and differ only in the text they log.
            BestSellerWidget(
                title = widget.title.safeGet(),
                description = widget.description.safeGet(),
                subButtonText = subButtonText,
                productCount = widget.categoryId?.toString()?.let { layoutState.categoryProductCounts[it] } ?: 0,
                items = widget.products?.map { item ->
                    BestSellerWidgetData(
                        widgetItem = WidgetPortraitItem(
                            productId = item?.productId.safeGet(),
                            image = item?.image.getSafe(),
                            name = item?.name.getSafe(),
                            detail = item?.detail.getSafe(),
                            price = PriceCardModel(
                                price = if (item?.campaignPrice.isNotNullOrEmpty()) {
                                    item?.campaignPrice.getSafe()
                                } else {
                                    item?.actualPrice.getSafe()
                                },
                                priceDeleted = item?.strikeThroughPrice,
                                campaignRatio = if (item?.discountRate != null && item.discountRate != 0) {
                                    "%${item.discountRate}"
                                } else {
                                    null
                                },
                                isCampaign = item?.campaignPrice.isNotNullOrEmpty()
                            ),
                            isFavorite = layoutState.favList?.products?.contains(item?.productId.toSafeLong())
                                .safeGetFalse(),
                            widgetPortraitBadge = null,
                            isFavButtonVisible = true,
                            isShortDescription = true
                        ),
                        onAddToCart = { },
                        onFavoriteClick = { onAction(WidgetLayoutAction.FavoriteClicked(it)) }
                    )
                } ?: emptyList(),
                buttonText = seeAllText,
                isLogin = layoutState.isLogin,
                onSubButtonClick = { newArrivalsSubButtonClick(widget, onRedirect, onAction, index, subButtonText) },
                onProductClick = { position, item ->
                    widget.products?.getOrNull(position)?.url?.let(onRedirect)

                    onAction(WidgetLayoutAction.ProductClick(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = position.getSafe().toString(), itemListName = "reco_${widget.widgetAnalyticsName}"))
                    onAction(WidgetLayoutAction.SendProductDetailEvent(position, item))
                    onAction(
                        WidgetLayoutAction.WidgetClicked(
                            widgetTitle = widget.title,
                            widgetItemName = item.name,
                            widgetItemOrder = position.getSafe().toString(),
                            widgetType = widget.type.toString(),
                            widgetOrder = index.toString(),
                            cmsWidgetName = widget.widgetAnalyticsName
                        )
                    )
                    onAction(WidgetLayoutAction.SelectPromotion(item.image, position.toString(), index, widget.widgetAnalyticsName))
                },
                onButtonClick = { newArrivalsButtonClick(widget, onRedirect, onAction, index, seeAllText) },
                onItemImpressed = { item, text, position ->
                    newArrivalsProductViewed(onAction, widget, index, item, text, position)
                }
            )
            columnScope.Space(Dimensions.SMALL)
        }

        is WidgetTripleTrouble -> {
            // Triple image widget. The large parent image and the child images have separate
            // handlers; each one redirects and then logs.
            TripleImageWidget(
                title = widget.title.getSafe(),
                description = widget.description.getSafe(),
                parentImage = widget.parentImage.getSafe(),
                childItems = widget.items?.map { item ->
                    ChildData(
                        image = item?.imageUrl.safeGet(),
                        description = item?.description.safeGet()
                    )
                } ?: emptyList(),
                testTag = EvmerelWidgetListTestTags.WidgetList.widget9(index),
                onParentClick = { tripleTroubleClick(widget, onRedirect, onAction, index) },
                onChildClick = { position -> tripleTroubleItemClick(widget, onRedirect, onAction, index, position) }
            )
        }

        is WidgetSurvey -> Unit

        is WidgetPopularWeekly -> {
            // Nothing is drawn when products is null. Cards use the brand as the name and the
            // product name as the detail. Prices become "<price> TL"; the struck price is dropped
            // when price equals originalPrice, and a discount above 0 shows as a ratio. For
            // example, price 80, original 100 and discount 20 give "80 TL", "100 TL" and "%20".
            // isCampaign is fixed to false.
            widget.products?.let { products ->
                val gridItem = remember(layoutState.favList, layoutState.isLogin, widget, onAction) {
                    mutableStateOf(
                        mapOf(
                            widget.title.safeGet() to products.map { item ->
                                SimpleProductWidgetData(
                                    widgetItem = WidgetPortraitItem(
                                        productId = item.productId.safeGet(),
                                        image = item.image.safeGet(),
                                        name = item.brand.safeGet(),
                                        detail = item.name.safeGet(),
                                        price = PriceCardModel(
                                            price = "${item.price.getSafe()} TL",
                                            priceDeleted = if (item.price == item.originalPrice) {
                                                null
                                            } else {
                                                "${item.originalPrice.getSafe()} TL"
                                            },
                                            campaignRatio = if (item.discount.getSafe() > 0) {
                                                "%" + item.discount?.getSafe()
                                            } else {
                                                null
                                            },
                                            isCampaign = false
                                        ),
                                        isFavorite = if (item.isFav.getSafeFalse()) {
                                            true
                                        } else {
                                            layoutState.favList?.products?.contains(item.productId.toSafeLong()).safeGetFalse()
                                        },
                                        isGift = item.gift.safeGetFalse(),
                                        isFastDelivery = item.fastDelivery.safeGetFalse(),
                                        isFreeCargo = item.freeCargo.safeGetFalse(),
                                        isFavButtonVisible = true,
                                        isShortDescription = true
                                    ),
                                    isLogin = layoutState.isLogin,
                                    onFavoriteClicked = { onAction(WidgetLayoutAction.FavoriteClicked(it)) }
                                )
                            }
                        )
                    )
                }
                // hasRedirectUrl is true only for a RedirectType.Url with a non-empty url. Taps
                // navigate first through onProductClick, then log SendProductDetailEvent,
                // ProductClick and WidgetClicked; the WidgetClicked item name joins the widget
                // title, product name and detail. Impressions are built inline with a fixed list
                // name instead of the reco_ form the other grids use. The see-all button appears
                // only when isUrlEmpty is false.
                SimpleWidgetWithProduct(
                    title = widget.title,
                    description = widget.subtitle,
                    items = gridItem.value,
                    hasRedirectUrl = if (widget.redirectUrl is RedirectType.Url) {
                        (widget.redirectUrl as RedirectType.Url).url.isNotNullOrEmpty()
                    } else {
                        false
                    },
                    testTags = EvmerelWidgetListTestTags.WidgetList.widget7(index),
                    onProductClick = { position, item ->
                        onProductClick.invoke(position, item, widget.widgetAnalyticsName)

                        onAction(WidgetLayoutAction.SendProductDetailEvent(position, item))
                        onAction(WidgetLayoutAction.ProductClick(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = position.getSafe().toString(), itemListName = "reco_${widget.widgetAnalyticsName}"))
                        onAction(
                            WidgetLayoutAction.WidgetClicked(
                                widgetTitle = widget.title,
                                widgetItemName = listOf(widget.title.safeGet(), item.name, item.detail).joinToString(" "),
                                widgetItemOrder = position.toString(),
                                widgetType = widget.type.toString(),
                                widgetOrder = index.toString(),
                                cmsWidgetName = widget.widgetAnalyticsName
                            )
                        )
                    },
                    buttonText = {
                        if (widget.isUrlEmpty.not()) {
                            val seeAllText = stringResource(R.string.text_special_collection_see_all)
                            EvmerelButton.Tertiary(
                                text = seeAllText,
                                dimensions = ButtonDimensions.SMALL_X,
                                endIcon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2,
                                onClick = { popularWeeklySeeAllClick(widget, onRedirect, onAction, index, seeAllText) }
                            )
                        }
                    },
                    onItemImpressed = { item, text, position ->
                        onAction(WidgetLayoutAction.ProductImpression(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = position.getSafe().toString(), itemListName = "insider-populer-urunler"))
                        onAction(WidgetLayoutAction.WidgetViewed(text.getSafe(), widget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), widget.type.toString(), position?.getSafe().toString(), listOf(item.name, item.detail).joinToString(" ")))
                    }
                )
            }
        }

        is WidgetGetInspired -> {
            // Resolved here so that inspireButtonClick can log the same label that is shown.
            val seeAllText = stringResource(R.string.text_special_collection_see_all)
            // Each item's title strip uses titleBackground when it is non-empty and the default
            // background otherwise. count is the number of products, or null when the item has no
            // product list. Item taps go through inspireItemClick, which calls the inspiration
            // detail navigator before logging.
            InspireWidget(
                title = widget.title.safeGet(),
                description = widget.subTitle,
                items = widget.items?.map { item ->
                    InspireWidgetData(
                        imgUrl = item?.imageUrl.safeGet(),
                        text = item?.name.safeGet(),
                        backgroundColor = if (item?.titleBackground.isNotNullOrEmpty()) Color(
                            android.graphics.Color.parseColor(item?.titleBackground)
                        ) else EvmerelComponent.backgroundDefaultColors.primary,
                        count = item?.products?.size
                    )
                } ?: emptyList(),
                buttonText = seeAllText,
                testTags = EvmerelWidgetListTestTags.WidgetList.widget8Inspire(index),
                onButtonClick = { inspireButtonClick(widget, onRedirect, onAction, index, seeAllText) },
                onItemClick = { position -> inspireItemClick(onInspireItemClick, widget, onAction, index, position) },
                onItemViewed = { text, position, impressedTitle -> inspireViewed(onAction, widget, index, text, position, impressedTitle) }
            )
        }

        is WidgetVerticalBanners -> {
            // Vertical banners are drawn only when items is non-null. The button label is a fixed
            // literal, not a string resource. Taps redirect by wrapping the item's url string in
            // RedirectType.Url, so they take the URL branch of onRedirect. Slides go to
            // verticalBannerClick, which sends a WidgetClicked, so itemAction passes it even when
            // shouldTriggerEvent is false.
            widget.items?.map { item ->
                ItemMobile(
                    title = item?.title.getSafe(),
                    description = item?.description.getSafe(),
                    image = item?.image.getSafe(),
                    url = item?.url.getSafe(),
                    widgetAnalyticsName = widget.widgetAnalyticsName.getSafe()
                )
            }?.let { itemsMobile ->
                CMSWidget16(
                    widgetList = itemsMobile,
                    btnText = "KEŞFET",
                    testTagSuffix = EvmerelWidgetListTestTags.WidgetList.widget16(index),
                    onClickItem = { position, item ->
                        verticalBannerItemClick(widget, onAction, index, onRedirect, position, item)
                    },
                    onSlide = { position -> verticalBannerClick(onAction, widget, index, position) }
                )
            }
        }

        is WidgetSpecialCollection -> {
            // Special collection. The button follows collectionSeeAllUrl and item taps follow the
            // item's redirectType, both after logging. The backdrop falls back to the default
            // background when no color string is set.
            BrandWidget(
                title = widget.title.getSafe(),
                description = widget.subtitle.getSafe(),
                items = widget.items?.map { item ->
                    BrandWidgetData(
                        imgUrl = item?.imageUrl.getSafe(),
                        title = item?.text.getSafe()
                    )
                }.getSafe(),
                backdropColor = if (widget.backgroundColor.isNotNullOrEmpty()) Color(
                    android.graphics.Color.parseColor(widget.backgroundColor)
                ) else EvmerelComponent.backgroundDefaultColors.primary,
                buttonText = stringResource(R.string.text_special_collection_see_all),
                onButtonClick = { specialCollectionClick(widget, onRedirect, onAction, index) },
                onItemClick = { position -> specialCollectionItemClick(widget, onAction, index, onRedirect, position) },
                onItemViewed = { item, title, position -> specialCollectionViewed(widget, onAction, index, item, title, position) }
            )
        }

        is WidgetDynamicGrid -> TODO()

        is WidgetGiftCard -> {
            // Gift card carousel: h1 takes the subtitle and h2 the title. Each card's id is its
            // index in widget.items, so a tapped card is mapped back to its domain item through
            // that id to find its url. BannerClick, SelectPromotion and WidgetClicked follow the
            // redirect. The see-all button is a composable slot that logs its resource label
            // through giftCardSeeAllClick.
            CMSWidget13(
                item = CMSWidget13Item(
                    h1 = widget.subTitle.safeGet(),
                    h2 = widget.title.safeGet(),
                    desc = widget.description.safeGet(),
                    giftCards = widget.items?.mapIndexed { imgIndex, item ->
                        GiftCardItem(
                            id = imgIndex,
                            imgUrl = item?.image.safeGet(),
                            giftDesc = item?.subTitle.safeGet(),
                            merchant = Widget13Merchant("", item?.title.getSafe())
                        )
                    } ?: emptyList()
                ),
                testTagSuffix = EvmerelWidgetListTestTags.WidgetList.widget13(index),
                onClickItem = { item ->
                    widget.items?.get(item.id)?.url?.let(onRedirect)
                    onAction(WidgetLayoutAction.BannerClick(item.imgUrl, widget.widgetAnalyticsName))
                    onAction(WidgetLayoutAction.SelectPromotion(item.imgUrl, item.id.toString(), index, widget.widgetAnalyticsName))
                    onAction(
                        WidgetLayoutAction.WidgetClicked(
                            widgetTitle = "",
                            widgetItemName = item.giftDesc,
                            widgetItemOrder = item.id.getSafe().toString(),
                            widgetType = widget.type.toString(),
                            widgetOrder = index.toString(),
                            cmsWidgetName = widget.widgetAnalyticsName
                        )
                    )
                },
                content = {
                    val seeAllText = stringResource(R.string.text_special_collection_see_all)
                    EvmerelButton.Tertiary(
                        text = seeAllText,
                        dimensions = ButtonDimensions.MEDIUM,
                        endIcon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2,
                        fillMaxWidth = true,
                        onClick = { giftCardSeeAllClick(widget, onRedirect, onAction, index, seeAllText) }
                    )
                },
                onSlide = { position, item ->
                    giftCardItemViewed(onAction, widget, index, position, item)
                }
            )
            columnScope.Space(Dimensions.SMALL)
        }

        is WidgetCountDown -> {
            // The countdown is drawn only while CounterUtils.showWidgetCountDown accepts endedAt.
            // Day, hour, minute and second are each computed from endedAt at the time this
            // composes. The spacer after the countdown is added whether or not it is shown.
            if (CounterUtils.showWidgetCountDown(widget.endedAt.safeGet())) {
                CMSWidget15(
                    item = CMSWidget15Item(
                        header = widget.title.safeGet(),
                        description = widget.subtitle.safeGet(),
                        counter = Counter(
                            day = CounterUtils.getCounterDay(widget.endedAt.safeGet()),
                            hour = CounterUtils.getCounterHour(widget.endedAt.safeGet()),
                            minute = CounterUtils.getCounterMinute(widget.endedAt.safeGet()),
                            second = CounterUtils.getCounterSecond(widget.endedAt.safeGet())
                        ),
                        backgroundColor = if (widget.backgroundColor.isNotNullOrEmpty()) {
                            Color(
                                android.graphics.Color.parseColor(
                                    widget.backgroundColor
                                )
                            )
                        } else {
                            // Without a backgroundColor string, the countdown uses the secondary
                            // accent brand color.
                            EvmerelComponent.accentBrandColors.secondary
                        }
                    ),
                    tagParam = EvmerelWidgetListTestTags.WidgetList.widget15(index),
                    onExplorationProducts = { item, text -> countDownItemClick(widget, onRedirect, onAction, index, item, text) }
                )
            }
            columnScope.Space(Dimensions.SMALL)
        }

        is WidgetHotSummer -> {
            // The widget's own button text takes priority over the resource string. The button
            // callback then reports the text the component gives it.
            val buttonText = widget.buttonText ?: stringResource(R.string.content_widget_type_hot_summer_button_text)
            // Title and subtitle are passed crossed: the component's title gets widget.subtitle
            // and its subtitle gets widget.title. When backgroundImage is non-empty it is used and
            // the color is left null; otherwise backgroundColor is parsed. Each item fills both
            // its title and its subTitle from item.title.
            CMSWidget24(
                item = CMSWidget24Item(
                    title = widget.subtitle.getSafe(),
                    subtitle = widget.title.getSafe(),
                    backgroundColor = if (widget.backgroundImage.isNotNullOrEmpty()) null else Color(
                        android.graphics.Color.parseColor(widget.backgroundColor)
                    ),
                    backgroundImage = if (widget.backgroundImage.isNotNullOrEmpty()) widget.backgroundImage else null,
                    mobileBackgroundImage = widget.mobileBackgroundImage.getSafe(),
                    buttonText = buttonText,
                    items = widget.items?.map { item ->
                        Widget24Item(
                            subTitle = item?.title.getSafe(),
                            imageUrl = item?.image.getSafe(),
                            title = item?.title.getSafe()
                        )
                    } ?: emptyList()
                ),
                onButtonClick = { text -> hotSummerButtonClick(widget, onRedirect, onAction, index, text) },
                onItemClick = { position, text -> hotSummerItemClick(widget, onRedirect, onAction, index, position, text) },
                onItemImpressed = { text, position, item -> hotSummerViewed(onAction, widget, index, text, position, item) }
            )
        }

        is WidgetNewYearSale -> {
            // The new year sale widget shows only the mobile background image, with an empty title
            // and description. A tap goes to newYearSaleClick.
            SingleWidgetFullImage(
                title = "",
                description = "",
                image = widget.widgetNewYearSaleItem.mobileBackgroundImage.safeGet(),
                color = EvmerelComponent.backgroundDefaultColors.primary,
                onClick = { newYearSaleClick(widget, onRedirect, onAction, index) },
                list = null
            )
            columnScope.Space(Dimensions.SMALL_X)
        }

        is WidgetPopularBrands -> {
            // Resolved once and used both as the button label and as the logged item name.
            val seeAllText = stringResource(R.string.text_special_collection_see_all)
            // Popular brands. Each brand tile parses its own backgroundColor or falls back to the
            // default background, and the first Brand argument is passed empty. Item taps log
            // before following the item's url; the button follows buttonRedirect.
            CMSWidget12(
                item = CMSWidget12Item(
                    title = widget.title.safeGet(),
                    items = widget.items?.map { item ->
                        Brand(
                            "",
                            item.imageUrl.safeGet(),
                            if (item.backgroundColor.isNotNullOrEmpty()) {
                                Color(
                                    android.graphics.Color.parseColor(
                                        item.backgroundColor
                                    )
                                )
                            } else EvmerelComponent.backgroundDefaultColors.primary,
                            item.title.safeGet()
                        )
                    } ?: emptyList()
                ),
                testTags = EvmerelWidgetListTestTags.WidgetList.widget12(index),
                onItemClick = { position ->
                    popularBrandsItemClick(widget, onRedirect, onAction, index, position)
                },
                onButtonClick = {
                    popularBrandsButtonClick(widget, onRedirect, onAction, index, seeAllText)
                },
                backdropColor = if (widget.backgroundColor.isNotNullOrEmpty()) Color(
                    android.graphics.Color.parseColor(widget.backgroundColor)
                ) else EvmerelComponent.backgroundDefaultColors.primary,
                buttonText = seeAllText
            )
            columnScope.Space(Dimensions.SMALL_X)
        }

        is WidgetSpecialBrands -> {
            // Shared label for the button and for its WidgetClicked event.
            val btnText = stringResource(R.string.content_widget_type_brands_button_text)
            // Special brands: covers with optional logos at content size. The button follows
            // buttonUrl and item taps follow the item's redirectType, each after logging.
            CmsWidget1(
                title = widget.title,
                buttonText = btnText,
                items = widget.items?.map { item ->
                    SimpleWidgetWithLogoData(
                        imgUrl = item?.cover.safeGet(),
                        text = item?.name.safeGet(),
                        logoUrl = item?.logo
                    )
                } ?: emptyList(),
                itemSize = WidgetImageSize.CONTENT,
                testTags = EvmerelWidgetListTestTags.WidgetList.widget1(index),
                onButtonClick = {
                    specialBrandsButtonClick(widget, onRedirect, onAction, index, btnText)
                },
                onItemClick = { position ->
                    specialBrandsItemClick(widget, onAction, index, onRedirect, position)
                }
            )
        }

        is WidgetGiftProducts -> {
            // Keyed on the items list. When items changes, the whole CMSWidget60 subtree is
            // created again and its remembered state is dropped instead of being reused.
            key(widget.items) {
                // Shows at most the first six items. Prices get a " TL" suffix. The discount ratio
                // appears only for a non-empty rate other than "0", so "15" gives "%15" and "0"
                // gives none. A product is a favorite when isFav is true or favList holds its id.
                // Data collection is enabled only for logged-in users. Item taps go to
                // giftProductClick; the button goes to giftProductButtonClick, which logs and then
                // calls onGiftProductButtonClick.
                CMSWidget60(
                    isCollectingDataEnabled = layoutState.isLogin,
                    giftHeader = widget.animatedText,
                    giftBlinkColor = if (widget.animatedTextBgColor.isNotNullOrEmpty()) {
                        Color(android.graphics.Color.parseColor(widget.animatedTextBgColor.getSafe()))
                    } else EvmerelComponent.backgroundDefaultColors.primary,
                    title = widget.title.getSafe(),
                    subTitle = widget.subTitle,
                    buttonText = widget.buttonText,
                    items = widget.items?.take(6)?.map { data ->
                        BestSellerWidgetData(
                            widgetItem = WidgetPortraitItem(
                                productId = data?.item?.productId.getSafe(),
                                image = data?.item?.image.getSafe(),
                                name = data?.item?.name.getSafe(),
                                detail = data?.item?.detail.getSafe(),
                                price = PriceCardModel(
                                    price = data?.item?.price?.actualAmount.getSafe() + " TL",
                                    priceDeleted = data?.item?.price?.strikeAmount?.plus(" TL"),
                                    campaignRatio = data?.item?.price?.discountRate?.takeIf { discount -> discount.isNotEmpty() && discount != "0" }?.let { discount -> "%${discount}" },
                                    isCampaign = data?.item?.price?.isCampaign.getSafeFalse()
                                ),
                                isFavorite = data?.item?.isFav.getSafeFalse() || layoutState.favList?.products?.contains(data?.item?.productId.toSafeLong()).getSafeFalse(),
                                isFavButtonVisible = true,
                                isShortDescription = true,
                                barcode = data?.item?.barcode,
                                merchantName = data?.item?.merchantName
                            ),
                            onFavoriteClick = { onAction(WidgetLayoutAction.FavoriteClicked(it)) }
                        )
                    },
                    testTags = EvmerelWidgetListTestTags.WidgetList.widget60(index),
                    onItemClick = { position, item ->
                        giftProductClick(onProductClick, onAction, widget, position, item)
                    },
                    onButtonClick = { giftProductButtonClick(widget, onAction, index, onGiftProductButtonClick) },
                    onItemImpressed = { item, title, position -> giftProductViewed(onAction, widget, index, item, title, position) }
                )
            }
        }

        else -> Unit
    }
}

/**
 * Reports a hero banner slide as seen. widgetTitle is position + 1, widgetItemOrder is the raw
 * position, and widgetItemName is the fixed text "Hero Banner". A slide to position 2 in the
 * widget at list order 1 sends "3", order "1" and item order "2". Does nothing for any other
 * widget type.
 */
private fun heroBannerItemViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    position: Int
) {
    (widget as? WidgetHeroBanner)?.let { heroBannerWidget ->
        onAction(WidgetLayoutAction.WidgetViewed((position + 1).toString(), heroBannerWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), heroBannerWidget.type.toString(), position.toString(), "Hero Banner"))
    }
}

/**
 * Handles a tap on a liked brand. The brand is looked up by position, so an out-of-range position
 * logs null brand fields and skips the redirect.
 */
private fun likedBrandsItemClick(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    onRedirect: (RedirectType) -> Unit,
    position: Int
) {
    (widget as? WidgetLikedBrands)?.let { brandsWidget ->
        val brand = brandsWidget.items?.getOrNull(position)
        // Both analytics actions are sent before the redirect runs.
        onAction(WidgetLayoutAction.SelectPromotion(brand?.brandLogoUrl, position.toString(), index, brandsWidget.widgetAnalyticsName))
        // widgetTitle carries the widget's type text rather than its title, the same value as
        // widgetType.
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = brandsWidget.type.toString(), widgetItemName = brand?.brandName, widgetItemOrder = position.toString(), widgetType = brandsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = brandsWidget.widgetAnalyticsName))
        brand?.redirectType?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Logs the button tap with the shown label as the item name, then passes buttonUrl to onRedirect
 * if it is set.
 */
private fun likedBrandsButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetLikedBrands)?.let { brandsWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = brandsWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = brandsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = brandsWidget.widgetAnalyticsName))
        // When called from the liked brands branch, onRedirect is a wrapper that ignores its
        // argument and opens the brand list. So buttonUrl only decides whether the brand list
        // opens; with a null buttonUrl the tap is logged and nothing opens.
        brandsWidget.buttonUrl?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Sends WidgetViewed with the impressed text as the title and the item's title as the item name.
 */
private fun likedBrandItemViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: SimpleWidgetData,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetLikedBrands)?.let { brandsWidget ->
        onAction(WidgetLayoutAction.WidgetViewed(impressedText, brandsWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), brandsWidget.type.toString(), itemIndex.toString(), item.title))
    }
}

/**
 * Handles a tap on a pin product. Finds the product of the pin at itemIndex and logs ProductClick,
 * using the title as both name and brand and position + 1 as a one-based item position. Then it
 * follows the product url. The domain Pin is fully qualified because the component Pin is imported
 * under the same name.
 */
private fun pinProductClick(
    pin: com.evmerel.shared.domain.widgetlist.widget.Pin,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    itemIndex: Int,
    position: Int,
    id: Long
) {
    (widget as? WidgetPins)?.let { pinsWidget ->
        val productInfo = pin.pins?.getOrNull(itemIndex)?.product?.productInfo
        onAction(WidgetLayoutAction.ProductClick(productInfo?.title.getSafe(), id.toString(), productInfo?.title, productInfo?.price?.actualAmount, itemPosition = (position + 1).toString(), itemListName = "reco_${pinsWidget.widgetAnalyticsName}"))
        // The redirect runs after logging; a product with no url is only logged.
        productInfo?.url?.let(onRedirect)
    }
}

/**
 * Called from the pin widget's onShowItem callback. Sends SelectPromotion with the card's image
 * and WidgetClicked with its title at the shown index.
 */
private fun pinProductCardClick(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: FindProductCardItem,
    itemIndex: Int
) {
    (widget as? WidgetPins)?.let { pinsWidget ->
        onAction(WidgetLayoutAction.SelectPromotion(item.productInfo.image, itemIndex.toString(), index, pinsWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = pinsWidget.type.toString(), widgetItemName = item.productInfo.title, widgetItemOrder = itemIndex.toString(), widgetType = pinsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = pinsWidget.widgetAnalyticsName))
    }
}

/**
 * Pin view event. item here is the component Pin, and its image URL is used as the item name.
 */
private fun pinViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: Pin,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetPins)?.let { pinsWidget ->
        onAction(WidgetLayoutAction.WidgetViewed(impressedText.getSafe(), pinsWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), pinsWidget.type.toString(), itemIndex.toString(), item.image))
    }
}

/**
 * Handles a tap on a discount item: logs SelectPromotion and WidgetClicked with the item's image
 * and text, then follows its childRedirectType. An out-of-range position logs nulls and skips the
 * redirect.
 */
private fun discountProductClick(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    onRedirect: (RedirectType) -> Unit,
    position: Int
) {
    (widget as? WidgetDiscountProducts)?.let { discountWidget ->
        val item = discountWidget.items?.getOrNull(position)
        onAction(WidgetLayoutAction.SelectPromotion(item?.imageUrl, position.toString(), index, discountWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = discountWidget.title, widgetItemName = item?.text, widgetItemOrder = position.toString(), widgetType = discountWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = discountWidget.widgetAnalyticsName))
        item?.childRedirectType?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Logs the button tap with the label passed in, which is the resource text, then follows
 * buttonUrl.
 */
private fun discountButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetDiscountProducts)?.let { discountWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = discountWidget.title, widgetItemName = text, widgetItemOrder = null, widgetType = discountWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = discountWidget.widgetAnalyticsName))
        // With no buttonUrl, the tap is only logged.
        discountWidget.buttonUrl?.let(onRedirect)
    }
}

/**
 * Impression of one discount item, with the item's title as the item name.
 */
private fun discountProductViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: DiscountWidgetData,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetDiscountProducts)?.let { discountWidget ->
        onAction(WidgetLayoutAction.WidgetViewed(impressedText, discountWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), discountWidget.type.toString(), itemIndex.toString(), item.title))
    }
}

/**
 * Collections see-all: redirects to collectionSeeAllUrl first, then logs WidgetClicked with the
 * widget title as the item name and no item order.
 */
private fun collectionsSeeAllClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int
) {
    (widget as? WidgetCollections)?.let { collectionsWidget ->
        collectionsWidget.collectionSeeAllUrl?.let { redirectType ->
            onRedirect.invoke(
                redirectType
            )
        }
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = collectionsWidget.type.toString(), widgetItemName = collectionsWidget.title, widgetItemOrder = null, widgetType = collectionsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = collectionsWidget.widgetAnalyticsName))
    }
}

/**
 * Same target as collectionsSeeAllClick, but it logs before redirecting and uses the button label
 * as the item name.
 */
private fun collectionsButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetCollections)?.let { collectionsWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = collectionsWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = collectionsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = collectionsWidget.widgetAnalyticsName))
        collectionsWidget.collectionSeeAllUrl?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Sends a ProductImpression with list name "reco_" plus the widget analytics name, and a
 * WidgetViewed naming the widget title. Product name and detail are joined with a space, so "Acme"
 * and "Red Shoe" give "Acme Red Shoe".
 */
private fun collectionItemViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: WidgetPortraitItem,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetCollections)?.let { collectionsWidget ->
        onAction(WidgetLayoutAction.ProductImpression(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = itemIndex.getSafe().toString(), itemListName = "reco_${collectionsWidget.widgetAnalyticsName}"))
        onAction(WidgetLayoutAction.WidgetViewed(impressedText.getSafe(), collectionsWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), collectionsWidget.type.toString(), itemIndex.toString(), collectionsWidget.title.getSafe()))
    }
}

/**
 * Handles a tap on a surprise basket button: follows the button's redirectType, then logs its
 * text. widget is not cast here; for a null widget, widget?.type.toString() gives the text "null".
 */
private fun surpriseBasketButtonClick(
    item: WidgetSurpriseDiscountInBasketButtonItem?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int
) {
    item?.redirectType?.let(onRedirect)
    onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = widget?.type.toString(), widgetItemName = item?.text, widgetItemOrder = null, widgetType = widget?.type.toString(), widgetOrder = index.toString(), cmsWidgetName = widget?.widgetAnalyticsName.getSafe()))
}

/**
 * Handles a tap on the image. Logs SelectPromotion with an empty item index and WidgetClicked with
 * an empty item name, then follows the widget's redirectType.
 */
private fun surpriseBasketClick(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    onRedirect: (RedirectType) -> Unit
) {
    (widget as? WidgetSurpriseDiscountInBasket)?.let { surpriseWidget ->
        onAction(WidgetLayoutAction.SelectPromotion(surpriseWidget.imageUrl, "", index, surpriseWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = surpriseWidget.type.toString(), widgetItemName = "", widgetItemOrder = null, widgetType = surpriseWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = surpriseWidget.widgetAnalyticsName))
        surpriseWidget.redirectType?.let(onRedirect)
    }
}

/**
 * Campaign see-all: logs the label, then follows buttonUrl.
 */
private fun campaignSeeAllClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetCampaignProduct)?.let { campaignWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = campaignWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = campaignWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = campaignWidget.widgetAnalyticsName))
        campaignWidget.buttonUrl?.let(onRedirect)
    }
}

/**
 * Campaign product impression: a ProductImpression at the given position plus a WidgetViewed
 * naming the widget title.
 */
private fun campaignProductViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: WidgetPortraitItem,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetCampaignProduct)?.let { campaignWidget ->
        onAction(WidgetLayoutAction.ProductImpression(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = itemIndex.getSafe().toString(), itemListName = "reco_${campaignWidget.widgetAnalyticsName}"))
        onAction(WidgetLayoutAction.WidgetViewed(impressedText.getSafe(), campaignWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), campaignWidget.type.toString(), itemIndex.toString(), campaignWidget.title.getSafe()))
    }
}

/**
 * Handles a tap on a seasonal product. It navigates through onProductClick first, passing the
 * widget analytics name, then logs ProductClick and WidgetClicked with name and detail joined by a
 * space.
 */
private fun seasonalProductClick(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    onProductClick: (Int, WidgetPortraitItem, String?) -> Unit,
    index: Int,
    position: Int,
    item: WidgetPortraitItem
) {
    (widget as? WidgetSesionalProducts)?.let { sessionalWidget ->
        onProductClick.invoke(position, item, sessionalWidget.widgetAnalyticsName)
        onAction(WidgetLayoutAction.ProductClick(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = position.getSafe().toString(), itemListName = "reco_${sessionalWidget.widgetAnalyticsName}"))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = sessionalWidget.title.getSafe(), widgetItemName = listOf(item.name, item.detail).joinToString(" "), widgetItemOrder = position.toString(), widgetType = sessionalWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = sessionalWidget.widgetAnalyticsName))
    }
}

/**
 * Seasonal impression. Unlike the campaign one, the WidgetViewed item name is the product's name
 * and detail, not the widget title.
 */
private fun seasonalProductViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: WidgetPortraitItem,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetSesionalProducts)?.let { sessionalWidget ->
        onAction(WidgetLayoutAction.ProductImpression(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = itemIndex.getSafe().toString(), itemListName = "reco_${sessionalWidget.widgetAnalyticsName}"))
        onAction(WidgetLayoutAction.WidgetViewed(impressedText.getSafe(), sessionalWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), sessionalWidget.type.toString(), itemIndex.toString(), listOf(item.name, item.detail).joinToString(" ")))
    }
}

/**
 * The gender tap works from the component item, not from a widget cast. SelectPromotion and
 * WidgetClicked use the item's own analytics name as the widget name, and toString turns a null
 * name into "null". The redirect is found by the item's index in the domain WidgetGender items.
 */
private fun genderItemClick(
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    data: com.evmerel.local_components.cmswidget.genderwidget.WidgetGenderItem
) {
    onAction(WidgetLayoutAction.SelectPromotion(data.imageUrl, data.index.toString(), index, data.itemAnalyticsName.toString()))
    onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = widget?.type.toString(), widgetItemName = data.imageUrl, widgetItemOrder = null, widgetType = widget?.type.toString(), widgetOrder = index.toString(), cmsWidgetName = data.itemAnalyticsName))
    (widget as? WidgetGender)?.items?.getOrNull(data.index.getSafe())?.redirectType?.let(onRedirect)
}

/**
 * Gender impression, with the component item's text as the item name.
 */
private fun genderItemViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: com.evmerel.local_components.cmswidget.genderwidget.WidgetGenderItem,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetGender)?.let { genderWidget ->
        onAction(WidgetLayoutAction.WidgetViewed(impressedText, genderWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), genderWidget.type.toString(), itemIndex.toString(), item.text.getSafe()))
    }
}

/**
 * Sends NewArrivalsCategory with the categoryId as text. A null id, or a widget of another type,
 * sends nothing.
 */
private fun newArrivalsCategoryEffect(
    widget: Widget,
    onAction: (WidgetLayoutAction) -> Unit
) {
    (widget as? WidgetNewArrivals)?.categoryId?.let { categoryId ->
        onAction(WidgetLayoutAction.NewArrivalsCategory(categoryId.toString()))
    }
}

/**
 * Logs the tap only when the widget has a non-empty title, but follows buttonUrl in either case.
 */
private fun newArrivalsButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetNewArrivals)?.let { arrivals ->
        if (arrivals.title.isNotNullOrEmpty()) {
            onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = arrivals.title.getSafe(), widgetItemName = text, widgetItemOrder = null, widgetType = arrivals.type.toString(), widgetOrder = index.toString(), cmsWidgetName = arrivals.widgetAnalyticsName.getSafe()))
        }
        arrivals.buttonUrl?.let(onRedirect)
    }
}

/**
 * New arrivals impression: a ProductImpression plus a WidgetViewed naming the widget title.
 */
private fun newArrivalsProductViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: WidgetPortraitItem,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetNewArrivals)?.let { arrivals ->
        onAction(WidgetLayoutAction.ProductImpression(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, itemPosition = itemIndex.getSafe().toString(), itemListName = "reco_${arrivals.widgetAnalyticsName}"))
        onAction(WidgetLayoutAction.WidgetViewed(impressedText.getSafe(), arrivals.viewEventParams.cmsWidgetName.getSafe(), index.toString(), arrivals.type.toString(), itemIndex.toString(), arrivals.title.getSafe()))
    }
}

/**
 * Same steps as newArrivalsButtonClick but with the sub-button label; both buttons share
 * buttonUrl.
 */
private fun newArrivalsSubButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetNewArrivals)?.let { arrivals ->
        if (arrivals.title.isNotNullOrEmpty()) {
            onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = arrivals.title.getSafe(), widgetItemName = text.getSafe(), widgetItemOrder = null, widgetType = arrivals.type.toString(), widgetOrder = index.toString(), cmsWidgetName = arrivals.widgetAnalyticsName.getSafe()))
        }
        arrivals.buttonUrl?.let(onRedirect)
    }
}

/**
 * Handles a tap on the parent image. Follows parentUrl, then logs SelectPromotion with item index
 * "-1", while child taps log their position, and then WidgetClicked with the widget title.
 */
private fun tripleTroubleClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int
) {
    (widget as? WidgetTripleTrouble)?.let { troubleWidget ->
        troubleWidget.parentUrl?.let(onRedirect)
        onAction(WidgetLayoutAction.SelectPromotion(troubleWidget.parentImage, (-1).toString(), index, troubleWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = troubleWidget.type.toString(), widgetItemName = troubleWidget.title, widgetItemOrder = null, widgetType = troubleWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = troubleWidget.widgetAnalyticsName))
    }
}

/**
 * Handles a tap on a child image. Follows the child's redirectType, then logs BannerClick,
 * SelectPromotion and WidgetClicked with the child's image and description. An out-of-range
 * position skips the redirect and logs nulls.
 */
private fun tripleTroubleItemClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    position: Int
) {
    (widget as? WidgetTripleTrouble)?.let { troubleWidget ->
        troubleWidget.items?.getOrNull(position)?.redirectType?.let(onRedirect)
        onAction(WidgetLayoutAction.BannerClick(troubleWidget.items?.getOrNull(position)?.imageUrl, troubleWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.SelectPromotion(troubleWidget.items?.getOrNull(position)?.imageUrl, position.toString(), index, troubleWidget.widgetAnalyticsName))
        onAction(
            WidgetLayoutAction.WidgetClicked(
                widgetTitle = troubleWidget.type.toString(),
                widgetItemName = troubleWidget.items?.getOrNull(position)?.description,
                widgetItemOrder = position.toString(),
                widgetType = troubleWidget.type.toString(),
                widgetOrder = index.toString(),
                cmsWidgetName = troubleWidget.widgetAnalyticsName
            )
        )
    }
}

/**
 * Weekly see-all: logs the label, then follows redirectUrl.
 */
private fun popularWeeklySeeAllClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetPopularWeekly)?.let { weeklyWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = weeklyWidget.title, widgetItemName = text, widgetItemOrder = null, widgetType = weeklyWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = weeklyWidget.widgetAnalyticsName))
        weeklyWidget.redirectUrl?.let(onRedirect)
    }
}

/**
 * Inspire see-all: logs the label, then follows buttonUrl.
 */
private fun inspireButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetGetInspired)?.let { inspiredWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = inspiredWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = inspiredWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = inspiredWidget.widgetAnalyticsName))
        inspiredWidget.buttonUrl?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Navigates first through onInspireItemClick with the position, the item at that position and the
 * widget title, then logs SelectPromotion and WidgetClicked for that item.
 */
private fun inspireItemClick(
    onInspireItemClick: (Int, WidgetGetInspiredItem?, String?) -> Unit,
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    position: Int
) {
    (widget as? WidgetGetInspired)?.let { inspiredWidget ->
        onInspireItemClick.invoke(position, inspiredWidget.items?.getOrNull(position), inspiredWidget.title)
        onAction(WidgetLayoutAction.SelectPromotion(inspiredWidget.items?.getOrNull(position)?.imageUrl, position.toString(), index, inspiredWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = inspiredWidget.title.getSafe(), widgetItemName = inspiredWidget.items?.getOrNull(position)?.name, widgetItemOrder = position.toString(), widgetType = inspiredWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = inspiredWidget.widgetAnalyticsName))
    }
}

/**
 * Inspire impression. The component supplies both the impressed text and the title.
 */
private fun inspireViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: String,
    itemIndex: Int,
    impressedTitle: String
) {
    (widget as? WidgetGetInspired)?.let { inspiredWidget ->
        onAction(WidgetLayoutAction.WidgetViewed(item, inspiredWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), inspiredWidget.type.toString(), itemIndex.toString(), impressedTitle))
    }
}

/**
 * Handles a tap on a vertical banner. Logs WidgetClicked with the image as the item name, then
 * redirects to the item's url string wrapped in RedirectType.Url, so the giftModal check and
 * handleLink in onRedirect apply to it.
 */
private fun verticalBannerItemClick(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    onRedirect: (RedirectType) -> Unit,
    position: Int,
    item: ItemMobile
) {
    (widget as? WidgetVerticalBanners)?.let { verticalBannersWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = verticalBannersWidget.type.toString(), widgetItemName = item.image, widgetItemOrder = position.toString(), widgetType = verticalBannersWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = verticalBannersWidget.widgetAnalyticsName.getSafe()))
        onRedirect.invoke(RedirectType.Url(item.url))
    }
}

/**
 * A slide of the vertical banners sends WidgetClicked with an empty title and no item name at the
 * new position. There is no cast, so it accepts any widget.
 */
private fun verticalBannerClick(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    position: Int
) {
    onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = "", widgetItemName = null, widgetItemOrder = position.toString(), widgetType = widget?.type.toString(), widgetOrder = index.toString(), cmsWidgetName = widget?.widgetAnalyticsName.getSafe()))
}

/**
 * Special collection see-all: logs with the widget title as the item name, then follows
 * collectionSeeAllUrl.
 */
private fun specialCollectionClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int
) {
    (widget as? WidgetSpecialCollection)?.let { specialWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = specialWidget.type.toString(), widgetItemName = specialWidget.title, widgetItemOrder = null, widgetType = specialWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = specialWidget.widgetAnalyticsName))
        specialWidget.collectionSeeAllUrl?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Handles a tap on a special collection item: logs SelectPromotion and WidgetClicked with the
 * item's image and text, then follows its redirectType; an out-of-range position only logs nulls.
 */
private fun specialCollectionItemClick(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    onRedirect: (RedirectType) -> Unit,
    position: Int
) {
    (widget as? WidgetSpecialCollection)?.let { specialWidget ->
        val item = specialWidget.items?.getOrNull(position)
        onAction(WidgetLayoutAction.SelectPromotion(item?.imageUrl, position.toString(), index, specialWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = specialWidget.type.toString(), widgetItemName = item?.text, widgetItemOrder = position.toString(), widgetType = specialWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = specialWidget.widgetAnalyticsName))
        item?.redirectType?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Special collection impression, with the component item's title as the item name.
 */
private fun specialCollectionViewed(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    item: BrandWidgetData,
    text: String,
    position: Int
) {
    (widget as? WidgetSpecialCollection)?.let { specialWidget ->
        onAction(WidgetLayoutAction.WidgetViewed(text.getSafe(), specialWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), specialWidget.type.toString(), position.toString(), item.title))
    }
}

/**
 * Gift card see-all: logs the label, then follows buttonUrl.
 */
private fun giftCardSeeAllClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetGiftCard)?.let { giftCardWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = giftCardWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = giftCardWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = giftCardWidget.widgetAnalyticsName))
        giftCardWidget.buttonUrl?.let { redirectType ->
            onRedirect.invoke(redirectType)
        }
    }
}

/**
 * Gift card view with an empty widgetTitle and the card's description as the item name.
 */
private fun giftCardItemViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    itemIndex: Int,
    item: GiftCardItem
) {
    (widget as? WidgetGiftCard)?.let { giftCardWidget ->
        onAction(WidgetLayoutAction.WidgetViewed("", giftCardWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), giftCardWidget.type.toString(), itemIndex.toString(), item.giftDesc.getSafe()))
    }
}

/**
 * Countdown tap: follows url first, then sends the only WidgetClicked in this document that also
 * sets headline, here to the subtitle.
 */
private fun countDownItemClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    item: CMSWidget15Item,
    impressedText: String
) {
    (widget as? WidgetCountDown)?.let { countDownWidget ->
        countDownWidget.url?.let(onRedirect)
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = countDownWidget.title, headline = countDownWidget.subtitle, widgetItemName = impressedText, widgetItemOrder = null, widgetType = countDownWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = countDownWidget.widgetAnalyticsName))
    }
}

/**
 * Hot summer button: logs the text the component reports, then follows buttonUrl.
 */
private fun hotSummerButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetHotSummer)?.let { summerWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = summerWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = summerWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = summerWidget.widgetAnalyticsName))
        summerWidget.buttonUrl?.let { redirectType ->
            onRedirect.invoke(
                redirectType
            )
        }
    }
}

/**
 * Handles a tap on a hot summer item: follows the item's url, then logs BannerClick,
 * SelectPromotion and WidgetClicked with the item image; an out-of-range position logs null
 * images.
 */
private fun hotSummerItemClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    position: Int,
    text: String
) {
    (widget as? WidgetHotSummer)?.let { summerWidget ->
        summerWidget.items?.getOrNull(position)?.url?.let(onRedirect)
        onAction(WidgetLayoutAction.BannerClick(summerWidget.items?.getOrNull(position)?.image, summerWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.SelectPromotion(summerWidget.items?.getOrNull(position)?.image, position.toString(), index, summerWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = summerWidget.type.toString(), widgetItemName = text, widgetItemOrder = position.getSafe().toString(), widgetType = summerWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = summerWidget.widgetAnalyticsName))
    }
}

/**
 * Hot summer impression. The component supplies the text, position and item name.
 */
private fun hotSummerViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    text: String,
    position: Int,
    item: String
) {
    (widget as? WidgetHotSummer)?.let { summerWidget ->
        onAction(WidgetLayoutAction.WidgetViewed(text.getSafe(), summerWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), summerWidget.type.toString(), position.getSafe().toString(), item))
    }
}

/**
 * New year sale tap: logs WidgetClicked and SelectPromotion with empty names and no image, then
 * follows redirectUrl.
 */
private fun newYearSaleClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int
) {
    (widget as? WidgetNewYearSale)?.let { newYearSaleWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = "", widgetItemName = "", widgetItemOrder = null, widgetType = newYearSaleWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = newYearSaleWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.SelectPromotion(null, "", index, newYearSaleWidget.widgetAnalyticsName))
        newYearSaleWidget.redirectUrl?.let { redirectType ->
            onRedirect.invoke(
                redirectType
            )
        }
    }
}

/**
 * Handles a tap on a popular brand: logs SelectPromotion and WidgetClicked with the tile's image
 * and title, then follows the tile's url.
 */
private fun popularBrandsItemClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    position: Int
) {
    (widget as? WidgetPopularBrands)?.let { popularBrandsWidget ->
        onAction(WidgetLayoutAction.SelectPromotion(popularBrandsWidget.items?.getOrNull(position)?.imageUrl, position.toString(), index, popularBrandsWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = popularBrandsWidget.type.toString(), widgetItemName = popularBrandsWidget.items?.getOrNull(position)?.title, widgetItemOrder = position.toString(), widgetType = popularBrandsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = popularBrandsWidget.widgetAnalyticsName))
        popularBrandsWidget.items?.getOrNull(position)?.url?.let(onRedirect)
    }
}

/**
 * Popular brands button: logs the label, then follows buttonRedirect.
 */
private fun popularBrandsButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetPopularBrands)?.let { popularBrandsWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = popularBrandsWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = popularBrandsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = popularBrandsWidget.widgetAnalyticsName))
        popularBrandsWidget.buttonRedirect?.let(onRedirect)
    }
}

/**
 * Special brands button: logs the label, then follows buttonUrl.
 */
private fun specialBrandsButtonClick(
    widget: Widget?,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String
) {
    (widget as? WidgetSpecialBrands)?.let { specialBrandsWidget ->
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = specialBrandsWidget.type.toString(), widgetItemName = text, widgetItemOrder = null, widgetType = specialBrandsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = specialBrandsWidget.widgetAnalyticsName))
        specialBrandsWidget.buttonUrl?.let(onRedirect)
    }
}

/**
 * Handles a tap on a special brand: logs the cover and name, then follows the item's redirectType.
 */
private fun specialBrandsItemClick(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    onRedirect: (RedirectType) -> Unit,
    position: Int
) {
    (widget as? WidgetSpecialBrands)?.let { specialBrandsWidget ->
        val item = specialBrandsWidget.items?.getOrNull(position)
        onAction(WidgetLayoutAction.SelectPromotion(item?.cover, position.toString(), index, specialBrandsWidget.widgetAnalyticsName))
        onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = specialBrandsWidget.type.toString(), widgetItemName = item?.name, widgetItemOrder = position.toString(), widgetType = specialBrandsWidget.type.toString(), widgetOrder = index.toString(), cmsWidgetName = specialBrandsWidget.widgetAnalyticsName))
        item?.redirectType?.let(onRedirect)
    }
}

/**
 * Gift product impression. Unlike the other grids, the ProductImpression also carries the item's
 * barcode and merchantName.
 */
private fun giftProductViewed(
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    index: Int,
    item: WidgetPortraitItem,
    impressedText: String,
    itemIndex: Int
) {
    (widget as? WidgetGiftProducts)?.let { giftWidget ->
        onAction(WidgetLayoutAction.ProductImpression(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, item.barcode, item.merchantName, itemPosition = itemIndex.getSafe().toString(), itemListName = "reco_${giftWidget.widgetAnalyticsName}"))
        onAction(WidgetLayoutAction.WidgetViewed(impressedText.getSafe(), giftWidget.viewEventParams.cmsWidgetName.getSafe(), index.toString(), giftWidget.type.toString(), itemIndex.toString(), giftWidget.title.getSafe()))
    }
}

/**
 * Navigates first through the product detail callback with the widget analytics name, then logs
 * ProductClick, with barcode and merchant, and SendProductDetailEvent. The list name is built
 * through a WidgetGiftProducts cast.
 */
private fun giftProductClick(
    function: (Int, WidgetPortraitItem, String?) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    widget: Widget?,
    position: Int,
    item: WidgetPortraitItem
) {
    function(position, item, widget?.widgetAnalyticsName)
    onAction(WidgetLayoutAction.ProductClick(listOf(item.name, item.detail).joinToString(" "), item.productId, item.name, item.price?.price, item.barcode, item.merchantName, itemPosition = position.getSafe().toString(), itemListName = "reco_${(widget as? WidgetGiftProducts)?.widgetAnalyticsName}"))
    onAction(WidgetLayoutAction.SendProductDetailEvent(position, item))
}

/**
 * Logs WidgetClicked with an empty item name, then calls onGiftProductButtonClick, which opens the
 * gift listing or falls back to the widget url.
 */
private fun giftProductButtonClick(
    widget: Widget?,
    onAction: (WidgetLayoutAction) -> Unit,
    index: Int,
    onGiftProductButtonClick: (Widget?) -> Unit
) {
    onAction(WidgetLayoutAction.WidgetClicked(widgetTitle = widget?.type.toString(), widgetItemName = "", widgetItemOrder = null, widgetType = widget?.type.toString(), widgetOrder = index.toString(), cmsWidgetName = widget?.widgetAnalyticsName.getSafe()))
    onGiftProductButtonClick.invoke(widget)
}

// Private helpers that build the click, view and impression actions for
// individual widget kinds in the widget list layout.

private fun heroBannerViewed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    itemIndex: Int,
) {
    // Hard cast: widget must be a WidgetHeroBanner, or this throws ClassCastException. With 3
    // items, itemIndex 4 picks items[4 % 3], which is the second item.
    val banner = widget as WidgetHeroBanner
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

/**
 * Requires a WidgetLiked Brands widget through the hard cast below. Unlike likedBrandsItemClick,
 * this redirects before logging, adds a BannerClick, and uses the widget title as widgetTitle.
 */
private fun likedBrandsClick(
    widget: Widget,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    redirect: (RedirectType) -> Unit,
    itemIndex: Int,
) {
    val brands = widget as WidgetLikedBrands
    // An out-of-range itemIndex skips the redirect, and the actions that follow carry null image
    // and name.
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
            widgetItemName = brands.items?.getOrNull(itemIndex)?.brandName,
            widgetItemOrder = itemIndex.getSafe().toString(),
            widgetType = brands.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = brands.widgetAnalyticsName,
        )
    )
}

/**
 * Hard cast to WidgetLikedBrands. Follows the widget's redirectType before logging, then ends with
 * a SelectPromotion that has no image and an empty item index.
 */
private fun likedBrandsSeeAll(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String,
) {
    val brands = widget as WidgetLikedBrands
    brands.redirectType?.let { redirect(it) }
    action(
        WidgetLayoutAction.WidgetClicked(
            brands.title,
            widgetItemName = text,
            widgetItemOrder = null,
            widgetType = brands.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = brands.widgetAnalyticsName,
        )
    )
    // SelectPromotion comes after WidgetClicked here, the reverse of the click helpers above.
    action(WidgetLayoutAction.SelectPromotion(null, "", index, brands.widgetAnalyticsName))
}

/**
 * Sends a view only for items whose text is not blank. A null itemIndex reaches WidgetViewed as
 * the text "null", because the safe call yields null before toString.
 */
private fun likedBrandsViewed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: SimpleWidgetData,
    marque: String?,
    itemIndex: Int?,
) {
    if (item.text.isNotBlank()) {
        val brands = widget as WidgetLikedBrands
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

/**
 * Hard cast to WidgetPins. The impression uses the card title as the name, the product id as text,
 * and highlightedTitle as the brand; the view names the widget's marque as its title.
 */
private fun pinProductImpressed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: FindProductCardItem,
    itemIndex: Int,
) {
    val pins = widget as WidgetPins
    action(
        WidgetLayoutAction.ProductImpression(
            item.productInfo.title,
            item.productInfo.id.toString(),
            item.productInfo.highlightedTitle,
            item.productInfo.price.actualAmount,
            itemPosition = itemIndex.getSafe().toString(),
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

/**
 * Hard cast to WidgetDiscountProducts. Redirects through the item's childRedirectType first, then
 * sends SelectPromotion, BannerClick and WidgetClicked with the item's image and text.
 */
private fun discountProductsClick(
    widget: Widget,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    redirect: (RedirectType) -> Unit,
    itemIndex: Int,
) {
    val products = widget as WidgetDiscountProducts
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
            widgetItemName = products.items?.getOrNull(itemIndex)?.text,
            widgetItemOrder = itemIndex.getSafe().toString(),
            widgetType = products.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = products.widgetAnalyticsName,
        )
    )
}

/**
 * Follows seeAllCategoryId rather than buttonUrl. The logged item name prefers the widget's own
 * buttonText over the given text, and the trailing SelectPromotion uses viewEventParams.url with
 * item index "0".
 */
private fun discountProductsSeeAll(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String,
) {
    val products = widget as WidgetDiscountProducts
    products.seeAllCategoryId?.let { redirect(it) }
    action(
        WidgetLayoutAction.WidgetClicked(
            products.title,
            widgetItemName = products.buttonText ?: text,
            widgetItemOrder = null,
            widgetType = products.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = products.widgetAnalyticsName,
        )
    )
    action(
        WidgetLayoutAction.SelectPromotion(
            products.viewEventParams.url,
            "0",
            index,
            products.widgetAnalyticsName,
        )
    )
}

/**
 * Discount view event with the item text as the name. A null itemIndex becomes the text "null".
 */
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

/**
 * Parent tap on a collection: follows parentRedirectType, then logs SelectPromotion with no image
 * and WidgetClicked with no item name or order.
 */
private fun collectionsClickedParent(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
) {
    val collections = widget as WidgetCollections
    collections.parentRedirectType?.let { redirect(it) }
    action(WidgetLayoutAction.SelectPromotion(null, "", index, collections.widgetAnalyticsName))
    action(
        WidgetLayoutAction.WidgetClicked(
            collections.title,
            widgetItemName = null,
            widgetItemOrder = null,
            widgetType = collections.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = collections.widgetAnalyticsName,
        )
    )
}

/**
 * Image tap on a collection: same redirect as the parent tap, but it logs the widget image, the
 * given text and item order "0".
 */
private fun collectionsClickedImage(
    widget: Widget,
    redirect: (RedirectType) -> Unit,
    action: (WidgetLayoutAction) -> Unit,
    index: Int,
    text: String,
) {
    val collections = widget as WidgetCollections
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
            widgetItemName = text,
            widgetItemOrder = "0",
            widgetType = collections.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = collections.widgetAnalyticsName,
        )
    )
}

/**
 * Hard cast to WidgetCollections. Sends ProductImpression and WidgetViewed, both naming the
 * product as "name detail".
 */
private fun portraitItemImpressed(
    action: (WidgetLayoutAction) -> Unit,
    widget: Widget,
    index: Int,
    item: WidgetPortraitItem,
    marque: String?,
    itemIndex: Int?,
) {
    val collections = widget as WidgetCollections
    action(
        WidgetLayoutAction.ProductImpression(
            "${item.name} ${item.detail}",
            item.productId,
            item.name,
            item.price?.price,
            itemPosition = itemIndex.getSafe().toString(),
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

/**
 * Basket tap with the widget as receiver. Follows its redirectType, then logs SelectPromotion and
 * WidgetClicked at item index "0", with position as the widget order.
 */
fun WidgetSurpriseDiscountInBasket.onBasketClicked(
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    onRedirect: (RedirectType) -> Unit
) {
    this@onBasketClicked.redirectType?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            imageUrl = this@onBasketClicked.imageUrl.getSafe(),
            itemIndex = "0",
            widgetIndex = position,
            analyticsName = this@onBasketClicked.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@onBasketClicked.title,
            widgetItemName = "",
            widgetItemOrder = "0",
            widgetType = this@onBasketClicked.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = this@onBasketClicked.widgetAnalyticsName
        )
    )
}

/**
 * Does nothing for a null item. Inside apply, this is the button item and this@onButtonClicked is
 * the widget, so the redirect uses the button's target while image, title and names come from the
 * widget.
 */
fun WidgetSurpriseDiscountInBasket.onButtonClicked(
    item: WidgetSurpriseDiscountInBasketButtonItem?,
    position: Int,
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit
) {
    item?.apply {
        // The redirect happens before both analytics actions.
        onRedirect.invoke(this.redirectType)

        onAction.invoke(
            WidgetLayoutAction.SelectPromotion(
                imageUrl = this@onButtonClicked.imageUrl.getSafe(),
                itemIndex = "0",
                widgetIndex = position,
                analyticsName = this@onButtonClicked.widgetAnalyticsName
            )
        )
        onAction.invoke(
            WidgetLayoutAction.WidgetClicked(
                widgetTitle = this@onButtonClicked.title,
                widgetItemName = this.text.getSafe(),
                widgetItemOrder = "0",
                widgetType = this@onButtonClicked.type.toString(),
                widgetOrder = position.toString(),
                cmsWidgetName = this@onButtonClicked.widgetAnalyticsName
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
    // Follows redirectUrl, then logs SelectPromotion with no image at item index "0" and
    // WidgetClicked with the given text.
    this@onViewMoreClicked.redirectUrl?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            imageUrl = null,
            itemIndex = "0",
            widgetIndex = position,
            analyticsName = this@onViewMoreClicked.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@onViewMoreClicked.title,
            widgetItemName = text,
            widgetItemOrder = "0",
            widgetType = this@onViewMoreClicked.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = this@onViewMoreClicked.widgetAnalyticsName
        )
    )
}

/**
 * Despite its name, this sends ProductImpression and WidgetViewed, not a click. position is the
 * widget order and index the product position; a null index becomes "null" in widgetItemOrder.
 */
fun WidgetCampaignProduct.sendProductClickEvent(
    item: WidgetPortraitItem,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int?,
    title: String?
) {
    onAction.invoke(
        WidgetLayoutAction.ProductImpression(
            itemName = item.name + " " + item.detail,
            itemId = item.productId,
            itemBrand = item.name,
            itemPrice = item.price?.price,
            itemPosition = index.getSafe().toString(),
            itemListName = "reco_" + this@sendProductClickEvent.widgetAnalyticsName,
        )
    )

    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            cmsWidgetName = this.viewEventParams.cmsWidgetName.getSafe(),
            widgetOrder = position.toString(),
            widgetType = this.type.toString(),
            widgetItemOrder = index?.getSafe().toString(),
            widgetItemName = item.name + " " + item.detail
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
            itemName = item.name + " " + item.detail,
            itemId = item.productId,
            itemBrand = item.name,
            itemPrice = item.price?.price,
            itemPosition = newIndex.getSafe().toString(),
            itemListName = "reco_" + this@sendProductClickEvent.widgetAnalyticsName,
        )
    )
    // Navigation runs after ProductClick and before SendProductDetailEvent, with the product id,
    // barcode and merchant name in the same shape as navigateToProductDetail.
    onBarcode.invoke(
        item.productId,
        item.barcode.getSafe(),
        item.merchantName.getSafe(),
    )
    //Product View Event
    onAction.invoke(
        WidgetLayoutAction.SendProductDetailEvent(
            index = newIndex,
            item = item
        )
    )

    //Widget Event
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            imageUrl = item.image,
            itemIndex = newIndex.toString(),
            widgetIndex = position,
            analyticsName = this@sendProductClickEvent.widgetAnalyticsName
        )
    )
    // The final action; newIndex is used as the item order and position as the widget order.
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendProductClickEvent.title,
            widgetItemName = item.name + " " + item.detail,
            widgetItemOrder = newIndex.toString(),
            widgetType = this@sendProductClickEvent.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = this@sendProductClickEvent.widgetAnalyticsName
        )
    )
}

/**
 * Seasonal impression with the widget as receiver: ProductImpression plus WidgetViewed, both
 * naming the product as "name detail".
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
            itemName = item.name + " " + item.detail,
            itemId = item.productId,
            itemBrand = item.name,
            itemPrice = item.price?.price,
            itemPosition = index.getSafe().toString(),
            itemListName = "reco_" + this@sendProductSeeEvent.widgetAnalyticsName,
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            cmsWidgetName = this.viewEventParams.cmsWidgetName.getSafe(),
            widgetOrder = position.toString(),
            widgetType = this.type.toString(),
            widgetItemOrder = index?.getSafe().toString(),
            widgetItemName = item.name + " " + item.detail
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
    // Hard cast: widget must be a domain WidgetGender. The receiver may be null, and then the
    // fallback item name comes through getSafe.
    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            cmsWidgetName = (widget as WidgetGender).viewEventParams.cmsWidgetName.getSafe(),
            widgetOrder = position.toString(),
            widgetType = widget.type.toString(),
            widgetItemOrder = index?.getSafe().toString(),
            // Falls back to the shown item's text when the widget item has no analytics name
            widgetItemName = widget.items.getSafe()[index.getSafe()]?.itemAnalyticsName ?: this?.text.getSafe()
        )
    )
}

/**
 * The redirect runs only when this item has an index that finds a domain item. Both analytics
 * actions are sent either way, with widget analytics names taken from the widget.
 */
fun WidgetGenderItem.sendProductClickEvent(
    widget: Widget,
    onRedirect: (RedirectType) -> Unit,
    position: Int,
    onAction: (WidgetLayoutAction) -> Unit
) {
    this.index?.let { itemIndex ->
        (widget as WidgetGender).items?.getOrNull(itemIndex)?.apply {
            this.redirectType?.let(onRedirect)
        }
    }

    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            imageUrl = this@sendProductClickEvent.imageUrl,
            itemIndex = this@sendProductClickEvent.index.getSafe().toString(),
            widgetIndex = position,
            analyticsName = (widget as WidgetGender).widgetAnalyticsName
        )
    )

    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = "",
            widgetItemName = this.text,
            widgetItemOrder = this.index.getSafe().toString(),
            widgetType = widget.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = widget.widgetAnalyticsName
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
    // Follows url, then logs SelectPromotion with an empty item index and WidgetClicked with the
    // given text.
    this@sendNewArrivalsViewMoreEvent.url?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            imageUrl = null,
            itemIndex = "",
            widgetIndex = position,
            analyticsName = this@sendNewArrivalsViewMoreEvent.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendNewArrivalsViewMoreEvent.title,
            widgetItemName = text,
            widgetItemOrder = null,
            widgetType = this@sendNewArrivalsViewMoreEvent.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = this@sendNewArrivalsViewMoreEvent.widgetAnalyticsName
        )
    )
}

/**
 * Sends the same three steps as sendNewArrivalsViewMoreEvent, with its own text.
 */
fun WidgetNewArrivals.sendNewArrivalsLinkClicked(
    onRedirect: (RedirectType) -> Unit,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    text: String?,
) {
    this@sendNewArrivalsLinkClicked.url?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(
            imageUrl = null,
            itemIndex = "",
            widgetIndex = position,
            analyticsName = this@sendNewArrivalsLinkClicked.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendNewArrivalsLinkClicked.title,
            widgetItemName = text,
            widgetItemOrder = null,
            widgetType = this@sendNewArrivalsLinkClicked.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = this@sendNewArrivalsLinkClicked.widgetAnalyticsName
        )
    )
}

/**
 * New arrivals impression with the widget as receiver: ProductImpression plus WidgetViewed naming
 * the product.
 */
fun WidgetNewArrivals.sendProdutImpressionEvent(
    item: WidgetPortraitItem,
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int?,
    title: String?
) {
    onAction.invoke(
        WidgetLayoutAction.ProductImpression(
            itemName = item.name + " " + item.detail,
            itemId = item.productId,
            itemBrand = item.name,
            itemPrice = item.price?.price,
            itemPosition = index.getSafe().toString(),
            itemListName = "reco_" + this@sendProdutImpressionEvent.widgetAnalyticsName,
        )
    )

    //Widget Event
    onAction.invoke(
        WidgetLayoutAction.WidgetViewed(
            widgetTitle = title.getSafe(),
            cmsWidgetName = this.viewEventParams.cmsWidgetName.getSafe(),
            widgetOrder = position.toString(),
            widgetType = this.type.toString(),
            widgetItemOrder = index?.getSafe().toString(),
            widgetItemName = item.name + " " + item.detail
        )
    )
}

/**
 * Parent tap: follows redirectUrl, then sends SelectPromotion, BannerClick and WidgetClicked with
 * the parent image, an empty item index, and the widget's itemAnalyticsName as the item name.
 */
fun WidgetTripleTrouble.sendTripleTroubleViewClickEvent(
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    onRedirect: (RedirectType) -> Unit
) {
    this@sendTripleTroubleViewClickEvent.redirectUrl?.let(onRedirect)
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(imageUrl = this@sendTripleTroubleViewClickEvent.parentImage, itemIndex = "", widgetIndex = position, analyticsName = this@sendTripleTroubleViewClickEvent.widgetAnalyticsName)
    )
    onAction.invoke(
        WidgetLayoutAction.BannerClick(
            imageUrl = this.parentImage,
            analyticsName = this@sendTripleTroubleViewClickEvent.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendTripleTroubleViewClickEvent.title,
            widgetItemName = this@sendTripleTroubleViewClickEvent.itemAnalyticsName,
            widgetItemOrder = "",
            widgetType = this@sendTripleTroubleViewClickEvent.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = this@sendTripleTroubleViewClickEvent.widgetAnalyticsName
        )
    )
}

/**
 * Follows the child's redirectUrl only when index is in range. The three analytics actions are
 * sent in any case, carrying null image and name for a missing child.
 */
fun WidgetTripleTrouble.sendTripleTroubleItemClickEvent(
    onAction: (WidgetLayoutAction) -> Unit,
    position: Int,
    index: Int,
    onRedirect: (RedirectType) -> Unit
) {
    this.items?.getOrNull(index)?.apply {
        this.redirectUrl?.let(onRedirect)
    }
    onAction.invoke(
        WidgetLayoutAction.SelectPromotion(imageUrl = this@sendTripleTroubleItemClickEvent.items?.getOrNull(index)?.imageUrl, itemIndex = index.toString(), widgetIndex = position, analyticsName = this@sendTripleTroubleItemClickEvent.widgetAnalyticsName)
    )
    onAction.invoke(
        WidgetLayoutAction.BannerClick(
            imageUrl = this.items?.getOrNull(index)?.imageUrl,
            analyticsName = this@sendTripleTroubleItemClickEvent.widgetAnalyticsName
        )
    )
    onAction.invoke(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = this@sendTripleTroubleItemClickEvent.title,
            widgetItemName = this@sendTripleTroubleItemClickEvent.items?.getOrNull(index)?.itemAnalyticsName,
            widgetItemOrder = index.toString(),
            widgetType = this@sendTripleTroubleItemClickEvent.type.toString(),
            widgetOrder = position.toString(),
            cmsWidgetName = this@sendTripleTroubleItemClickEvent.widgetAnalyticsName
        )
    )
}

// Private helpers that build the click, view and impression handlers
// for the items of each widget type.

private fun giftCardClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, name: String) {
    // Hard cast to WidgetGiftCard. Follows the widget url, then logs SelectPromotion with empty
    // image and index, and WidgetClicked with the given name.
    val item = widget as WidgetGiftCard
    item.url?.let { redirectionAction(it) }

    sendAction(WidgetLayoutAction.SelectPromotion(imageUrl = "", itemIndex = "", widgetIndex = index, analyticsName = item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = "",
            widgetItemName = name,
            widgetItemOrder = null,
            widgetType = item.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = item.widgetAnalyticsName
        )
    )
}

/**
 * The bare as statement checks the type and smart-casts widget to WidgetGiftCard for the lines
 * below; any other widget throws ClassCastException.
 */
private fun giftCardViewed(sendAction: (WidgetLayoutAction) -> Unit, widget: Widget, index: Int, txtPosition: Int, txt: GiftCardItem) {
    widget as WidgetGiftCard
    // widgetTitle comes from viewEventParams.widgetTitle, not from the impressed text.
    sendAction(WidgetLayoutAction.WidgetViewed(
            widget.viewEventParams.widgetTitle,
            getSafe(widget.viewEventParams.cmsWidgetName),
            index.toString(),
            widget.type.toString(),
            txtPosition.toString(),
            txt.giftDesc
        ))
}

/**
 * The local item declared next shadows the CMSWidget15Item parameter of the same name, so from
 * there on item is the countdown widget.
 */
private fun countDownClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, item: CMSWidget15Item, btnText: String) {
    val item = widget as WidgetCountDown
    item.url?.let { redirectionAction(it) }
    // SelectPromotion has no image and an empty item index; WidgetClicked logs the button text.
    sendAction(WidgetLayoutAction.SelectPromotion(imageUrl = null, itemIndex = "", widgetIndex = index, analyticsName = item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemName = btnText,
            widgetItemOrder = null,
            widgetType = item.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = item.widgetAnalyticsName

        )
    )
}

/**
 * Hard cast to WidgetHotSummer. Follows the widget url, then logs with the given title as the item
 * name.
 */
private fun hotSummerClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, title: String) {
    val item = widget as WidgetHotSummer
    item.url?.let { redirectionAction(it) }

    sendAction(WidgetLayoutAction.SelectPromotion(imageUrl = null, itemIndex = "", widgetIndex = index, analyticsName = item.widgetAnalyticsName))

    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemName = title,
            widgetItemOrder = null,
            widgetType = item.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = item.widgetAnalyticsName
        )
    )

}


/**
 * Follows seeAllCategoryId. Both actions use the widget title in place of an analytics name.
 */
private fun popularBrandsClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, title: String) {
    val item = widget as WidgetPopularBrands

    item.seeAllCategoryId?.let { redirectionAction(it) }
    sendAction(WidgetLayoutAction.SelectPromotion(imageUrl = "", itemIndex = "", widgetIndex = index, analyticsName = item.title))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemName = title,
            widgetItemOrder = null,
            widgetType = item.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = item.title
        )
    )
}

/**
 * Hard cast to WidgetSpecialBrands. Follows seeAllCategoryId, then logs SelectPromotion with no
 * image and WidgetClicked with the given title.
 */
private fun specialBrandsClick(widget: Widget, redirectionAction: (RedirectType) -> Unit, sendAction: (WidgetLayoutAction) -> Unit, index: Int, title: String) {
    val item = widget as WidgetSpecialBrands
    item.seeAllCategoryId?.let { redirectionAction(it) }
    sendAction(
        WidgetLayoutAction.SelectPromotion(
            imageUrl = null,
            itemIndex = "",
            widgetIndex = index,
            analyticsName =  item.widgetAnalyticsName
        )
    )
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemName = title,
            widgetItemOrder = null,
            widgetType = item.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = item.widgetAnalyticsName
        )
    )
}



/**
 * Passes giftResult, run through getSafe, to the String callback only when it is non-null, then
 * logs with the widget's buttonText as the item name.
 */
private fun giftProductsClick(widget: Widget, sendAction: (WidgetLayoutAction) -> Unit, index: Int, redirectionAction: (String) -> Unit) {
    val item = widget as WidgetGiftProducts
    item.giftResult?.let { redirectionAction(getSafe(it)) }
    sendAction(WidgetLayoutAction.SelectPromotion(imageUrl = null, itemIndex = "", widgetIndex = index, analyticsName = item.widgetAnalyticsName))
    sendAction(
        WidgetLayoutAction.WidgetClicked(
            widgetTitle = item.title,
            widgetItemName = item.buttonText,
            widgetItemOrder = null,
            widgetType = item.type.toString(),
            widgetOrder = index.toString(),
            cmsWidgetName = item.widgetAnalyticsName
        )
    )
}

private fun giftProductImpression(sendAction: (WidgetLayoutAction) -> Unit, widget: Widget, index: Int, item: WidgetPortraitItem?, listTitle: String?, position: Int?) {
    // Nothing is sent for a null item.
    if(item == null) return
    val _item = item.price
    val itemItem = widget as WidgetGiftProducts

    sendAction(
        WidgetLayoutAction.ProductImpression(
            itemName =  (item.name + " " + item.detail),
            itemId = item.productId,
            itemBrand = item.name,
            itemPrice = _item?.price,
            itemPosition = getSafe(position).toString(),
            itemListName = "reco_${itemItem.widgetAnalyticsName}"
        )
    )
    // widgetItemOrder takes position.toString() directly, so a null position gives "null" here,
    // while the impression above passed it through getSafe.
    sendAction(WidgetLayoutAction.WidgetViewed(
            getSafe(listTitle),
            getSafe(itemItem.viewEventParams.cmsWidgetName),
            index.toString(),
            itemItem.type.toString(),
            position.toString(),
            item.name + " " + item.detail
        ))

}
