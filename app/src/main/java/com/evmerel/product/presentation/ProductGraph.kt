/*
 * Builds the nested navigation graph for the product area. It registers every category, search,
 * listing, product-detail, info, gallery and web-view destination, and wires each screen's
 * callbacks to navigation calls. Most callbacks either push another destination of this graph
 * through the shared navController or pop back with popBackStack. A few callbacks, and the whole
 * landing page, are handed the caller's lambdas, so those moves are decided outside this graph.
 * Several parameters share names with imported navigation functions, so which one a call reaches
 * depends on its arguments.
 */
package com.evmerel.product.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.navigation
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.product.domain.search.autocomplete.SearchResultType
import com.evmerel.product.presentation.category.categoryScreen
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.product.presentation.detail.productDetailScreen
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.campaignDetailInfo
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.campaignGiftInfo
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.campaignInfo
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.navigateToCampaignInfo
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.navigateToGiftCampaignDetailInfo
import com.evmerel.product.presentation.detail.productdetail.campaignInfos.navigateToGiftCampaignInfo
import com.evmerel.product.presentation.detail.productdetail.deliveryInfo.deliveryInfo
import com.evmerel.product.presentation.detail.productdetail.deliveryInfo.navigateToDeliveryInfo
import com.evmerel.product.presentation.detail.productdetail.imagezoom.ImageZoomArgHolder
import com.evmerel.product.presentation.detail.productdetail.imagezoom.imageZoomDialog
import com.evmerel.product.presentation.detail.productdetail.imagezoom.navigateToImageZoom
import com.evmerel.product.presentation.detail.productdetail.paymentInfo.navigateToPaymentInfo
import com.evmerel.product.presentation.detail.productdetail.paymentInfo.paymentInfo
import com.evmerel.product.presentation.detail.productdetail.productinfo.navigateToProductInfo
import com.evmerel.product.presentation.detail.productdetail.productinfo.productInfo
import com.evmerel.product.presentation.detail.productdetail.returnexchange.navigateToReturnExchangeInfo
import com.evmerel.product.presentation.detail.productdetail.returnexchange.returnExchangeInfo
import com.evmerel.product.presentation.detail.productdetail.slidergallery.SliderGalleryItem
import com.evmerel.product.presentation.detail.productdetail.slidergallery.navigateToSliderGallery
import com.evmerel.product.presentation.detail.productdetail.slidergallery.sliderGalleryDialog
import com.evmerel.product.presentation.detail.productdetail.storeInfo.navigateToStoreInfo
import com.evmerel.product.presentation.detail.productdetail.storeInfo.navigateToStoreMap
import com.evmerel.product.presentation.detail.productdetail.storeInfo.navigateToStoreSize
import com.evmerel.product.presentation.detail.productdetail.storeInfo.storeInfo
import com.evmerel.product.presentation.detail.productdetail.storeInfo.storeMap
import com.evmerel.product.presentation.detail.productdetail.storeInfo.storeSize
import com.evmerel.product.presentation.detail.productevaluation.photocommentpopup.OpinionPhotoListArgs
import com.evmerel.product.presentation.detail.productevaluation.photocommentpopup.navigateToOpinionPhotoList
import com.evmerel.product.presentation.detail.productevaluation.photocommentpopup.opinionPhotoListScreen
import com.evmerel.product.presentation.listing.brands.brandsScreen
import com.evmerel.product.presentation.listing.giftassistant.giftAssistantScreen
import com.evmerel.product.presentation.listing.listingScreen
import com.evmerel.product.presentation.listing.merchant.info.evaluations.photocommentpopup.MerchantOpinionPhotoListArgs
import com.evmerel.product.presentation.listing.merchant.info.evaluations.photocommentpopup.merchantOpinionPhotoListScreen
import com.evmerel.product.presentation.listing.merchant.info.evaluations.photocommentpopup.navigateToMerchantOpinionPhotoList
import com.evmerel.product.presentation.listing.navigateToBrandListing
import com.evmerel.product.presentation.listing.navigateToCampaignListing
import com.evmerel.product.presentation.listing.navigateToCategoryListingWithParams
import com.evmerel.product.presentation.listing.navigateToCouponListing
import com.evmerel.product.presentation.listing.navigateToMerchantListing
import com.evmerel.product.presentation.listing.navigateToProductListing
import com.evmerel.product.presentation.listing.navigateToSearchListing
import com.evmerel.product.presentation.search.evmerelSearchScreen
import com.evmerel.product.presentation.search.barcode.barcodeScreen
import com.evmerel.product.presentation.search.barcode.navigateToBarcodeInfo
import com.evmerel.product.presentation.search.navigateToSearchScreen
import com.evmerel.product.presentation.search.searchnotfound.searchNotFoundScreen
import com.evmerel.product.presentation.search.voicesearch.navigateToVoice
import com.evmerel.product.presentation.search.voicesearch.voiceScreen
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.detail.BarcodeInfo
import com.evmerel.shared.domain.product.detail.StoreItem
import com.evmerel.shared.feature.landingpage.layout.landingPageScreen
import com.evmerel.shared.webviewDialog.ToolBarType
import com.evmerel.shared.webviewDialog.WebViewArgsHolder
import com.evmerel.shared.webviewDialog.navigateToWebView
import com.evmerel.shared.webviewDialog.webViewScreen

/**
 * Route under which the whole product graph is registered; navigating to it opens the graph's
 * start destination.
 */
const val PRODUCT_GRAPH_ROUTE = "PRODUCT_GRAPH_ROUTE"

/**
 * The function-typed parameters are the exits to destinations owned by the caller. Calls such as
 * navigateToProductDetail(navController, …) or navigateToBrandListing(navController, …) pass the
 * controller as an extra argument. They therefore don't fit the same-named parameter lambdas, and
 * Kotlin resolves them to the imported top-level functions instead.
 */
fun NavGraphBuilder.productGraph(
    navController: NavHostController,
    navigateToBasketScreen: () -> Unit,
    navigateToSearchScreen: () -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    navigateToNowApp: () -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToBrandListing: (categoryId: String?) -> Unit,
    navigateToBag: () -> Unit,
    onOrderClick: (String) -> Unit,
    onStoreClick: (String) -> Unit,
    navigateToGiftAssistantProductListing: (String) -> Unit,
    navigateToMyCoupons: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToInspirationDetail: (title: String, widgetType: String, url: String) -> Unit,
    navigateToBarcode: () -> Unit,
    navigateToGiftAssistant: () -> Unit
) {
    // The first argument is the start destination. It must equal the route of a destination
    // declared in this block, or navigating to PRODUCT_GRAPH_ROUTE has nowhere to land.
    navigation("CATEGORY_ROUTE", PRODUCT_GRAPH_ROUTE) {
        // Search is opened here through the navController extension, not through the caller's
        // navigateToSearchScreen parameter. That parameter is only forwarded to brandsScreen. The
        // return-exchange page opens in the shared web view with a back button.
        categoryScreen(navigateToSearchScreen = {
            navController.navigateToSearchScreen()
        }, navigateToBag = {
            navigateToBag()
        }, onOrderClick = { orderId ->
            onOrderClick(orderId)
        }, onStoreClick = { storeId ->
            onStoreClick(storeId)
        },navigateToReturnExchange = {
            navigateToWebView(
                navController,
                WebViewArgsHolder(
                    title = "Kolay İade",
                    url = "https://www.shop.example/content/kolay-iade?webView=true",
                    toolBarType = ToolBarType.BACK_BUTTON
                )
            )
        }, navigateToBarcode = {
            navigateToBarcode()
        }, navigateToGiftAssistant = {
            navigateToGiftAssistant()
        })
        // Maps a tapped autocomplete result to a listing by its type. Brand and merchant codes go
        // through getSafe, while promotion, category and the fallback pass code through
        // toString().
        evmerelSearchScreen(
            navigateToListing = { item ->
                when (item.type) {
                    // Promotions and every type not matched below open the same plain product
                    // listing keyed by the result's code.
                    SearchResultType.PROMOTION -> navigateToProductListing(
                        navController,
                        item.code.toString()
                    )

                    // Brand results open the brand listing. This resolves to the imported
                    // two-argument function, not the caller's one-argument navigateToBrandListing.
                    SearchResultType.BRAND -> navigateToBrandListing(
                        navController,
                        item.code.getSafe()
                    )

                    // Only here are category results opened with the result's brandId and genderId
                    // as extra filters. The not-found screen below drops them.
                    SearchResultType.CATEGORY -> navigateToCategoryListingWithParams(
                        navController,
                        item.code.toString(),
                        item.brandId,
                        item.genderId
                    )
                    // Merchant results open the merchant's own listing keyed by the result code.
                    SearchResultType.MERCHANT -> navigateToMerchantListing(
                        navController,
                        item.code.getSafe()
                    )
                    SearchResultType.FRIEND -> {

                    }

                    else -> navigateToProductListing(navController, item.code.toString())
                }
            },
            navigateToSearchListing = { searchKey ->
                navigateToSearchListing(navController, searchKey)
            },
            navigateToProductDetail = {
                navigateToProductDetail(navController, it, "", "")
            },
            onBackPressed = { navController.popBackStack() },
            navigateToBag = { navigateToBag() },
            navigateToBarcode = { navigateToBarcodeInfo(navController, BarcodeInfo("")) },
            navigateToVoice = { navController.navigateToVoice() }
        )
        // Same result-to-listing mapping as the search screen, with two differences. CATEGORY
        // opens a plain product listing without brand or gender filters. There is no FRIEND
        // branch, so FRIEND results fall to the product listing. Product detail is opened with the
        // product id alone.
        searchNotFoundScreen(
            navController = navController,
            navigateToListing = { item ->
                when (item.type) {
                    // Promotions open the product listing keyed by the result code, as on the
                    // search screen.
                    SearchResultType.PROMOTION -> navigateToProductListing(
                        navController,
                        item.code.toString()
                    )

                    // Brand results open the brand listing exactly as on the search screen.
                    SearchResultType.BRAND -> navigateToBrandListing(
                        navController,
                        item.code.getSafe()
                    )

                    // Category results reuse the product listing with the code only.
                    SearchResultType.CATEGORY -> navigateToProductListing(
                        navController,
                        item.code.toString()
                    )
                    // Merchant results open the merchant listing keyed by the result code.
                    SearchResultType.MERCHANT -> navigateToMerchantListing(
                        navController,
                        item.code.getSafe()
                    )
                    else -> navigateToProductListing(navController, item.code.toString())
                }
            },
            navigateToSearchListing = { searchKey ->
                navigateToSearchListing(navController, searchKey)
            },
            navigateToProductDetail = {
                navigateToProductDetail(navController, it.productId)
            }
        )
        // The callbacks are passed by position, so their meaning depends on listingScreen's
        // parameter order. In order they are: product tap (id plus merchant and barcode),
        // color-variant tap (first argument ignored, detail of the chosen color's product), coupon
        // listing, merchant review photos, campaign listing (id converted to text), the caller's
        // coupons and home exits, and back.
        listingScreen(
            { product ->
                navigateToProductDetail(
                    navController,
                    product.productItem.productId,
                    product.merchantId.getSafe(),
                    product.barcode.getSafe()
                )
            },
            { _, colorProductId ->
                navigateToProductDetail(navController, colorProductId)
            },
            { couponId ->
                navigateToCouponListing(navController, couponId)
            },
            { photoList, position ->
                navigateToMerchantOpinionPhotoList(
                    navController,
                    MerchantOpinionPhotoListArgs(photoList, position)
                )
            },
            { campaignId ->
                navigateToCampaignListing(navController, campaignId.toString())
            },
            navigateToMyCoupons,
            navigateToHome,
            {
                // Back from a listing simply pops it, returning to whichever screen pushed it.
                navController.popBackStack()
            }
        )
        // The product detail screen fans out to most destinations below: listings, galleries, info
        // pages, store flow and web views. onListingClick's orderId is passed as a campaign
        // listing id.
        productDetailScreen(
            navigateToBasketScreen = navigateToBasketScreen,
            goToProductListing = { brandId ->
                navigateToBrandListing(navController, brandId.toString())
            },
            navigateToMerchantListing = { merchantId: String ->
                navigateToMerchantListing(
                    navController = navController,
                    merchantId = merchantId
                )
            },
            goToProductDetail = { completeLookItem ->
                navigateToProductDetail(navController, completeLookItem.productId.getSafe(), "", "")
            },
            onPhotoCommentClicked = { position, photoList ->
                if (photoList.size == 1) {
                    // A single photo skips the gallery and opens zoom directly. first() is only
                    // reached when the size check has proven exactly one element.
                    navController.navigateToImageZoom(ImageZoomArgHolder(photoList.first().url))
                } else {
                    // Two or more photos, and also an empty list, open the slider gallery at the
                    // tapped position. For example, three photos tapped at position 2 open a
                    // three-image gallery starting on the third.
                    navController.navigateToSliderGallery(
                        position,
                        SliderGalleryItem(photoList.map { it.url })
                    )
                }
            },
            onSeePhotoCommentsClicked = { photoList, position ->
                navigateToOpinionPhotoList(navController, OpinionPhotoListArgs(photoList, position))
            },
            onDeliveryInfoClick = {
                navigateToDeliveryInfo(navController, it)
            },
            onProductInfoClick = {
                navigateToProductInfo(navController, it)
            },
            onPaymentInfoClick = {
                navigateToPaymentInfo(navController, it)
            },
            onCampaignInfoClick = {
                navigateToCampaignInfo(navController, it)
            },
            onListingClick = { orderId ->
                navigateToCampaignListing(navController, orderId.toString())
            },
            onReturnInfoClick = {
                navigateToReturnExchangeInfo(navController, it)
            },
            onStoreInfoClick = {
                // Single-choice products with fewer than two colors skip size selection
                if (it?.isSingleChoice.getSafeFalse() && it?.allColorOfProduct?.size.safeGetZero() < 2) {
                    // Looks up the index of the color entry whose productID equals the current
                    // productId. takeIf turns the -1 "not found" result into null, so the color
                    // image and name are then skipped. For example, a single color entry matching
                    // the product gives index 0.
                    val selectedProductIndex = it?.allColorOfProduct?.indexOfFirst { variantModel ->
                        variantModel.productID == it.productId
                    }?.takeIf { index -> index != -1 }
                    // The index came from this same list, so indexing it with the found position
                    // stays in range. A null index leaves color null.
                    val color = selectedProductIndex?.let { variantModelIndex ->
                        it?.allColorOfProduct.getSafe()[variantModelIndex].imagePath.getSafe()
                    }
                    // Color name is read from the same matched entry as the image so the two
                    // always describe one variant.
                    val colorName = selectedProductIndex?.let { variantModelIndex ->
                        it?.allColorOfProduct?.getSafe()?.get(variantModelIndex)?.colorName.getSafe()
                    }
                    // Goes straight to store availability without a size step. The first size's
                    // variant id is used and selectedSizeText is left null because no size was
                    // chosen.
                    navController.navigateToStoreInfo(
                        StoreItem(
                            variantId = it?.allSizeOfProduct?.firstOrNull()?.variantID.toString(),
                            merchantID = it?.merchantId,
                            selectedSizeText = null,
                            selectedColorImage = color.getSafe(),
                            selectedColorImageText = colorName.getSafe(),
                            productDesc = it?.productDesc,
                            isSingleChoice = it?.isSingleChoice.getSafeFalse(),
                            brandName = it?.brand.toString()
                        )
                    )
                    // Leaves the callback so the size-selection screen below is not opened as
                    // well. Every other product, such as a single-choice product with three
                    // colors, goes to storeSize instead.
                    return@productDetailScreen
                }
                navigateToStoreSize(navController, it)
            },
            onBackClick = {
                navController.popBackStack()
            },
            onCreditInfoClick = {
                navigateToWebView(
                    navController,
                    WebViewArgsHolder(
                        title = "Örnek Grubu Şirketleri",
                        url = WebViewUrl.EVMEREL_GROUP_COMPANY,
                        toolBarType = ToolBarType.CLOSE_BUTTON
                    )
                )
            },
            onIntegrationInfoClick = {
                navigateToWebView(
                    navController,
                    WebViewArgsHolder(
                        title = "Ticari İletişim İzni",
                        url = "https://www.shop.example/content/gizlilik-politikasi?webview=true",
                        toolBarType = ToolBarType.CLOSE_BUTTON
                    )
                )
            },
            onHowToWorkClick = {
                navigateToWebView(
                    navController,
                    WebViewArgsHolder(
                        title = "Nasıl Çalışır",
                        url = "https://www.shop.example/content/try-first?webView=true",
                        toolBarType = ToolBarType.CLOSE_BUTTON
                    )
                )
            },
            listingCoupons = { couponKey ->
                navigateToCouponListing(navController, couponKey)
            },
            navigateToMyCoupons = navigateToMyCoupons
        )
        // Gallery can push zoom for one image; popping zoom returns to the gallery, and goBack
        // pops the gallery itself.
        sliderGalleryDialog(
            onImageZoom = {
                navController.navigateToImageZoom(ImageZoomArgHolder(it))
            },
            goBack = {
                navController.popBackStack()
            }
        )
        // Zoom is reached both from a single review photo and from the gallery, and back returns
        // to whichever opened it.
        imageZoomDialog(goBack = { navController.popBackStack() })
        // Voice search destination; closing pops back to the search screen that pushed it.
        voiceScreen(onClose = {
            navController.popBackStack()
        })
        // Product, payment, delivery, campaign and return info pages are targets of the matching
        // callbacks on the detail screen and close by popping.
        productInfo(
            goBack = {
                navController.popBackStack()
            }
        )
        // The credit-card help link takes its web-view title and address from the tapped item's
        // linkText and link.
        paymentInfo(
            goBack = {
                navController.popBackStack()
            },
            creditCardWork = {
                navigateToWebView(
                    navController,
                    WebViewArgsHolder(
                        title = it.linkText.toString(),
                        url = it.link.toString(),
                        toolBarType = ToolBarType.BACK_BUTTON
                    )
                )
            }
        )


        // The help link opens in the shared web view with a back button, the same target used by
        // returnExchangeInfo.
        deliveryInfo(
            goBack = {
                navController.popBackStack()
            },
            showHelpDetail = {
                navigateToWebView(
                    navController,
                    WebViewArgsHolder(
                        title = "",
                        url = "https://www.shop.example/help?webview=true",
                        toolBarType = ToolBarType.BACK_BUTTON
                    )
                )
            }
        )
        // Barcode info destination opened by the search screen's barcode action; back pops to
        // search.
        barcodeScreen(goBack = {
            navController.popBackStack()
        })
        // Campaign info can open a campaign listing or either gift page. The gift pages are
        // registered next so those calls resolve inside this graph.
        campaignInfo(
            goBack = {
                navController.popBackStack()
            },
            navigateCampaignListing = {
                navigateToCampaignListing(navController, it)
            },
            navigateToGiftCampaignInfo = { position ->
                navigateToGiftCampaignInfo(
                    navController,
                    position
                )
            },
            navigateToGiftCampaignDetailInfo = {
                navigateToGiftCampaignDetailInfo(navController, it)
            }
        )
        // Gift campaign info, pushed from campaignInfo by position; back returns to campaign info.
        campaignGiftInfo(
            goBack = {
                navController.popBackStack()
            }
        )
        // Gift campaign detail, pushed from campaignInfo; back returns to campaign info.
        campaignDetailInfo(
            goBack = {
                navController.popBackStack()
            }
        )
        // Second step of the store flow for products that need a size. After a size is picked it
        // pushes storeInfo with the resulting StoreItem.
        storeSize(
            goBack = {
                navController.popBackStack()
            },
            navigateToStoreInfo = {
                navController.navigateToStoreInfo(it)
            }
        )
        // Store info is reached either directly from product detail or after storeSize. It can
        // push the store map as the last step.
        storeInfo(
            goBack = {
                navController.popBackStack()
            },
            navigateToStoreMap = {
                navController.navigateToStoreMap(it)
            }
        )
        // Offers both the general help page and the return-exchange page, each in the shared web
        // view with a back button.
        returnExchangeInfo(
            goBack = {
                navController.popBackStack()
            },
            showHelpDetail = {
                navigateToWebView(
                    navController,
                    WebViewArgsHolder(
                        title = "",
                        url = "https://www.shop.example/help?webview=true",
                        toolBarType = ToolBarType.BACK_BUTTON
                    )
                )
            },
            navigateToReturnExchange = {
                navigateToWebView(
                    navController,
                    WebViewArgsHolder(
                        title = "Kolay İade",
                        url = "https://www.shop.example/content/kolay-iade?webView=true",
                        toolBarType = ToolBarType.BACK_BUTTON
                    )
                )
            }
        )
        // Final step of the store flow; back returns to store info.
        storeMap(
            goBack = {
                navController.popBackStack()
            }
        )
        // Review photo list opened from product detail with the photos and start position.
        opinionPhotoListScreen(
            goBack = {
                navController.popBackStack()
            }
        )
        // Web view that all navigateToWebView calls in this graph open; closing pops to the screen
        // that launched it.
        webViewScreen(
            onClose = {
                navController.popBackStack()
            }
        )
        // The landing page receives the caller's lambdas directly, so every navigation from it is
        // handled outside this graph. Only the inspiration callback is rewrapped with the same
        // three arguments.
        landingPageScreen(
            navigateToProductDetail = navigateToProductDetail,
            navigateToNowApp = navigateToNowApp,
            navigateToBrandList = navigateToBrandList,
            navigateToBrandListing = navigateToBrandListing,
            navigateToGiftAssistantProductListing = navigateToGiftAssistantProductListing,

            navigateToInspirationDetail = { title, widgetType, url ->
                navigateToInspirationDetail(title, widgetType, url)
            }
        )
        // Gift assistant gets the controller itself and performs its own navigation.
        giftAssistantScreen(
            navController = navController
        )
        // Merchant review photo list pushed from a listing with the photos and start position;
        // back returns there.
        merchantOpinionPhotoListScreen(
            goBack = {
                navController.popBackStack()
            }
        )
        // Brand taps open the brand listing with the id converted to text. Search here uses the
        // caller's lambda rather than this graph's search destination.
        brandsScreen(
            navigateToBrandListing = {
                navigateToBrandListing(navController, it.toString())
            },
            onBackPressed = {
                navController.popBackStack()
            },
            navigateToSearchScreen = navigateToSearchScreen
        )

    }
}
