/*
 * Renders the basket as a Compose screen. It shows either an empty-basket view with category
 * shortcuts or the filled basket, which has rows for address, items, gift wrapping, Hopi and
 * discount, plus a price area pinned to the bottom. The screen keeps no business data of its own:
 * it reads everything from BasketScreenState and sends every change upward as a BasketScreenAction
 * through onAction, while navigation goes through the lambda parameters. Remembered local flags
 * decide which bottom sheets are open, and two drawers are opened from state flags through their
 * onShowChange callbacks. Entering the screen disables Insider in-app messages, and leaving
 * composition enables them again.
 */
package com.evmerel.now.basket.cart

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.ScreenName
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGet
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.ext.getHopiGuid
import com.evmerel.now.basket.cart.ext.basketItems
import com.evmerel.now.basket.cart.ext.mapToBasketItem
import com.evmerel.now.basket.cart.layouts.AddressBar
import com.evmerel.now.basket.cart.layouts.BasketBaseAddressSheet
import com.evmerel.now.basket.cart.layouts.DiscountBar
import com.evmerel.now.basket.cart.layouts.EmptyBasket
import com.evmerel.now.basket.cart.layouts.HopiBar
import com.evmerel.now.basket.cart.layouts.MinimumBasketAmountInfo
import com.evmerel.now.basket.cart.layouts.PriceLayout
import com.evmerel.now.basket.cart.layouts.gift.CreatedGiftRequest
import com.evmerel.now.basket.cart.layouts.gift.PrepareGiftWrap
import com.evmerel.now.basket.cart.layouts.gift.PreparedGiftWrap
import com.evmerel.now.basket.cart.layouts.gift.OnQuestionGiftWrap
import com.evmerel.now.basket.cart.layouts.sheet.DiscountSheet
import com.evmerel.now.basket.cart.layouts.sheet.GiftInfoSheet
import com.evmerel.now.basket.cart.layouts.sheet.OutOfStockSheet
import com.evmerel.now.basket.cart.layouts.sheet.PriceSummary
import com.evmerel.now.basket.cart.layouts.sheet.RemoveItemSheet
import com.evmerel.now.basket.checkout.CheckoutArgs
import com.evmerel.now.basket.checkout.layouts.sheet.AlternateSizeSheet
import com.evmerel.now.basket.domain.ext.checkLessThanMinimumPrice
import com.evmerel.now.basket.domain.ext.getOutOfStockItemsImageUrlList
import com.evmerel.now.core.enums.BNDeliveryMethod
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageInfoUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel
import com.useinsider.insider.Insider

/**
 * Takes all its data from state and reports user intent through onAction; the navigation lambdas
 * are called directly. checkDeliverySlots asks for a one-time slot check, and selectedDeliveryType
 * is copied into the basket's delivery method. topBar is a shared slot that the screen fills with
 * its own title bar while it is in the foreground.
 */
@Suppress("UNUSED_VARIABLE", "LocalVariableName")
@Composable
fun BasketScreen(
    checkDeliverySlots: Boolean,
    selectedDeliveryType: DeliveryTime?,
    topBar: MutableState<@Composable () -> Unit>,
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onNextClick: (CheckoutArgs?) -> Unit,
    onProductClick: (String, String) -> Unit,
    onStartShoppingClick: () -> Unit,
    navigateToCategory: (Int) -> Unit,
    navigateToHopiQr: () -> Unit,
    navigateToRegister: (String) -> Unit,
    navigateToLogin: (String) -> Unit,
    navigateToGiftWrap: () -> Unit,
) {
    // Tracks whether the screen is between ON_RESUME and ON_STOP. It starts true, so the first
    // composition already publishes the top bar before any lifecycle event arrives.
    var isScreenForeground by remember { mutableStateOf(true) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        isScreenForeground = true
    }
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        isScreenForeground = false
    }

    BackHandler(false) {
        Insider.Instance.enableInAppMessages()
    }

    // Disable Insider in-app messages when entering this screen
    LaunchedEffect(key1 = Unit) {
        Insider.Instance.disableInAppMessages()
    }
    // Pairs with the effect above: when this composable leaves composition, in-app messages are
    // switched back on, so leaving the screen restores them.
    DisposableEffect(Unit) {
        onDispose { Insider.Instance.enableInAppMessages() }
    }

    // Apply the selected delivery type as the basket's delivery method
    LaunchedEffect(selectedDeliveryType) {
        // A null type sends nothing. SCHEDULED maps to DELIVERY_SCHEDULED, and every other
        // DeliveryTime value maps to DELIVERY_INSTANT1. The effect is keyed on the value, so it
        // runs again each time the selection changes.
        selectedDeliveryType?.let { type ->
            onAction(
                BasketScreenAction.SetEvmerelDeliveryMethod(
                    if (type == DeliveryTime.SCHEDULED) BNDeliveryMethod.DELIVERY_SCHEDULED.method
                    else BNDeliveryMethod.DELIVERY_INSTANT1.method
                )
            )
        }
    }

    // Captured here so the activity-result callback below can read string resources after
    // composition has finished.
    val context = LocalContext.current

    // Receives the result of the activity started from the Hopi row. RESULT_OK with data carrying
    // a non-null hopiConnectAccessToken extra sends OnHopiTokenGenerate. RESULT_OK with null data
    // shows the technical error alert. RESULT_OK with data that lacks the extra, or holds null for
    // it, sends nothing. Any other result code shows the alert.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.hasExtra("hopiConnectAccessToken")) {
                    data.getStringExtra("hopiConnectAccessToken")?.let { token ->
                        onAction(BasketScreenAction.OnHopiTokenGenerate(token))
                    }
                }
            } ?: onAction(BasketScreenAction.OnShowAlert(context.getString(R.string.hopi_technical_error)))
        } else {
            // Cancellation and every other non-OK code take this same path.
            onAction(BasketScreenAction.OnShowAlert(context.getString(R.string.hopi_technical_error)))
        }
    }

    // Remembered guard, so the slot check is dispatched once even though this block runs on every
    // recomposition. If the screen leaves composition and comes back, the flag starts false again
    // and the check is sent anew.
    var checkedDeliverySlots by remember { mutableStateOf(false) }
    if (checkDeliverySlots && checkedDeliverySlots.not()) {
        // Dispatched straight from composition rather than from an effect; setting the flag on the
        // next line is what stops repeat dispatches.
        onAction(BasketScreenAction.OnCheckDeliverySlotStates)
        checkedDeliverySlots = true
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind { drawRect(EvmerelColors.lightest) }
    ) {
        // The sheet visibility flags live only in this composable, not in BasketScreenState, so
        // they reset whenever the screen leaves composition.
        val showDiscountSheet = remember { mutableStateOf(false) }
        val showRemoveItemSheet = remember { mutableStateOf(false) }
        val showGiftInfoSheet = remember { mutableStateOf(false) }
        // Despite its name, it holds the item id passed by a basket row's remove callback. 0 is
        // the value restored when the remove sheet closes.
        val removeItemIndex = remember { mutableIntStateOf(0) }
        // The initial value is read once from the first state and is true when the out-of-stock
        // list is non-empty. remember has no key, so later changes to that list neither reopen nor
        // close the sheet.
        val showOutOfStockSheet =
            remember { mutableStateOf(state.basketData?.outOfStockItemList.isNullOrEmpty().not()) }
        // Shared by PriceSummary and PriceLayout, so expanding the summary from one is seen by the
        // other.
        val isExpandedPriceSummary = remember { mutableStateOf(false) }
        val showAddressSheet = remember { mutableStateOf(false) }
        val showAlternateSize = remember { mutableStateOf(false) }

        // Writes to the shared topBar slot only while the screen is resumed or started. After
        // ON_STOP the slot is left untouched until ON_RESUME sets the flag again.
        if (isScreenForeground) {
            // Rebuilt only when basketCount changes. With a count of 3, the title is
            // basket_title_count formatted with 3; with a null count, it falls back to
            // basket_title.
            val topBarContent by remember(state.basketCount) {
                mutableStateOf<@Composable () -> Unit>({
                    EvmerelTopBar(
                        title = state.basketCount?.let {
                            stringResource(
                                R.string.basket_title_count,
                                state.basketCount.getSafe()
                            )
                        } ?: stringResource(R.string.basket_title),
                    )
                })
            }
            // Assigned during every composition pass while in the foreground. The value is the
            // remembered lambda, so recompositions that keep the same basketCount reassign the
            // same instance.
            topBar.value = topBarContent
        }

        when (state.layoutState) {
            BasketLayoutState.EMPTY_BASKET -> {
                // weight(1f) gives the list the leftover height of the outer Column.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    item {
                        EmptyBasket(
                            categoryList = state.categoryList,
                            onStartShopClick = onStartShoppingClick,
                            navigateToCategory = { id, _ ->
                                if (state.address != null) {
                                    // A null or false isEvmerelNowScope is treated as out of scope.
                                    // Both that case and a missing address open the address sheet
                                    // instead of navigating.
                                    if (state.address.isEvmerelNowScope == true) {
                                        navigateToCategory(id)
                                    } else {
                                        showAddressSheet.value = true
                                    }
                                } else {
                                    showAddressSheet.value = true
                                }
                            }
                        )
                    }
                }
            }

            BasketLayoutState.ITEM_FOUND -> {

                // Drawer that asks whether to gift wrap. isVisible stays false; instead,
                // onShowChange receives a callback. While isShowQuestionGiftWrap is true, it
                // invokes that callback and then sends OnQuestionGiftWrap(false), so the state
                // flag is consumed and the drawer is not requested again on the next call.
                EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                    isVisible = false,
                    title = "",
                    titleSize = BottomSheetTitleSize.SMALL,
                    insideCloseButton = false,
                    handleIcon = false,
                    withOutContentScroll = false,
                    layoutPadding = BottomSheetLayout.DEFAULT,
                    shape = RoundedCornerShape(0.dp),
                    onShowChange = {
                        if (state.isShowQuestionGiftWrap) {
                            it()
                            onAction(BasketScreenAction.OnQuestionGiftWrap(false))
                        }
                    },
                    content = { dismiss ->
                        OnQuestionGiftWrap(
                            onClickWrapGift = {
                                if (state.isOnGiftJourney && state.giftPackages?.size.getSafeZero() == 1 && state.giftPackages?.get(0)?.cartItem?.trialProducts.isNullOrEmpty()
                                        .not()
                                ) {
                                    // Reached only when the basket is on the gift journey, has
                                    // exactly one gift package, and that package's cart item has
                                    // at least one trial product. Then the alternate size sheet is
                                    // toggled so the trial product can be removed first. Example:
                                    // one package whose cart item lists two trial products opens
                                    // the sheet, while two packages or none go straight to gift
                                    // wrap.
                                    showAlternateSize.value = showAlternateSize.value.not()
                                    dismiss()
                                } else {
                                    // In this branch, navigation to gift wrap happens first, then
                                    // the click event is logged, SetSelectedGift is sent, and the
                                    // drawer is closed last.
                                    navigateToGiftWrap()
                                    onAction(
                                        BasketScreenAction.OnGiftWrapEvent(
                                            Events.EVMEREL_NOW_GIFT_WRAP_BUTTON_CLICK_EVENT
                                        )
                                    )
                                    onAction(BasketScreenAction.SetSelectedGift)
                                    dismiss()
                                }
                            },
                            onClickContinue = {
                                onAction(
                                    BasketScreenAction.OnGiftWrapEvent(
                                        Events.EVMEREL_NOW_GIFT_WRAP_CONTINUE_BUTTON_CLICK_EVENT
                                    )
                                )
                                onAction(BasketScreenAction.OnClickApprove {
                                    // Runs as the callback inside OnClickApprove, so navigation to
                                    // checkout waits until the approve handling invokes it.
                                    // CheckoutArgs is built from the address in the state captured
                                    // when this lambda was created, with nullable fields passed
                                    // through safeGet or getSafe. A null isFreeCargo becomes the
                                    // text "null" through toString.
                                    val address = state.address
                                    onNextClick(
                                        CheckoutArgs(
                                            address?.cargoToggleText.safeGet(),
                                            address?.isFreeCargo.toString(),
                                            address?.pickUpLocationId.safeGet(),
                                            address?.storeName.getSafe()
                                        )
                                    )
                                })
                                dismiss()
                            }
                        )
                    }
                )

                // The filled basket is two layers in one Box: a scrolling column at the top and a
                // price column pinned to the bottom and drawn over it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawBehind { drawRect(EvmerelColors.lightest) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // 96 dp of bottom padding keeps room under the list for the pinned price
                    // column drawn on top.
                    Column(
                        modifier = Modifier
                            .padding(
                                bottom = 96.dp
                            )
                    ) {
                        LazyColumn {
                            item {
                                AddressBar(
                                    state.address?.title,
                                    state.address?.description,
                                    state.isOnGiftJourney
                                )
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                )
                            }
                            // basketItems adds the rows for the grouped items. mapToBasketItem
                            // receives the pickup location, onAction and three callbacks: gift
                            // info opens GiftInfoSheet, product click forwards the product id
                            // together with the pickup location id, and remove opens
                            // RemoveItemSheet.
                            basketItems(
                                state.basketData?.groupedItemList.mapToBasketItem(
                                    state.address?.pickUpLocationId,
                                    onAction,
                                    { showGiftInfoSheet.value = true },
                                    { productId ->
                                        onProductClick(productId, state.address?.pickUpLocationId.getSafe())
                                    },
                                    { itemId ->
                                        showRemoveItemSheet.value = true
                                        // A null item id still opens the sheet but keeps the
                                        // previously stored id, which is 0 after any earlier
                                        // close.
                                        itemId?.let { removeItemIndex.intValue = it }
                                    }
                                )
                            )
                            item {
                                // The gift wrap block appears only when the basket flags
                                // isEvmerelNowNewGiftPackage as true and at least one grouped item
                                // has isGiftPackable true. A null basket, flag, list or item
                                // counts as no.
                                if (state.basketData != null && state.basketData.isEvmerelNowNewGiftPackage == true) {
                                    val hasGiftPackableItem = state.basketData.groupedItemList
                                        ?.any { it?.isGiftPackable == true }
                                    if (hasGiftPackableItem.safeGetFalse()) {
                                        Spacer(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(top = 16.dp)
                                        )
                                        // A non-empty selectedGifts means a package is already
                                        // prepared, so the summary with remove and edit actions is
                                        // shown; otherwise, the prompt to start wrapping is shown.
                                        if (!state.selectedGifts.isNullOrEmpty()) {
                                            PreparedGiftWrap(
                                                onRemoveGiftPackage = { onAction(BasketScreenAction.OnRemoveGiftPackage) },
                                                navigateToGiftWrap = { navigateToGiftWrap() },
                                                state = state
                                            )
                                        } else {
                                            PrepareGiftWrap(
                                                {
                                                    // Logs the wrap event on every click, before
                                                    // choosing the path.
                                                    onAction(
                                                        BasketScreenAction.OnGiftWrapEvent(
                                                            Events.EVMEREL_NOW_GIFT_WRAP_EVENT
                                                        )
                                                    )
                                                    // Unlike the question drawer, this check does not
                                                    // require isOnGiftJourney. Exactly one package whose
                                                    // cart item has trial products toggles the alternate
                                                    // size sheet. A null list compares as not 1 and goes
                                                    // to gift wrap together with SetSelectedGift.
                                                    if (state.giftPackages?.size == 1 && state.giftPackages?.get(0)?.cartItem?.trialProducts.isNullOrEmpty()
                                                            .not()
                                                    ) {
                                                        showAlternateSize.value = showAlternateSize.value.not()
                                                    } else {
                                                        navigateToGiftWrap()
                                                        onAction(BasketScreenAction.SetSelectedGift)
                                                    }
                                                },
                                                {
                                                    // The second callback reports the gift wrap screen
                                                    // name through OnShowGiftWrapScreen.
                                                    onAction(
                                                        BasketScreenAction.OnShowGiftWrapScreen(
                                                            ScreenName.EVMEREL_NOW_GIFT_WRAP_SCREEN
                                                        )
                                                    )
                                                }
                                            )
                                        }
                                    }
                                }
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                )
                                // The row is omitted when hopiState is null. An empty description
                                // gives an empty label; any other description uses
                                // btn_text_hopi_cart_used as the label.
                                state.hopiState?.let { hopiState ->
                                    HopiBar(
                                        if (hopiState.description.isEmpty()) "" else stringResource(R.string.btn_text_hopi_cart_used),
                                        hopiState.description,
                                        hopiState.isUsed,
                                        {
                                            // The first click callback starts the token flow only
                                            // while Hopi is not yet used. The second callback
                                            // always starts it, and the third sends
                                            // OnClickRemoveHopi.
                                            if (!hopiState.isUsed) {
                                                // The launcher passed here is the one whose result
                                                // callback above turns a returned token into
                                                // OnHopiTokenGenerate; navigateToHopiQr is handed
                                                // over as well.
                                                context.getHopiGuid(launcher, navigateToHopiQr)
                                            }
                                        },
                                        { context.getHopiGuid(launcher, navigateToHopiQr) },
                                        { onAction(BasketScreenAction.OnClickRemoveHopi) }
                                    )
                                }
                                HorizontalDivider(thickness = 1.dp, color = EvmerelColors.light)
                                // Same pattern as the Hopi row: the first click opens or closes
                                // the discount sheet only while no discount is used, the second
                                // toggles it regardless, and the third sends
                                // OnClickRemoveDiscount.
                                state.discountState?.let { discountState ->
                                    DiscountBar(
                                        discountState.discount,
                                        discountState.isUsed,
                                        {
                                            if (!discountState.isUsed) {
                                                showDiscountSheet.value = showDiscountSheet.value.not()
                                            }
                                        },
                                        { showDiscountSheet.value = showDiscountSheet.value.not() },
                                        { onAction(BasketScreenAction.OnClickRemoveDiscount) }
                                    )
                                }
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 16.dp)
                                )
                            }
                        }
                    }
                    Column(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        // Takes the leftover height of the bottom column. deliveryTime is
                        // SCHEDULED only when the slot states carry the DELIVERY_SCHEDULED method;
                        // a null slot state or any other method gives INSTANT. Its dismiss
                        // callback toggles the shared expanded flag.
                        PriceSummary(
                            Modifier.weight(1f),
                            state.basketData,
                            state.address,
                            isExpandedPriceSummary.value,
                            deliveryTime = if (state.deliverySlotStates?.evmerelNowDeliveryMethod == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                                DeliveryTime.SCHEDULED
                            } else {
                                DeliveryTime.INSTANT
                            },
                            onDismiss = {
                                isExpandedPriceSummary.value =
                                    isExpandedPriceSummary.value.not()
                            }
                        )
                        // The minimum amount notice shows only while the summary is collapsed and
                        // checkLessThanMinimumPrice returns true; a null basket hides it.
                        if (isExpandedPriceSummary.value.not() && state.basketData?.checkLessThanMinimumPrice() == true) {
                            MinimumBasketAmountInfo(minimumBasketAmount = state.address?.minBasketAmount.getSafe())
                        }
                        // True once any gift is selected; passed on as hasAnsweredGiftWrap.
                        val giftFunnelCondition = !state.selectedGifts.isNullOrEmpty()
                        // Its onClickSummary sets the expanded flag to the given value instead of
                        // toggling it. Login state is passed as whether userModel is non-null.
                        PriceLayout(
                            deliveryTime = if (state.deliverySlotStates?.evmerelNowDeliveryMethod == 2) {
                                DeliveryTime.SCHEDULED
                            } else {
                                DeliveryTime.INSTANT
                            },
                            hasAnsweredGiftWrap = giftFunnelCondition,
                            isGiftWrapEnabled = state.isOnGiftJourney,
                            model = state.basketData,
                            state = state.address,
                            isLoggedIn = state.userModel != null,
                            isSummaryExpanded = isExpandedPriceSummary.value,
                            onClickSummary = { isExpandedPriceSummary.value = it },
                            navigateToRegister = navigateToRegister,
                            navigateToLogin = navigateToLogin,
                            onNextClick = onNextClick,
                            onAction = onAction
                        )
                    }
                }
            }
        }

        // The sheets below sit outside the when block, so each can open in either layout state as
        // soon as its flag is set.
        if (showDiscountSheet.value) {
            DiscountSheet(
                state.usedCouponCode,
                onAction,
                { showDiscountSheet.value = showDiscountSheet.value.not() }
            )
        }
        // Receives the stored item id. Closing clears the flag and restores the id to 0, so a
        // later open with a null id does not reuse the old value.
        if (showRemoveItemSheet.value) {
            RemoveItemSheet(
                removeItemIndex.intValue,
                onAction,
                {
                    showRemoveItemSheet.value = false
                    removeItemIndex.intValue = 0
                }
            )
        }
        // The only callback closes the sheet by toggling its flag.
        if (showGiftInfoSheet.value) {
            GiftInfoSheet({ showGiftInfoSheet.value = showGiftInfoSheet.value.not() })
        }
        // Opened only through the initial value above. The two middle callbacks are empty, and the
        // last one closes the sheet.
        if (showOutOfStockSheet.value) {
            OutOfStockSheet(
                state.basketData?.getOutOfStockItemsImageUrlList().getSafe(),
                {},
                {},
                { showOutOfStockSheet.value = showOutOfStockSheet.value.not() }
            )
        }
        // Opened from the empty basket when there is no address or the address is out of scope.
        // The fourth argument closes the sheet, and the last one asks for the address list through
        // GetAddressList.
        if (showAddressSheet.value) {
            BasketBaseAddressSheet(
                true,
                state,
                onAction,
                { showAddressSheet.value = false },
                { onAction(BasketScreenAction.GetAddressList) }
            )
        }

        // Gift request result sheet
        EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
            isVisible = false,
            titleSize = BottomSheetTitleSize.SMALL,
            insideCloseButton = false,
            handleIcon = false,
            withOutContentScroll = false,
            layoutPadding = BottomSheetLayout.DEFAULT,
            shape = RoundedCornerShape(0.dp),
            onShowChange = { show ->
                if (state.showGiftSuccessSheet) {
                    // Requests the success drawer while showGiftSuccessSheet is set. The flag is
                    // cleared by ClearGiftSuccess, which is sent both from onDismissed and from
                    // the button in CreatedGiftRequest.
                    show()
                }
            },
            onDismissed = { onAction(BasketScreenAction.ClearGiftSuccess) },
            content = { onDismiss ->
                CreatedGiftRequest(
                    state.selectedGifts,
                    {
                        // Clears the flag before closing, so the drawer is not requested again on
                        // the next onShowChange call.
                        onAction(BasketScreenAction.ClearGiftSuccess)
                        onDismiss()
                    }
                )
            }
        )

        // Shows the first gift package's cart item, or an empty list when that item is null.
        if (showAlternateSize.value) {
            AlternateSizeSheet(
                stringResource(R.string.you_must_remove_trial_product),
                stringResource(R.string.remove_and_gift_wrap),
                stringResource(R.string.give_up),
                listOfNotNull(state.giftPackages?.get(0)?.cartItem),
                {
                    // The confirm action removes the first trial product of that cart item, using
                    // getSafeZero on its variant id and true as the second argument, then
                    // navigates to gift wrap.
                    val variantId = state.giftPackages?.get(0)?.cartItem?.trialProducts
                        ?.firstOrNull()?.variantID.getSafeZero()
                    onAction(BasketScreenAction.OnClickRemoveItem(variantId, true))
                    navigateToGiftWrap()
                },
                {},
                { showAlternateSize.value = showAlternateSize.value.not() }
            )
        }
    }
}

/**
 * Preview that renders only PreparedGiftWrap with selected gifts, without the rest of the screen.
 */
@Preview
@Composable
fun PreviewPreparedGiftWrap() {
    // Every product field is null except the picture URL and the price text that the preview
    // shows.
    val product = BasketProductItemUIModel(
        id = null,
        variantID = null,
        displayName = null,
        editorDisplayName = null,
        brandName = null,
        productUrl = null,
        seoFriendlyUrl = null,
        cartItemPictureUrl = "https://cdn.mediacat.com/uploads/2017/06/evmerel.jpg",
        quantity = null,
        visibleAttributeList = null,
        itemTotalToShowOnScreen = null,
        itemTotalToShowOnScreenString = "0 TL",
        actualPriceToShowOnScreen = null,
        variantStockNotEnoughText = null,
        inManyCartsAndLastItemText = null,
        listPrice = null,
        campaignPrice = null,
        isGift = null,
        variantStock = null,
        discountRate = null,
        remainingStockText = null,
        strikeThroughPrice = null,
        isPreOrder = null,
        categoryId = null,
        categoryName = null,
        isStrikeThroughPriceExists = null,
        barcode = null,
        productExternalSystemCode = null,
        isGiftPackable = null,
        productType = null,
        productGender = null,
        allVariantList = null,
        variantExternalSystemCode = null,
        mainVariantID = null,
        maxSaleLimit = null,
        trialProducts = null,
        isTrialProduct = null,
        productGtm = null,
        estimatedDeliveryDate = null,
        estimatedDeliveryDateText = null,
        strikeThroughPricePriceWithTL = null,
        actualPriceWithTL = null,
        campaignPriceWithTL = null
    )
    // Four entries share the same product instance and identical values, so the preview shows a
    // list of four equal gifts.
    val products = listOf(
        GiftPackageItemUIModel(2342, null, true, product),
        GiftPackageItemUIModel(2342, null, true, product),
        GiftPackageItemUIModel(2342, null, true, product),
        GiftPackageItemUIModel(2342, null, true, product)
    )
    // Only giftData and selectedGifts are set, both from the same list. Because selectedGifts is
    // non-empty, this matches the case where the screen picks PreparedGiftWrap.
    val state = BasketScreenState(
        giftData = GiftPackageUIModel(
            GiftPackageInfoUIModel(
                cartGUID = null,
                giftPackageGUID = null,
                message = "Lorem Ipsum\u00a0is simply dummy text of the printing and typesetting indust ...",
                name = "Erol"
            ),
            products,
            null
        ),
        selectedGifts = products
    )
    PreparedGiftWrap(
        onRemoveGiftPackage = {},
        navigateToGiftWrap = {},
        state = state
    )
}
