package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.widgets.EvmerelButtonType
import com.evmerel.local_components.cards.widgets.Button
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget14.CMSWidget14Item
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.bunsar.BunsarProductClickedEvents
import com.evmerel.ui.ext.fixBrokenHtml
import com.evmerel.ui.service.NavigationAndEffectService

@Composable
private fun CompleteLookSection(
    state: ProductDetailScreenState,
    lazyListState: LazyListState,
    sendCompleteLookEvent: MutableList<CompleteLookEvent>,
    isCompleteShowEventSend: Boolean,
    isCompleteShowEventSendUpdate: (Boolean) -> Unit,
    listHeight: Float,
    openPriceDialog: (String, String) -> Unit,
    navigator: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit,
) {
    // An empty list draws nothing at all, including the trailing divider, so empty recommendations
    // leave no gap.
    if (state.completeLookList.isEmpty()) return

    // The mapping is one-to-one and keeps order, so an index into items also indexes
    // completeLookList. The click handlers below rely on this.
    val items = remember(state.completeLookList) {
        // The brand text is stripped from the name because the brand is shown in its own field.
        state.completeLookList.map { item: CompleteLookItem ->
            WidgetPortraitItem(
                productId = item.productId,
                imgUrl = item.image,
                brand = item.brand,
                detail = item.name.replace(item.brand, "").fixBrokenHtml(),
                price = PriceCardModel(
                    price = item.price?.price.getSafe(),
                    strikePrice = item.price?.strikePrice,
                    discountInfo = item.price?.discount,
                    isNew = item.price?.hasCampaign.getSafeFalse(),
                    true,
                ),
                isFav = state.favList?.products?.contains(item.productId.toSafeLong()) == true,
                addToCartBtn = Button("SEPETE EKLE", EvmerelButtonType.SECONDARY, ButtonDimensions.SMALL_X),
                campaignBadge = null,
                showAddToCart = true,
                showFavorite = true,
            )
        }
    }
    val cmsWidget = remember(
        state.completeLookList.size,
        state.isLogin,
        state.favList
    ) {
        CMSWidget14Item(
            name = "Görünümünü Tamamla",
            items = items,
        )
    }
    Column(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            // Report the section as shown once its top has scrolled within the list height minus half its own height
            val rect = coordinates.size.height
            // boundsInWindow is relative to the whole window, not to the list. A section that has
            // scrolled past the top has topY at or below 0 and does not count.
            val topY = coordinates.boundsInWindow().top
            // The shown event fires once the section's top is below the window top (topY > 0) and
            // no lower than listHeight minus half the section's height. With listHeight 2000 and a
            // height of 800, it fires when the top reaches 1600 or above. The flag check keeps it
            // from firing again after it is set.
            if (topY > 0 && topY <= (listHeight - (rect / 2)) && !isCompleteShowEventSend) {
                isCompleteShowEventSendUpdate(true)
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        LocalComponents.widgets.Widget14(
            lazyListState = lazyListState,
            widgetId = "product-detail-complete-look",
            isLogin = state.isLogin,
            modelItem = cmsWidget,
            openPriceDialog = { productId ->
                val index = items.indexOfFirst { it.productId == productId }
                if (index >= 0) {
                    // An unknown productId gives index -1, and the click is then ignored. The
                    // entry track and the event's screen name use the same value, chosen by the
                    // item's isFromInsider source.
                    navigator.navController.navigateToProductDetail(
                        productId = productId.getSafe(),
                        entryTrack = if (state.completeLookList[index].isFromInsider) "insider_kombinini_tamamla" else "bunsar_kombinini_tamamla"
                    )
                    // The click event goes out after navigation starts. It uses the item's
                    // position in the list as its index.
                    BunsarProductClickedEvents(
                        params = BunsarProductClickedEvents.Params(
                            screenName = if (state.completeLookList[index].isFromInsider) "insider_kombinini_tamamla" else "bunsar_kombinini_tamamla",
                            itemId = items[index].productId,
                            itemName = items[index].detail,
                            indexId = index.toString(),
                            brand = state.completeLookList[index].brand,
                            category = state.completeLookList[index].categoryHier.getSafe(),
                            variant = state.completeLookList[index].variantId.getSafe(),
                            eventPrice = state.completeLookList[index].eventPrice,
                        )
                    ).send()

                }
            },
            openProductDetail = { widgetItem ->
                openPriceDialog(
                    widgetItem.productId,
                    items.indexOfFirst { it.productId == widgetItem.productId }.toString()
                )
            },
            addToCartClicked = { model: WidgetPortraitItem, index: Int? ->
                sendCompleteLookEvent.add(
                    CompleteLookEvent(
                        index.getSafe(),
                        model,
                        state.completeLookList[index.getSafe()].brand,
                        state.completeLookList[index.getSafe()].categoryHier.getSafe(),
                        state.completeLookList[index.getSafe()].variantId.getSafe(),
                        state.completeLookList[index.getSafe()].eventPrice.getSafe(),
                        state.completeLookList[index.getSafe()].isFromInsider,
                        state.completeLookList.indexOfFirst { it.productId == model.productId }
                    )
                )
            },
            onFavoriteClicked = {
                onAction(
                    ProductDetailScreenAction.FavoriteClicked(
                        null,
                        productId = it.productId.toString(),
                        isProductInFav = state.favList?.products?.contains(
                            it.productId.toSafeLong()
                        ) == true
                    )
                )
            },
        )
    }

    // The divider sits outside the Column, so it is not part of the measured section bounds.
    GlobalComponents.dividers.Dp16()
}
