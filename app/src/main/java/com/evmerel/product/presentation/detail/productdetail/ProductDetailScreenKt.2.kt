package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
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
                    CommentViewClickedEvent(params = Params("evmerel")).send()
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
