/*
 * Declares the widget-list composable's inputs and, inside its body, local handlers for taps and
 * impressions on individual widgets. Every handler receives the generic Widget and its position on
 * screen, casts the Widget to the concrete subtype it serves, and reports through onEvent. Click
 * handlers first call a navigation callback (onProductDetail, onRedirect or onGetInspiredDetail)
 * and only then send their tracking actions. Viewed handlers never navigate and send a single
 * WidgetViewed. The handlers keep no shared state: all data comes from their arguments, and the
 * index argument picks the item inside the widget's list.
 */
package com.evmerel.shared.feature.widgetlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget16.ItemMobile
import com.evmerel.local_components.cmswidget.widget8.brand.BrandWidgetData
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetGetInspired
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeekly
import com.evmerel.shared.domain.widgetlist.widget.WidgetSpecialCollection
import com.evmerel.shared.domain.widgetlist.widget.WidgetVerticalBanners
import com.evmerel.shared.domain.widgetlist.widget.toWidgetGetInspiredDetail
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2

// Click and view handlers of the widget list turn widget-specific taps and impressions
// into WidgetLayoutAction events for the callers.
@Composable
fun WidgetListLayout(
  isDrawerCompatApply: Boolean,
  widgetTypes: List<WidgetType>,
  listState: LazyListState,
  onRedirect: (redirectType: RedirectType) -> Unit,
  adsCorner: (ArrayList<AdsCornerType>?, KFunction2<@ParameterName(name = "name") String, @ParameterName(name = "any") Any?, Unit>) -> Unit,
  onBarcodeClick: (barcode: String) -> Unit,
  onBarcodeNeverExpire: () -> Unit,
  onBarcodeExpired: () -> Unit,
  goHomeEvent: KFunction1<@ParameterName(name = "position") Int, Unit>,
  onProductDetail: (productId: String?, barcode: String?, merchantName: String?) -> Unit,
  onAddedSoldOutProductToBasket: (productId: String, storeId: String?, variantId: String?) -> Unit,
  onPopularWeeklyAllSeeDetailClick: () -> Unit,
  onSpecialCollectionAllSeeDetailClick: (String?, String?) -> Unit,
  onGetInspiredDetail: (detailString: String, brandType: String, getInspiredDetailUrl: String?) -> Unit,
  mapper: (widget: Widget, barcodeUserVisitBonusModelsList: List<BarcodeUserVisitBonusModel>) -> List<WidgetType>,
  modifier: Modifier,
  onWidgetRefresh: ((widget: Widget, newWidgets: List<Widget>) -> Unit),
  superBrandCheck: () -> Boolean,
  onEvent: (WidgetLayoutAction) -> Unit,) {

// Handles a tap on a product card of a popular-weekly widget. It opens the product detail, then
// sends ProductClick, SelectPromotion, WidgetClicked and SendProductDetailEvent in that order. The
// widget must be a WidgetPopularWeekly, or the cast below throws ClassCastException. it is the
// product's index inside that widget, and widgetPosition is the widget's place in the list.
fun handleProductClick(
onProductDetail: (productId: String?, barcode: String?, merchantName: String?) -> Unit,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widget: Widget,
widgetPosition: Int,
it: Int,
widgetPortraitItem: WidgetPortraitItem) {
  onProductDetail(widgetPortraitItem.productId, widgetPortraitItem.barcode.getSafe(), widgetPortraitItem.merchantName.getSafe())
  // The analytics product name joins the item's name and detail with one space, so "Soap" and "500
  // ml" give "Soap 500 ml".
  val zzProductName = "${widgetPortraitItem.name} ${widgetPortraitItem.detail}"
  val zzProductId = widgetPortraitItem.productId
  val zzProductPrice = widgetPortraitItem.price?.price
  val zzIndex = it.getSafe()
  val widgetPopularWeekly = widget as WidgetPopularWeekly
  // The promotion id prefixes the widget's analytics name with reco_, so a widget named weekly_top
  // yields reco_weekly_top. The item index goes as text.
  onEvent(
    WidgetLayoutAction.ProductClick(
      zzProductName,
      zzProductId,
      widgetPortraitItem.name,
      zzProductPrice,
      ZzIndex = zzIndex.toString(),
      ZzPromotionId = "reco_" + widgetPopularWeekly.widgetAnalyticsName,
    )
  )

  // The creative is looked up by index with getOrNull, so an index outside products gives a null
  // image instead of throwing.
  onEvent(
    WidgetLayoutAction.SelectPromotion(
      zzPromotionCreatvie = widgetPopularWeekly.products?.getOrNull(it)?.image,
      zzPromotionPosition = it.toString(),
      zzPromotionName = widgetPopularWeekly.widgetAnalyticsName,
      zzPromotionPositionInScreen = widgetPosition,
    )
  )

  onEvent(
    WidgetLayoutAction.WidgetClicked(
      zzWidgetName = widgetPopularWeekly.title,
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetSubject = widgetPopularWeekly.type.toString(),
      zzItemInWidget = it.getSafe().toString(),
      zzItemInWidgetName = widgetPopularWeekly.products?.getOrNull(it)?.name,
      zzWidgetAnalyticsKey = widgetPopularWeekly.widgetAnalyticsName,
    )
  )
  // The raw index and the tapped item are sent last, after the three tracking actions.
  onEvent(WidgetLayoutAction.SendProductDetailEvent(it, widgetPortraitItem))
}

// Handles a tap on the popular-weekly widget as a whole, with it sent as the item name. It
// redirects only when redirectUrl is set, but both tracking actions go out either way, with the
// position fixed at "0".
fun handlePopularWeeklyClick(
widget: Widget,
onRedirect: (redirectType: RedirectType) -> Unit,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widgetPosition: Int,
it: String) {
  widget as WidgetPopularWeekly
  widget.redirectUrl?.let {
    onRedirect(
      it
    )
  }
  onEvent(WidgetLayoutAction.SelectPromotion(
    zzPromotionCreatvie = null,
    zzPromotionPosition = "0",
    zzPromotionName = widget.widgetAnalyticsName,
    zzPromotionPositionInScreen = widgetPosition,
  ))
  onEvent(
    WidgetLayoutAction.WidgetClicked(
      zzWidgetName = widget.title,
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetSubject = widget.type.toString(),
      zzItemInWidget = "0",
      zzItemInWidgetName = it,
      zzWidgetAnalyticsKey = widget.widgetAnalyticsName,
    )
  )
}

// Same flow as handlePopularWeeklyClick for a WidgetGetInspired, except that SelectPromotion
// carries an empty position and WidgetClicked a null item index.
fun handleGetInspiredClick(
widget: Widget,
onRedirect: (redirectType: RedirectType) -> Unit,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widgetPosition: Int,
it: String) {
  widget as WidgetGetInspired
  widget.redirectUrl?.let {
    onRedirect(
      it
    )
  }
  onEvent(WidgetLayoutAction.SelectPromotion(
    zzPromotionCreatvie = null,
    zzPromotionPosition = "",
    zzPromotionName = widget.widgetAnalyticsName,
    zzPromotionPositionInScreen = widgetPosition,
  ))
  onEvent(
    WidgetLayoutAction.WidgetClicked(
      zzWidgetName = widget.title,
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetSubject = widget.type.toString(),
      zzItemInWidget = null,
      zzItemInWidgetName = it,
      zzWidgetAnalyticsKey = widget.widgetAnalyticsName,
    )
  )
}

// Opens the get-inspired detail instead of redirecting. The widget is converted to its detail
// model and packed with putObjectToArgs, and the tapped index is passed as text in the brandType
// slot. BannerClick, SelectPromotion and WidgetClicked follow; all three read items.getOrNull(it),
// so a missing item yields a null image and name.
fun handleGetInspiredBannerClick(
onGetInspiredDetail: (detailString: String, brandType: String, getInspiredDetailUrl: String?) -> Unit,
widget: Widget,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widgetPosition: Int,
it: Int) {
  widget as WidgetGetInspired
  onGetInspiredDetail(
    widget.toWidgetGetInspiredDetail()
      .putObjectToArgs().getSafe(),
    it.toString(),
    widget.inspiredDetailUrl.getSafe()
  )
  onEvent(WidgetLayoutAction.BannerClick(
    zzPromotionCreatvie = widget.items?.getOrNull(it)?.imageUrl,
    zzPromotionName = widget.widgetAnalyticsName,
  ))
  onEvent(WidgetLayoutAction.SelectPromotion(
    zzPromotionCreatvie = widget.items?.getOrNull(it)?.imageUrl,
    zzPromotionPosition = it.toString(),
    zzPromotionName = widget.widgetAnalyticsName,
    zzPromotionPositionInScreen = widgetPosition,
  ))
  onEvent(
    WidgetLayoutAction.WidgetClicked(
      zzWidgetName = widget.title,
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetSubject = widget.type.toString(),
      zzItemInWidget = it.getSafe().toString(),
      zzItemInWidgetName = widget.items?.getOrNull(it)?.name,
      zzWidgetAnalyticsKey = widget.widgetAnalyticsName,
    )
  )
}

// Sends one WidgetViewed for a get-inspired impression. The widget name and item name come from
// the caller's getDataValue and getSafeOne arguments rather than from the widget. The analytics
// key comes from viewEventParams.cmsWidgetName, not from widgetAnalyticsName as in the click
// handlers.
fun handleGetInspiredViewed(
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widget: Widget,
widgetPosition: Int,
getDataValue: String?,
it: Int?,
getSafeOne: String?) {
  // The cast sits inside the argument list, so a widget of another type throws while the action is
  // being built and nothing is sent.
  onEvent(
    WidgetLayoutAction.WidgetViewed(
      zzWidgetName = getDataValue.getSafe(),
      zzWidgetAnalyticsKey = (widget as WidgetGetInspired).viewEventParams?.cmsWidgetName.getSafe(),
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetSubject = widget.type.toString(),
      zzItemInWidget = it.getSafe().toString(),
      zzItemInWidgetName = getSafeOne.getSafe(),
    )
  )
}

// Handles a tap on one vertical banner. It redirects with that banner item's own redirectType,
// then sends BannerClick, SelectPromotion and WidgetClicked keyed by the item's image and title.
// The widget name is always empty for this type.
fun handleVerticalBannerClick(
widget: Widget,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widgetPosition: Int,
onRedirect: (redirectType: RedirectType) -> Unit,
it: Int,
items: ItemMobile,) {
  widget as WidgetVerticalBanners

  // The lookup uses getOrNull, so an index beyond items skips the redirect while the events still
  // go out.
  widget.items?.getOrNull(it)?.redirectType?.let { redirectType ->
    onRedirect(
      redirectType
    )
  }

  onEvent(
    WidgetLayoutAction.BannerClick(
      zzPromotionCreatvie = widget.items?.getOrNull(it)?.image,
      zzPromotionName = widget.widgetAnalyticsName
    )
  )
  onEvent(
    WidgetLayoutAction.SelectPromotion(
      zzPromotionCreatvie = widget.items?.getOrNull(it)?.image,
      zzPromotionPosition = it.toString(),
      zzPromotionName = widget.widgetAnalyticsName,
      zzPromotionPositionInScreen = widgetPosition,
    )
  )
  onEvent(
    WidgetLayoutAction.WidgetClicked(
      zzWidgetName = "",
      zzItemInWidget = it.getSafe().toString(),
      zzItemInWidgetName = widget.items?.getOrNull(it)?.title,
      zzWidgetSubject = widget.type.toString(),
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetAnalyticsKey = widget.widgetAnalyticsName,
    )
  )
}

fun handleVerticalBannerViewed(
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widget: Widget,
widgetPosition: Int,
it: Int) {
  widget as WidgetVerticalBanners
  // The index is wrapped by the item count before lookup. With 3 items and it = 7, 7 % 3 = 1 picks
  // the second item's title, while zzItemInWidget still reports 7.
  onEvent(
    WidgetLayoutAction.WidgetViewed(
      zzWidgetName = "",
      zzWidgetAnalyticsKey = widget.viewEventParams?.cmsWidgetName.getSafe(),
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetSubject = widget.type.toString(),
      zzItemInWidget = it.toString(),
      zzItemInWidgetName = widget.items?.get(it % widget.items?.size.getSafeOne())?.title.getSafe(),
    )
  )
}

// Handles the see-all tap of a special collection. It redirects to seeAllCategoryId when set and
// reports item 0 with a fixed label as its name. Unlike the item click, WidgetClicked is sent
// before SelectPromotion here, and SelectPromotion has no creative and an empty position.
fun handleSpecialCollectionAllClick(
widget: Widget,
onRedirect: (redirectType: RedirectType) -> Unit,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widgetPosition: Int) {
  widget as WidgetSpecialCollection
  widget.seeAllCategoryId?.let { onRedirect(it) }
  onEvent(
    WidgetLayoutAction.WidgetClicked(
      zzWidgetName = widget.title,
      zzItemInWidget = "0",
      zzItemInWidgetName = "Tümünü İncele",
      zzWidgetSubject = widget.type.toString(),
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetAnalyticsKey = widget.widgetAnalyticsName,
    )
  )

  onEvent(WidgetLayoutAction.SelectPromotion(
    zzPromotionCreatvie = null,
    zzPromotionPosition = "",
    zzPromotionName = widget.widgetAnalyticsName,
    zzPromotionPositionInScreen = widgetPosition,
  ))
}

// Handles a tap on one item of a special collection. It redirects only when that item has a
// redirectType, then sends BannerClick, WidgetClicked and SelectPromotion in that order. All three
// read items.getOrNull(it), so an index past the end gives null image and text fields.
fun handleSpecialCollectionClick(
widget: Widget,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widgetPosition: Int,
onRedirect: (redirectType: RedirectType) -> Unit,
it: Int) {
  widget as WidgetSpecialCollection
  if (widget.items?.getOrNull(it)?.redirectType != null) {
    widget.items?.getOrNull(it)?.redirectType?.let { it1 ->
      onRedirect(
        it1
      )
    }
  }
  onEvent(
    WidgetLayoutAction.BannerClick(
      zzPromotionCreatvie = widget.items?.getOrNull(it)?.imageUrl,
      zzPromotionName = widget.widgetAnalyticsName,
    )
  )
  onEvent(
    WidgetLayoutAction.WidgetClicked(
      zzWidgetName = widget.title,
      zzItemInWidget = it.getSafe().toString(),
      zzItemInWidgetName = widget.items?.getOrNull(it)?.text,
      zzWidgetSubject = widget.type.toString(),
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetAnalyticsKey = widget.widgetAnalyticsName,
    )
  )

  onEvent(WidgetLayoutAction.SelectPromotion(
    zzPromotionCreatvie = widget.items?.getOrNull(it)?.imageUrl,
    zzPromotionPosition = it.getSafe().toString(),
    zzPromotionName = widget.widgetAnalyticsName,
    zzPromotionPositionInScreen = widgetPosition,
  ))
}

// Sends one WidgetViewed per special-collection impression. The widget name comes from the
// caller's getDataValue, and the analytics key comes from viewEventParams.cmsWidgetName.
fun handleSpecialCollectionViewed(
widget: Widget,
onEvent: KFunction1<@ParameterName(name = "action") WidgetLayoutAction, Unit>,
widgetPosition: Int,
brandWidgetData: BrandWidgetData,
getDataValue: String?,
it: Int?) {
  widget as WidgetSpecialCollection

  val zzItemInWidgetName = widget.items.getSafe().get(it.getSafe())?.itemAnalyticsName

  // The item name prefers the item's itemAnalyticsName and falls back to getDataValue when that is
  // null. For example, an item without an analytics name is reported under the widget's data
  // value.
  onEvent(
    WidgetLayoutAction.WidgetViewed(
      zzWidgetName = getDataValue.getSafe(),
      zzWidgetAnalyticsKey = widget.viewEventParams?.cmsWidgetName.getSafe(),
      zzWidgetPositionInScreen = widgetPosition.toString(),
      zzWidgetSubject = widget.type.toString(),
      zzItemInWidget = "${it?.getSafe()}",
      zzItemInWidgetName = widget.items.getSafe().get(it.getSafe())?.itemAnalyticsName ?: getDataValue.getSafe(),
    )
  )
}
}
