package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.coupons.CouponsItem
import com.evmerel.local_components.productinfowidget.ProductInfoWidget
import com.evmerel.local_components.productinfowidget.items.AttributeStyle
import com.evmerel.local_components.productinfowidget.items.WidgetProductInfo
import com.evmerel.local_components.productinfowidget.items.WidgetProductInfoValue
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.coupon.CouponItem
import com.evmerel.product.presentation.detail.event.CouponEarnEvent
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.product.presentation.detail.event.TiklaGelEvent
import com.evmerel.product.presentation.detail.productdetail.layouts.MarketInformation
import com.evmerel.shared.domain.product.detail.ProductInfo
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType

@Composable
private fun MarketInformationSection(
    state: ProductDetailScreenState,
    onSellerClickEvent: () -> Unit,
    onServiceNavigate: NavigationAndEffectService
) {
    // Remembered per onServiceNavigate so MarketInformation gets the same lambda across
    // recompositions.
    val openTiklaGelEvent = remember(onServiceNavigate) {
        {
            // The event is sent before the drawer opens, once per click.
            TiklaGelEvent(params = Params("storefront")).send()
            onServiceNavigate.showWebViewDrawer(
                webViewType = WebViewType.Toolbar(
                    "https://www.storefront.example/content/tikla-gel?webView=true",
                    "T\u0131kla Gel"
                )
            )
        }
    }
    MarketInformation(
        openTiklaGelEvent = openTiklaGelEvent,
        onSellerClickEvent = onSellerClickEvent,
        isFreeCargo = state.uiModel.isFreeCargo,
        isFastDelivery = state.uiModel.isFastDelivery,
        fastCargoText = state.uiModel.fastDeliveryDateInfoText,
        freeCargoText = state.uiModel.standardDeliveryDateInfoText,
        isEvmerel = state.uiModel.isEvmerelProduct,
        isCreditCardVisible = state.uiModel.changeFromStore,
        isClickAndCollect = state.uiModel.isClickAndCollect
    )
}

@Composable
private fun ProductInfoAndCouponsSection(
    state: ProductDetailScreenState,
    onAttributeClick: (ProductInfo?) -> Unit,
    couponItems: List<CouponItem>,
    shopCouponItems: List<CouponsItem>,
    onPlusButtonClick: (String) -> Unit,
    onCouponClick: (String) -> Unit,
    openCouponEvent: (String) -> Unit,
    onAllCouponClick: () -> Unit
) {
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        ProductInfoWidget(
            productInfo = WidgetProductInfo(
                values = state.uiModel.productInfoModel?.valueList?.map {
                    WidgetProductInfoValue(
                        key = it.attributeText.getSafe(),
                        value = it.customValueText.getSafe()
                    )
                } ?: emptyList(),
                description = state.uiModel.description,
                barcode = state.uiModel.productInfoModel?.barcode.getSafe()
            ),
            style = AttributeStyle.RECTANGLE,
            onClick = remember(onAttributeClick, state) {
                {
                    onAttributeClick.invoke(state.uiModel.productInfoModel)
                }
            },
            testTag = "product-detail-product-info"
        )
    }
    // The whole coupon block, shop coupons included, shows only when couponItems is non-empty.
    if (couponItems.isNotEmpty()) {
        GlobalComponents.dividers.Dp16()
        // Keyed by id so plus-button clicks can look up the coupon. If ids repeat, the last item
        // with that id wins, and the map is rebuilt only when couponItems changes.
        val couponMap = remember(couponItems) {
            couponItems.associateBy { it.id }
        }
        Box(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = 16.dp
            ), contentAlignment = Alignment.TopStart
        ) {
            LocalComponents.selection.CouponList(
                coupons = shopCouponItems,
                onPlusButtonClick = remember(
                    couponMap,
                    onPlusButtonClick,
                    openCouponEvent,
                    state
                ) {
                    // The list shows shopCouponItems, but lookups go to couponItems. An id missing
                    // from couponMap makes the click do nothing.
                    lambda@{ couponId ->
                        val coupon = couponMap[couponId] ?: return@lambda

                        // Earned coupons are opened; otherwise the coupon is earned and tracked
                        if (coupon.earned) {
                            // A non-blank prefix is preferred over the id when opening an earned
                            // coupon.
                            if (coupon.prefix.isNotBlank()) {
                                openCouponEvent(coupon.prefix)
                            } else {
                                openCouponEvent(coupon.id)
                            }
                        } else {
                            // The earn request comes first, then the analytics event with the
                            // product id as a string.
                            onPlusButtonClick(coupon.id)
                            CouponEarnEvent(
                                params = CouponEarnEvent.Params(
                                    productId = state.uiModel.productId.toString()
                                )
                            ).send()
                        }
                    }
                },
                onCouponClick = remember(onCouponClick) {
                    {
                        onCouponClick(it.id)
                    }
                },
                onAllCouponClick = remember(onAllCouponClick) {
                    {
                        onAllCouponClick.invoke()
                    }
                },
                testTag = "product-detail-coupon-list"
            )
        }
    }
}
