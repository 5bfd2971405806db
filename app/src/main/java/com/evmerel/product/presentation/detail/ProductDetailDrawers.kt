package com.evmerel.product.presentation.detail

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.drawer.CampaignBottomDrawer
import com.evmerel.product.presentation.detail.productdetail.layouts.drawer.OriginalProductDrawer
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.detail.Campaign
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.feature.product.detail.layouts.NavigateToCartContent
import com.evmerel.shared.feature.product.detail.layouts.SizeBottomDrawer

// The product detail page's drawers in the form its navigation opens them: each one hands its
// open function back through its onShow… callback on every composition.

/** True when the pending drawer is the added-to-cart sheet. */
internal fun BottomDrawerType.isSuccessToCartSheet(): Boolean = this == BottomDrawerType.SUCCESS_TO_CART

/**
 * The shop's own products (sold by the shop itself, not by a marketplace seller) have no seller
 * coupons.
 */
internal val ProductDetailUiModel.isOfficialMerchant: Boolean
    get() = isEvmerelProduct == true

/**
 * The sheet shown after a product was added to the cart: a link to the cart and the products that
 * complete the look. Both taps close the sheet first.
 */
@Composable
internal fun SuccessToCartBottomSheet(
    completeLookList: List<CompleteLookItem>,
    onNavigateToCartToast: () -> Unit,
    onNavigateToDetail: (CompleteLookItem) -> Unit,
    onShowSuccessToCartBottomSheet: (() -> Unit) -> Unit,
) {
    GlobalComponents.Drawer(
        heightType = DrawerHeightType.FIX,
        padding = PaddingValues(0.dp),
        isDismissible = true,
        requesterView = { show -> onShowSuccessToCartBottomSheet(show) },
    ) { close ->
        NavigateToCartContent(
            list = completeLookList,
            onGoToCartClicked = {
                close()
                onNavigateToCartToast()
            },
            onCompleteItemClick = { item ->
                close()
                onNavigateToDetail(item)
            },
            close = close,
        )
    }
}

/**
 * The size drawer as the detail page opens it. Only one of the two delivery texts is given at a
 * time; it is shown as the drawer's footer. activeCartsCount has no place in the drawer.
 */
@Composable
internal fun SizeBottomDrawer(
    selectedSize: Size?,
    productImage: String?,
    brandName: String?,
    productName: String?,
    sizeList: List<Size>?,
    price: PriceUI?,
    selectedSizeVisibility: Boolean,
    onAddCart: () -> Unit,
    onCallSizeChartApi: () -> Unit,
    onSelectedSize: (Size?) -> Unit,
    onShowZeroStock: (Size?) -> Unit,
    onShowSizeDrawer: (() -> Unit) -> Unit,
    onDismiss: (() -> Unit)? = null,
    standardDeliveryDateInfo: String? = null,
    fastDeliveryDateInfoText: String? = null,
    barcodes: List<String> = emptyList(),
    activeCartsCount: String? = null,
) {
    SizeBottomDrawer(
        selectedSize = selectedSize,
        title = brandName,
        sizeGuide = productImage,
        subtitle = productName,
        sizes = sizeList,
        price = price,
        showSizeGuide = selectedSizeVisibility,
        onAddToCartClicked = onAddCart,
        onFindSizeClicked = onCallSizeChartApi,
        onSizeSelected = onSelectedSize,
        onSizeChosen = onShowZeroStock,
        onDismissed = onDismiss,
        requesterView = { show -> onShowSizeDrawer(show) },
        notifiedBarcodes = barcodes,
        footerText = standardDeliveryDateInfo ?: fastDeliveryDateInfoText,
    )
}

/** The original-product info sheet. The sheet has no brand legal link, so onBrandLegalToInfo is not offered. */
@Composable
internal fun OriginalProductDrawer(
    onBrandLegalToInfo: () -> Unit,
    onShowOriginalProductsDrawer: (() -> Unit) -> Unit,
) {
    OriginalProductDrawer(
        onDismiss = {},
        requesterView = { show -> onShowOriginalProductsDrawer(show) },
    )
}

/** The sheet of the campaign in use; its link hands the campaign id to onTriggerAction. */
@Composable
internal fun CampaignBottomDrawer(
    onShowCampaignBottomDrawer: (() -> Unit) -> Unit,
    campaignInfo: Campaign?,
    onTriggerAction: (String) -> Unit,
) {
    CampaignBottomDrawer(
        requesterView = { show -> onShowCampaignBottomDrawer(show) },
        campaign = campaignInfo,
        onCampaignClick = onTriggerAction,
    )
}
