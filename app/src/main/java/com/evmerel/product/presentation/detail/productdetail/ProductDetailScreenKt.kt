/*
 * Compose building blocks for the product detail screen. Small getters and setters wrap
 * MutableState flags, and one helper launches an animated scroll to the top.
 * ProductAnalyticsEffects sends caller-owned impression buffers to Bunsar analytics once their
 * logged flag is true, then empties them. InfoChevronSection draws the rows that open the review,
 * store, merchant, campaign, delivery, payment and return screens. SimilarProductsSection and
 * MoreBrandSection turn uiState product lists into Widget7 data, send click events, navigate, and
 * report through a callback when their column is far enough on screen. SimilarProductsSection
 * appends CompleteLookEvent entries to a caller-owned list, the same element type that
 * ProductAnalyticsEffects drains.
 */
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
import com.evmerel.product.presentation.detail.PLPBuSepetStringKeys
import com.evmerel.product.presentation.detail.ProductDetailPointNames
import com.evmerel.shared.domain.product.MerchantUI
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.ProductItemUI
import com.evmerel.ui.ext.fixBrokenHtml
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.components.utils.safeGet
import com.evmerel.product.presentation.listing.navigateToBrandListing
import com.evmerel.ui.ext.automationTag

/**
 * Reading the flag's value during composition subscribes that composable to the state, so a later
 * write through the setter recomposes it.
 */
private fun isProductScreenFlag6(flagState: MutableState<Boolean>): Boolean {
    return flagState.value
}

/**
 * Writing value recomposes every composable that read this flag.
 */
private fun setProductScreenFlag7(flagState: MutableState<Boolean>, value: Boolean) {
    flagState.value = value
}

/**
 * The waiting-list helpers below follow the same read and write pattern, each bound to the
 * MutableState the caller passes in.
 */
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
 * The suspending animateScrollTo runs in a coroutine on the given scope, so this returns at once.
 * Cancelling that scope stops the animation part way.
 */
private fun scrollProductScreenToTopAction22(scope: CoroutineScope, scrollState: ScrollState) {
    scope.launch {
        scrollState.animateScrollTo(0)
    }
}

// Sends the buffered list impressions once the matching section has been logged, then empties the buffer.
@Composable
internal fun ProductAnalyticsEffects(
    bufferMoreBrandList: MutableList<CompleteLookEvent>,
    hasLoggedMoreBrandList: Boolean,
    bufferCompleteLookList: MutableList<CompleteLookEvent>,
    hasLoggedCompleteLookList: Boolean,
    bufferSmilarList: MutableList<CompleteLookEvent>,
    hasLoggedSmilarList: Boolean,
    bufferHowToWear: MutableList<HowToWearEvent>,
    hasLoggedHowToWear: Boolean,
) {
    // The key is a toList() copy because adding to a plain MutableList does not trigger
    // recomposition. The copy is compared by equality, so the effect restarts only when a
    // recomposition sees different contents or the flag flips. A restart cancels the block that
    // was running.
    LaunchedEffect(key1 = bufferMoreBrandList.toList(), key2 = hasLoggedMoreBrandList) {
        // Both conditions must hold. While the flag is false, entries keep piling up and are sent
        // as one batch once it turns true.
        if (bufferMoreBrandList.isNotEmpty() && hasLoggedMoreBrandList) {
            // One event covers the whole batch. Product ids and positions keep buffer order, so
            // positions [0, 1, 2] give itemsIndex [0, 1, 2]. Brand, category, variant and price
            // come only from the first entry.
            val productIds = bufferMoreBrandList.map { it.item }
            val brand = bufferMoreBrandList.firstOrNull()?.brand

            BunsarViewItemListEvents(
                eventParams = BunsarViewItemListEvents.Params(
                    product = productIds,
                    listingType = "insider-markanin-daha-fazlasi",
                    itemsIndex = bufferMoreBrandList.map { it.position },
                    brand = brand.getSafe(),
                    category = bufferMoreBrandList.firstOrNull()?.category.getSafe(),
                    variant = bufferMoreBrandList.firstOrNull()?.variant.getSafe(),
                    bnrSection = BnrSection.EVMEREL,
                    eventPrice = bufferMoreBrandList.firstOrNull()?.price,
                ),
            ).send()
            // Clearing prevents a resend. The next recomposition then sees an empty key list,
            // which restarts the effect, and it does nothing because the buffer is empty.
            bufferMoreBrandList.clear()
        }
    }

    LaunchedEffect(key1 = bufferCompleteLookList.toList(), key2 = hasLoggedCompleteLookList) {
        if (bufferCompleteLookList.isNotEmpty() && hasLoggedCompleteLookList) {
            // The listing name is chosen from the first entry only. A buffer that mixes insider
            // and non-insider items is labelled by whichever came first.
            val listName = if (bufferCompleteLookList.firstOrNull()?.isFromInsider == true) {
                "insider_kombinini_tamamla"
            } else {
                "bunsar_kombinini_tamamla"
            }
            val productIds = bufferCompleteLookList.map { it.item }
            BunsarViewItemListEvents(
                eventParams = BunsarViewItemListEvents.Params(
                    product = productIds,
                    listingType = listName,
                    itemsIndex = bufferCompleteLookList.map { it.position },
                    brand = bufferCompleteLookList.firstOrNull()?.brand.getSafe(),
                    category = bufferCompleteLookList.firstOrNull()?.category.getSafe(),
                    variant = bufferCompleteLookList.firstOrNull()?.variant.getSafe(),
                    bnrSection = BnrSection.EVMEREL,
                    eventPrice = bufferCompleteLookList.firstOrNull()?.price,
                ),
            ).send()
            // Cleared after sending, so each buffered impression goes out in at most one batch.
            bufferCompleteLookList.clear()
        }
    }

    // Same flow as the complete-look effect, with the similar-products listing names.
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
                    product = productIds,
                    listingType = listName,
                    itemsIndex = bufferSmilarList.map { it.position },
                    brand = bufferSmilarList.firstOrNull()?.brand.getSafe(),
                    category = bufferSmilarList.firstOrNull()?.category.getSafe(),
                    variant = bufferSmilarList.firstOrNull()?.variant.getSafe(),
                    bnrSection = BnrSection.EVMEREL,
                    eventPrice = bufferSmilarList.firstOrNull()?.price,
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
                // At most four items go into each promotion. The name is 1-based while the
                // position stays 0-based, so index 0 gives "stil_onerileri - 1" with
                // promotionPosition 0.
                BunsarViewPromotionEvent(
                    eventParams = BunsarViewPromotionEvent.Params(
                        items = it.items?.take(4),
                        promotionName = "stil_onerileri - ${it.index + 1}",
                        itemListName = "Bunsar- stil_onerileri",
                        promotionPosition = it.index,
                        promotionId = "bunsar_stil_onerileri",
                    ),
                    eventTitle = Events.EVMEREL_VIEW_ITEM_LIST,
                ).send()
                // Same params as above, but eventTitle is left to the constructor's default.
                BunsarViewPromotionEvent(
                    eventParams = BunsarViewPromotionEvent.Params(
                        items = it.items?.take(4),
                        promotionName = "stil_onerileri - ${it.index + 1}",
                        itemListName = "Bunsar- stil_onerileri",
                        promotionPosition = it.index,
                        promotionId = "bunsar_stil_onerileri",
                    ),
                ).send()
            }
            // Emptied only after every entry has been sent twice.
            bufferHowToWear.clear()
        }
    }
}

/**
 * Draws a padded column of chevron rows. The reviews, delivery, payment and return rows always
 * show. The store row needs isEvmerelProduct to be exactly true, so null hides it. The merchants
 * row needs more than one merchant and the campaigns row at least one campaign. Each row except
 * the last is followed by a 12dp spacer, a divider and another 12dp spacer. The onClick lambdas
 * are remembered on their callbacks, and on uiState where they read it, so a new state object
 * rebuilds the lambda and the click sees current data.
 */
@Composable
internal fun InfoChevronSection(
    uiState: ProductDetailScreenState,
    navigateToOpinions: () -> Unit,
    navigateToStoreSize: (storeInfo: StoreInfo) -> Unit,
    navigateToCampaignInfo: (campaignInfo: CampaignInfo) -> Unit,
    navigateToMerchantsInfo: (merchants: List<Merchant>?) -> Unit,
    navigateToDeliveryInfo: (deliveryInfo: DeliveryInfo?) -> Unit,
    navigateToPaymentInfo: (paymentInfo: PaymentInfo?) -> Unit,
    navigateToReturnExchangeInfo: (returnExchangeInfo: ReturnExchangeInfo) -> Unit,
    onAction: (action: ProductDetailScreenAction) -> Unit,
    coroutineScope: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        DefaultChevron(
            text = "Tüm Değerlendirmeler",
            rateCount = uiState.commentRateUiModel?.averageRating?.toFloat(),
            feedBackCount = uiState.commentRateUiModel?.totalRating,
            pictureVisible = uiState.uiModel.hasCommentPhoto.safeFalse,
            rightItem = CompactRightItem.Chevron,
            testTag = "product-detail-opinions-section",
            onClick = remember(navigateToOpinions, onAction) {
                {
                    // Order on click: analytics event first, then navigation, then the
                    // ClickEvaluation action to the caller.
                    CommentViewClickedEvent(eventParams = Params("evmerel")).send()
                    navigateToOpinions()
                    onAction(
                        ProductDetailScreenAction.ClickEvaluation,
                    )
                }
            },
        )
        Spacer(Modifier.height(12.dp))
        GlobalComponents.dividers.Dp05()
        Spacer(Modifier.height(12.dp))
        // If this comparison is false, the row and its spacer-divider block are both skipped.
        if (uiState.uiModel.isEvmerelProduct == true) {
            DefaultChevron(
                text = "Hangi Mağazada Var?",
                rightItem = CompactRightItem.Chevron,
                testTag = "product-detail-store-info",
                onClick = remember(onAction, uiState, navigateToStoreSize) {
                    {
                        // With a null storeInfoModel no navigation happens, but the SearchInStore
                        // action below is still sent with the product id and merchant name.
                        uiState.uiModel.storeInfoModel?.let { storeInfo -> navigateToStoreSize(storeInfo) }
                        onAction(
                            ProductDetailScreenAction.SearchInStore(
                                productId = uiState.productId,
                                storeName = uiState.uiModel.merchantName,
                            ),
                        )
                    }
                },
            )
            Spacer(Modifier.height(12.dp))
            GlobalComponents.dividers.Dp05()
            Spacer(Modifier.height(12.dp))
        }
        // A single merchant shows no row. With three merchants the label ends in "(3)", taken from
        // the raw list size.
        if (uiState.uiModel.merchants?.size.safeGetZero() > 1) {
            DefaultChevron(
                text = "Diğer Satıcılar (${uiState.uiModel.merchants?.size})",
                rightItem = CompactRightItem.Chevron,
                testTag = "product-detail-other-merchants",
                onClick = remember(navigateToMerchantsInfo, coroutineScope, uiState) {
                    {
                        navigateToMerchantsInfo(uiState.uiModel.merchants)
                        // coroutineScope is a plain () -> Unit callback. It runs after the
                        // merchants navigation call.
                        coroutineScope()
                    }
                },
            )
            Spacer(Modifier.height(12.dp))
            GlobalComponents.dividers.Dp05()
            Spacer(Modifier.height(12.dp))
        }
        // The label shows the campaign list size. The row is hidden when the count passed through
        // safeGetZero is zero.
        if (uiState.uiModel.campaignInfoModel?.campaignList?.size.safeGetZero() > 0) {
            DefaultChevron(
                text = "Kampanyalar (${uiState.uiModel.campaignInfoModel?.campaignList?.size})",
                rightItem = CompactRightItem.Chevron,
                testTag = "product-detail-campaign-info",
                onClick = remember(navigateToCampaignInfo, uiState) {
                    {
                        // A fresh CampaignInfo is built at click time from the current campaign
                        // and image lists, either of which may be null.
                        navigateToCampaignInfo(CampaignInfo(uiState.uiModel.campaignInfoModel?.campaignList, uiState.uiModel.campaignInfoModel?.imageList))
                    }
                },
            )
            Spacer(Modifier.height(12.dp))
            GlobalComponents.dividers.Dp05()
            Spacer(Modifier.height(12.dp))
        }
        DefaultChevron(
            text = "Teslimat Bilgileri",
            rightItem = CompactRightItem.Chevron,
            testTag = "product-detail-delivery-info",
            onClick = remember(navigateToDeliveryInfo, uiState) {
                {
                    // The delivery model is passed even when null. The navigation callback accepts
                    // a nullable DeliveryInfo.
                    navigateToDeliveryInfo(uiState.uiModel.deliveryInfoModel)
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
            onClick = remember(navigateToPaymentInfo, uiState) {
                {
                    // Like the delivery row, the payment model may be null here.
                    navigateToPaymentInfo(uiState.uiModel.paymentInfoModel)
                }
            },
        )
        Spacer(Modifier.height(12.dp))
        GlobalComponents.dividers.Dp05()
        Spacer(Modifier.height(12.dp))
        DefaultChevron(
            text = "İade, Değişim Bilgileri",
            rightItem = CompactRightItem.Chevron,
            testTag = "product-detail-return-exchange-info",
            onClick = remember(navigateToReturnExchangeInfo, onAction, uiState) {
                {
                    // Only the return-forbidden flag is forwarded, wrapped in a new
                    // ReturnExchangeInfo.
                    navigateToReturnExchangeInfo(
                        ReturnExchangeInfo(uiState.uiModel.isReturnForbidden),
                    )
                }
            },
        )
    }
}

// Similar-products section: builds the widget items and their favourite, click and position
// handlers, then draws them in a column.
@Composable
internal fun SimilarProductsSection(
    uiState: ProductDetailScreenState,
    similarProductsListState: LazyListState,
    similarProductsTrackedProducts: MutableList<CompleteLookEvent>,
    similarProductsVisibilityTracked: Boolean,
    onSimilarProductsVisibilityChange: (Boolean) -> Unit,
    screenWidth: Float,
    navigateService: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit
) {
    // Returning before any remember means nothing in this section is composed, remembered or
    // divided off while the list is empty.
    uiState.similarProducts.takeIf { it.isNotEmpty() } ?: return

    // Rebuilt when favourites, login state or the product list change, so favourite hearts follow
    // the current favList. Each detail line is the name with every occurrence of the brand
    // removed: brand "Acme" and name "Acme Shirt" give " Shirt". A product counts as favourite
    // only when favList is non-null and contains its id after toSafeLong. The favourite handler
    // sends a FavoriteClicked action holding a ProductItemHolder built from the same product, with
    // the widget item's merchant name.
    val similarWidgetItems = remember(uiState.favList, uiState.isLogin,uiState.similarProducts){
        mutableStateOf(
            mapOf(
                "Beğenebileceğin Ürünler" to uiState.similarProducts.map { product ->
                    SimpleProductWidgetData(
                        widgetItem = WidgetPortraitItem(
                            productId = product.productId,
                            image = product.image,
                            brand = product.brand,
                            detail = product.name.replace(product.brand, "").fixBrokenHtml(),
                            price = PriceCardModel(
                                price = product.price?.price.getSafe(),
                                priceDeleted = product.price?.strikePrice,
                                campaignRatio = product.price?.discount,
                                isCampaign = product.price?.hasCampaign.getSafeFalse(),
                                isStrikePriceTop = true
                            ),
                            isFavorite = uiState.favList?.products?.contains(product.productId.toSafeLong()) == true,
                            isFavButtonVisible = true,
                        ),
                        isLogin = uiState.isLogin,
                        onFavoriteClicked ={ item ->
                                onAction(
                                    ProductDetailScreenAction.FavoriteClicked(
                                        itemHolder = ProductItemHolder(
                                            ProductItemUI(
                                                productId = product.productId,
                                                image= product.image,
                                                brand = product.brand,
                                                productDescription = product.detail.replace(product.brand, ""),
                                                price = PriceUI(
                                                    strikePrice = product.price?.strikePrice,
                                                    hasCampaign = product.price?.hasCampaign.getSafeFalse(),
                                                    discount = product.price?.discount,
                                                    price = product.price?.price.getSafe()
                                                ),
                                                productName = product.name,
                                                isFav = uiState.favList?.products?.contains(product.productId.toSafeLong()) == true,
                                                merchant = MerchantUI(merchantId = product.merchantId.getSafe(), merchantName = ""),
                                                freeCargo = false,
                                                fastDelivery = false,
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
                                        isFav = uiState.favList?.products?.contains(product.productId.toSafeLong()) == true,
                                        productId = product.productId
                                    )
                                )
                        }
                    )
                })
        )
    }

    // similarProductsVisibilityTracked and onSimilarProductsVisibilityChange are keys so the lambda is rebuilt when the flag flips.
    // Otherwise it would keep the first captured false and call onSimilarProductsVisibilityChange on every layout pass.
    val handleSimilarVisibilityChange = remember(screenWidth, similarProductsVisibilityTracked, onSimilarProductsVisibilityChange) {
        { coordinates: LayoutCoordinates ->
            val pos = coordinates.boundsInWindow()
            val height = coordinates.size.height

            // Fires only while the section's top is below the window top and its upper half fits
            // on screen, i.e. top + height / 2 <= screenWidth. With screenWidth 2000 and height
            // 800 it triggers once top is at most 1600; height is an Int, so 801 halves to 400.
            // The similarProductsVisibilityTracked check keeps it from repeating once the flag is set.
            if (pos.top > 0f && pos.top <= screenWidth - height / 2 && !similarProductsVisibilityTracked) {
                onSimilarProductsVisibilityChange(true)
            }
        }
    }

    // The positioning callback sits on the whole column, so its bounds and height are those of the
    // entire section, title included.
    Column(modifier = Modifier.onGloballyPositioned(handleSimilarVisibilityChange), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // A single-entry map of title to items is drawn. The one LazyListState is passed in a
        // list.
        LocalComponents.widgets.Widget7(
            "product-detail-similar-products",
            lazyStateList = listOf(similarProductsListState),
            data = similarWidgetItems.value,
            onClickItem = remember(uiState.similarProducts,navigateService) {
                { i, product ->
                    val source = if (uiState.similarProducts[i].isFromInsider) "insider_bunlarida_begenebilirsin"
                                else "bunsar_bunlarida_begenebilirsin"
                    // The source tag is picked from the item at index i of uiState.similarProducts,
                    // so i must index that same list the widget was built from. Navigation happens
                    // before the click event is sent.
                    navigateService.navController.navigateToProductDetail(
                        productId = product.productId.getSafe(),
                        itemListName = source,
                    )
                    // Brand, category, variant and price come from similarProducts[i], while
                    // productId and productName come from the clicked widget item. itemIndex is i
                    // as text, so i = 3 sends "3".
                    BunsarProductClickedEvents(
                        eventParams = BunsarProductClickedEvents.Params(
                            listingType= if (uiState.similarProducts[i].isFromInsider) "insider_bunlarida_begenebilirsin"
                            else "bunsar_bunlarida_begenebilirsin",
                            itemIndex = i.toString(),
                            brand = uiState.similarProducts[i].brand,
                            category = uiState.similarProducts[i].categoryHier.getSafe(),
                            variant = uiState.similarProducts[i].variantId.getSafe(),
                            eventPrice = uiState.similarProducts[i].eventPrice,
                            productId = product.productId,
                            productName = product.detail))
                        .send()}
                   },
            onItemShowed = remember(uiState.similarProducts, similarProductsTrackedProducts, uiState) {
                { i, widgetName , index ->
                    val indexVal = index.getSafe()
                    // Indices at or past the list size are dropped. Each call appends one entry,
                    // and nothing here checks for duplicates.
                    if (indexVal < uiState.similarProducts.size) {
                        // The last field is the first index holding the same productId. If
                        // positions 2 and 5 share an id, indexVal 5 records 2.
                        similarProductsTrackedProducts.add(
                            CompleteLookEvent(
                                indexVal,
                                i,
                                uiState.similarProducts[indexVal].brand,
                                uiState.similarProducts[indexVal].categoryHier.getSafe(),
                                uiState.similarProducts[indexVal].variantId.getSafe(),
                                uiState.similarProducts[indexVal].eventPrice.getSafe(),
                                uiState.similarProducts[indexVal].isFromInsider,
                                uiState.similarProducts.indexOfFirst { product -> product.productId == uiState.similarProducts[indexVal].productId }
                            )
                        )
                    }
                }
            },
            title = "Beğenebileceğin Ürünler",
            content = null,
            )
    }

    // The divider appears only when the section itself was drawn, because of the early return at
    // the top.
    GlobalComponents.dividers.Dp16()
}

// Shows more products of the same brand and reports once the section is at least half on screen.
@Composable
internal fun MoreBrandSection(
    uiState: ProductDetailScreenState,
    moreBrandsListState: LazyListState,
    moreBrandTrackedProducts: List<CompleteLookEvent>,
    moreBrandVisibilityTracked: Boolean,
    onMoreBrandVisibilityChange: (Boolean) -> Unit,
    screenWidth: Float,
    navigateService: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit,
) {
    // Elements may be null, so each field read below goes through ?. and safeGet.
    val moreBrandList = uiState.moreBrandList

    if (moreBrandList.isEmpty()) return
    // Rebuilt when favourites, login state or the brand list change. The map title reads
    // uiModel.title but is not itself a key. The PriceCardModel arguments are positional, in the
    // same order as the named ones in SimilarProductsSection, so the final true is
    // isStrikePriceTop.
    val moreBrandMap = remember(uiState.favList, uiState.isLogin, moreBrandList) {
        mutableStateOf(
            mapOf(Pair("Daha Fazla ${uiState.uiModel.title}",
                moreBrandList.map {
                    SimpleProductWidgetData(
                        widgetItem = WidgetPortraitItem(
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
                            isFavorite = uiState.favList?.products?.contains(
                                it?.productId.toSafeLong()
                            ) == true,
                            isFavButtonVisible = true,
                        ), isLogin = uiState.isLogin,
                        onFavoriteClicked = {},
                    )

                }
            ))
        )
    }

    // The modifier is built anew on each recomposition, so the callback reads the current
    // moreBrandVisibilityTracked. With screenWidth 2400 and height 600, the check passes for a top
    // in (0, 2100].
    val boundsModifier = Modifier
        .onGloballyPositioned {

            val size = it.size
            val position =
                it.boundsInWindow() // Window bounds relative to the screen

            // Visible once the top edge is on screen and at least half of the height fits the viewport
            if (position.top > 0 && position.top <= (screenWidth - (size.height / 2))) {
                // The positioning callback runs again on every layout or scroll change, so
                // onMoreBrandVisibilityChange(true) repeats until the caller sets moreBrandVisibilityTracked.
                if (!moreBrandVisibilityTracked) {
                    onMoreBrandVisibilityChange(true)
                }
            }

        }
        .automationTag("product-detail-more-brand")

    // Bounds are measured on this column, which also carries the automation tag.
    Column(
        modifier = boundsModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Arguments are positional: tag, list state, title, the "Daha Fazla" label, a flag, the
        // data map, the item click handler and null. The header onClick and onItemShowed are
        // named.
        LocalComponents.widgets.Widget7(
            "product-detail-more-brand",
            listOf(moreBrandsListState),
            uiState.uiModel.title.toString(),
            "Daha Fazla",
            true,
            moreBrandMap.value,
            remember(moreBrandList, navigateService) {
                { index: Int, item: WidgetPortraitItem ->
                    val event = BunsarProductClickedEvents(
                        eventParams = BunsarProductClickedEvents.Params(
                            listingType = "insider-markanin-daha-fazlasi",
                            itemIndex = "$index",
                            brand = moreBrandList[index]?.brand.getSafe(),
                            category = moreBrandList[index]?.categoryHier.getSafe(),
                            variant = moreBrandList[index]?.variantId.getSafe(),
                            eventPrice = moreBrandList[index]?.eventPrice,
                            productId = item.productId,
                            productName = item.detail
                        )
                    )
                    // Here the click event is sent before navigation, the reverse of the
                    // similar-products handler.
                    event.send()

                    navigateService.navController.navigateToProductDetail(
                        productId = item.productId.getSafe(),
                        itemListName = "insider-markanin-daha-fazlasi"
                    )
                }
            },
            null,
            onClick = remember(navigateService, uiState) {
                { ->
                    navigateToBrandListing(
                        navigateService.navController,
                        uiState.uiModel.brandId.getSafe().toString()
                    )
                }
            },
            onItemShowed = remember(
                moreBrandList,
                moreBrandTrackedProducts,
                uiState
            ) {
                { item: WidgetPortraitItem, message: String?, index: Int? ->
                    when (message) {
                        // Only the cart-added message sends an event; all other messages are
                        // ignored. The listing type is the product-detail point name rather than
                        // the more-brand listing.
                        PLPBuSepetStringKeys.CART_ADDED -> {
                            // The lookups use index.getSafe(), but itemIndex interpolates index
                            // itself, so a null index is sent as the text "null".
                            val event = BunsarProductClickedEvents(
                                eventParams = BunsarProductClickedEvents.Params(
                                    listingType = ProductDetailPointNames.BUNSAR_PRODUCT_DETAIL,
                                    itemIndex = "$index",
                                    brand = moreBrandList[index.getSafe()]?.brand.getSafe(),
                                    category = moreBrandList[index.getSafe()]?.categoryHier.getSafe(),
                                    variant = moreBrandList[index.getSafe()]?.variantId.getSafe(),
                                    eventPrice = moreBrandList[index.getSafe()]?.eventPrice,
                                    productId = item.productId,
                                    productName = item.detail
                                )
                            )
                            event.send()
                        }
                    }
                }
            }
        )
    }
    // Drawn only when moreBrandList is non-empty, since an empty list returns earlier.
    GlobalComponents.dividers.Dp16()
}
