/*
 * Renders a style-suggestion detail screen for one product together with the suggested products
 * that go with it. HowToWearDetailScreen reads everything from ProductDetailScreenState and the
 * suggestion list, and keeps only one value of its own: the id of the highlighted thumbnail. While
 * loading it shows a skeleton. Otherwise it shows a fixed toolbar over a scrolling column with the
 * thumbnail strip, image slider, product info, colour and size pickers, delivery information and a
 * link to the full product page. Every user action goes out through onAction, the navigation
 * lambdas, or web drawers opened on the LocalNavEffectService. The two private sections wrap
 * shared layouts, and the preview feeds the screen three sample products.
 */
package com.evmerel.product.presentation.detail.productdetail.howtowear

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.select.DropdownState
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local.utils.isNotNull
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.productinfo.items.DetailCampaign
import com.evmerel.local_components.productinfo.items.HHLCampagin
import com.evmerel.local_components.productinfo.items.MerchantModel
import com.evmerel.local_components.productinfo.layouts.RateModel
import com.evmerel.local_components.selection.ThumbnailImage
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearProduct
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.product.presentation.detail.productdetail.ProductDetailSkeleton
import com.evmerel.product.presentation.detail.productdetail.layouts.MarketInformation
import com.evmerel.product.presentation.detail.productdetail.layouts.NowWidget
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.detail.SliderItem
import com.evmerel.shared.domain.product.detail.CampaignInfo
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType

/**
 * Apart from selectedThumbnailId, the caller owns all state here. After ThumbnailClicked or
 * FavoriteClicked, the caller is expected to deliver a new uiState, because the screen does not
 * change product data itself.
 */
@Composable
fun HowToWearDetailScreen(
    uiState: ProductDetailScreenState,
    howToWearProducts: List<HowToWearProduct?>?,
    onAction: (ProductDetailScreenAction) -> Unit,
    navigateToSliderGallery: (Int, List<SliderItem>) -> Unit,
    navigateToCampaignInfoTitle: (CampaignInfo?) -> Unit,
    navigateToOpinions: () -> Unit,
    navigateToBrandListing: (Int) -> Unit,
    navigateToMerchant: (String) -> Unit,
    onDropboxClicked: () -> Unit,
    originalProductClicked: () -> Unit,
    navigateToNowLink: () -> Unit,
    onBackPressed: () -> Unit
) {
    // state and uiState refer to the same object and are used interchangeably below.
    val state = uiState
    // Read from the composition local once per composition and passed on to the sections below, so
    // every drawer and navigation uses the same service.
    val navEffectService = LocalNavEffectService.current
    // The empty string means nothing is selected yet. The value survives recomposition but resets
    // if the screen leaves composition. Thumbnail clicks overwrite it directly.
    var selectedThumbnailId by remember { mutableStateOf("") }

    // Select the current product if it is in the list, otherwise the first listed product
    LaunchedEffect(uiState.productId, howToWearProducts) {
        // The effect restarts when productId or the list changes, but it only assigns while
        // nothing is selected, so a later user click is never reset. Ids are compared as strings
        // of the Long id. For example, productId "222222" with ids 111111 and 222222 selects
        // "222222". A productId of "999" selects the first id, "111111". An empty or null list
        // falls back to productId itself.
        if (selectedThumbnailId.isEmpty() && !uiState.productId.isNullOrEmpty()) {
            val inList = howToWearProducts?.any { it?.productId?.toString() == uiState.productId } ?: false
            selectedThumbnailId = if (inList) {
                uiState.productId.orEmpty()
            } else {
                howToWearProducts?.firstOrNull()?.productId?.toString() ?: uiState.productId.orEmpty()
            }
        }
    }
    // This applies the same rule during composition, so the first frame already has a highlighted
    // thumbnail instead of waiting for the effect to run after composition. Once an id is set, the
    // empty check makes both this block and the effect do nothing.
    if (selectedThumbnailId.isEmpty() && !uiState.productId.isNullOrEmpty()) {
        selectedThumbnailId = if (howToWearProducts?.any { it?.productId?.toString() == uiState.productId } == true) {
            uiState.productId.orEmpty()
        } else {
            howToWearProducts?.firstOrNull()?.productId?.toString() ?: uiState.productId.orEmpty()
        }
    }

    // While loading, even the toolbar is replaced by the skeleton.
    if (state.isLoading) {
        ProductDetailSkeleton()
    } else {

        Column(
            modifier = Modifier
        ) {
            // This is remembered inside the non-loading branch. Each time isLoading turns true and
            // back, this state is dropped and the column starts again at the top.
            val scrollState = rememberScrollState()

            // The toolbar sits outside the verticalScroll column, so it stays fixed while the
            // content scrolls.
            LocalComponents.Toolbar(
                title = Title.Text("Stil Önerileri"),
                leadButton = ToolbarLeadButton.Close,
                onBackPressed = { onBackPressed() }
            )


            // The padding comes after verticalScroll, so the 110.dp is added inside the scrolling
            // content as extra space at its end rather than shrinking the visible area.
            Column(
                modifier = Modifier
                    .automationTag("how-to-wear-screen-container")
                    .fillMaxWidth()
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .verticalScroll(scrollState)
                    .padding(bottom = 110.dp)
            ) {

                // The strip needs more than one product, since a single suggestion leaves nothing
                // to switch to.
                if (howToWearProducts?.size.safeGetZero() > 1) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
                            .padding(vertical = 16.dp)
                    ) {
                        // Each item is highlighted when the string form of its id equals
                        // selectedThumbnailId, so null items are never highlighted. The Long id is
                        // converted to Int for ThumbnailImage. A click updates the local selection
                        // first, so the highlight moves immediately, and then sends
                        // ThumbnailClicked so the caller can load that product.
                        LocalComponents.selection.ThumbnailList(
                            list = howToWearProducts?.map {
                                ThumbnailImage(
                                    productId = it?.productId?.toInt(),
                                    imageUrl = it?.image,
                                    isSelected = it?.productId?.toString()
                                        ?.equals(selectedThumbnailId) ?: false
                                )
                            } ?: emptyList(),
                            onThumbnailClick = {
                                selectedThumbnailId = it.toString()
                                onAction(
                                    ProductDetailScreenAction.ThumbnailClicked(
                                        it
                                    )
                                )
                            }
                        )
                    }
                }

                // Keying on productId rebuilds the slider whenever the product changes. Any state
                // remembered inside StyleSuggestionsSlider is thrown away, so the new image list
                // starts fresh.
                key(state.productId) {

                    StyleSuggestionsSlider(
                        imageList = uiState.uiModel.sliderImageList,
                        navigateToSliderGallery = navigateToSliderGallery
                    )
                }

                // In the callbacks below, order matters. Merchant click reports GoToSellerPage and
                // then navigates with merchantId. Rate click navigates to opinions and then
                // reports ClickEvaluation. The HHL click reports the event and then opens a web
                // drawer whose URL is built from productId and the price text with " TL" removed.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Keying on the favourites count recreates ProductInfoDetail whenever a
                    // favourite is added or removed, so remembered state inside it follows the new
                    // isFavorite. A change that keeps the count the same does not trigger this.
                    key(
                        state.favList?.products?.size
                    ) {
                        // isFavorite is true only when favList contains the product id as a Long;
                        // a null list or id gives false. onFavoriteClick sends that same current
                        // flag with the id string, so the receiver can tell whether to add or
                        // remove.
                        LocalComponents.ProductInfoDetail(
                            label = "product-detail-product-info",
                            title = uiState.uiModel.title.getSafe(),
                            description = uiState.uiModel.displayName.getSafe(),
                            isHighlighted = true,
                            isFavorite = uiState.favList?.products?.contains(
                                uiState.uiModel.productId?.toLong()
                            ) == true,
                            rateModel = RateModel(
                                averageRating = uiState.commentRateUiModel?.averageRating.getSafe().toFloat(),
                                totalRating = uiState.commentRateUiModel?.totalRating.getSafe(),
                                totalImageCount = uiState.commentRateUiModel?.totalImageCount.getSafe(),
                                hasPhoto = uiState.uiModel.hasCommentPhoto.safeGetFalse()
                            ),
                            merchantModel = MerchantModel(
                                merchantName = uiState.uiModel.merchantName,
                                merchantRate = uiState.uiModel.merchantRating
                            ),
                            campaignList = listOf(
                                DetailCampaign(
                                    iconStartFirst = uiState.uiModel.campaignInfoModel?.campaignList?.firstOrNull {
                                        // Only the first campaign flagged isUsingCampaign supplies
                                        // the title; with none flagged, the title comes from
                                        // getSafe on null.
                                        it.isUsingCampaign == true
                                    }?.title.getSafe(),
                                    iconStartSecond = emptyList()
                                )
                            ),
                            campagin = HHLCampagin(
                                uiState.uiModel.productEventInfo?.bnplText.safeGet(),
                                ""
                            ),
                            onMerchantClick = {
                                onAction(
                                    ProductDetailScreenAction.GoToSellerPage
                                )
                                navigateToMerchant.invoke(uiState.uiModel.merchantId.getSafe())
                            },
                            navigateToBrandListing = {
                                navigateToBrandListing.invoke(uiState.uiModel.brandId.getSafe())
                            },
                            onRateClicked = {
                                navigateToOpinions.invoke()
                                onAction(
                                    ProductDetailScreenAction.ClickEvaluation
                                )
                            },
                            onFavoriteClick = {
                                onAction.invoke(
                                    ProductDetailScreenAction.FavoriteClicked(
                                        null,
                                        uiState.uiModel.productId.getSafe().toString(),
                                        uiState.favList?.products?.contains(
                                            uiState.uiModel.productId?.toLong()
                                        ) == true
                                    )
                                )
                            },
                            onHHLViewClicked = {
                                onAction.invoke(ProductDetailScreenAction.HopiHHLClick(buttonLocation = "product_detail_hhl_section"))

                                navEffectService.showWebViewDrawer(
                                    WebViewType.Basic(
                                        WebViewUrl.getHHLUrlWithPrice(
                                            uiState.productId,
                                            uiState.uiModel.price?.price.toString().replace(" TL", "")
                                        ).url
                                    )
                                )
                            },
                            onCampaignViewClicked = {
                                navigateToCampaignInfoTitle(uiState.uiModel.campaignInfoModel)
                            },
                            isCompact = uiState.isFomoActive,
                            subtitle = uiState.uiModel.fomoInfo?.favoriteCount,
                            note = uiState.uiModel.fomoInfo?.activeCartsCount,
                            hint = uiState.uiModel.fomoInfo?.purchaseCount,
                        )
                    }
                }



                // This divider separates the product info from the picker and delivery sections.
                GlobalComponents.dividers.Dp16()

                Column {
                    // The colour picker appears only for more than one colour image. Its clicks
                    // send ThumbnailClicked but leave selectedThumbnailId alone, so the suggestion
                    // strip keeps its highlight.
                    if (uiState.uiModel.otherProductColors.imageList?.size.safeGetZero() > 1) {
                        LocalComponents.selection.ProductValue(
                            selectedColor = uiState.uiModel.otherProductColors.selectedColor,
                            list = uiState.uiModel.otherProductColors.imageList?.map {
                                ThumbnailImage(
                                    productId = it?.productId,
                                    imageUrl = it?.imageUrl,
                                    isSelected = it?.isSelected.getSafeFalse()
                                )
                            } ?: emptyList(),
                            onThumbnailClick = { onAction(ProductDetailScreenAction.ThumbnailClicked(it)) },
                            label = "product-detail-color-selection",
                        )
                    }

                    // Single-choice products get no size dropdown.
                    if (!uiState.uiModel.isSingleChoice) {
                        Column(
                            modifier = Modifier

                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                        ) {
                            // This uses the same condition as the colour picker, so the thin
                            // divider appears only when that picker is shown above it.
                            if (uiState.uiModel.otherProductColors.imageList?.size.safeGetZero() > 1) {
                                GlobalComponents.dividers.Dp05()
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // The find-size click reports FindMySize and then opens the size table
                            // for the product's categoryId in a toolbar web drawer. Dropdown taps
                            // go straight to onDropboxClicked.
                            LocalComponents.DropdownPicker(
                                label = "product-detail-size-selection",
                                state = if (uiState.selectedSize.isNotNull()) {
                                    // With a selected size, the dropdown shows its value;
                                    // otherwise it shows the default state.
                                    DropdownState.Selected(uiState.selectedSize?.value.getSafe())
                                } else DropdownState.Default,
                                isEnabled = uiState.findMySizeVisibility,
                                isSelected = false,
                                onFindSizeClicked = {
                                    onAction(ProductDetailScreenAction.FindMySize)
                                    navEffectService.showWebViewDrawer(
                                        WebViewType.Toolbar(
                                            WebViewUrl.SizeTable(uiState.uiModel.categoryId.getSafe()).url,
                                            "Beden Tablosu"
                                        )
                                    )
                                },
                                onDropboxClicked = onDropboxClicked
                            )
                        }
                    }
                    GlobalComponents.dividers.Dp16()
                    // This block places the now widget and market information between 16.dp
                    // dividers.
                    NowWidgetSection(onClick = navigateToNowLink)
                    GlobalComponents.dividers.Dp16()
                    MarketInformationSection(
                        uiState = uiState,
                        originalProductClicked = originalProductClicked,
                        navEffectService = navEffectService
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Box(modifier = Modifier
                        .padding(start = 16.dp)
                        , contentAlignment = Alignment.TopStart){
                        // This targets uiState.productId, not the selected thumbnail's id, and
                        // does nothing when that id is empty.
                        GlobalComponents.buttons.Underline(
                            text = "Ürün Detayına Git",
                            size = ButtonDimensions.MEDIUM,
                            wrapContent = true,
                            onClick = {
                                val id = uiState.productId.getSafe()
                                if (id.isNotEmpty()) {
                                    // itemListName tags this navigation with the list the user
                                    // came from.
                                    navEffectService.navController.navigateToProductDetail(
                                        productId = id,
                                        itemListName = "bunsar_stil_onerileri"
                                    )
                                }
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                }
            }
        }

    }
}

/**
 * This forwards the click through a new lambda around onClick.
 */
@Composable
private fun NowWidgetSection(
    onClick: () -> Unit
) {
    NowWidget(
        { onClick() }
    )
}

/**
 * The delivery and store flags are copied field by field from uiModel. The click-and-come link
 * opens a fixed page in a toolbar web drawer, and originalProductClicked is passed through
 * unchanged.
 */
@Composable
private fun MarketInformationSection(
    uiState: ProductDetailScreenState,
    originalProductClicked: () -> Unit,
    navEffectService: com.evmerel.ui.service.NavigationAndEffectService
) {
    MarketInformation(
        clickAndComeClicked = {
            navEffectService.showWebViewDrawer(
                WebViewType.Toolbar(
                    "https://www.store.example/content/tikla-gel?webView=true",
                    "Tıkla Gel"
                )
            )
        },
        originalProductClicked = originalProductClicked,
        isFreeCargo = uiState.uiModel.isFreeCargo,
        isFastDelivery = uiState.uiModel.isFastDelivery,
        fastDeliveryInfo = uiState.uiModel.fastDeliveryDateInfoText,
        standardDeliveryInfo = uiState.uiModel.standardDeliveryDateInfoText,
        isThirteenDayReceivePackage = uiState.uiModel.isEvmerelProduct,
        showChangeStore = uiState.uiModel.changeFromStore,
        showClickAndCollect = uiState.uiModel.isClickAndCollect
    )
}


/**
 * This sets the colour set before building the screen, with a default ProductDetailScreenState and
 * empty callbacks.
 */
@Composable
private fun HowToWearDetailPreview() {
    ColorSet.setEvmerelColors()

    // Three products meet the more-than-one condition, so the thumbnail strip is rendered.
    val previewProducts = listOf(
        HowToWearProduct(
            productId = 111111L,
            image = "https://via.placeholder.com/150",
            brand = "Brand A",
            name = "Product A",
            price = 99.0,
            category = "Category",
            variant = "Variant",
            itemPosition = 0,
            totalValue = 99.0
        ),
        HowToWearProduct(
            productId = 222222L,
            image = "https://via.placeholder.com/150/0000FF/808080",
            brand = "Brand B",
            name = "Product B",
            price = 149.0,
            category = "Category",
            variant = "Variant",
            itemPosition = 1,
            totalValue = 149.0
        ),
        HowToWearProduct(
            productId = 333333L,
            image = "https://via.placeholder.com/150/FF0000/FFFFFF",
            brand = "Brand C",
            name = "Product C",
            price = 199.0,
            category = "Category",
            variant = "Variant",
            itemPosition = 2,
            totalValue = 199.0
        ),
    )

    HowToWearDetailScreen(
        uiState = ProductDetailScreenState(),
        howToWearProducts = previewProducts,
        onAction = {},
        navigateToSliderGallery = {_,_->},
        navigateToCampaignInfoTitle = {},
        navigateToOpinions = {},
        navigateToBrandListing = {},
        navigateToMerchant = {},
        onDropboxClicked = {},
        originalProductClicked = {},
        navigateToNowLink = {},
        onBackPressed = {}
    )
}
