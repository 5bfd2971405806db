package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.productinfo.items.DetailCampaign
import com.evmerel.local_components.productinfo.items.HHLCampagin
import com.evmerel.local_components.productinfo.items.MerchantModel
import com.evmerel.local_components.productinfo.layouts.RateModel
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.CommentViewClickedEvent
import com.evmerel.product.presentation.detail.event.Params
import com.evmerel.product.presentation.detail.productdetail.layouts.ProductSlider
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.shared.domain.product.detail.SliderItem
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType

// Header section of the product detail screen: the product slider, and the product info
// block with its click handlers, each remembered against the values it reads.
@Composable
private fun ProductHeaderSection(
    state: ProductDetailScreenState,
    onSliderImageClick: (Int, List<SliderItem>) -> Unit,
    onBrandClick: (Int) -> Unit,
    onCommentClick: () -> Unit,
    onCampaignClick: (CampaignInfo?) -> Unit,
    onMerchantClick: (String) -> Unit,
    onAction: (ProductDetailScreenAction) -> Unit,
    service: NavigationAndEffectService,
) {
        // The slider's page-change callback is wired to onSliderImageClick, so that handler also
        // runs on page changes.
        ProductSlider(
        images = state.uiModel.sliderImageList,
        badges = state.uiModel.sliderBadgeList,
        onPageChanged = onSliderImageClick
    )

        // The 16dp horizontal and 16dp top padding leave the bottom edge unpadded.
        Box(
        modifier = Modifier
        .padding(horizontal = 16.dp)
        .padding(top = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Recompose the info block whenever the favorite list size changes
        key(state.favList?.products?.size) {
            // Every handler below is remembered with state among its keys, so it is rebuilt on
            // each new state and never reads a stale uiModel. The comment handler reads no state,
            // so it is keyed only on its callbacks.
            LocalComponents.ProductInfoDetail(
                testTag = "product-detail-product-info",
                title = state.uiModel.title.getSafe(),
                subTitle = state.uiModel.displayName.getSafe(),
                favoriteCount = state.uiModel.favoriteCount,
                isFavorite = state.uiModel.productId?.toLong() in state.favList?.products.orEmpty(),
                hasCommentPhoto = state.uiModel.hasCommentPhoto.safeGetFalse(),
                rateModel = RateModel(
                    rate = state.commentRateUiModel?.averageRating.getSafe().toFloat(),
                    reviewCount = state.commentRateUiModel?.totalRating.getSafe(),
                    reviewImageCount = state.commentRateUiModel?.totalImageCount.getSafe()
                ),
                merchant =
                MerchantModel(
                    merchantName = state.uiModel.merchantName,
                    merchantScore = state.uiModel.merchantRating
                ),
                detailCampaigns = listOf(
                    DetailCampaign(
                        description = state.uiModel.campaignInfoModel?.campaignList?.firstOrNull { it.isUsingCampaign == true }?.title.getSafe(),
                        images = state.uiModel.campaignInfoModel?.imageList?.filterNotNull()
                    )
                ),
                hhlCampaign = HHLCampagin(
                    description = state.uiModel.productEventInfo?.bnplText.safeGet(), code = ""
                ),
                isFomoActive = state.isFomoActive,
                fomoEyeText = state.uiModel.fomoInfo?.favoriteCount,
                fomoBagText = state.uiModel.fomoInfo?.purchaseCount,
                onSellerPageClick = remember(key1 = onAction, key2 = onMerchantClick, key3 = state) {
                    {
                        // The seller-page action is dispatched before the merchant callback. Both
                        // run on every seller click.
                        onAction.invoke(ProductDetailScreenAction.GoToSellerPage)
                        // The merchant id goes through getSafe so that the String callback never
                        // receives null.
                        onMerchantClick.invoke(state.uiModel.merchantId.getSafe())
                    }
                },
                onBrandClick = remember(key1 = onBrandClick, key2 = state) {
                    {
                        // The brand id goes through getSafe so that the Int callback never
                        // receives null.
                        onBrandClick.invoke(state.uiModel.brandId.getSafe())
                    }
                },
                onCommentClick = remember(key1 = onCommentClick, key2 = onAction) {
                    {
                        // The analytics event is sent first, then the screen callback, then the
                        // evaluation action.
                        CommentViewClickedEvent(params = Params("evmerel")).send()
                        onCommentClick.invoke()
                        onAction.invoke(ProductDetailScreenAction.ClickEvaluation)
                    }
                },
                onFavoriteClick = remember(key1 = onAction, key2 = state) {
                    { isCheckFavorite: Boolean ->
                        onAction(
                            ProductDetailScreenAction.FavoriteClicked(
                                null,
                                productId = state.uiModel.productId.getSafe().toString(),
                                isFavorite = state.uiModel.productId?.toLong() in state.favList?.products.orEmpty()
                            )
                        )
                    }
                },
                onHhlClicked = remember(key1 = onAction, key2 = service, key3 = state) {
                    {
                        // The HHL action is dispatched before the drawer opens, tagged with this
                        // section's reply id.
                        onAction.invoke(ProductDetailScreenAction.HopiHHLClick(interactionReplyId = "product_detail_hhl_section"))
                        // The drawer URL uses the price text with its " TL" suffix removed, so
                        // "250 TL" is sent as "250". The title is empty and analytics are off for
                        // this drawer.
                        service.showWebViewDrawer(
                            WebViewType.Toolbar(
                                url = WebViewUrl.getHHLUrlWithPrice(
                                    productId = state.productId,
                                    price = state.uiModel.price?.price.toString()
                                        .replace(" TL", "")
                                ).url,
                                title = "",
                                toolbarLeadingButtons = ToolbarLeadButton.Close,
                                isAnalyticsEnabled = false
                            )
                        )
                    }
                },
                onCampaignClick = remember(key1 = onCampaignClick, key2 = state) {
                    {
                        // The whole campaign model is passed on, and it may be null when the
                        // product has no campaign info.
                        onCampaignClick.invoke(state.uiModel.campaignInfoModel)
                    }
                }
            )
        }
    }

}
