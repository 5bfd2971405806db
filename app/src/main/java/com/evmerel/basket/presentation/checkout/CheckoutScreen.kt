/*
 * Builds the checkout screen as a full-size box that stacks three layers: a scrolling column with
 * delivery, payment, cart products and agreements, a price summary pinned to the bottom, and an
 * overlay layer of dialogs and sheets. All content is read from one CheckoutScreenState, and every
 * user interaction is sent out as a CheckoutAction through onAction. The scrolling column keeps
 * bottom padding equal to the summary's expected height, so its last items can still scroll clear
 * of the summary. CheckoutScreenDialogsAndSheets picks the overlays to compose from flags in the
 * state, each checked on its own.
 */
package com.evmerel.basket.presentation.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.ext.getCartCount
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.delivery.layouts.DeliveryCard
import com.evmerel.basket.presentation.checkout.layouts.Agreements
import com.evmerel.basket.presentation.checkout.layouts.CartProducts
import com.evmerel.shared.domain.masterpass.MasterPassTransactionType
import com.evmerel.basket.presentation.checkout.layouts.CheckoutPriceSummary
import com.evmerel.basket.presentation.checkout.layouts.dialogs.CaptchaDialog
import com.evmerel.basket.presentation.checkout.layouts.dialogs.WarningDialog
import com.evmerel.basket.presentation.checkout.layouts.payment.rememberPaymentFocusManager
import com.evmerel.basket.presentation.checkout.layouts.payment.Payment
import com.evmerel.basket.presentation.checkout.layouts.sheet.WebviewSheet
import com.evmerel.basket.presentation.checkout.layouts.sheet.BankPointEnterSheet
import com.evmerel.basket.presentation.checkout.layouts.sheet.CartProductsModalSheet
import com.evmerel.basket.presentation.checkout.layouts.sheet.CorporateGiftCardSheet
import com.evmerel.basket.presentation.checkout.layouts.sheet.GarantiPaymentWaiting
import com.evmerel.basket.presentation.checkout.layouts.sheet.GiftCardRemoveSheet
import com.evmerel.basket.presentation.checkout.layouts.sheet.Webview3dSheet
import com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet.MasterPass3DSheet
import com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet.MasterPassCvvSheet
import com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet.MasterPassOtpSheet
import com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet.SaveCardNameSheet
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.timer.EvmerelTimer
import com.evmerel.ui.topBar.EvmerelTopBarTrailingImage

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Lays out the checkout content from state and forwards checkoutEffect and the payment focus
 * manager to Payment, and the timer to the overlay layer; scrolling and summary-height state live
 * here.
 */
@Composable
internal fun CheckoutScreen(
    state: CheckoutScreenState,
    onAction: (CheckoutAction) -> Unit,
    checkoutEffect: SharedFlow<CheckoutEffect>,
    timer: EvmerelTimer.Timer?,
    onClickBack: () -> Unit,
    navigateToSuccess: (orderCode: String, paymentType: String) -> Unit
) {
    // Remembered so the scroll position survives recomposition; only the inner content column
    // scrolls, while the top bar and the summary stay fixed.
    val scrollState = rememberScrollState()

    // The focus manager is handed the composition's coroutine scope before the bring-into-view
    // effect below uses it; initialize runs on every recomposition, always with the same
    // remembered scope.
    val focusManager = rememberPaymentFocusManager()
    val scope = rememberCoroutineScope()
    focusManager.initialize(scope)

    // Starts at the height for a hidden checkbox, so the first frame has padding before the effect
    // below has run.
    val bottomSummaryHeight = remember { mutableStateOf(130.dp) }

    // Room kept free for the bottom price summary, which grows when the consent checkbox is shown
    LaunchedEffect(state.userConsent.isConsentCheckboxVisible) {
        // For example, when the consent checkbox appears the padding grows from 130 dp to 244 dp,
        // and it drops back to 130 dp when the checkbox hides.
        bottomSummaryHeight.value =
            if (state.userConsent.isConsentCheckboxVisible) {
                244.dp
            } else {
                130.dp
            }
    }

    // Children of the Box are drawn in order, so the summary is painted over the content column
    // and the dialogs and sheets over both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // Paints the primary background behind the whole screen, while the scrolling
                // section paints its own secondary background.
                drawRect(EvmerelComponent.backgroundDefaultColors.primary)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom padding follows bottomSummaryHeight; if the summary grows taller than this
        // value, the end of the content sits behind it.
        Column(
            modifier = Modifier
                .automationTag("checkout-screen-container")
                .fillMaxSize()
                .padding(bottom = bottomSummaryHeight.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back icon calls onClickBack, and the trailing security image has an empty click
            // handler.
            EvmerelTopBarTrailingImage(
                title = stringResource(R.string.checkout_title),
                imageRes = R.drawable.ic_comodo_secure,
                onIconClick = { onClickBack() },
                onImageClick = { }
            )

            // weight(1f) gives this column the height left below the top bar, so verticalScroll
            // has a bounded size; imePadding lifts its content above the on-screen keyboard.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(scrollState)
                    .imePadding()
                    .background(EvmerelComponent.backgroundDefaultColors.secondary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // hasMpProduct is true only when hasMpProducts is exactly false; both true and
                // null give false.
                DeliveryCard(
                    modifier = Modifier.padding(top = Dimensions.SMALL),
                    hasMpProduct = state.hasMpProducts == false,
                    selectedAddress = state.addressInfo?.selectedAddress,
                    homeAddress = state.addressInfo?.homeAddress,
                    branchDeliveryAddress = state.ccDeliveryType,
                    onClickAddChange = { type ->
                        onAction(CheckoutAction.OnClickAddChangeAddress(type))
                    }
                )

                // Keyed on the selected payment type, so the matching payment section is brought
                // into view only when the selection changes, not on every recomposition.
                LaunchedEffect(state.payment.selectedPaymentType) {
                    focusManager.bringIntoView(state.payment.selectedPaymentType)
                }

                // The credit card option is enabled only while the payment agreement is checked.
                Payment(
                    state = state,
                    payment = state.payment,
                    isPayAtDoorAvailable = state.isLayoutPayAtDoorVisible,
                    isTopOffVisible = state.shouldGiftCardTopOffVisible,
                    alertText = state.user?.userPhoneFormatted.safeGet(),
                    checkoutEffect = checkoutEffect,
                    onAction = onAction,
                    focusManager = focusManager,
                    creditCardEnabled = state.isPaymentAgreementChecked
                )

                // Cart products show only when groupedItemList is non-null; the smart cast after
                // this null-safe chain lets basketData be read below without a null check.
                state.payment.basketData?.groupedItemList?.let { groupedList ->
                    CartProducts(
                        modifier = Modifier.padding(top = Dimensions.MEDIUM),
                        groupedList = groupedList,
                        cartCount = state.payment.basketData.basketUIModel.getCartCount(),
                        onAction = onAction
                    )
                }

                // Agreements are always shown, whatever the payment state.
                Agreements(
                    modifier = Modifier.padding(top = Dimensions.MEDIUM),
                    onAction = onAction
                )
            }
        }

        // Aligned to the bottom of the Box, so the summary fills the space kept free by the
        // content column's bottom padding.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            CheckoutPriceSummary(
                state = state,
                onAction = onAction,
                onBackClick = onClickBack
            )
        }

        // Composed last so every visible dialog and sheet is drawn above the screen content.
        CheckoutScreenDialogsAndSheets(
            state = state,
            timer = timer,
            onAction = onAction
        )
    }
}

/**
 * Preview with a default state and no-op callbacks.
 */
@Preview
@Composable
private fun CheckoutPreview() {
    // Colors are set before composing, because the screen reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Only the MasterPass default-card flag is set; every other field keeps its default value.
    val state = CheckoutScreenState(
        payment = Payment(
            masterPass = MasterPassUiData(
                isMpDefaultCard = true
            )
        )
    )
    // A flow that never emits, so no checkout effects reach the preview.
    val flow = MutableSharedFlow<CheckoutEffect>()

    CheckoutScreen(
        state = state,
        onAction = { },
        checkoutEffect = flow,
        onClickBack = { },
        navigateToSuccess = { _, _ -> },
        timer = null
    )
}

/**
 * Each overlay is guarded by its own independent if rather than an else chain, so two or more can
 * be composed at once when their flags are set together.
 */
@Composable
fun CheckoutScreenDialogsAndSheets(
    state: CheckoutScreenState,
    timer: EvmerelTimer.Timer?,
    onAction: (CheckoutAction) -> Unit
) {
    // The waiting sheet gets no callbacks, so it stays until isVisibleGarantiCompleteWaitingSheet
    // is cleared in the state.
    if (state.payment.isVisibleGarantiCompleteWaitingSheet) {
        GarantiPaymentWaiting()
    }

    if (state.payment.showCaptchaDialog.safeGetFalse()) {
        CaptchaDialog(state = state, onAction = onAction)
    }

    // Both the close button and outside dismissal send OnDismissWebview, while confirm sends
    // OnShowWebview with resource ids and isSheetVisible true, which the webview sheet check below
    // reads.
    if (state.payment.isShowError93.safeGetFalse()) {
        WarningDialog(
            title = stringResource(R.string.checkout_error_93_title),
            text = stringResource(R.string.checkout_error_93_message),
            onDismissRequest = { onAction(CheckoutAction.OnDismissWebview) },
            confirmText = stringResource(R.string.checkout_error_93_button_detail),
            dismissText = stringResource(R.string.checkout_error_93_button_close),
            onConfirm = {
                onAction(
                    CheckoutAction.OnShowWebview(
                        WebviewData(
                            titleId = R.string.checkout_error_93_detail_url_title,
                            urlId = R.string.checkout_error_93_detail_url,
                            isSheetVisible = true
                        )
                    )
                )
            },
            onDismiss = { onAction(CheckoutAction.OnDismissWebview) },
            dismissible = true
        )
    }

    // A resource id wins over the plain string: titleId and urlId are resolved with stringResource
    // when present, and title and url are used otherwise.
    if (state.webViewData?.isSheetVisible.safeGetFalse()) {
        val webviewTitle = state.webViewData?.titleId?.let { stringResource(it) }
            ?: state.webViewData?.title.safeGet()
        val webviewUrl = state.webViewData?.urlId?.let { stringResource(it) }
            ?: state.webViewData?.url.safeGet()
        // No HTML is passed, so this sheet always loads a URL.
        WebviewSheet(
            title = webviewTitle,
            url = webviewUrl,
            htmlContent = null,
            onCloseClick = { onAction(CheckoutAction.OnDismissWebview) }
        )
    }

    // Save forwards the entered name in OnClickMasterPassCardSave; dismissal sends its own action.
    if (state.payment.creditCard.showCardNameSheet.safeGetFalse()) {
        SaveCardNameSheet(
            onClickSave = { name ->
                onAction(CheckoutAction.MasterpassActions.OnClickMasterPassCardSave(name))
            },
            onDismiss = { onAction(CheckoutAction.MasterpassActions.OnDismissCardNameSheet) }
        )
    }

    // The 3D verification sheet takes the whole state and reads what it needs from it.
    if (state.payment.creditCard.show3dSheet.safeGetFalse()) {
        Webview3dSheet(state, onAction)
    }

    // Shown while the gift card remove alert flag is set; all its actions go through onAction.
    if (state.payment.giftCard.isVisibleRemoveAlert) {
        GiftCardRemoveSheet(onAction)
    }

    // Needs both the sheet flag and a non-null merchants list; with the flag set but no merchants,
    // nothing is shown.
    if (state.isCartProductSheetsVisible) {
        state.payment.basketData?.basketUIModel?.merchants?.let { merchants ->
            CartProductsModalSheet(
                merchants = merchants,
                count = state.payment.basketData.basketUIModel.getCartCount(),
                onAction = onAction
            )
        }
    }

    // The bank point input sheet takes the full state and sends its input back through onAction.
    if (state.payment.creditCard.bankPoint.isInputSheetVisible) {
        BankPointEnterSheet(
            state = state,
            onAction = onAction
        )
    }

    // The CVV sheet needs a selected card as well as the flag, so a set flag with no selected card
    // shows nothing.
    state.payment.masterPass.selectedCard?.let { card ->
        if (state.payment.masterPass.showCvvSheet.safeGetFalse()) {
            MasterPassCvvSheet(
                card = card,
                onAction = onAction
            )
        }
    }

    // Corporate gift card entry sheet, shown while its sheet flag is set.
    if (state.payment.giftCard.corporateGiftCard.isSheetVisible) {
        CorporateGiftCardSheet(
            state = state,
            onAction = onAction
        )
    }

    // Shown only if the flag is set, the title is non-empty and at least one of HTML or URL is
    // non-empty; for example, a title with null HTML and an empty URL shows no sheet.
    if (
        state.agreement.isSheetVisible.safeGetFalse() &&
        !state.agreement.title.isNullOrEmpty() &&
        !(state.agreement.agreementHtml.isNullOrEmpty() && state.agreement.agreementUrl.isNullOrEmpty())
    ) {
        // Both the agreement URL and HTML are passed, so the sheet gets whichever one the
        // agreement holds.
        WebviewSheet(
            title = state.agreement.title.safeGet(),
            url = state.agreement.agreementUrl,
            htmlContent = state.agreement.agreementHtml,
            onCloseClick = { onAction(CheckoutAction.OnDismissAgreement) }
        )
    }

    // The pin type picks the sheet: 3D gets the web verification sheet, both PIN types get the OTP
    // sheet, and null shows neither.
    state.payment.masterPass.showOtpSheetPinType?.let { masterPassPinType ->
        when (masterPassPinType) {
            MasterPassPinType.MASTERPASS_3D -> {
                // The last call is a plain let, not ?.let, so SetResultUrl3D is sent with null
                // when there is no redirect entry. It is sent from an effect keyed on that entry,
                // so it is sent again only when the entry changes.
                LaunchedEffect(state.checkoutResultData?.order?.paymentVariables?.get("redirect")) {
                    state.checkoutResultData
                        ?.order
                        ?.paymentVariables
                        ?.get("redirect")
                        .let {
                            onAction(CheckoutAction.MasterpassActions.SetResultUrl3D(it))
                        }
                }

                // skipPartiallyExpanded opens the sheet fully, without a half-expanded stop.
                val sheetState = rememberModalBottomSheetState(
                    skipPartiallyExpanded = true
                )
                // Remembered with the sheet state so the process callback can hide this sheet from
                // a coroutine.
                val scope = rememberCoroutineScope()

                // Verification sends the order code, the web view and the transaction type, which
                // falls back to PURCHASE when unset, together with a callback that closes the
                // sheet.
                MasterPass3DSheet(
                    sheetState = sheetState,
                    scope = scope,
                    on3DVerify = { masterPassWebView ->
                        onAction(
                            CheckoutAction.MasterpassActions.OnClick3DVerify(
                                orderCode = state.checkoutResultData?.orderCode.safeGet(),
                                webView = masterPassWebView,
                                masterPassTransactionType = state.payment.masterPass.masterPassTransactionType ?: MasterPassTransactionType.PURCHASE,
                                process = {
                                    scope.launch {
                                        // hide is a suspending call, so it runs inside
                                        // scope.launch rather than straight from the callback.
                                        sheetState.hide()
                                    }
                                }
                            )
                        )
                    },
                    onDismiss = { onAction(CheckoutAction.OnDismissTimer) }
                )
            }

            // Both PIN types share one OTP sheet, and the type is passed on so the sheet can tell
            // them apart.
            MasterPassPinType.MASTERPASS_PIN,
            MasterPassPinType.BANK_PIN -> {
                // The timer is forwarded for the OTP countdown, the transaction type falls back to
                // PURCHASE as in the 3D branch, and dismissal sends OnDismissTimer like the 3D
                // sheet does.
                MasterPassOtpSheet(
                    type = masterPassPinType,
                    phoneNumber = state.user?.userPhoneFormatted.safeGet(),
                    masterPassTransactionType = state.payment.masterPass.masterPassTransactionType ?: MasterPassTransactionType.PURCHASE,
                    timer = timer,
                    onClickVerify = { verifyEditText ->
                        onAction(
                            CheckoutAction.MasterpassActions.OnClickMasterPassOtpVerify(
                                otp = verifyEditText,
                                masterPassTransactionType = state.payment.masterPass.masterPassTransactionType ?: MasterPassTransactionType.PURCHASE
                            )
                        )
                    },
                    onClickResend = {
                        onAction(CheckoutAction.MasterpassActions.OnClickResendMasterPassOtp)
                    },
                    onDismiss = {
                        onAction(CheckoutAction.OnDismissTimer)
                    }
                )
            }
        }
    }
}
