/*
 * Renders the order approval step of checkout: a scrolling summary of address, products, an
 * optional gift note, delivery time and payment, above a fixed approve button. All data is read
 * from the CheckoutScreenState passed in, and every user decision leaves as a CheckoutAction
 * through onAction. A tap on approve goes through onApproveClicked, which either dispatches
 * checkout or opens a local CVV sheet. After that, the payment's passType decides whether an OTP
 * sheet or a 3D verification sheet is drawn over the screen. The composable and the click helper
 * share two pieces of local state: cvvSheetShown and the button's enabled flag.
 */
package com.evmerel.now.basket.checkout.approve

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassWebView

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.CheckoutAction
import com.evmerel.now.basket.checkout.CheckoutScreenState
import com.evmerel.now.basket.checkout.approve.layouts.Address
import com.evmerel.now.basket.checkout.approve.layouts.Delivery
import com.evmerel.now.basket.checkout.approve.layouts.GiftNote
import com.evmerel.now.basket.checkout.approve.layouts.Payment
import com.evmerel.now.basket.checkout.approve.layouts.Products
import com.evmerel.now.basket.checkout.ext.getSelectedCard
import com.evmerel.now.basket.checkout.ext.getSelectedInstallmentInfo
import com.evmerel.now.basket.checkout.masterpass.layouts.sheet.MasterPass3DSheet
import com.evmerel.now.basket.checkout.masterpass.layouts.sheet.MasterPassCvvSheet
import com.evmerel.now.basket.checkout.masterpass.layouts.sheet.MasterPassOtpSheet
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.enums.BNDeliveryMethod
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.getPriceWithCurrency
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.service.timer.EvmerelTimer
import com.evmerel.now.core.utils.getDayOfWeek
import com.useinsider.insider.Insider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The toolbar is a slot owned by the caller that this screen fills with its own top bar, and it
 * may be null. The timer is passed on unchanged to the OTP sheet.
 */
@Composable
internal fun ApproveScreen(
    toolbar: MutableState<@Composable () -> Unit>?,
    state: CheckoutScreenState,
    timer: EvmerelTimer.Timer?,
    onAction: (CheckoutAction) -> Unit,
    onClickBack: () -> Unit,
) {
    BackHandler {
        onClickBack()
        Insider.Instance.enableInAppMessages()
    }

    // Keyed on Unit, so the view action is sent and in-app messages are turned off once each time
    // the screen enters composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        onAction(CheckoutAction.OnApproveScreenView)
        Insider.Instance.disableInAppMessages()
    }

    val cvvSheetShown = remember { mutableStateOf(false) }

    // Remembered without keys, so the lambda keeps the onClickBack it captured at first
    // composition even if the caller later passes a new one.
    val topBar = remember {
        mutableStateOf<@Composable () -> Unit>({
            EvmerelTopBar(
                title = stringResource(id = R.string.checkout_now_approve_title),
                onLeftClick = { onClickBack() }
            )
        })
    }

    BackHandler {
        onClickBack()
    }

    // Runs on every recomposition and writes the same remembered bar into the host's slot. In the
    // preview the toolbar is null, so nothing is written.
    toolbar?.value = topBar.value

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, true) gives the list all the height left over, which keeps the button panel
        // below it pinned to the bottom while the summary scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f, true)
                .drawBehind { drawRect(EvmerelColors.lightest) }
        ) {
            // All sections sit in one item, so they scroll as a block. The gift-journey flag is
            // passed to every section to control its highlighting.
            item {
                Spacer(modifier = Modifier.padding(top = 16.dp))
                Address(
                    addressTitle = state.selectedAddress?.addressDescription.getSafe(), addressDesc = state.selectedAddress?.addressText.getSafe(), isGift = state.payment?.isGiftJourney.getSafeFalse())
                Spacer(modifier = Modifier.padding(top = 16.dp))
                Products(
                    giftPackages = state.basketData?.giftPackageInfoUIModel?.giftPackagedByQuantityAndIsGiftListUIModel,
                    isHighlighted = state.payment?.isGiftJourney.getSafeFalse()
                )
                Spacer(modifier = Modifier.padding(top = 16.dp))
                // Shown only when the gift package list has entries. Only the first entry is used:
                // its message and its name, joined by a newline.
                if (!state.basketData?.giftPackageInfoUIModel?.cartItemGiftPackageWithProductInfoListUIModel.isNullOrEmpty()) {
                    GiftNote(
                        giftNote = state.basketData?.giftPackageInfoUIModel?.cartItemGiftPackageWithProductInfoListUIModel?.firstOrNull()?.message.getSafe() + "\n"
                                + state.basketData?.giftPackageInfoUIModel?.cartItemGiftPackageWithProductInfoListUIModel?.firstOrNull()?.name.getSafe(),
                        sendingFormatOfGiftNote = state.basketData?.giftPackageInfoUIModel?.sendingFormatOfGiftNote.getSafe(),
                        highlighted = state.payment?.isGiftJourney.getSafeFalse()
                    )
                    Spacer(modifier = Modifier.padding(top = 16.dp))
                }
                // For SCHEDULED delivery, the text is built from the slot's weekday and time slot;
                // for any other delivery time it is the fixed ninety-minute string.
                Delivery(
                    deliveryTime = if (state.deliveryTime == DeliveryTime.SCHEDULED) {
                        stringResource(
                            id = R.string.now_checkout_scheduled_appointment,
                            getDayOfWeek(state.selectedSlot?.deliveryDate),
                            state.selectedSlot?.deliverySlot?.timeSlot.getSafe()
                        )
                    } else {
                        stringResource(id = R.string.now_checkout_ninety_minute_delivery)
                    }, highlighted = state.payment?.isGiftJourney.getSafeFalse()
                )
                Spacer(modifier = Modifier.padding(top = 16.dp))
                // With MASTERPASS, the amount comes from the selected installment:
                // scheduledTotalAmount when the delivery method string equals
                // DELIVERY_SCHEDULED.method, otherwise totalAmount. Every other payment type shows
                // the basket's campaignAppliedPrice.
                Payment(
                    paymentText = if (state.payment?.paymentType == PaymentType.MASTERPASS) {
                        stringResource(
                            id = R.string.checkout_payment_approve_payment_text_masterpas,
                            if (state.deliverySlotStates?.evmerelNowDeliveryMethod.getSafe() == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                                state.payment?.getSelectedInstallmentInfo()?.scheduledTotalAmount?.getPriceWithCurrency().getSafe()
                            } else {
                                state.payment?.getSelectedInstallmentInfo()?.totalAmount?.getPriceWithCurrency().getSafe()
                            }
                        )
                    } else {
                        stringResource(
                            id = R.string.checkout_payment_approve_payment_text_pay_at_door,
                            state.basketData?.campaignAppliedPrice.getSafe()
                        )
                    }, isActive = state.payment?.isGiftJourney.getSafeFalse()
                )
                Spacer(modifier = Modifier.padding(top = 16.dp))
            }
        }

        // This panel lies outside the LazyColumn, so the approve button never scrolls away.
        Column(
            modifier = Modifier
                .drawBehind { drawRect(EvmerelColors.white) }
                .border(width = 1.dp, color = EvmerelColors.lighter)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The carrier note with its icon appears only when paying at the door by card.
            if (state.payment?.paymentType == PaymentType.PAY_AT_DOOR_CARD) {
                Row(
                    modifier =
                    Modifier.padding(top = 4.dp, start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_checkout_refund),
                        contentDescription = stringResource(id = R.string.checkout_now_approve_carrier_content_desc),
                        tint = Color.Unspecified
                    )

                    Text(
                        modifier =
                        Modifier.padding(
                            start = 12.dp
                        ),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.p14,
                        text = stringResource(R.string.checkout_now_approve_carrier_text)
                    )
                }
            }
            // This remembered flag lives across recompositions. Only onApproveClicked changes it,
            // turning it off when a tap starts and back on along the CVV path.
            val enabled = remember { mutableStateOf(true) }

            EvmerelButtons.CustomColorButton(
                text = stringResource(id = R.string.checkout_now_approve_button),
                checkOutCoverColor = EvmerelColors.darkest,
                checkOutTextColor = EvmerelColors.bnGreen,
                isEnable = enabled.value,
                onClickListener = { onApproveClicked(state, enabled, onAction, cvvSheetShown) },
                buttonWidth = EvmerelButtonWidth.MatchParent,
                paddingValues = PaddingValues(16.dp)
            )
        }

        // The sheet is drawn only while the flag is set and a card is selected. If no card is
        // selected, the flag can stay true with nothing shown.
        if (cvvSheetShown.value) {
            val selectedCard = state.payment?.getSelectedCard()
            if (selectedCard != null) {
                MasterPassCvvSheet(
                    card = selectedCard,
                    onAction = onAction
                ) {
                    // This callback can only run while the sheet is visible, so toggling here
                    // always sets the flag back to false.
                    cvvSheetShown.value = cvvSheetShown.value.not()
                }
            }
        }

        // A null passType means no verification is pending, so no sheet is shown. Both PIN types
        // share the OTP sheet, and MASTERPASS_3D shows the web sheet.
        when (state.payment?.passType) {
            null -> {}
            MasterPassPinType.BANK_PIN,
            MasterPassPinType.MASTERPASS_PIN -> {
                MasterPassOtpSheet(
                    type = state.payment?.passType,
                    timer = timer,
                    onClickVerify = {
                        onAction(CheckoutAction.OnClickMasterPassOtpVerify(otp = it))
                    },
                    onClickResend = {
                        onAction(CheckoutAction.OnClickResendMasterPassOtp)
                    },
                    onDismiss = {
                        onAction(CheckoutAction.OnDismissTimer)
                    })
            }
            MasterPassPinType.MASTERPASS_3D -> {
                // Read from the order's payment variables map under the "redirect" key. It is null
                // when any link in the chain is missing.
                val redirectUrl3D = state.checkoutResultData?.order?.paymentVariables?.get("redirect")
                // Keyed on the URL, so the result URL is dispatched again whenever a new redirect
                // arrives, including null.
                LaunchedEffect(redirectUrl3D) {
                    onAction(
                        CheckoutAction.SetResultUrl3D(
                            redirectUrl = redirectUrl3D
                        )
                    )
                }
                // skipPartiallyExpanded makes the 3D sheet open straight to its full height.
                val modalBottomSheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true
                )
                val scope = rememberCoroutineScope()

                // Dismissing the 3D sheet sends OnDismissTimer, the same action the OTP sheet
                // sends on dismiss.
                MasterPass3DSheet(
                    sheetState = modalBottomSheetState,
                    scope = scope,
                    on3DVerify = {
                        onThreeDVerified(
                            onAction,
                            scope,
                            modalBottomSheetState,
                            it
                        )
                    }
                ) {
                    onAction(CheckoutAction.OnDismissTimer)
                }
            }
        }
    }
}

/**
 * Decides what an approve tap does: it opens the CVV sheet when the selected MasterPass card needs
 * a CVV that has not been given yet, and otherwise dispatches OnClickCheckout.
 */
private fun onApproveClicked(
    state: CheckoutScreenState,
    enabled: MutableState<Boolean>,
    onAction: (CheckoutAction) -> Unit,
    cvvSheetShown: MutableState<Boolean>
) {
    // The button is disabled before any action is dispatched, so repeated taps send a single
    // action. When the CVV sheet opens instead, the button is turned back on.
    enabled.value = false
    // When payment is null, no branch runs: nothing is dispatched and the button stays disabled.
    state.payment?.apply {
        if (paymentType == PaymentType.MASTERPASS) {
            val selectedCard = getSelectedCard()
            // The CVV sheet is needed only when the selected card's eftCode is exactly "0062" and
            // no masterPassCvv is stored yet. Once a CVV is held, the next tap goes straight to
            // checkout.
            if (selectedCard?.eftCode == "0062" && masterPassCvv == null) {
                cvvSheetShown.value = true
                enabled.value = true
            } else {
                onAction(
                    CheckoutAction.OnClickCheckout
                )
            }
        } else {
            onAction(
                CheckoutAction.OnClickCheckout
            )
        }
    }
}

/**
 * Wraps the web view from the 3D sheet into OnClick3DVerify. The process callback it adds lets the
 * handler of that action close the sheet.
 */
private fun onThreeDVerified(
    onAction: (CheckoutAction) -> Unit,
    scope: CoroutineScope,
    modalBottomSheetState: SheetState,
    it: MasterPassWebView?,
) {
    // hide() is a suspend call, so process starts it in the screen's remembered coroutine scope
    // instead of calling it directly.
    onAction(
        CheckoutAction.OnClick3DVerify(
            webView = it,
            process = {
                scope.launch { modalBottomSheetState.hide() }
            }
        )
    )
}

/**
 * Previews with no toolbar slot, a default state, a fresh timer and no-op callbacks, so no
 * verification sheet is shown.
 */
@Preview
@Composable
private fun ApprovePreview() {
    ApproveScreen(
        null,
        CheckoutScreenState(),
        EvmerelTimer.Timer(),
        {},
        {}
    )
}
