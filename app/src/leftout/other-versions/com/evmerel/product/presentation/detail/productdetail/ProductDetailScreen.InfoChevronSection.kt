// Other version of ProductDetailScreen.kt's InfoChevronSection (rows through a ProductDetailContent that no file holds); the screen calls the one in ProductDetailScreenKt.kt.
package com.evmerel.product.presentation.detail.productdetail

/**
 * Turns each row callback of ProductDetailContent into the caller's callbacks, passing the
 * matching model from state.uiModel (null when that model is absent). A merchant-name click first
 * calls onMerchantNameClick, then sets isSelected on the list entry whose merchantId equals the
 * product's, then hands the same list to onMerchantsClick. A store click sends the analytics
 * event, dispatches SearchInStore, and then passes storeInfoModel with singleChoice copied from
 * isSingleChoice. A refund expand dispatches RefundConditionExpand before its callback runs.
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
    // The caller's modifier sizes the column, and the content inside it also fills the width.
    Column(modifier = modifier.fillMaxWidth()) {
        // Each lambda reads the state captured in this composition, so a click uses the values of
        // the last recomposition.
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
