package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.evmerel.components.GlobalComponents
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget7.SimpleProductWidgetData
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.AvailableStoreClickEvent
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.shared.domain.product.detail.Merchant
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.ui.service.NavigationAndEffectService

/**
 * Routes ProductDetailContent events to the caller's callbacks, attaching the matching uiModel
 * section to each one.
 */
@Composable
private fun InfoChevronSection(
    modifier: Modifier = Modifier,
    state: ProductDetailScreenState,
    onAction: (ProductDetailScreenAction) -> Unit,
    onMerchantNameClick: () -> Unit,
    onMerchantsClick: (List<Merchant>?) -> Unit,
    onAvailableStoreClick: (StoreInfo?) -> Unit,
    onCampaignInfoClick: (Any?) -> Unit,
    onDeliveryInfoExpand: (Any?) -> Unit,
    onPaymentInfoExpand: (Any?) -> Unit,
    onRefundConditionExpand: (Any?) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The merchant is flagged in place before onMerchantsClick, so the list receiver sees the
        // current product's merchant as selected. The store click runs in a fixed order: analytics
        // event, SearchInStore action, then the callback. apply writes isSingleChoice into the
        // shared storeInfoModel, and a null model is passed on as null. Only the refund expand
        // also dispatches an action through onAction.
        ProductDetailContent(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            onMerchantNameClickAction = {
                onMerchantNameClick()
                val merchants = state.uiModel.merchants
                // Mark the merchant of the current product as selected before showing the list
                merchants?.firstOrNull { it.merchantId == state.uiModel.merchantId }?.isSelected = true
                onMerchantsClick(merchants)
            },
            onAvailableStoreClick = {
                AvailableStoreClickEvent(
                    params = Params(
                        screenName = "evmerel"
                    )
                ).send()
                onAction(ProductDetailScreenAction.SearchInStore(
                    merchantName = state.uiModel.merchantName.getSafe(),
                    productId = state.productId
                ))
                onAvailableStoreClick(
                    state.uiModel.storeInfoModel?.apply { singleChoice = state.uiModel.isSingleChoice }
                )
            },
            onDeliveryInfoExpand = {
                onDeliveryInfoExpand(state.uiModel.deliveryInfoModel)
            },

            onRefundConditionExpand = {
                onAction(ProductDetailScreenAction.RefundConditionExpand)
                onRefundConditionExpand(state.uiModel.returnExchangeInfo)
            },
            onPaymentInfoExpand = {
                onPaymentInfoExpand(state.uiModel.paymentInfoModel)
            },
            onCampaignInfoClick = {
                onCampaignInfoClick(state.uiModel.campaignInfoModel)
            },
        )
    }
}

/**
 * Shows the recently visited products carousel with a trailing divider. Nothing is emitted while
 * no items are loaded.
 */
@Composable
private fun LastVisitedProductsSection(
    state: ProductDetailScreenState,
    lastVisitedProducts: LazyPagingItems<ProductItemHolder>,
    lastVisitedProductsLazyState: LazyListState,
    service: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit,
) {
    // The snapshot may hold null placeholders for items not yet loaded, which is why every field
    // is read through safe calls.
    val lastVisitedProducts1 = lastVisitedProducts.itemSnapshotList

    // Returning here also skips the divider, so an empty history leaves no gap in the screen.
    if (lastVisitedProducts1.isEmpty()) {
        return
    }

    // The widget data is rebuilt only when the favourite list or the loaded snapshot changes.
    // isFavorite is fixed when the data is built, and FavoriteClicked reports that same value so
    // the action can toggle it.
    val data by remember(state.favList, lastVisitedProducts.itemSnapshotList) {
        // The map key is the title with the item count. For example, with 3 loaded items it reads
        // "Son Gezdiklerin (3)", matching the title passed to Widget7.
        mutableStateOf(
            value = mapOf(
                "Son Gezdiklerin (${lastVisitedProducts.itemCount})" to
                        lastVisitedProducts1.map { productItemHolder ->
                            SimpleProductWidgetData(
                                isUserLogin = state.isLogin,
                                widgetPortraitItem = WidgetPortraitItem(
                                    productId = productItemHolder?.productItem?.productId.toString(),
                                    image = productItemHolder?.productItem?.image.toString(),
                                    brand = productItemHolder?.productItem?.brand.toString(),
                                    productDescription = productItemHolder?.productItem?.productDescription?.replace(
                                        productItemHolder.productItem?.brand.toString(),
                                        "",
                                    ).toString(),
                                    cartButtonState = null,
                                    priceCardModel = PriceCardModel(
                                        price = productItemHolder?.productItem?.price?.price.getSafe(),
                                        strikePrice = productItemHolder?.productItem?.price?.strikePrice,
                                        discount = productItemHolder?.productItem?.price?.discount,
                                        hasCampaign = productItemHolder?.productItem?.price?.hasCampaign.getSafeFalse(),
                                        showCutPrice = true,
                                    ),
                                    isFavorite = state.favList?.products
                                        ?.contains(productItemHolder?.productItem?.productId.toSafeLong()) == true,
                                    isImageCentered = true,
                                    isShowCutPrice = true,
                                ),
                                onFavoriteClick = {
                                    onAction(
                                        ProductDetailScreenAction.FavoriteClicked(
                                            item = productItemHolder,
                                            productId = productItemHolder?.productItem?.productId.toString(),
                                            isFavorite = state.favList?.products
                                                ?.contains(productItemHolder?.productItem?.productId.toSafeLong()) == true,
                                        )
                                    )
                                },
                                onClick = {},
                            )
                        }
            )
        )
    }

    // Item clicks arrive through onWidgetCartClick and open the product detail. The per-item
    // onClick and the select callback are no-ops. remember keeps the lambdas stable across
    // recompositions.
    with(LocalComponents.widgets){
        (Widget7(
            key = "product-detail-last-visited",
            title = "Son Gezdiklerin (${lastVisitedProducts.itemCount})",
            onAllClick = null,
            lazyState = listOf(lastVisitedProductsLazyState),
            data = data,
            onWidgetCartClick = remember(service) {
                { positionX, simpleProductWidgetData ->
                    navigateToProductDetail(
                        navController = service.navController,
                        productId = simpleProductWidgetData.productId.getSafe(),
                    )
                }
            },
            onWidgetSelectClick = remember {
                { _, _, _ -> }
            },
        ))

        GlobalComponents.dividers.Dp16()
    }
}
