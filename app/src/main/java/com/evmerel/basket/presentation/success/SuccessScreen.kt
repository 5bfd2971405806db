/*
 * Shows the order-confirmation screen after checkout, built entirely from one SuccessState and
 * reporting every user intent upward through onAction or the navigation callbacks. On entry it may
 * ask for an in-app review and show a consent sheet first. It then lists the order summary,
 * products, shipping and payment details, and may show a color/size update sheet and a size
 * drawer, both fed by state.productDetailItem. Below those it shows recommendation widgets chosen
 * by state.widgetLayout. The screen keeps local Compose state only for the review sheet flag, the
 * last removed item and the size picked in the drawer; everything else is re-read from state on
 * each recomposition.
 */
package com.evmerel.basket.presentation.success

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.domain.OrderStatus
import com.evmerel.basket.domain.usecase.checkout.SuccessWidgetLayoutState
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.RemoveItem
import com.evmerel.basket.presentation.cart.layouts.sheet.ColorSizeUpdateSheet
import com.evmerel.basket.presentation.cart.layouts.widgets.AddedEarlier
import com.evmerel.basket.presentation.cart.layouts.widgets.Favorites
import com.evmerel.basket.presentation.success.layouts.OrderNoCard
import com.evmerel.basket.presentation.success.layouts.Products
import com.evmerel.basket.presentation.success.layouts.ProgressIndicator
import com.evmerel.basket.presentation.success.layouts.ShippingInfoScreen
import com.evmerel.basket.presentation.success.layouts.SuccessButtons
import com.evmerel.basket.presentation.success.layouts.sheet.AppReviewSheet
import com.evmerel.basket.presentation.success.widget.AddedEarlierAndFavorites
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.toSafeInt
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.local_components.payment.orderSummary.OrderPaymentSummary
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.feature.product.detail.layouts.SizeBottomDrawer
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.toBold
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.items.WebViewType
import kotlinx.coroutines.launch

/**
 * Holds no business logic of its own: each button, widget or sheet callback is turned into a
 * SuccessAction or a navigation lambda, and the caller must feed the resulting state back in to
 * see any change.
 */
@Composable
fun SuccessScreen(
    state: SuccessState,
    onAction: (action: SuccessAction) -> Unit,
    onReturnHomeClick: () -> Unit,
    onGoToOrderDetail: (orderNo: String?) -> Unit,
    onGoToOrders: () -> Unit,
    onProductClick: (productID: String) -> Unit,
) {
    val context = LocalContext.current
    // Null when the composition's context is not itself an Activity, which turns off both the
    // review request and the review launch below.
    val activity = getActivity()
    val scope = rememberCoroutineScope()
    // Set to true only when a review flow is obtained, and back to false only by dismissing the
    // sheet.
    val showAppReviewSheet = remember { mutableStateOf(false) }

    val navService = LocalNavEffectService.current

    /**
     * in app review requester
     */
    val manager = remember(context) { AppReviewManager(context) }
    // LaunchedEffect keyed on Unit runs once while this call stays in the composition, so the
    // review request is not repeated on recomposition; a null result from requestReviewFlow leaves
    // the sheet hidden.
    if (activity != null) {
        LaunchedEffect(Unit) {
            manager.requestReviewFlow()?.let {
                showAppReviewSheet.value = true
            }
        }
    }

    // Records the item removed through the "added earlier" widgets; it is written by
    // removeFromCartAction and starts as null.
    val removeFromCartState = remember {
        mutableStateOf<RemoveItem?>(null)
    }

    val removeFromFavoriteState = remember {
        mutableStateOf(false)
    }

    // Produces the delete handler for both widget layouts that show "added earlier" items. Keying
    // remember on state.addedEarlierInfo rebuilds the lambda when that list changes, so the lookup
    // by productID searches the current list. If no entry matches, variantId is null and the ids
    // are passed through getSafeZero and toSafeLong.
    val removeFromCartAction = remember(state.addedEarlierInfo) {
        derivedStateOf {
            { productId: String ->
                val onDetail = state.addedEarlierInfo?.firstOrNull { value ->
                    value?.productID == productId
                }
                // isDeletedCart = true marks the entry as coming from the deleted-cart list rather
                // than the active cart.
                removeFromCartState.value = RemoveItem(
                    productId = productId.toSafeInt(),
                    variantId = onDetail?.variantID,
                    merchantId = onDetail?.merchantID.toSafeLong(),
                    isDeletedCart = true,
                )
                removeFromFavoriteState.value = true
                // The ViewModel receives only the variant and merchant ids; the product id itself
                // is used only for the lookup and the local RemoveItem.
                onAction(
                    SuccessAction.RemoveFromDeletedCart(
                        variantId = onDetail?.variantID.getSafeZero(),
                        merchantId = onDetail?.merchantID.toSafeLong()
                    )
                )
            }
        }
    }

    // onAllow launches the platform review from a coroutine tied to this composition, and does so
    // only when an Activity is available; it does not clear the flag itself, so the sheet stays
    // until onDismiss runs.
    if (showAppReviewSheet.value) {
        AppReviewSheet(onAllow = {
            scope.launch {
                if (activity != null) {
                    manager.launchReview(activity)
                }
            }
        }, onDismiss = {
            showAppReviewSheet.value = false
        })
    }

    // verticalScroll is applied before padding, so the 64.dp top gap scrolls away with the content
    // instead of staying pinned.
    Column(
        modifier = Modifier
            .automationTag(tag = "success-screen-container")
            .background(color = EvmerelColors.white)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // A 64.dp circle with 16.dp inner padding; the 24.dp checkmark is centered inside it.
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(color = EvmerelColors.niagara, shape = CircleShape)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Reuses the success title as the content description, so screen readers announce the
            // same text as the heading.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id),
                contentDescription = stringResource(R.string.checkout_success_title),
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = EvmerelComponent.foregroundInverseColors.primary
            )
        }

        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(id = R.string.checkout_success_title),
            style = EvmerelTypography.h3.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        // Reads the order number from the same state the rest of the screen uses.
        OrderNoCard(state)

        // The progress step is fixed at ORDER_RECEIVED, because this screen appears right after
        // the order is placed.
        ProgressIndicator(OrderStatus.ORDER_RECEIVED)

        // The email is first inserted into the localized sentence, then the same email text is
        // bolded inside it by toBold.
        Text(
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE_X
            ),
            text = stringResource(
                R.string.checkout_success_mail_info,
                state.customerEmail
            ).toBold(
                state.customerEmail
            ),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary,
            ),
        )

        // Receives the whole state together with the three navigation callbacks; the order-detail
        // callback takes a nullable order number.
        SuccessButtons(
            state = state,
            onReturnHomeClick = onReturnHomeClick,
            onGoToOrders = onGoToOrders,
            onGoToOrderDetail = onGoToOrderDetail
        )

        // Converting to a Set lets Products check favorite membership per item; it stays null when
        // favoriteList is null.
        val favoriteSet =
            state.favoriteList?.toSet()

        // Falls back through safeGetFalse when orderReceivedData or its flag is null.
        val isFreeShipment = state.orderReceivedData?.isShipmentFree.safeGetFalse()

        // Passed as showFavorites, so the favorite toggle appears only for logged-in users.
        val isLogin = state.isLogin

        // onMerchantClick is a no-op here, and product ids are turned into Strings before reaching
        // onProductClick.
        Products(
            list = state.orderReceivedData?.productGroups,
            set = favoriteSet,
            onProductClick = { productId ->
                onProductClick(productId.toString())
            },
            onMerchantClick = {},
            onProductFavoriteClick = { productPrimaryId ->
                onAction(
                    SuccessAction.AddOrRemoveFavorite(productId = productPrimaryId)
                )
            },
            isHighlighted = isFreeShipment,
            showFavorites = isLogin
        )

        // Shipping details come from the received-order data, while the phone comes from the
        // state's top level.
        ShippingInfoScreen(
            customerPhone = state.customerPhone,
            info = state.orderReceivedData?.shippingInfo
        )

        // order summary
        state.orderReceivedData?.toOrderSummaryUiModel()?.let { orderSummaryUiModel ->
            OrderPaymentSummary(
                modifier = Modifier.padding(
                    horizontal = Dimensions.MEDIUM,
                    vertical = Dimensions.MEDIUM
                ).background(
                    EvmerelComponent.backgroundDefaultColors.primary,
                ),
                title = stringResource(id = R.string.text_order_payment_summary),
                model = orderSummaryUiModel
            )
        }

        // Payment Info
        EvmerelComponentPayment.PaymentInfo(
            paymentInfo = state.paymentInfo,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimensions.MEDIUM,
                    vertical = Dimensions.LARGE_X,
                ),
            title = stringResource(
                R.string.checkout_success_payment_title
            ),
        )

        // Shared by the update sheet and the size drawer below, so a single ClearProductDetail
        // action clears both.
        val productDetailItem = state.productDetailItem

        // The sheet starts with the item's current color and size and sends updates as actions;
        // dismissing it clears the product detail instead of only hiding the sheet.
        if (state.showUpdateSheet) {
            val currentSelectedColor = productDetailItem?.selectedColor
            val currentSelectedSize = productDetailItem?.selectedSize
            ColorSizeUpdateSheet(
                model = productDetailItem,
                colorId = currentSelectedColor,
                sizeId = currentSelectedSize,
                onUpdateProduct = { colorID, sizeID ->
                    onAction.invoke(SuccessAction.OnClickSizeAndColor(productId = colorID, merchantId = sizeID))
                },
                onClickUpdate = { qty, merchantId ->
                    onAction.invoke(
                        SuccessAction.OnClickUpdateProduct(
                            qty,
                            merchantId
                        )
                    )
                },
                onDismiss = {
                    onAction.invoke(SuccessAction.ClearProductDetail)
                },
            )
        }
        // size drawer
        val sizeDrawerState = remember {
            // Survives recompositions so the drawer keeps the chosen size while product details
            // reload.
            mutableStateOf<Size?>(null)
        }
        val selectedDrawerSize = sizeDrawerState.value
        val imgUrl =
            if (productDetailItem != null) productDetailItem.productImageUrls?.firstOrNull() else null
        val brandName = productDetailItem?.brandName
        val productName = productDetailItem?.displayName
        val sizes = productDetailItem?.productSizes

        // Arguments are positional: the strike-through text is shown only when that price is above
        // 0.0; the discount label is "%" plus the rate, e.g. a rate of 20 gives "%20", and is null
        // for 0; the main price uses the campaign price when it is above 0.0, otherwise the actual
        // price, e.g. campaignPrice 0.0 falls back to actualPriceToShowOnScreenFormatted.
        val priceInfo = PriceUI(
            if (productDetailItem?.strikeThroughPriceToShowOnScreen.getSafe() > 0.0 && productDetailItem != null) productDetailItem.strikeThroughPriceToShowOnScreenFormatted else null,
            false,
            if (productDetailItem?.discountRate.getSafeZero() > 0) {
                "%" + productDetailItem?.discountRate.toString()
            } else null,
            if (productDetailItem?.campaignPrice.getSafe() > 0.0) {
                // getSafe turns a missing formatted string into its fallback so PriceUI always
                // gets a non-null main price.
                productDetailItem?.campaignPriceFormatted.getSafe()
            } else {
                productDetailItem?.actualPriceToShowOnScreenFormatted.getSafe()
            }
        )

        // onAddToCartClicked reads sizeDrawerState at click time, not the selectedDrawerSize
        // captured during composition, so it uses the size picked most recently.
        SizeBottomDrawer(
            selectedSize = selectedDrawerSize,
            title = brandName,
            sizeGuide = null,
            subtitle = productName,
            sizes = sizes,
            price = priceInfo,
            onAddToCartClicked = {
                val currentSize = sizeDrawerState.value

                onAction.invoke(
                    SuccessAction.AddToCart(
                        variantId = currentSize?.variantID.getSafeZero(),
                        merchantID = productDetailItem?.merchantId.getSafe(),
                        productId = productDetailItem?.productID.getSafe().toString(),
                    )
                )
            },
            onFindSizeClicked = {
                navService.showWebViewDrawer(
                    type = WebViewType.Basic(
                        url = WebViewUrl.SizeTable(
                            state.productDetailItem?.categoryID.getSafe()
                        ).url
                    )
                )
            },
            onSizeSelected = { size ->
                if (size != null) {
                    // Picking a size asks for the details of that size's product and barcode; a
                    // null selection skips the request but still clears the stored size.
                    onAction.invoke(
                        SuccessAction.GetOrderDetail(
                            productId = size.productId.toSafeLong(),
                            barcode = size.barcode.safeGet()
                        )
                    )
                }
                sizeDrawerState.value = size
            },
            onDismissed = {
                onAction.invoke(SuccessAction.ClearProductDetail)
            },
            requesterView = { showDrawer ->
                if (state.showWidgetAddSheet) {
                    // Called during composition whenever the flag is true, so the drawer opens
                    // once the ViewModel sets showWidgetAddSheet.
                    showDrawer()
                }
            },
        )

        // widget layouts
        when (state.widgetLayout) {
            // Each branch draws only when its list is in widgetList, so a layout chosen before its
            // data arrives shows nothing rather than an empty widget.
            SuccessWidgetLayoutState.FAVORITES -> {
                val favoriteWidgetList =
                    state.widgetList?.get(SuccessWidgetLayoutState.FAVORITES)
                if (favoriteWidgetList != null) {
                    // Tapping the favorite icon in this widget always sends RemoveFromFavorite,
                    // because every item listed here is already a favorite.
                    Favorites(
                        itemList = favoriteWidgetList,
                        onProductClick = onProductClick,
                        onAddBasketClick = { productID ->
                            onAction(
                                SuccessAction.OnClickAddBasket(
                                    productId = productID
                                )
                            )
                        }, onClickFavorite = { productID ->
                            onAction(
                                SuccessAction.RemoveFromFavorite(productID.toLong())
                            )
                        }
                    )
                }
            }

            // The second argument of onAddBasketClick is ignored; only the product id goes into
            // OnClickAddBasket.
            SuccessWidgetLayoutState.ADDED_EARLIER -> {
                val addedEarlierWidget =
                    state.widgetList?.get(SuccessWidgetLayoutState.ADDED_EARLIER)
                if (addedEarlierWidget != null) {
                    // Deletion goes through removeFromCartAction, which looks up variant and
                    // merchant ids from addedEarlierInfo.
                    AddedEarlier(
                        itemList = addedEarlierWidget,
                        onProductClick = onProductClick,
                        onAddBasketClick = { productID, _ ->
                            onAction(
                                SuccessAction.OnClickAddBasket(
                                    productID
                                )
                            )
                        },
                        onDeleteClick = removeFromCartAction.value
                    )
                }
            }

            // Fetches both lists under their own keys; ADDED_EARLIER_AND_FAVORITES is never used
            // as a key into widgetList.
            SuccessWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES -> {
                val addedEarlierWidget =
                    state.widgetList?.get(SuccessWidgetLayoutState.ADDED_EARLIER)

                val favoriteWidget =
                    state.widgetList?.get(SuccessWidgetLayoutState.FAVORITES)
                // Both lists must be present; if either is missing, the tabbed widget is not shown
                // at all.
                if (addedEarlierWidget != null && favoriteWidget != null) {
                    // The selected tab comes from state.lastSelectedWidget and changes only when
                    // OnClickChangeWidget is handled and new state arrives.
                    AddedEarlierAndFavorites(
                        selectedTab = state.lastSelectedWidget,
                        favorites = favoriteWidget,
                        addedEarlierList = addedEarlierWidget,
                        onProductClick = onProductClick,
                        onAddBasketClick = { productID, _ ->
                            onAction(
                                SuccessAction.OnClickAddBasket(
                                    productID
                                )
                            )
                        },
                        onDeleteClick = removeFromCartAction.value,
                        onClickFavorite = {
                            onAction(
                                SuccessAction.RemoveFromFavorite(it.toLong())
                            )
                        },
                        onTabSelected = { index ->
                            onAction(
                                SuccessAction.OnClickChangeWidget(index)
                            )
                        },
                    )
                }
            }

            else -> {}
        }
    }
}

@Preview
@Composable
private fun SuccessPreview() {
    // The color set is applied before SuccessScreen composes, since the components read
    // EvmerelColors.
    ColorSet.setEvmerelColors()

    // Only orderCode is set; every other field keeps its SuccessState default, so the sections
    // that depend on data or widgets render empty or are left out.
    SuccessScreen(
        state = SuccessState(
            orderCode = "1234567890"
        ),
        onAction = {},
        onReturnHomeClick = {},
        onGoToOrderDetail = {},
        onGoToOrders = {},
        onProductClick = {},
    )
}

/**
 * Returns null whenever the composition's context is not itself an Activity instance.
 */
@Composable
fun getActivity(): Activity? {
    val context = LocalContext.current

    // The safe cast gives null instead of throwing on any other Context type.
    return context as? Activity
}
