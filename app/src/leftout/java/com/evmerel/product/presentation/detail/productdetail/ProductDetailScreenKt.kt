package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.core.ext.getSafe
import com.evmerel.product.presentation.detail.event.bunsar.BunsarViewItemListEvents
import com.evmerel.product.presentation.detail.event.bunsar.BunsarViewPromotionEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.listitem.default_.CompactRightItem
import com.evmerel.components.items.listitem.default_.DefaultChevron
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.safeFalse
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.CommentViewClickedEvent
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.shared.domain.product.detail.DeliveryInfo
import com.evmerel.shared.domain.product.detail.Merchant
import com.evmerel.shared.domain.product.detail.PaymentInfo
import com.evmerel.shared.domain.product.detail.ReturnExchangeInfo
import com.evmerel.shared.domain.product.detail.StoreInfo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget7.SimpleProductWidgetData
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.product.domain.listing.model.EventInfo
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.detail.event.bunsar.BunsarProductClickedEvents
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.shared.domain.product.MerchantUI
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.ProductItemUI
import com.evmerel.ui.ext.fixBrokenHtml
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.components.utils.safeGet
import com.evmerel.product.presentation.listing.navigateToBrandListing
import com.evmerel.ui.ext.automationTag

private fun isProductScreenFlag6(flagState: MutableState<Boolean>): Boolean {
    return flagState.value
}

/**
 * Writing the value recomposes whatever reads this state.
 */
private fun setProductScreenFlag7(flagState: MutableState<Boolean>, value: Boolean) {
    flagState.value = value
}

private fun isSmartButtonWaitingLoginFlag10(showWaitingListDialogLogin: MutableState<Boolean>): Boolean {
    return showWaitingListDialogLogin.value
}

private fun setSmartButtonWaitingLoginFlag11(showWaitingListDialogLogin: MutableState<Boolean>, value: Boolean) {
    showWaitingListDialogLogin.value = value
}

private fun shouldShowWaitingList14(showWaitingListDialog: MutableState<Boolean>): Boolean {
    return showWaitingListDialog.value
}

private fun setShouldShowWaitingList15(showWaitingListDialog: MutableState<Boolean>, value: Boolean) {
    showWaitingListDialog.value = value
}

private fun isSmartButtonAlreadyInWaitingFlag18(showAlreadyInWaitingListDialog: MutableState<Boolean>): Boolean {
    return showAlreadyInWaitingListDialog.value
}

private fun setSmartButtonAlreadyInWaitingFlag19(showAlreadyInWaitingListDialog: MutableState<Boolean>, value: Boolean) {
    showAlreadyInWaitingListDialog.value = value
}

/**
 * animateScrollTo suspends, so it runs in a coroutine on the given scope. This call returns before
 * the scroll finishes.
 */
private fun scrollProductScreenToTopAction22(scope: CoroutineScope, scrollState: ScrollState) {
    scope.launch {
        scrollState.animateScrollTo(0)
    }
}

// Sends the buffered list impressions once the matching section has been logged, then empties the buffer.
@Composable
private fun ProductAnalyticsEffects(
    bufferMoreBrandList: MutableList<CompleteLookEvent>,
    hasLoggedMoreBrandList: Boolean,
    bufferCompleteLookList: MutableList<CompleteLookEvent>,
    hasLoggedCompleteLookList: Boolean,
    bufferSmilarList: MutableList<CompleteLookEvent>,
    hasLoggedSmilarList: Boolean,
    bufferHowToWear: MutableList<HowToWearEvent>,
    hasLoggedHowToWear: Boolean,
) {
    // Keyed on a toList() copy because the list instance always equals itself after mutation, so
    // only a content copy restarts the effect when items are added. Clearing also changes the key,
    // but the rerun finds the list empty and sends nothing.
    LaunchedEffect(key1 = bufferMoreBrandList.toList(), key2 = hasLoggedMoreBrandList) {
        if (bufferMoreBrandList.isNotEmpty() && hasLoggedMoreBrandList) {
            val productIds = bufferMoreBrandList.map { it.item }
            // Brand, category, variant and price come from the first buffered item only and are
            // applied to the whole batch.
            val brand = bufferMoreBrandList.firstOrNull()?.brand

            BunsarViewItemListEvents(
                eventParams = BunsarViewItemListEvents.Params(
                    items = productIds,
                    itemListId = "insider-markanin-daha-fazlasi",
                    itemListIds = bufferMoreBrandList.map { it.position },
                    itemBrand = brand.getSafe(),
                    itemCategory = bufferMoreBrandList.firstOrNull()?.category.getSafe(),
                    itemVariant = bufferMoreBrandList.firstOrNull()?.variant.getSafe(),
                    section = BnrSection.EVMEREL,
                    value = bufferMoreBrandList.firstOrNull()?.price,
                ),
            ).send()
            // Emptying after sending stops the same impressions from being sent again when the
            // effect reruns.
            bufferMoreBrandList.clear()
        }
    }

    LaunchedEffect(key1 = bufferCompleteLookList.toList(), key2 = hasLoggedCompleteLookList) {
        if (bufferCompleteLookList.isNotEmpty() && hasLoggedCompleteLookList) {
            // The list id follows the first item's source, so a mixed batch is reported under one
            // name.
            val listName = if (bufferCompleteLookList.firstOrNull()?.isFromInsider == true) {
                "insider_kombinini_tamamla"
            } else {
                "bunsar_kombinini_tamamla"
            }
            val productIds = bufferCompleteLookList.map { it.item }
            BunsarViewItemListEvents(
                eventParams = BunsarViewItemListEvents.Params(
                    items = productIds,
                    itemListId = listName,
                    itemListIds = bufferCompleteLookList.map { it.position },
                    itemBrand = bufferCompleteLookList.firstOrNull()?.brand.getSafe(),
                    itemCategory = bufferCompleteLookList.firstOrNull()?.category.getSafe(),
                    itemVariant = bufferCompleteLookList.firstOrNull()?.variant.getSafe(),
                    section = BnrSection.EVMEREL,
                    value = bufferCompleteLookList.firstOrNull()?.price,
                ),
            ).send()
            bufferCompleteLookList.clear()
        }
    }

    LaunchedEffect(key1 = bufferSmilarList.toList(), key2 = hasLoggedSmilarList) {
        if (bufferSmilarList.isNotEmpty() && hasLoggedSmilarList) {
            val listName = if (bufferSmilarList.firstOrNull()?.isFromInsider == true) {
                "insider_bunlarida_begenebilirsin"
            } else {
                "bunsar_bunlarida_begenebilirsin"
            }
            val productIds = bufferSmilarList.map { it.item }
            BunsarViewItemListEvents(
                eventParams = BunsarViewItemListEvents.Params(
                    items = productIds,
                    itemListId = listName,
                    itemListIds = bufferSmilarList.map { it.position },
                    itemBrand = bufferSmilarList.firstOrNull()?.brand.getSafe(),
                    itemCategory = bufferSmilarList.firstOrNull()?.category.getSafe(),
                    itemVariant = bufferSmilarList.firstOrNull()?.variant.getSafe(),
                    section = BnrSection.EVMEREL,
                    value = bufferSmilarList.firstOrNull()?.price,
                ),
            ).send()
            bufferSmilarList.clear()
        }
    }

    LaunchedEffect(key1 = bufferHowToWear.toList(), key2 = hasLoggedHowToWear) {
        if (bufferHowToWear.isNotEmpty() && hasLoggedHowToWear) {
            // Each entry is sent twice: once as EVMEREL_VIEW_ITEM_LIST and once without an explicit
            // event.
            bufferHowToWear.forEach {
                // At most four items go per entry, and null items stay null. promotionName is
                // 1-based while creativeSlot keeps the 0-based index: index 0 gives
                // "stil_onerileri - 1" with slot 0.
                BunsarViewPromotionEvent(
                    eventParams = BunsarViewPromotionEvent.Params(
                        items = it.items?.take(4),
                        promotionName = "stil_onerileri - ${it.index + 1}",
                        creativeName = "Bunsar- stil_onerileri",
                        creativeSlot = it.index,
                        promotionId = "bunsar_stil_onerileri",
                    ),
                    event = Events.EVMEREL_VIEW_ITEM_LIST,
                ).send()
                BunsarViewPromotionEvent(
                    eventParams = BunsarViewPromotionEvent.Params(
                        items = it.items?.take(4),
                        promotionName = "stil_onerileri - ${it.index + 1}",
                        creativeName = "Bunsar- stil_onerileri",
                        creativeSlot = it.index,
                        promotionId = "bunsar_stil_onerileri",
                    ),
                ).send()
            }
            // Cleared only after every entry is sent, so a rerun does not repeat them.
            bufferHowToWear.clear()
        }
    }
}

/**
 * Lists the info rows of the product detail page. Each row opens its detail through its own
 * callback. The store, merchant and campaign rows are shown only when their data warrants it.
 */
@Composable
private fun InfoChevronSection(
    state: ProductDetailScreenState,
    onCommentClick: () -> Unit,
    onStoreInfoClick: (storeInfo: StoreInfo) -> Unit,
    onCampaignInfoClick: (campaignInfo: CampaignInfo) -> Unit,
    onMerchantsClick: (merchants: List<Merchant>?) -> Unit,
    onDeliveryInfoClick: (deliveryInfo: DeliveryInfo) -> Unit,
    onPaymentInfoClick: (paymentInfo: PaymentInfo) -> Unit,
    onReturnExchangeInfoClick: (returnExchangeInfo: ReturnExchangeInfo) -> Unit,
    onAction: (action: ProductDetailScreenAction) -> Unit,
    onOtherMerchantsClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        DefaultChevron(
            text = "Tüm Değerlendirmeler",
            rateCount = state.commentRateUiModel?.averageRating?.toFloat(),
            feedBackCount = state.commentRateUiModel?.totalRating,
            pictureVisible = state.uiModel.hasCommentPhoto.safeFalse,
            rightItem = CompactRightItem.Chevron,
            testTag = "product-detail-opinions-section",
            onClick = remember(onCommentClick, onAction) {
                {
                    // The analytics event goes out before navigation, so it is recorded whatever
                    // the callbacks do next.
                    CommentViewClickedEvent(eventParams = Params("evmerel")).send()
                    onCommentClick()
                    onAction(
                        ProductDetailScreenAction.ClickEvaluation,
                    )
                }
            },
        )
        Spacer(Modifier.height(12.dp))
        GlobalComponents.dividers.Dp05()
        Spacer(Modifier.height(12.dp))
        // A null flag counts as false, so the store row stays hidden unless the product is
        // explicitly marked.
        if (state.uiModel.isEvmerelProduct == true) {
            DefaultChevron(
                text = "Hangi Mağazada Var?",
                rightItem = CompactRightItem.Chevron,
                testTag = "product-detail-store-info",
                onClick = remember(onAction, state, onStoreInfoClick) {
                    {
                        onStoreInfoClick(
                            StoreInfo(state.uiModel.brand, state.uiModel.productTitle, state.uiModel.conversionRate),
                        )
                        onAction(
                            ProductDetailScreenAction.FindInStoreClicked(
                                brand = state.uiModel.brand,
                                productTitle = state.uiModel.productTitle,
                                conversionRate = state.uiModel.conversionRate,
                            ),
                        )
                    }
                },
            )
            // Every optional row brings its own trailing spacer and divider pair. Hiding a row
            // then leaves exactly one divider between the rows that remain.
            Spacer(Modifier.height(12.dp))
            GlobalComponents.dividers.Dp05()
            Spacer(Modifier.height(12.dp))
        }
        // Shown only for two or more merchants, e.g. a size of 3 shows "(3)". With one merchant
        // there is no other seller to list.
        if (state.uiModel.merchants?.size.safeGetZero() > 1) {
            DefaultChevron(
                text = "Diğer Satıcılar (${state.uiModel.merchants?.size})",
                rightItem = CompactRightItem.Chevron,
                testTag = "product-detail-other-merchants",
                onClick = remember(onMerchantsClick, onOtherMerchantsClick, state) {
                    {
                        // The merchant list is passed as is and may be null, which the callback's
                        // parameter type allows.
                        onMerchantsClick(state.uiModel.merchants)
                        onOtherMerchantsClick()
                    }
                },
            )
            Spacer(Modifier.height(12.dp))
            GlobalComponents.dividers.Dp05()
            Spacer(Modifier.height(12.dp))
        }
        // Hidden when the campaign list is empty, so the title never shows a count of zero.
        if (state.uiModel.campaignInfoModel?.campaignList?.size.safeGetZero() > 0) {
            DefaultChevron(
                text = "Kampanyalar (${state.uiModel.campaignInfoModel?.campaignList?.size})",
                rightItem = CompactRightItem.Chevron,
                testTag = "product-detail-campaign-info",
                onClick = remember(onCampaignInfoClick, state) {
                    {
                        onCampaignInfoClick(CampaignInfo(state.uiModel.campaignInfoModel?.campaignList))
                    }
                },
            )
            Spacer(Modifier.height(12.dp))
            GlobalComponents.dividers.Dp05()
            Spacer(Modifier.height(12.dp))
        }
        // Delivery, payment and return rows are always shown, even if their data is null.
        DefaultChevron(
            text = "Teslimat Bilgileri",
            rightItem = CompactRightItem.Chevron,
            testTag = "product-detail-delivery-info",
            onClick = remember(onDeliveryInfoClick, state) {
                {
                    onDeliveryInfoClick(DeliveryInfo(state.uiModel.cargoInfo))
                }
            },
        )
        Spacer(Modifier.height(12.dp))
        GlobalComponents.dividers.Dp05()
        Spacer(Modifier.height(12.dp))
        DefaultChevron(
            text = "Ödeme Bilgileri",
            rightItem = CompactRightItem.Chevron,
            testTag = "product-detail-payment-info",
            onClick = remember(onPaymentInfoClick, state) {
                {
                    onPaymentInfoClick(PaymentInfo(state.uiModel.paymentsList))
                }
            },
        )
        Spacer(Modifier.height(12.dp))
        GlobalComponents.dividers.Dp05()
        Spacer(Modifier.height(12.dp))
        // This is the last row, so it has no trailing divider.
        DefaultChevron(
            text = "İade, Değişim Bilgileri",
            rightItem = CompactRightItem.Chevron,
            testTag = "product-detail-return-exchange-info",
            onClick = remember(onReturnExchangeInfoClick, onAction, state) {
                {
                    onReturnExchangeInfoClick(
                        ReturnExchangeInfo(
                            state.uiModel.returnInfo,
                            state.uiModel.exchangeInfo,
                            state.uiModel.exchangeInEvmerelInfo,
                            state.uiModel.exchangeDescription,
                        ),
                    )
                }
            },
        )
    }
}

// Similar-products section: builds the widget items and their favourite, click and position
// handlers, then draws them in a column.
@Composable
private fun SimilarProductsSection(
    state: ProductDetailScreenState,
    bottomListState: LazyListState,
    similarEventList: MutableList<CompleteLookEvent>,
    animatedSimilar: Boolean,
    onAnimated: (Boolean) -> Unit,
    screenHeight: Float,
    service: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit
) {
    // With no similar products nothing is drawn, including the trailing divider.
    state.similarProducts.takeIf { it.isNotEmpty() } ?: return

    // Keyed on the favourites list, login state and products, so the favourite flags and
    // login-dependent items are rebuilt when any of them changes. The map key matches the widget
    // title passed below.
    val similarWidgetItems = remember(state.favList, state.isLogin,state.similarProducts){
        mutableStateOf(
            mapOf(
                "Beğenebileceğin Ürünler" to state.similarProducts.map { product ->
                    SimpleProductWidgetData(
                        productItem = WidgetPortraitItem(
                            productId = product.productId,
                            image = product.image,
                            brand = product.brand,
                            description = product.name.replace(product.brand, "").fixBrokenHtml(),
                            priceCardModel = PriceCardModel(
                                price = product.price?.price.getSafe(),
                                realPrice = product.price?.strikePrice,
                                discount = product.price?.discount,
                                isCampaign = product.price?.hasCampaign.getSafeFalse(),
                                isPriceVisible = true
                            ),
                            isFavorite = state.favList?.products?.contains(product.productId.toSafeLong()) == true,
                            isFavoriteVisible = true,
                            isFavoritesEnabled = true
                        ),
                        isLogin = state.isLogin,
                        onFavoriteClick ={},
                        onItemClick ={ item ->
                                onAction(
                                    ProductDetailScreenAction.FavoriteClicked(
                                        productItemUI = ProductItemHolder(
                                            ProductItemUI(
                                                productId = product.productId,
                                                image= product.image,
                                                brand = product.brand,
                                                shortDesc = product.detail.replace(product.brand, ""),
                                                price = PriceUI(
                                                    strikePrice = product.price?.strikePrice,
                                                    hasCampaign = product.price?.hasCampaign.getSafeFalse(),
                                                    discount = product.price?.discount,
                                                    salesPrice = product.price?.price.getSafe()
                                                ),
                                                title = product.name,
                                                isFavorite = state.favList?.products?.contains(product.productId.toSafeLong()) == true,
                                                merchant = MerchantUI(merchantId = product.merchantId.getSafe(), merchantName = "")
                                            ),
                                            null,
                                            item.merchantName,
                                            product.merchantId,
                                            null,
                                            EventInfo(
                                                item.productId.getSafe().toInt(),
                                                item.merchantName,
                                                product.merchantId,
                                                product.brand,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null
                                            )
                                        ),
                                        isFavorite = state.favList?.products?.contains(product.productId.toSafeLong()) == true,
                                        productId = product.productId
                                    )
                                )
                        }
                    )
                })
        )
    }

    // animatedSimilar and onAnimated are keys so the lambda is rebuilt when the flag flips.
    // Otherwise it would keep the first captured false and call onAnimated on every layout pass.
    val handleSimilarVisibilityChange = remember(screenHeight, animatedSimilar, onAnimated) {
        { coordinates: LayoutCoordinates ->
            val pos = coordinates.boundsInWindow()
            val height = coordinates.size.height

            // Fires only while the section's top is below the window top and its upper half fits
            // on screen, i.e. top + height / 2 <= screenHeight. With screenHeight 2000 and height
            // 800 it triggers once top is at most 1600; height is an Int, so 801 halves to 400.
            // The animatedSimilar check keeps it from repeating once the flag is set.
            if (pos.top > 0f && pos.top <= screenHeight - height / 2 && !animatedSimilar) {
                onAnimated(true)
            }
        }
    }

    // onGloballyPositioned runs on every layout change, so the handler above is what keeps the
    // animation trigger to a single call.
    Column(modifier = Modifier.onGloballyPositioned(handleSimilarVisibilityChange), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        LocalComponents.widgets.Widget7(
            "product-detail-similar-products",
            lazyListState = listOf(bottomListState),
            items = similarWidgetItems.value,
            onItemClicked = remember(state.similarProducts,service) {
                { i, product ->
                    val source = if (state.similarProducts[i].isFromInsider) "insider_bunlarida_begenebilirsin"
                                else "bunsar_bunlarida_begenebilirsin"
                    // The source tag is picked from the item at index i of state.similarProducts,
                    // so i must index that same list the widget was built from. Navigation happens
                    // before the click event is sent.
                    service.navController.navigateToProductDetail(
                        productId = product.productId.getSafe(),
                        productFromWidget = source,
                    )
                    BunsarProductClickedEvents(
                        eventParams = BunsarProductClickedEvents.Params(
                            source= if (state.similarProducts[i].isFromInsider) "insider_bunlarida_begenebilirsin"
                            else "bunsar_bunlarida_begenebilirsin",
                            indexOfProduct = i.toString(),
                            productBrand = state.similarProducts[i].brand,
                            productCategory = state.similarProducts[i].categoryHier.getSafe(),
                            variantId = state.similarProducts[i].variantId.getSafe(),
                            providerId = state.similarProducts[i].eventPrice,
                            productId = product.productId,
                            productName = product.detail))
                        .send()}
                   },
            onWidgetItemPosition = remember(state.similarProducts, similarEventList, state) {
                { i, widgetName , index ->
                    val indexVal = index.getSafe()
                    // Positions past the end of similarProducts are dropped, so a stale index from
                    // the widget cannot read outside the list. Every accepted report is appended;
                    // nothing here removes repeats.
                    if (indexVal < state.similarProducts.size) {
                        // The last field is the first index holding the same productId, so a
                        // product listed twice reports the position of its first occurrence.
                        similarEventList.add(
                            CompleteLookEvent(
                                indexVal,
                                i,
                                state.similarProducts[indexVal].brand,
                                state.similarProducts[indexVal].categoryHier.getSafe(),
                                state.similarProducts[indexVal].variantId.getSafe(),
                                state.similarProducts[indexVal].eventPrice.getSafe(),
                                state.similarProducts[indexVal].isFromInsider,
                                state.similarProducts.indexOfFirst { product -> product.productId == state.similarProducts[indexVal].productId }
                            )
                        )
                    }
                }
            },
            title = "Beğenebileceğin Ürünler",
            )
    }

    // Drawn only after a non-empty section, since the empty case has already returned.
    GlobalComponents.dividers.Dp16()
}

// Shows more products of the same brand and reports once the section is at least half on screen.
@Composable
private fun MoreBrandSection(
    state: ProductDetailScreenState,
    listState: LazyListState,
    lookEvents: List<CompleteLookEvent>,
    isTracked: Boolean,
    onVisible: (Boolean) -> Unit,
    viewportHeight: Float,
    navigation: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit,
) {
    val moreBrandList = state.moreBrandList

    // With no products, neither the section nor the trailing divider is composed.
    if (moreBrandList.isEmpty()) return
    // The widget data is rebuilt only when favourites, login state or the list change. Favourite
    // flags come from favList, so favList must be a key.
    val moreBrandMap = remember(state.favList, state.isLogin, moreBrandList) {
        mutableStateOf(
            mapOf(Pair("Daha Fazla ${state.uiModel.title}",
                moreBrandList.map {
                    // Items keep the list's order, so the index the widget passes back to the
                    // click handlers matches moreBrandList[index].
                    SimpleProductWidgetData(
                        item = WidgetPortraitItem(
                            productId = safeGet(it?.productId),
                            brand = safeGet(it?.brand),
                            image = safeGet(it?.image),
                            name = safeGet(it?.name?.replace(it.brand, "")),
                            price = PriceCardModel(
                                it?.price?.price.getSafe(),
                                it?.price?.strikePrice,
                                it?.price?.discount,
                                it?.price?.hasCampaign.getSafeFalse(),
                                true
                            ),
                            isFavorite = state.favList?.products?.contains(
                                it?.productId.toSafeLong()
                            ) == true,
                            showFavorite = true,
                            showCart = true
                        ), isLogin = state.isLogin,
                        onToggleFavorite = {},
                        addToCart = { onAction(ProductDetailScreenAction.OnMoreBrandItemClicked(it)) }
                    )

                }
            ))
        )
    }

    val boundsModifier = Modifier
        .onGloballyPositioned {

            // For example, with a viewport of 2000 px and a section 800 px tall, the report fires
            // while the top edge is anywhere in (0, 1600]. A section whose top is scrolled above
            // the window edge (top ≤ 0) never counts, however much of it remains visible.
            val size = it.size
            val position =
                it.boundsInWindow() // Window bounds relative to the screen

            // Visible once the top edge is on screen and at least half of the height fits the viewport
            if (position.top > 0 && position.top <= (viewportHeight - (size.height / 2))) {
                // The positioning callback runs again on every layout or scroll change, so
                // onVisible(true) repeats until the caller sets isTracked.
                if (!isTracked) {
                    onVisible(true)
                }
            }

        }
        .automationTag("product-detail-more-brand")

    Column(
        modifier = boundsModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LocalComponents.widgets.Widget7(
            "product-detail-more-brand",
            listOf(listState),
            state.uiModel.title.toString(),
            "Daha Fazla",
            true,
            moreBrandMap.value,
            remember(moreBrandList, navigation) {
                { index: Int, item: WidgetPortraitItem ->
                    val event = BunsarProductClickedEvents(
                        eventParams = BunsarProductClickedEvents.Params(
                            source = "insider-markanin-daha-fazlasi",
                            position = "$index",
                            brand = moreBrandList[index]?.brand.getSafe(),
                            categoryHier = moreBrandList[index]?.categoryHier.getSafe(),
                            variantId = moreBrandList[index]?.variantId.getSafe(),
                            eventPrice = moreBrandList[index]?.eventPrice,
                            productId = item.productId,
                            detail = item.detail
                        )
                    )
                    // The click event is sent before navigating, so it is recorded with this
                    // screen still current.
                    event.send()

                    navigation.navController.navigateToProductDetail(
                        productId = item.productId.getSafe(),
                        source = "insider-markanin-daha-fazlasi"
                    )
                }
            },
            null,
            onBrandClick = remember(navigation, state) {
                { ->
                    navigateToBrandListing(
                        navigation.navController,
                        state.uiModel.brandId.getSafe().toString()
                    )
                }
            },
            onItemAction = remember(
                moreBrandList,
                lookEvents,
                state
            ) {
                { item: WidgetPortraitItem, message: String, index: Int ->
                    when (message) {
                        // Only cart-added messages are reported. Every other message from the
                        // widget is ignored.
                        PLPBuSepetStringKeys.CART_ADDED -> {
                            val event = BunsarProductClickedEvents(
                                eventParams = BunsarProductClickedEvents.Params(
                                    source = ProductDetailPointNames.BUNSAR_PRODUCT_DETAIL,
                                    position = "$index",
                                    brand = moreBrandList[index]?.brand.getSafe(),
                                    categoryHier = moreBrandList[index]?.categoryHier.getSafe(),
                                    variantId = moreBrandList[index]?.variantId.getSafe(),
                                    eventPrice = moreBrandList[index]?.eventPrice,
                                    productId = item.productId,
                                    detail = item.detail
                                )
                            )
                            event.send()
                        }
                    }
                }
            }
        )
    }
    // The divider is inside this function, so it appears only when the section does.
    GlobalComponents.dividers.Dp16()
}
