/*
 * Renders a product detail page as one vertically scrolling column of sections, all read from
 * ProductDetailScreenState, with a back button drawn over it. User input leaves the screen in two
 * ways: events that change state (add to cart, trial, size and thumbnail selection) are wrapped in
 * ProductDetailScreenAction and passed to onAction, while moves to other screens go through the
 * navigate callbacks. A few values are worked out here: the first campaign's badge, which stock
 * warning to show, and the back button's background opacity, which follows the scroll position.
 */
package com.evmerel.now.product.productdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.sheet.TransparentModalSheet
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.CampaignListModel
import com.evmerel.now.product.productdetail.layouts.AllOpinionsLayout
import com.evmerel.now.product.productdetail.layouts.BackButton
import com.evmerel.now.product.productdetail.layouts.DeliveryInfoBanner
import com.evmerel.now.product.productdetail.layouts.DeliveryInfoBottomSheet
import com.evmerel.now.product.productdetail.layouts.DetailProductInfoLayout
import com.evmerel.now.product.productdetail.layouts.ImageSlider
import com.evmerel.now.product.productdetail.layouts.ProductDescription
import com.evmerel.now.product.productdetail.layouts.SizeChoice
import com.evmerel.now.product.productdetail.layouts.TitleDescription
import com.evmerel.now.product.productdetail.opinions.EvulationArgsHolder

@Composable
fun ProductScreen(
    uiState: ProductDetailScreenState,
    onAction: (ProductDetailScreenAction) -> Unit,
    topBar: MutableState<@Composable () -> Unit>,
    navigateToSliderGallery: (position: Int, SliderGalleryItem) -> Unit,
    navigateToDiscover: () -> Unit,
    navigateToDeliveryInfo: () -> Unit,
    navigateToRebateChangeInfo: () -> Unit,
    navigateToOpinions: (evulationArgsHolder: EvulationArgsHolder) -> Unit,
    navigateToFindSize: (categoryId: Int) -> Unit,
    onBackPressed: () -> Unit,
    navigateToBasketScreen: () -> Unit,
    navigateToListForCategory: (
        categoryId: String,
        pickupLocation: String
    ) -> Unit,
    navigateToCampainList: (campaignListModel: CampaignListModel) -> Unit,
) {
    // topBar is owned by the caller; setting it to an empty composable removes any bar a previous
    // screen set. The assignment runs on every recomposition, not once.
    topBar.value = { }

    // The Box lets BackButton, which is declared after the Column, be drawn on top of it. Both are
    // pinned to the top-left corner.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // One scroll state is shared by the column's verticalScroll and the BackButton opacity, so
        // both follow the same scroll position.
        val scrollState = rememberScrollState()

        // Because padding comes after verticalScroll, the 70dp bottom padding is inside the
        // scrollable content and adds blank space after the last row. The -8dp offset moves the
        // drawn content up without changing its measured size.
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxWidth()
                .background(EvmerelColors.lightest)
                .verticalScroll(scrollState)
                .padding(bottom = 70.dp)
                .offset(y = (-8).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // filterNotNull drops null entries from the list. If sliderImageList itself is null,
            // ImageSlider receives null.
            ImageSlider(
                images = uiState.uiModel.sliderImageList?.filterNotNull(),
                onSliderItemClicked = navigateToSliderGallery,
                isFastDelivery = uiState.uiModel.fastDelivery?.isFastDelivery
            )

            // The banner is shown only when deliveryText is non-null. Its click calls the
            // showBottomSheet callback that TransparentModalSheet supplies, and that opens
            // DeliveryInfoBottomSheet. The content lambda ignores its own parameter.
            TransparentModalSheet(
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                requesterView = { showBottomSheet ->
                    uiState.deliveryText?.let {
                        DeliveryInfoBanner(
                            modifier = Modifier,
                            stringId = uiState.deliveryText,
                            onClicked = showBottomSheet
                        )
                    }
                },
                content = { _ ->
                    DeliveryInfoBottomSheet(
                        model =
                        uiState.scheduledDeliveryInfo,
                        isType60MinutesAndModuleOpen = uiState.isInstantDelivery,
                        address = uiState.address
                    )
                }
            )
            // The size check guards get(0), so the result is null when the campaign list is null
            // or empty. With three campaigns, only the badge of list[0] is used.
            val campaignBadge =
                if (uiState.uiModel.campaigns?.list?.size.getSafeZero() > 0) uiState.uiModel.campaigns?.list?.get(0)?.campaignBadge else null
            // The rate click builds the same EvulationArgsHolder, from productId and price, as the
            // AllOpinionsLayout click further down. The brand click passes brandID converted to a
            // string through getSafe, and pickupLocationId as a string.
            TitleDescription(
                showCampaign = false,
                campaignText = campaignBadge,
                brandName = uiState.uiModel.title,
                description = uiState.uiModel.displayName,
                model = uiState.commentRateUiModel,
                onRateClicked = {
                    navigateToOpinions(
                        EvulationArgsHolder(
                            productId = uiState.productId,
                            price = uiState.uiModel.price
                        )
                    )
                },
                onBrandClicked = {
                    navigateToListForCategory(
                        uiState.uiModel.productEventInfo?.brandID?.toString().getSafe(),
                        uiState.pickupLocationId.toString()
                    )
                },
                onClickCampaign = {
                    uiState.uiModel.campaigns?.let { navigateToCampainList(it) }
                }
            )
            // Selection events go through onAction as actions: AddToCart with its argument,
            // SizeSelected, SecondSizeSelected, ThumbnailClicked, AddTrialToCart and
            // ChangeSizeListToFirst. The resulting uiState then comes back into this screen.
            // Find-size navigation sends categoryId through getSafe, and the size warning follows
            // noSelectedSizeWarning.
            SizeChoice(
                sizeContentType = uiState.sizeContentType,
                size = uiState.selectedSize,
                isOneSize = uiState.uiModel.isSingleChoice,
                sizes = uiState.secondSizeList,
                selectedColor = uiState.uiModel.colors.selectedColor,
                thumbnails = uiState.uiModel.colors.imageList,
                defaultSizeText = uiState.uiModel.sliderImageList?.getOrNull(0),
                sizeTitle = uiState.uiModel.title,
                sizeHint = uiState.uiModel.displayName,
                sizeOptions = uiState.uiModel.sizes,
                price = uiState.uiModel.price,
                isTrialAvailable = uiState.uiModel.isTryAnotherSizeVisible,
                onAddToCartClicked = { onAction(ProductDetailScreenAction.AddToCart(it)) },
                onGoToCartClicked = navigateToBasketScreen,
                addTrialToCart = { onAction(ProductDetailScreenAction.AddTrialToCart) },
                onThumbnailClick = {
                    onAction(
                        ProductDetailScreenAction.ThumbnailClicked(
                            it
                        )
                    )
                },
                onFindSizeClicked = {
                    navigateToFindSize(uiState.uiModel.categoryId.getSafe())
                },
                onSizeSelected = { onAction(ProductDetailScreenAction.SizeSelected(it)) },
                onSecondSizeSelected = { onAction(ProductDetailScreenAction.SecondSizeSelected(it)) },
                isSizeRequired = uiState.noSelectedSizeWarning,
                navigateToDiscover = navigateToDiscover,
                changeSizeListToFirst = {
                    onAction(
                        ProductDetailScreenAction.ChangeSizeListToFirst
                    )
                }
            )
            Spacer(modifier = Modifier.height(16.dp))

            // The warning for the selected variant takes priority. For example, if the variant
            // text is "Only 2 left", that text is used. If the variant text is null or empty, or
            // no size is selected, the product-level stockWarningText is used instead.
            val variantStockWarningText = uiState.selectedSize?.variantStockWarningText
            val stockWarningText = if (variantStockWarningText.isNullOrEmpty().not()) {
                variantStockWarningText
            } else {
                uiState.uiModel.stockWarningText
            }
            // Both "<br>" and "<br/>" become newlines, then the warning and a final newline are
            // added with no separator. For example, "A<br>B" with warning "Low" becomes
            // "A\nBLow\n".
            ProductDescription(
                description = uiState.uiModel.description.replace("<br>", "\n")
                    .replace("<br/>", "\n") + stockWarningText + "\n"
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The click opens the opinions screen with the same arguments as the rating click in
            // TitleDescription.
            AllOpinionsLayout(
                model = uiState.commentRateUiModel,
                onClick = {
                    navigateToOpinions(
                        EvulationArgsHolder(
                            productId = uiState.productId,
                            price = uiState.uiModel.price
                        )
                    )
                }
            )
            // This is the same non-empty check used for campaignBadge, so the campaigns row
            // appears only when there is at least one campaign. Clicking it sends the whole
            // campaign model to the list screen.
            if (uiState.uiModel.campaigns?.list?.size.getSafeZero() > 0) {
                val campaignText = stringResource(id = R.string.text_title_campaigns)
                DetailProductInfoLayout(title = campaignText, onClick = {
                    uiState.uiModel.campaigns?.let { navigateToCampainList(it) }
                })
            }
            // The delivery-info and change-info rows are shown every time, whatever the state.
            val deliveryInfoTitle = stringResource(id = R.string.text_button_delivery_info)
            DetailProductInfoLayout(title = deliveryInfoTitle, onClick = { navigateToDeliveryInfo() })

            val changeInfoTitle = stringResource(id = R.string.text_change_info)
            DetailProductInfoLayout(title = changeInfoTitle, onClick = { navigateToRebateChangeInfo() })
        }

        // Opacity is the scroll position divided by the maximum, times two, capped at 1. With
        // maxValue 1000, a scroll of 250 gives 0.5, and any scroll of 500 or more gives a solid
        // white background.
        BackButton(
            modifier = Modifier
                .background(
                    color = EvmerelColors.white
                        .copy(alpha = (scrollState.value.toFloat() / scrollState.maxValue * 2f).coerceAtMost(1f))
                )
                .align(Alignment.TopStart),
            onBackClick = onBackPressed
        )
    }
}
