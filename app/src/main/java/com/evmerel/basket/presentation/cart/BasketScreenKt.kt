/*
 * Renders the shopping basket screen from a read-only BasketScreenState and reports every user
 * intent upward as a BasketScreenAction through onAction, or through the navigation callbacks.
 * Remembered MutableState holders decide which bottom sheet is open, which merchant was picked and
 * which size was chosen. Derived states turn the basket data into the sticky summary model, the
 * basket item list, the coupon list and the widget view-event type, and the remember keys decide
 * when each is rebuilt. Effects send a view action when the app comes to the foreground, ask for
 * more favorites when the list reaches its end and send each widget view event once. The private
 * helpers at the end switch favorites, gate the approve step behind the auth pop-up and map
 * merchants to basket items.
 */
package com.evmerel.basket.presentation.cart

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evmerel.basket.domain.ext.getOutOfStockItemsImageUrlList
import com.evmerel.basket.domain.usecase.basket.BasketWidgetLayoutState
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.layouts.CouponLimitWarning
import com.evmerel.basket.presentation.cart.layouts.errors.BasketErrors
import com.evmerel.basket.presentation.cart.layouts.errors.ErrorCaseButtonActionTypes
import com.evmerel.basket.presentation.cart.layouts.sheet.ClickAndCollectSheet
import com.evmerel.basket.presentation.cart.layouts.sheet.ColorSizeUpdateSheet
import com.evmerel.basket.presentation.cart.layouts.sheet.DiscountSheet
import com.evmerel.basket.presentation.cart.layouts.sheet.HHLSheet
import com.evmerel.basket.presentation.cart.layouts.sheet.OutOfStockSheet
import com.evmerel.basket.presentation.cart.layouts.sheet.RemoveItemSheet
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeOne
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.toSafeInt
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.product.basket.stickybutton.BasketStickyButton
import com.evmerel.local_components.cards.product.basket.stickybutton.model.AllAppliedCampaignModel
import com.evmerel.local_components.cards.product.basket.stickybutton.model.StickyBasketModel
import com.evmerel.local_components.cards.product.basket.stickybutton.model.UserMpCouponsModel
import com.evmerel.local_components.coupons.BasketCouponItem
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.shared.domain.product.BestOfferUI
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.shared.feature.product.detail.layouts.LetMeKnowBottomDrawer
import com.evmerel.shared.feature.product.detail.layouts.SizeBottomDrawer
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.navigation.EvmerelPaths
import com.evmerel.ui.service.LocalNavEffectService
import kotlinx.coroutines.launch
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.evmerel.basket.presentation.cart.ext.mapToBasketItem
import androidx.compose.runtime.State
import com.evmerel.local_components.cards.product.basket.BasketItem
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.domain.product.detail.ProductDetailForBasketUIModel
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType
import kotlin.jvm.internal.Ref

/**
 * All data arrives in state and nothing is mutated here except local UI flags. Each change the
 * user makes goes out through onAction or one of the navigation lambdas, and a new state is
 * expected to come back in.
 */
@Composable
fun BasketScreen(
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onNextClick: () -> Unit,
    onProductClick: (String) -> Unit,
    onStartShoppingClick: () -> Unit,
    navigateToHopiQr: () -> Unit,
    navigateToMerchant: (String) -> Unit,
    onClickedGroupLink: () -> Unit,
    onClickedPersonalLink: () -> Unit,
) {
    // Used further down for the auth pop-up before approval and for navigating to the size-finder
    // flow.
    val navEffectService = LocalNavEffectService.current

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This lifecycle belongs to the whole app process, so ON_START means the app came to the
    // foreground, not that this screen started. The key is the process singleton, so the observer
    // stays registered until BasketScreen leaves composition and keeps the onAction captured when
    // the effect started.
    val lifecycle = ProcessLifecycleOwner.get().lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                onAction(BasketScreenAction.OnViewScreen)
            }
        }
        // A LifecycleRegistry replays the events up to its current state to a new observer, so if
        // the app is already started this sends OnViewScreen right away on first composition, and
        // again on each later return to the foreground.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // Only RESULT_OK with a non-null token extra produces OnHopiTokenGenerate. RESULT_OK without
    // data, or any other result code, shows the technical error alert. RESULT_OK with data but no
    // token (or a null token string) does nothing at all.
    val hopiLauncher =
        rememberLauncherForActivityResult( ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                if (data != null) {
                    if (data.hasExtra("hopiConnectAccessToken")) {
                        data.getStringExtra("hopiConnectAccessToken")?.let {result->
                            onAction(BasketScreenAction.OnHopiTokenGenerate(result))
                        }
                    }
                } else {
                    onAction(
                        BasketScreenAction.OnShowAlert(
                            context.getString(R.string.hopi_technical_error)
                        )
                    )
                }
            } else {
                onAction(
                    BasketScreenAction.OnShowAlert(
                        context.getString(R.string.hopi_technical_error)
                    )
                )
            }
        }


    // Starts as a no-op and is replaced by the opener that LetMeKnowBottomDrawer hands over in
    // onSelectSizeClick. The size drawer's onSizeChosen then calls it. It is a plain local var,
    // not State, so reassigning it does not cause recomposition.
    var letMeKnowSizeBottomSheetOpener: () -> Unit = remember { {} }

    // Size chosen in the size drawer's onSizeChosen and shown by LetMeKnowBottomDrawer; it is
    // never cleared here.
    val selectedSize = remember { mutableStateOf<Size?>(null) }
    val removeItemSheetVisible = remember { mutableStateOf(false) }
    // Item waiting for confirmation in RemoveItemSheet. The added-earlier remove lambda or the
    // basket item delete callback sets it, and the sheet's dismiss sets it back to null.
    val removeItem: MutableState<RemoveItem?> = remember { mutableStateOf(null) }
    // Keyed by the out-of-stock list, so a new list creates a new holder. Example: list [a] shown
    // and dismissed gives false; when the list changes to [a, b] a fresh holder starts as true and
    // the sheet opens again. The same list keeps the dismissed state.
    val outOfStockSheetVisible = remember(state.basketData?.outOfStockItemList) {
        mutableStateOf(!state.basketData?.outOfStockItemList.isNullOrEmpty())
    }
    // Passed to the sticky button as isEnabled; onClickSummary sets it and onDismiss flips it.
    val footerVisible = remember { mutableStateOf(false) }

    val selectedMerchantName = remember { mutableStateOf("") }
    // Second key of the merchant effect below. The discount sheet bumps it on each merchant click,
    // so tapping the same merchant name twice still restarts the effect and navigates again.
    val merchantClickCount = remember { mutableStateOf(0) }
    // Visibility of HHLSheet; passed into the list item as hopiInfoExpanded so content there can
    // open it.
    val bottomHHLSheetVisible = remember { mutableStateOf(false) }

    // Visibility of ClickAndCollectSheet, opened from inside the list item via
    // clickAndCollectExpanded and flipped off by the sheet's dismiss.
    val clickAndCollectSheetVisible = remember { mutableStateOf(false) }
    val bnplDismissed = remember { mutableStateOf(false) }

    val pendingSheetVisible = remember {
        mutableStateOf(false)
    }

    // The LazyColumn has a single item, so the scroll offsets read from this state measure how far
    // the user has scrolled into the whole basket content.
    val listState = rememberLazyListState()

    // Runs every time canScrollForward flips. When it turns false (end reached) and the layout
    // shows favorites, meaning MOST_BOUGHT_AND_FAVORITES with lastSelectedWidget 1 or ALL, more
    // favorites are requested. Scrolling back up flips it to true and does nothing; reaching the
    // end again requests the next batch.
    LaunchedEffect(key1 = listState.canScrollForward) {
        if (!listState.canScrollForward && ((state.widgetLayout == BasketWidgetLayoutState.MOST_BOUGHT_AND_FAVORITES && state.lastSelectedWidget == 1) || state.widgetLayout == BasketWidgetLayoutState.ALL)) {
            onAction(BasketScreenAction.GetMoreFavoritesList)
        }
    }

    LaunchedEffect(key1 = selectedMerchantName.value, key2 = merchantClickCount.value) {
        // An empty name means no merchant has been picked (or the sheet has just reset it), so
        // nothing happens.
        if (selectedMerchantName.value.isNotEmpty()) {
            // Flattens the merchant entries of all coupons and takes the first one whose name
            // matches. No match, or a match with a null merchantId, leaves navigation untouched.
            state.basketData?.userAllMpCoupons?.flatMap { it?.merchantIds.getSafe() }
                ?.let { merchantList ->
                    merchantList.find { it?.merchantName == selectedMerchantName.value }
                        ?.let { merchantItem ->
                            merchantItem.merchantId?.let { merchantId ->
                                navigateToMerchant(merchantId)
                            }
                        }
                }
        }
    }

    // Rebuilt only when addedEarlierInfo changes. The resulting lambda looks up the clicked
    // product among the added-earlier entries to fill the variant and merchant ids; if no entry
    // matches, those come from null values. It then opens the remove sheet.
    val onAddedEarlierRemoveClick by remember(state.addedEarlierInfo) {
        derivedStateOf {
            { clickedProductID: String ->
                val removedItem =
                    state.addedEarlierInfo?.find { it?.productID == clickedProductID }
                // The product id string goes through toSafeInt, and the merchant id through
                // toSafeLong. The two nulls and the trailing true are the positional arguments
                // RemoveItem receives for this path.
                removeItem.value = RemoveItem(
                    clickedProductID.toSafeInt(),
                    removedItem?.variantID,
                    removedItem?.merchantID.toSafeLong(),
                    null,
                    null,
                    true
                )
                removeItemSheetVisible.value = true
            }
        }
    }


    // A new summary model is built only when one of these keys changes: merchants, item counts,
    // the favorites count (0 when there are no favorites) or the campaign-applied price.
    val stickyBasketModel by remember(
        state.basketData?.merchants,
        state.basketItemCounts,
        state.favoritesInfo?.size.getSafeZero(),
        state.basketData?.campaignAppliedPriceFormatted
    ) {
        derivedStateOf {
            // Without basket data the sticky button receives a null model.
            if (state.basketData != null) {
                val basketData = state.basketData
                StickyBasketModel(
                    subTotalFormatted = basketData.subTotalFormatted,
                    hasGiftPack = basketData.hasGiftPack,
                    giftPackTotalFormatted = basketData.giftPackTotalFormatted,
                    hasFreeCargo = basketData.hasFreeCargo,
                    campaignAppliedPriceFormatted = basketData.campaignAppliedPriceFormatted,
                    campaignCargoPriceFormatted = basketData.campaignCargoPriceFormatted,
                    cargoFormatted = basketData.cargoFormatted,
                    totalCampaignCouponHopiBonus = basketData.totalCampaignCouponHopiBonus,
                    totalCampaignCouponHopiBonusFormatted = basketData.totalCampaignCouponHopiBonusFormatted,
                    bonusAmount = basketData.bonusAmount,
                    bonusAmountFormatted = basketData.bonusAmountFormatted,
                    giftCardAmount = basketData.giftCardAmount,
                    giftCardAmountFormatted = basketData.giftCardAmountFormatted,
                    allAppliedCampaign = basketData.allAppliedCampaign?.map {
                        // Each applied campaign becomes a plain display model; a null campaign
                        // entry yields a model with all fields null.
                        AllAppliedCampaignModel(
                            description = it?.campaignDescription,
                            discount = it?.campaignDiscount,
                            discountFormatted = it?.campaignDiscountFormatted,
                            campaignType = it?.campaignType
                        )
                    },
                    userAllMpCoupons = basketData.userAllMpCoupons?.map {
                        // Only the name of the first merchant of each coupon is shown. A null
                        // isUsed counts as not used, and a missing name or amount falls back
                        // through getSafe.
                        UserMpCouponsModel(
                            couponCode = it?.couponCode,
                            isUsed = it?.isUsed ?: false,
                            merchantName = it?.merchantIds?.getOrNull(0)?.merchantName.getSafe(),
                            usedCouponAmountFormatted = it?.usedCouponAmountFormatted.getSafe()
                        )
                    }
                )
            } else {
                null
            }
        }
    }

    // One-shot guards. Because they are remembered, each widget view event goes out at most once
    // while BasketScreen stays in composition, however often the event type flips.
    val mostBoughtWidgetEventSent = remember {
        mutableStateOf(false)
    }
    val addedEarlierWidgetEventSent = remember {
        mutableStateOf(false)
    }
    // Besides the remember keys, this reads listState.firstVisibleItemScrollOffset, which is
    // snapshot state, so the type is recomputed as the user scrolls.
    val eventType by remember(
        state.widgetLayout,
        state.widgetList,
        state.basketCount
    ) {
        derivedStateOf {
            when (state.widgetLayout) {
                // These layouts never produce a widget view event.
                BasketWidgetLayoutState.NONE, BasketWidgetLayoutState.FAVORITES -> {
                    return@derivedStateOf WidgetEventType.NONE
                }

                else -> {
                    // No widget list loaded yet means there is nothing to report.
                    state.widgetList ?: return@derivedStateOf WidgetEventType.NONE

                    when (state.layoutState) {
                        // With an empty basket the widget is the main content, so the event type
                        // is chosen without any scroll check; the added-earlier layouts report
                        // ADDED_EARLIER and all others MOST_BOUGHT.
                        BasketLayoutState.EMPTY_BASKET -> {
                            if (state.widgetLayout == BasketWidgetLayoutState.ADDED_EARLIER || state.widgetLayout == BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES) {
                                return@derivedStateOf WidgetEventType.ADDED_EARLIER
                            } else return@derivedStateOf WidgetEventType.MOST_BOUGHT
                        }

                        else -> {
                            // Scroll distance, in pixels, past which the event fires. Example: 1
                            // item gives 350; 3 items give 3 * 700 = 2100; a null count goes
                            // through getSafeOne before the multiplication.
                            val visibilityThreshold = if (state.basketCount == 1) 350 else state.basketCount.getSafeOne() * 700
                            // The event is chosen only once the offset exceeds the threshold.
                            // Example with 3 items: an offset of 2000 stays NONE, and 2101 selects
                            // the widget's type.
                            val widgetIsVisible = listState.firstVisibleItemScrollOffset <= visibilityThreshold
                            if (!widgetIsVisible) {
                                if (state.widgetLayout == BasketWidgetLayoutState.ADDED_EARLIER || state.widgetLayout == BasketWidgetLayoutState.ADDED_EARLIER_AND_FAVORITES) {
                                    return@derivedStateOf WidgetEventType.ADDED_EARLIER
                                } else return@derivedStateOf WidgetEventType.MOST_BOUGHT
                            }
                        }
                    }
                }
            }

            // Reached when the basket has items but the scroll is still within the threshold.
            return@derivedStateOf WidgetEventType.NONE
        }
    }

    // Restarts when the type changes. The sent flags stop a type from being reported again after
    // scrolling back and forth, and NONE does nothing.
    LaunchedEffect(eventType) {
        when (eventType) {
            WidgetEventType.MOST_BOUGHT -> {
                if (!mostBoughtWidgetEventSent.value) {
                    onAction(BasketScreenAction.SendMostBoughtViewEvent)
                    mostBoughtWidgetEventSent.value = true
                }
            }
            WidgetEventType.ADDED_EARLIER -> {
                if (!addedEarlierWidgetEventSent.value) {
                    onAction(BasketScreenAction.SendAddedEarlierViewEvent)
                    addedEarlierWidgetEventSent.value = true
                }
            }
            else -> {}
        }
    }

    // Tied to this composable, so the scroll animation launched below is cancelled if the screen
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Same keys as the sticky model except the campaign price. The calculation block runs only
    // when a key changes, so the scroll to the top happens once per basket change and only when
    // state.isUpdate is true.
    val derivedBasketData by remember(
        state.basketData?.merchants,
        state.basketItemCounts,
        state.favoritesInfo?.size.getSafeZero()
    ) {
        if (state.isUpdate == true)
            scope.launch { listState.animateScrollToItem(0) }


        // updateDerivedBasket fills parameters named onAddFavorite and onRemoveFavorite by
        // position, so navigateToMerchant and onProductClick reach mapToBasketItem in those slots.
        derivedStateOf {
            updateDerivedBasket(
                state,
                onAction,
                navigateToMerchant,
                onProductClick,
                removeItem,
                removeItemSheetVisible
            )
        }
    }

    // Rebuilt when the basket data or the item counts change. A coupon with missing fields falls
    // back through getSafe, and a null isUsed counts as not applied.
    val couponItems by remember(
        state.basketData,
        state.basketItemCounts
    ) {
        derivedStateOf {
            state.basketData?.userAllMpCoupons?.map {
                BasketCouponItem(
                    id = it?.couponCode.getSafe(),
                    merchant = it?.merchantIds?.firstOrNull()?.merchantName.getSafe(),
                    discount = it?.discount.getSafe(),
                    limit = it?.limit.getSafe(),
                    expireDate = it?.expireDateAsString.getSafe(),
                    applied = it?.isUsed.getSafeFalse(),
                    warningDate = it?.availability
                )
            }
        }
    }

    // Both this column and the inner box paint the secondary background behind their content.
    Column(
        modifier = Modifier
            .automationTag("basket-screen-container")
            .fillMaxSize()
            .drawBehind {
                drawRect(EvmerelComponent.backgroundDefaultColors.secondary)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a known count the title shows it through the basket_title_count format; a null
        // count uses the plain title.
        LocalComponents.Toolbar(
            title = Title.Text(
                state.basketCount?.let {
                    stringResource(R.string.basket_title_count, state.basketCount.getSafe())
                } ?: stringResource(R.string.basket_title)
            )
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    drawRect(EvmerelComponent.backgroundDefaultColors.secondary)
                }, contentAlignment = Alignment.TopStart
        ) {
            // The 80 dp bottom padding only exists while the sticky button is drawn (ITEM_FOUND),
            // so the end of the list is not hidden under it.
            LazyColumn(
                modifier = Modifier.padding(bottom = if (state.layoutState == BasketLayoutState.ITEM_FOUND) 80.dp else 0.dp),
                state = listState,
            ) {

                // Keyed by layoutState, so switching between the empty and the filled basket
                // replaces the item and its inner state.
                item(key = state.layoutState) {
                    // The derived values are handed over as State through rememberUpdatedState, so
                    // the item body reads the latest list, coupons and remove lambda on each
                    // recomposition.
                    basketScreenItem(
                        onHopiGuidRequested = navigateToHopiQr,
                        basketItems = rememberUpdatedState(derivedBasketData),
                        state = state,
                        onEmptyBasketClick = onStartShoppingClick,
                        couponsState = rememberUpdatedState(couponItems),
                        onAction = onAction,
                        merchantName = selectedMerchantName,
                        bnplDismissed = bnplDismissed,
                        hopiInfoExpanded = bottomHHLSheetVisible,
                        clickAndCollectExpanded = clickAndCollectSheetVisible,
                        onWidgetAction = onProductClick,
                        onFavoriteAction = { productId ->
                            onAction.checkIsItemFav(state.favoritesInfo?.contains(productId) == true, productId)
                        },
                        addToBasketState = rememberUpdatedState(onAddedEarlierRemoveClick),
                        context = context,
                        launcher = hopiLauncher,
                        onClickMerchant = navigateToMerchant
                    )
                }
            }

            // The sticky summary and approve button exist only when the basket has items;
            // approving goes through requireAuthThenApprove.
            if (state.layoutState == BasketLayoutState.ITEM_FOUND) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) fills the column's height. onClickSummary sets footerVisible
                    // directly, while onDismiss flips it.
                    BasketStickyButton(
                        modifier = Modifier.weight(1f).automationTag("basket-sticky-button"),
                        model = stickyBasketModel,
                        isEnabled = footerVisible.value,
                        removeMpCouponToCart = { onAction(BasketScreenAction.RemoveMpCouponToCart(it)) },
                        onClickApprove = {
                            requireAuthThenApprove(
                                navigationAndEffectService = navEffectService,
                                state = state,
                                onAction = onAction,
                                onMoveToPayment = onNextClick
                            )
                        },
                        onClickSummary = { footerVisible.value = it },
                        onDismiss = {
                            footerVisible.value = !footerVisible.value
                        }
                    )
                }
            }

            if (state.showDiscountSheet) {
                // When a merchant is clicked, the name is first cleared and then set again, and
                // the click counter is increased, so the merchant effect always sees a change and
                // navigates even for a repeated name.
                DiscountSheet(
                    coupons = couponItems,
                    discountCode = state.basketData?.couponCode,
                    onAction = onAction,
                    onDismiss = { onAction(BasketScreenAction.DiscountSheetState(false)) },
                    onClickCouponButton = { coupon ->
                        onAction(
                            BasketScreenAction.CheckMpCoupon(
                                couponCode = coupon.id,
                                isApplied = coupon.applied
                            )
                        )
                    },
                    onClickMerchant = { merchantName ->
                        selectedMerchantName.value = ""
                        selectedMerchantName.value = merchantName
                        merchantClickCount.value += 1
                    }
                )
            }

            if (removeItemSheetVisible.value)
                // RemoveItemSheet gets the pending item; dismissing it hides the sheet and clears
                // the item, so the next open starts from a fresh RemoveItem.
                RemoveItemSheet(
                    item = removeItem.value,
                    onAction = onAction,
                    onDismiss = {
                        removeItemSheetVisible.value = false
                        removeItem.value = null
                    }
                )

            if (outOfStockSheetVisible.value) {
                // Image URLs come from the out-of-stock items, with an empty fallback from
                // getSafe; dismissing only flips the local flag, which the keyed remember above
                // resets when the list changes.
                OutOfStockSheet(
                    outOfStockImages = state.basketData?.getOutOfStockItemsImageUrlList()
                        .getSafe(),
                    onMergeBasket = {

                    },
                    onDismiss = {
                        outOfStockSheetVisible.value = !outOfStockSheetVisible.value
                    }
                )
            }

            // Update flow for an item already in the basket. A product with more than one choice
            // opens the color and size sheet; a single-choice product has nothing to pick, so the
            // detail is cleared right away during composition.
            state.productDetailItem?.let {
                if (state.showUpdateSheet && !it.isSingleChoice) {
                    // The sheet's update callback turns a null barcode into "0" through
                    // getSafeZero before sending OnClickSizeAndColor; the stock update passes the
                    // merchant id and barcode as given.
                    ColorSizeUpdateSheet(
                        model = it,
                        colorId = it.selectedColor,
                        sizeId = it.selectedSize,
                        onUpdateProduct = { variantId, barcode ->
                            onAction(
                                BasketScreenAction.OnClickSizeAndColor(
                                    variantId,
                                    barcode.getSafeZero().toString()
                                )
                            )
                        },
                        onClickUpdate = { variantIdHashCode, merchantId ->
                            onAction(
                                BasketScreenAction.OnClickUpdateProduct(
                                    variantIdHashCode,
                                    merchantId
                                )
                            )
                        },
                        onStockUpdate = { variantId, merchantId, barcode ->
                            onAction(
                                BasketScreenAction.OnClickSizeAndColor(
                                    variantId,
                                    merchantId,
                                    barcode
                                )
                            )
                        },
                        onDismiss = { onAction(BasketScreenAction.ClearProductDetail) },
                    )
                } else if (state.showUpdateSheet && it.isSingleChoice) {
                    // Sent from composition, so every recomposition while showUpdateSheet and this
                    // single-choice item are present sends it again until the state changes.
                    onAction(BasketScreenAction.ClearProductDetail)
                }
            }

            //mostBought & added earlier mahsulleri icin
            state.productDetailItem?.let {
                // Add flow for products tapped in the most bought and added earlier widgets.
                if (state.showWidgetAddSheet && !it.isSingleChoice) {
                    // Remembered inside this branch, so the chosen size lives only while the
                    // drawer is composed and starts empty each time the sheet reopens.
                    val sizeColorSheetSelectedSize = remember { mutableStateOf<Size?>(null) }

                    // The strike price shows only when it is above 0, and the campaign price
                    // replaces the actual price only when it is above 0. The discount is prefixed
                    // with "%", so a rate of 20 reads "%20". The best offer is the first used
                    // campaign with a non-empty description.
                    val priceUIModel = PriceUI(
                        strikePrice = if (it.strikeThroughPriceToShowOnScreen.getSafe() > 0) it.strikeThroughPriceToShowOnScreenFormatted else null,
                        hasCampaign = it.campaignPrice.getSafe() > 0,
                        discount = if (it.discountRate.getSafeZero() > 0) "%${it.discountRate}" else null,
                        price = if (it.campaignPrice.getSafe() > 0) it.campaignPriceFormatted.getSafe() else it.actualPriceToShowOnScreenFormatted.getSafe(),
                        bestOffer = it.campaigns.find { campaign -> campaign.isUsingCampaign && campaign.bestOfferDescription != "" }?.let { campaign ->
                            BestOfferUI(
                                price = campaign.bestOfferPrice,
                                actualPrice = it.actualPriceToShowOnScreenFormatted,
                                title = campaign.bestOfferDescription
                            )
                        }
                    )

                    // Adding to the cart uses the variant of the size picked in this drawer, or 0
                    // if none was picked. Picking a size also sends OnClickSize with its product
                    // id and barcode.
                    SizeBottomDrawer(
                        selectedSize = sizeColorSheetSelectedSize.value,
                        title = it.brandName,
                        sizeGuide = null,
                        subtitle = it.displayName,
                        sizes = it.productSizes,
                        price = priceUIModel,
                        notifiedBarcodes = state.barcodes,
                        showSizeGuide = it.hasSizeTable,
                        onAddToCartClicked = {
                            onAction(
                                BasketScreenAction.AddToCart(
                                    sizeColorSheetSelectedSize.value?.variantID.getSafeZero(),
                                    it.merchantId.getSafe(),
                                    it.productID.getSafe().toString()
                                )
                            )
                        },
                        onFindSizeClicked = {
                            navEffectService.navigate(
                                EvmerelPaths.Product.PRODUCT_SIZE_AND_AWEZOME_FLOW,
                                mapOf(
                                    "productId" to state.productDetailItem?.productID?.toString()
                                )
                            )
                        },
                        requesterView = { sheetOpener ->
                            if (state.showWidgetAddSheet)
                                sheetOpener()
                        },
                        onSizeSelected = { selectedSizeFromBottomSheet ->
                            selectedSizeFromBottomSheet?.let { size ->
                                onAction(
                                    BasketScreenAction.OnClickSize(
                                        size.productId.toSafeLong(),
                                        size.barcode.getSafe()
                                    )
                                )
                            }

                            sizeColorSheetSelectedSize.value = selectedSizeFromBottomSheet
                        },
                        onSizeChosen = { size ->
                            selectedSize.value = size
                            letMeKnowSizeBottomSheetOpener()
                        },
                        onDismissed = {
                            onAction(BasketScreenAction.ClearProductDetail)
                        }
                    )
                } else if (state.showWidgetAddSheet && it.isSingleChoice) {
                    // A single-choice product is added with its first size without showing the
                    // drawer, which needs productSizes to hold at least one entry. The detail is
                    // then cleared so the branch is not entered again.
                    onAction(
                        BasketScreenAction.AddToCart(
                            it.productSizes[0].variantID.getSafeZero(),
                            it.merchantId.getSafe(),
                            it.productID.getSafe().toString()
                        )
                    )
                    onAction(BasketScreenAction.ClearProductDetail)
                }
            }

            // Always composed. isUserModelNull receives true when a user model exists. The
            // drawer's onSelectSizeClick hands over its sheet opener, which the size drawer's
            // onSizeChosen calls later.
            LetMeKnowBottomDrawer(
                onHideLetMeKnow = {
                    onAction(BasketScreenAction.HideLetMetKnowSuccessSheet)
                },
                showLetMeKnowSuccess = state.showLetMeKnowSuccessSheet,
                isUserModelNull = state.userModel != null,
                selectedSize = selectedSize.value,
                onSelectSizeClick = { bottomSheetOpener ->
                    letMeKnowSizeBottomSheetOpener = bottomSheetOpener
                },
                onAddLetMeKnow = {
                    onAction(
                        BasketScreenAction.AddLetMeKnow(
                            map = it
                        )
                    )
                },
                onClickedGroupLink = onClickedGroupLink,
                onClickedPrivateLink = onClickedPersonalLink
            )

            // The limit text is the remaining amount formatted with its currency, or the getSafe
            // fallback when it is null.
            if (state.showCouponLimitWarning) CouponLimitWarning(
                limitText = state.remainingAmount?.getPriceWithCurrency().getSafe(),
                onCouponLimitClicked = {
                    // Goes to the merchant of the coupon whose lower limit is not reached yet.
                    selectCouponMerchant(navigateToMerchant, state)
                },
                onClick = {
                    onAction(BasketScreenAction.DismissCouponLimitWarning)
                }
            )

            // Dismissing flips the flag, which is true at this point, so it always closes the
            // sheet.
            if (bottomHHLSheetVisible.value) {
                HHLSheet(onDismiss = { bottomHHLSheetVisible.value = !bottomHHLSheetVisible.value })
            }

            // Each button of the error case gets its click handler rebuilt by index here. The
            // action of the button at that index decides what is sent, so the buttons in state
            // only need to carry a button action type.
            state.errorCase?.let { errorCase ->
                BasketErrors(
                    onDismiss = {onAction(BasketScreenAction.DismissErrorCase)},
                    state = errorCase.copy(
                        buttons = errorCase.buttons?.mapIndexed { index, model ->
                            model.copy(
                                buttonClick = {
                                    when (val action =
                                        errorCase.buttons?.get(index)?.buttonAction) {
                                        is ErrorCaseButtonActionTypes.UseUrl -> {
                                            // A null URL is passed on through getSafe.
                                            onAction(
                                                BasketScreenAction.GetBffService(
                                                    action.url.getSafe()
                                                )
                                            )
                                        }

                                        is ErrorCaseButtonActionTypes.UseBestCampaign -> {
                                            // Choosing the best campaign only closes the error;
                                            // the campaign already applied stays in place.
                                            onAction(BasketScreenAction.DismissErrorCase)
                                        }

                                        is ErrorCaseButtonActionTypes.UseMyCouponCode -> {
                                            // Repeats the coupon action stored in updateState with
                                            // isUserForced set to true; any other stored action,
                                            // or none, leaves the click without effect.
                                            when (val updatedModelAction =
                                                state.updateState?.action
                                            ) {
                                                is BasketScreenAction.OnClickApplyDiscount -> {
                                                    onAction(
                                                        BasketScreenAction.OnClickApplyDiscount(
                                                            couponCode = updatedModelAction.couponCode,
                                                            isUserForced = true
                                                        )
                                                    )
                                                }

                                                is BasketScreenAction.CheckMpCoupon -> {
                                                    onAction(
                                                        BasketScreenAction.CheckMpCoupon(
                                                            couponCode = updatedModelAction.couponCode,
                                                            isApplied = updatedModelAction.isApplied,
                                                            isUserForced = true
                                                        )
                                                    )
                                                }

                                                else -> {}
                                            }
                                        }

                                        is ErrorCaseButtonActionTypes.UseMyHopiCouponCode -> {
                                            // Same replay for a Hopi coupon: the stored
                                            // OnClickAppliedHopi values are sent again with
                                            // isUserForced true.
                                            when (val actionType =
                                                state.updateState?.action) {
                                                is BasketScreenAction.OnClickAppliedHopi -> {
                                                    onAction(
                                                        BasketScreenAction.OnClickAppliedHopi(
                                                            birdID = actionType.birdID,
                                                            amount = actionType.amount,
                                                            couponCode = actionType.couponCode,
                                                            couponDesc = actionType.couponDesc,
                                                            isUserForced = true
                                                        )
                                                    )
                                                }

                                                else -> {}
                                            }
                                        }

                                        else -> {}
                                    }
                                }
                            )
                        }
                    )
                )
            }

            // Opened from the list item through clickAndCollectExpanded; dismissing flips the flag
            // back.
            if (clickAndCollectSheetVisible.value) {
                ClickAndCollectSheet(onDismiss = {
                    clickAndCollectSheetVisible.value = !clickAndCollectSheetVisible.value
                })
            }

        }
    }
}

// Sends the abandoned cart event when the screen stops or its owner is destroyed.
private fun createLifecycleEffect(
    lifecycle: Lifecycle,
    lifecycleOwner: LifecycleOwner,
    onAction: (BasketScreenAction) -> Unit,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // Watches the lifecycle passed in for ON_STOP. With the process lifecycle that is the app
    // going to the background.
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                onAction(BasketScreenAction.SendLastAbandonedCartEvent)
            }
            else -> Unit
        }
    }
    // Watches the owner's own lifecycle for ON_DESTROY. If both observers fire, the same event is
    // sent twice.
    val lifecycleObserver2 = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                onAction(BasketScreenAction.SendLastAbandonedCartEvent)
            }
            else -> Unit
        }
    }
    lifecycle.addObserver(lifecycleObserver)
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver2)
    // Both observers are removed together when the effect is disposed, each from the lifecycle it
    // was added to.
    return disposableEffectScope.onDispose {
        lifecycle.removeObserver(lifecycleObserver)
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver2)
    }
}

private fun readSize(state: MutableState<Size>): Size {
    return state.value
}

private fun readFlag8(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag9(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readRemoveItem(state: MutableState<RemoveItem>): RemoveItem {
    return state.value
}

private fun readFlag14(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag15(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag17(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag18(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readText(state: MutableState<String>): String {
    return state.value
}

private fun readFlag23(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag24(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag26(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag27(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag29(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag30(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag38(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag39(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag41(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag42(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Builds the list shown in the basket from the merchants of the current data, the favorites, the
 * item counts and whether a user model exists. The lambdas route the item callbacks: a delete
 * stores the item and opens the remove sheet, a size or color change sends OnClickSizeAndColor,
 * and a favorite tap goes through checkIsItemFav.
 */
private fun updateDerivedBasket(
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onAddFavorite: (String) -> Unit,
    onRemoveFavorite: (String) -> Unit,
    removeItem: MutableState<RemoveItem?>,
    openDeleteDialog: MutableState<Boolean>
): List<BasketItem>? {
    return state.basketData?.merchants.mapToBasketItem(
        state.favoritesInfo,
        state.basketItemCounts,
        state.userModel != null,
        onAction,
        { productId ->
            onRemoveFavorite.invoke(productId)
        },
        { item ->
            setRemoveItem(removeItem, item)
            // The item is stored before the flag is set, so the remove sheet never opens without
            // an item to show.
            writeFlag9(openDeleteDialog, true)
        },
        onAddFavorite,
        { productId: Long, barcode: String ->
            onAction.invoke(BasketScreenAction.OnClickSizeAndColor(productId = productId, barcode = barcode))
        },
        { productId: Long, isFavorite: Boolean ->
            onAction.checkIsItemFav(isFavorite, productId)
        }
    )
}

/**
 * Sends RemoveFromFavorite for a product that is already a favorite and AddToFavorite otherwise,
 * invoking the action lambda this extension is called on.
 */
internal fun Function1<
        BasketScreenAction,
        Unit
        >.checkIsItemFav(
    isFavorite: Boolean,
    productId: Long
) {
    if (isFavorite) {
        this(BasketScreenAction.RemoveFromFavorite(productId))
    } else {
        this(BasketScreenAction.AddToFavorite(productId))
    }
}

/**
 * String form of the same switch; the id goes through toSafeLong before it is put into the action.
 */
internal fun Function1<
        BasketScreenAction,
        Unit
        >.checkIsItemFav(
    isFavorite: Boolean,
    productId: String
) {
    if (isFavorite) {
        this(BasketScreenAction.RemoveFromFavorite(productId.toSafeLong()))
    } else {
        this(BasketScreenAction.AddToFavorite(productId.toSafeLong()))
    }
}

/**
 * The approve action is built only inside the pop-up callback. It carries onMoveToPayment, so
 * moving to payment is left to whoever handles OnClickApprove.
 */
private fun requireAuthThenApprove(
    navigationAndEffectService: NavigationAndEffectService,
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onMoveToPayment: () -> Unit
) {
    // Logged-in status comes only from whether the state holds a user model.
    val isLoggedIn = state.userModel != null

    navigationAndEffectService.showAuthPopUp(isLoggedIn, true) {
        onAction(BasketScreenAction.OnClickApprove(onMoveToPayment))
    }
}

private fun getDialogSize(state: MutableState<Size?>): Size? {
    return state.value
}

// Adds the size picked in the dialog to the cart; a missing size falls back to variant id zero
private fun addSelectedSizeToCart(
    onAction: (BasketScreenAction) -> Unit,
    model: ProductDetailForBasketUIModel,
    dialogSize: MutableState<Size?>
) {
    // The dialog size is read at call time, so the size chosen last is used.
    onAction(
        BasketScreenAction.AddToCart(
            getDialogSize(dialogSize)?.variantID.getSafeZero(),
            model.merchantId.getSafe(),
            model.productID.getSafe().toString()
        )
    )
}

/**
 * Opens a web view drawer on the size-table URL for the category of the product detail, with the
 * getSafe fallback when the category id is null.
 */
private fun NavigationAndEffectService.showSizeTable(state: BasketScreenState) {
    showWebViewDrawer(
        WebViewType.Basic(
            WebViewUrl.SizeTable(state.productDetailItem?.categoryID.getSafe()).url
        )
    )
}

// Stores the chosen size and then runs the current dismiss callback
private fun onSizeSelected(dismiss: Ref.ObjectRef<() -> Unit>, selectedSize: MutableState<Size?>, size: Size) {
    setSelectedSize(selectedSize, size)
    // The callback is read from the ref when called, so one stored after this function was set up
    // is the one that runs.
    dismiss.element()
}

/**
 * The coupon merchant id, or its getSafe fallback when null, is passed to onSelect, which is
 * navigateToMerchant at the warning's call site.
 */
private fun selectCouponMerchant(onSelect: (String) -> Unit, state: BasketScreenState) {
    onSelect(state.couponMerchantId.getSafe())
}

private fun setSelectedSize(state: MutableState<Size?>, size: Size?) {
    state.value = size
}

private fun setRemoveItem(state: MutableState<RemoveItem?>, item: RemoveItem) {
    state.value = item
}

private fun setText(state: MutableState<String>, text: String) {
    state.value = text
}

private fun getStringAction(state: State<(String) -> Unit>): (String) -> Unit {
    return state.value
}

private fun getStickyBasketModel(state: State<StickyBasketModel>): StickyBasketModel {
    return state.value
}

private fun getWidgetEventType(state: State<WidgetEventType>): WidgetEventType {
    return state.value
}

private fun getBasketItems(state: State<List<BasketItem>>): List<BasketItem> {
    return state.value
}

private fun getCouponItems(state: State<List<BasketCouponItem>>): List<BasketCouponItem> {
    return state.value
}

private fun setDialogSize(state: MutableState<Size?>, size: Size?) {
    state.value = size
}
