/*
 * Builds the checkout screen from a CheckoutScreenState and passes every user choice back to the
 * caller as a CheckoutAction through onAction. Its only local state is a set of visibility flags
 * for sheets. A scrolling column stacks the address, delivery, payment, installment and agreement
 * sections. A Column pinned to the bottom of the same Box holds the price summary and the approve
 * button. Sheets open either from local flags or from state fields such as the delivery slot data,
 * the checkout result and the alternate-size flag. Insider in-app messages are switched off when
 * the screen enters composition and switched back on when the system back handler runs.
 */
package com.evmerel.now.basket.checkout

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.layouts.hopi.layouts.HopiEarnCaution
import com.evmerel.now.basket.checkout.ext.getSelectedInstallmentInfo
import com.evmerel.now.basket.checkout.layouts.Address
import com.evmerel.now.basket.checkout.layouts.Agreements
import com.evmerel.now.basket.checkout.layouts.CheckoutPriceSummary
import com.evmerel.now.basket.checkout.layouts.Delivery
import com.evmerel.now.basket.checkout.layouts.InstallmentInfo
import com.evmerel.now.basket.checkout.layouts.MasterPassInstallment
import com.evmerel.now.basket.checkout.layouts.Payment
import com.evmerel.now.basket.checkout.layouts.sheet.AlternateSizeSheet
import com.evmerel.now.basket.checkout.layouts.sheet.DeliveryInfoSlotSheet
import com.evmerel.now.basket.checkout.layouts.sheet.InstallmentsSheet
import com.evmerel.now.basket.checkout.layouts.sheet.PayAtDoorGiftsSheet
import com.evmerel.now.basket.checkout.layouts.sheet.SlotFullSheet
import com.evmerel.now.basket.domain.ext.isThereAlternatives
import com.evmerel.now.core.enums.BNDeliveryMethod
import com.evmerel.now.core.enums.CheckoutResult
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.utils.getDayOfWeek
import com.evmerel.now.shared.feature.agreement.AgreementSheet
import com.evmerel.now.shared.feature.agreement.KvkkSheet
import com.useinsider.insider.Insider

/**
 * Stateless about checkout data: every change reaches the screen only as a new state, so any
 * action sent through onAction is reflected only once the caller recomposes with updated state. A
 * non-null topBar slot receives this screen's top bar.
 */
@Composable
internal fun CheckoutScreen(
    topBar: MutableState<@Composable () -> Unit>?,
    state: CheckoutScreenState,
    onAction: (CheckoutAction) -> Unit,
    onClickBack: () -> Unit,
) {
    // Handles system back by first turning Insider in-app messages back on, undoing the
    // LaunchedEffect below, and then delegating to onClickBack.
    BackHandler(enabled = true) {
        Insider.Instance.enableInAppMessages()
        onClickBack()
    }

    // The Unit key makes this run once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        Insider.Instance.disableInAppMessages()
    }

    // These flags are kept with remember, not rememberSaveable, so they survive recomposition but
    // reset when the composable leaves composition. Most are flipped with `= !flag`, so two toggle
    // calls in a row cancel out.
    var showDeliveryInfoSheet by remember { mutableStateOf(false) }
    var showInstallmentsSheet by remember { mutableStateOf(false) }
    var showKvkkSheet by remember { mutableStateOf(false) }
    var showAgreementSheet by remember { mutableStateOf(false) }
    var showPayAtDoorGiftsSheet by remember { mutableStateOf(false) }
    // Once the derived slot-full sheet is dismissed, this latch keeps it hidden even while the
    // slot state still meets the conditions that show it.
    var slotFullDismissed by remember { mutableStateOf(false) }

    // Keyless remember, so the top bar lambda keeps the onClickBack captured on first composition.
    val topBarContent = remember {
        mutableStateOf<@Composable (() -> Unit)>({
            EvmerelTopBar(
                title = stringResource(R.string.checkout_now_title),
                onLeftClick = onClickBack,
            )
        })
    }

    val showHopiSheet = remember { mutableStateOf(false) }
    // Publishes the top bar into the host's slot on every recomposition. With a null slot, as in
    // the preview, nothing is published.
    topBar?.let { it.value = topBarContent.value }

    Box(Modifier
        .fillMaxSize()
        .drawBehind {
        drawRect(EvmerelColors.lightest)
    }) {
        val slot = state.deliverySlotStates
        val method = slot?.evmerelNowDeliveryMethod
        // Minute delivery means either instant method. The value decides both whether the
        // slot-full sheet applies and which variant it shows.
        val isMinuteInstantDelivery = method == BNDeliveryMethod.DELIVERY_INSTANT0.method ||
                method == BNDeliveryMethod.DELIVERY_INSTANT1.method

        if (!slot?.isCacheNull.getSafeFalse() && !slotFullDismissed) {
            // Example: method INSTANT0 with isInstant == false meets the first clause. SCHEDULED
            // with isAvailableSlot true but isAvailableSlotTime false meets the second. INSTANT1
            // with isInstant true meets neither, because the second clause covers only SCHEDULED
            // and INSTANT0.
            val shouldShowSlotFullSheet =
                (isMinuteInstantDelivery && state.isInstant == false) ||
                        ((method == BNDeliveryMethod.DELIVERY_SCHEDULED.method || method == BNDeliveryMethod.DELIVERY_INSTANT0.method) &&
                                (!slot?.isAvailableSlot.getSafeFalse() || !slot?.isAvailableSlotTime.getSafeFalse()))
            if (shouldShowSlotFullSheet) {
                // Arguments are passed by position: the minute flag, then a callback that toggles
                // the slot picker, then a dismiss callback. The dismiss callback both notifies the
                // caller and sets the local latch. The picker actually appears only if
                // deliveryInfoList is non-null.
                SlotFullSheet(isMinuteInstantDelivery, {
                    showDeliveryInfoSheet = !showDeliveryInfoSheet
                }, { onAction(CheckoutAction.OnDismissSlotFull); slotFullDismissed = true })
            }
        }

        // Drawer for the Hopi caution. openSheet requests the sheet only while showHopiSheet is
        // true. That flag is set during composition further down, and the sheet content resets it
        // to false when composed, so each request is consumed once.
        EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
            titleSize = BottomSheetTitleSize.MEDIUM,
            showCloseIcon = false,
            layout = BottomSheetLayout.DEFAULT,
            openSheet = { reqView ->
                if (showHopiSheet.value) {
                    reqView()
                }
            },
            sheetContent = { dismissSheet ->
                HopiEarnCaution({
                    // The first callback moves the user to MasterPass: adding a card when one must
                    // be added, otherwise selecting an existing one. The drawer closes afterwards.
                    if (state.payment?.showAddMasterPass.safeGetFalse()) {
                        onAction(CheckoutAction.OnClickAddMasterpassPayment)
                    } else {
                        onAction(CheckoutAction.OnClickSelectMasterPass)
                    }
                    dismissSheet()
                }, {
                    // The second callback drops Hopi and then switches the payment to card at the
                    // door. The two actions are sent in that order before the drawer closes.
                    onAction(CheckoutAction.OnClickRemoveHopi)
                    onAction(CheckoutAction.OnClickPayment(PaymentType.PAY_AT_DOOR_CARD))
                    dismissSheet()
                })
                showHopiSheet.value = false
            },
        )

        // The bottom padding reserves space so the scrolling content is not hidden under the price
        // summary pinned over it in the same Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EvmerelColors.lightest)
                .padding(bottom = 164.dp)
        ) {
            // weight(1f) gives the scroll area the height left over in the outer Column, so it
            // scrolls instead of pushing the sheets below it out of layout.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Address(
                    title = state.selectedAddress?.addressDescription,
                    address = state.selectedAddress?.addressText,
                    latitude = state.selectedAddress?.latitudeF,
                    longitude = state.selectedAddress?.longitudeF,
                )

                Spacer(Modifier.padding(bottom = 12.dp))

                val showCharge = state.showDeliveryPrice
                val timeSlot = state.deliverySlotStates?.evmerelNowDeliveryMethod
                // True only when deliveryInfoList is non-null and has at least one entry. It is
                // passed to Delivery as isListLoaded.
                val showTrackingSheet = if (state.deliveryInfoList.isNullOrEmpty()) {
                    false
                } else {
                    true
                }

                Delivery(
                    isPriceVisible = showCharge,
                    deliveryTime = when {
                        timeSlot == BNDeliveryMethod.DELIVERY_SCHEDULED.method -> DeliveryTime.SCHEDULED
                        slot?.isCacheNull == true -> DeliveryTime.INSTANT
                        timeSlot == BNDeliveryMethod.DELIVERY_INSTANT1.method -> DeliveryTime.INSTANT
                        else -> null
                    },
                    deliveryPrice = state.basketData?.cargo.getSafe(),
                    scheduledDeliveryPrice = state.basketData?.scheduledCargo.getSafe(),
                    isInstant = state.isInstant.getSafeFalse(),
                    onClickScheduledDelivery = {
                        showDeliveryInfoSheet = !showDeliveryInfoSheet
                        onAction(CheckoutAction.OnClickTimeSelection)
                    },
                    onAction = onAction,
                    isListLoaded = showTrackingSheet,
                    scheduledDeliveryText = if (timeSlot == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                        // The appointment text needs the scheduled method, a scheduled delivery
                        // time and a selected slot. If any of these is missing the text stays
                        // null. It is formatted with the slot date's weekday and the slot's time
                        // range.
                        if (state.deliveryTime == DeliveryTime.SCHEDULED) {
                            state.selectedSlot?.let {
                                stringResource(
                                    R.string.now_checkout_scheduled_appointment,
                                    it.deliveryDate.getDayOfWeek(),
                                    it.deliverySlot?.timeSlot.getSafe()
                                )
                            }
                        } else null
                    } else null
                )
                Spacer(Modifier.padding(bottom = 12.dp))

                // The payment section is omitted entirely while state.payment is null.
                state.payment?.let {
                    Payment(payment = it) { item ->
                        onAction(item)
                    }
                }

                Spacer(Modifier.padding(bottom = 12.dp))

                // The MasterPass installment picker is shown only when MasterPass is the chosen
                // type and no card has to be added first.
                var shouldShowMasterPassInstallment = false
                state.payment?.let {
                    shouldShowMasterPassInstallment =
                        !it.showAddMasterPass && it.paymentType == PaymentType.MASTERPASS
                }

                if (shouldShowMasterPassInstallment) {
                    state.payment?.let {
                        MasterPassInstallment(
                            selectionIndex = it.selectedInstallment,
                            deliveryMethod = slot?.evmerelNowDeliveryMethod.getSafe(),
                            options = it.masterPassInstallments,
                            onAction = { item ->
                                onAction(item)
                            }
                        )
                    }
                } else {
                    // When card at the door is chosen with a Hopi bonus, this arms the Hopi
                    // caution drawer during composition. That can happen only on this
                    // non-MasterPass branch.
                    if (state.payment?.hasHopiBonus.safeGetFalse()) {
                        if (state.payment?.paymentType == PaymentType.PAY_AT_DOOR_CARD) {
                            showHopiSheet.value = true
                        }
                    }
                    // The generic installment info row opens the installments sheet instead of
                    // offering a choice inline.
                    InstallmentInfo {
                        showInstallmentsSheet = true
                    }
                }

                Spacer(Modifier.padding(bottom = 12.dp))

                // onClick toggles the local agreement sheet. Every other agreement action is
                // forwarded unchanged.
                Agreements(onClick = {
                    showAgreementSheet = !showAgreementSheet
                }, onAction = {
                    onAction(it)
                })

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawBehind { drawRect(EvmerelColors.white) }
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.now_checkout_kvkk_text),
                        modifier = Modifier.clickable {
                            showKvkkSheet = !showKvkkSheet
                        },
                        color = EvmerelColors.darkest,
                        textDecoration = TextDecoration.Underline,
                        style = EvmerelTypography.p14,
                    )
                }
            }

            // The slot picker needs both the local flag and a non-null list. Picking a slot is
            // forwarded, and dismissing only flips the flag.
            state.deliveryInfoList?.let {
                if (showDeliveryInfoSheet) {
                    DeliveryInfoSlotSheet(deliveryInfoList = it,
                        slot = state.selectedSlot,
                        onSelect = { item -> onAction(CheckoutAction.OnClickTimeSlot(item)) },
                        onDismiss = { showDeliveryInfoSheet = !showDeliveryInfoSheet })
                }
            }

            if (showInstallmentsSheet) {
                InstallmentsSheet { showInstallmentsSheet = !showInstallmentsSheet }
            }

            if (showKvkkSheet) {
                KvkkSheet { showKvkkSheet = !showKvkkSheet }
            }

            // Dismissing the agreement sheet hides it locally and also notifies the caller.
            if (showAgreementSheet) {
                AgreementSheet(
                    title = state.agreement?.title,
                    html = state.agreement?.text,
                    onDismiss = {
                        showAgreementSheet = !showAgreementSheet
                        onAction(CheckoutAction.OnDismissAgreement)
                    },
                )
            }

            // Shown only while state asks for it and the basket has alternatives. Dismissing also
            // forces card at the door before the dismiss action, while the pay-at-door button
            // sends only the payment change.
            if (state.showAlternateSizeSheet &&
                state.basketData?.isThereAlternatives().getSafeFalse()
            ) {
                AlternateSizeSheet(
                    products = state.basketData?.groupedItemList?.filterNotNull(),
                    onClickRemove = {
                        onAction(CheckoutAction.OnClickRemoveAlternates)
                    },
                    onClickPayAtDoor = {
                        onAction(CheckoutAction.OnClickPayment(PaymentType.PAY_AT_DOOR_CARD))
                    },
                    onDismiss = {
                        onAction(CheckoutAction.OnClickPayment(PaymentType.PAY_AT_DOOR_CARD))
                        onAction(CheckoutAction.OnDismissAlternateSizeSheet)
                    },
                )
            }

            // SUCCESS and a missing result show nothing, and any other result shows the slot-full
            // sheet. Dismissing it only notifies the caller, so it stays until the state's result
            // changes.
            when (state.checkoutResultData?.checkoutResult) {
                CheckoutResult.SUCCESS -> Unit
                null -> Unit
                else -> SlotFullSheet(
                    isInstant = state.checkoutResultData?.checkoutResult == CheckoutResult.EVMEREL_NOW_INCIDENT_IS_NOT_AVAILABLE,
                    onClickSelectTime = {
                        showDeliveryInfoSheet = !showDeliveryInfoSheet
                    },
                    onDismiss = { onAction(CheckoutAction.OnDismissSlotFull) }
                )
            }

            // Confirming continues checkout. Cancelling routes to MasterPass, adding a card or
            // selecting one. The trailing lambda is the dismiss callback that hides the sheet.
            if (showPayAtDoorGiftsSheet) {
                PayAtDoorGiftsSheet(
                    onConfirmClick = {
                        onAction(CheckoutAction.OnClickContinueCheckout)
                    }, onCancelClick = {
                        if (state.payment?.showAddMasterPass == true) {
                            onAction(CheckoutAction.OnClickAddMasterpassPayment)
                        } else {
                            onAction(CheckoutAction.OnClickSelectMasterPass)
                        }
                    }) {
                    showPayAtDoorGiftsSheet = !showPayAtDoorGiftsSheet
                }
            }
        }

        // Price summary pinned to the bottom of the screen
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // The installment line appears in the summary only for MasterPass. For any other type
            // the option is null.
            val currentInstallment = if (state.payment?.paymentType == PaymentType.MASTERPASS) {
                state.payment.getSelectedInstallmentInfo()
            } else null

            CheckoutPriceSummary(
                time = state.deliveryTime,
                model = state.basketData,
                info = state.addressInfo,
                option = currentInstallment,
                approveEnabled = state.selectedSlot != null &&
                    state.payment?.paymentType != null,
                onClickApprove = {
                    if (!state.isInstant.getSafeFalse() &&
                        state.deliveryTime == DeliveryTime.INSTANT
                    ) {
                        showDeliveryInfoSheet = !showDeliveryInfoSheet
                        onAction(CheckoutAction.OnClickTimeSelection)
                    } else if (state.payment?.isGiftJourney == true &&
                        state.payment?.paymentType == PaymentType.PAY_AT_DOOR_CARD
                    ) {
                        showPayAtDoorGiftsSheet = !showPayAtDoorGiftsSheet
                    } else {
                        onAction(CheckoutAction.OnClickContinueCheckout)
                    }
                }
            )
        }
    }
}

/**
 * Preview with a loading payment and a null topBar, so no top bar is published.
 */
@Preview
@Composable
private fun CheckoutPreview() {
    CheckoutScreen(
        topBar = null,
        state = CheckoutScreenState(
            payment = Payment(isLoading = true)
        ),
        onAction = { _ -> },
        onClickBack = {},
    )
}
