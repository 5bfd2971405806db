/*
 * Renders the bottom of the checkout screen: an overlay sheet with the price summary or the cart
 * product list, the agreement and consent checkboxes, and a price row with an approve button. Two
 * MutableTransitionState objects drive the overlay. termsSheetState shows or hides the whole
 * overlay. cartSheetState swaps the overlay content between the summary and the cart list. Back
 * presses, the price-row toggle and the sheet callbacks all read and write these states. Approve
 * checks the checkbox flags from the screen state, then either raises local error flags with alert
 * and error actions, or sets a local loading flag whose effect dispatches checkout. A shimmer
 * skeleton replaces everything while basket data is null.
 */
package com.evmerel.basket.presentation.checkout.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.AllAppliedCampaignUIModel
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.MerchantIdsModel
import com.evmerel.basket.domain.UserAllMpCouponsUIModel
import com.evmerel.basket.domain.ext.getCartCount
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.presentation.R
import com.evmerel.components.utils.safeGet
import com.evmerel.basket.presentation.cart.layouts.PriceRow
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.LoadingState
import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.basket.presentation.checkout.event.CheckoutErrorEvent
import com.evmerel.basket.presentation.checkout.layouts.sheet.CartProductsModal
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.draggableItemV2

import kotlinx.coroutines.delay

/**
 * Holds sheet visibility, checkbox error flags and a short loading guard locally, and sends every
 * business action through onAction.
 */
@Composable
fun CheckoutPriceSummary(
    state: CheckoutScreenState,
    onAction: (CheckoutAction) -> Unit,
    onBackClick: () -> Unit,
) {
    // Shows or hides the whole overlay, including the scrim and the sheet. targetState is the
    // requested visibility; currentState only changes once the enter or exit animation has
    // finished.
    val termsSheetState = remember { MutableTransitionState(false) }
    // Never drawn on its own; its targetState only decides whether the open overlay shows the cart
    // list instead of the summary.
    val cartSheetState = remember { MutableTransitionState(false) }
    // Set by approve. While true the button is disabled and the effect below runs the checkout.
    val localLoading = remember { mutableStateOf(false) }

    // Keyed on the flag, so a change to true dispatches OnClickCheckout once, waits 300 ms and
    // resets it. The reset relaunches the effect with false, which does nothing. Example: an
    // approve tap at 0 ms sends one checkout action and keeps the button disabled until at least
    // 300 ms, or longer if the state reports the complete button as loading.
    LaunchedEffect(key1 = localLoading.value) {
        if (localLoading.value) {
            onAction(CheckoutAction.OnClickCheckout)
            delay(300)
            localLoading.value = false
        }
    }
    // Shared by the scrim click so it can run without a ripple indication.
    val source = remember { MutableInteractionSource() }
    // Despite the name, this flags the agreement checkbox as in error. rememberSaveable keeps it
    // across configuration changes.
    val agreementChecked = rememberSaveable { mutableStateOf(false) }
    // Error flag for the consent checkbox, with the same lifetime as the agreement flag.
    val consentChecked = rememberSaveable { mutableStateOf(false) }

    // Resolved during composition because stringResource cannot be called from the click lambda
    // below.
    val allTermsNotAcceptedMessage = stringResource(R.string.checkout_error_all_terms_not_accepted)
    val termsNotAcceptedMessage = stringResource(R.string.checkout_error_terms_not_accepted)

    // Closes the open sheet on back press before navigating back.
    BackHandler {
        // Closes layers from the inside out and only navigates back when no sheet counts as open.
        when {
            // From the cart list, back returns to the summary. The overlay stays open and the
            // effect on cartSheetState flips showSummary back to true.
            cartSheetState.targetState && termsSheetState.currentState -> {
                cartSheetState.targetState = false
                termsSheetState.targetState = true
            }

            // Uses currentState, so the overlay counts as open for back handling only after its
            // enter animation has completed.
            termsSheetState.currentState -> {
                termsSheetState.targetState = false
            }

            else -> onBackClick()
        }
    }

    // A null basket means data is not ready yet, so the skeleton is shown instead.
    if (state.payment.basketData != null) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the overlay all the height left above the divider, the checkboxes
            // and the price row.
            Column(
                modifier = Modifier
                    .automationTag("checkout-price-summary")
                    .fillMaxSize()
                    .weight(1f),
            ) {
                // Plain fades for the dark scrim; the sheet inside adds a slide on top.
                val fadeIn = fadeIn()
                val fadeOut = fadeOut()

                // Outer and inner AnimatedVisibility share termsSheetState, so the scrim fades
                // while the sheet slides, and both follow the same target.
                AnimatedVisibility(
                    visibleState = termsSheetState,
                    enter = fadeIn,
                    exit = fadeOut
                ) {
                    // Local to the overlay content, so it starts again as true whenever the
                    // overlay re-enters composition.
                    val showSummary = remember { mutableStateOf(true) }
                    // Keeps showSummary in step when cartSheetState is changed from outside this
                    // block, such as by the back handler or the price row, which only touch
                    // cartSheetState.
                    LaunchedEffect(cartSheetState.targetState) {
                        showSummary.value = !cartSheetState.targetState
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .background(color = EvmerelColors.darker.copy(alpha = 0.7f))
                            .clickable(indication = null, interactionSource = source) {
                                // Tapping the dimmed area closes the overlay.
                                termsSheetState.targetState = false
                            },
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The slide offset is the sheet's full height, so it enters from and
                        // leaves below the bottom edge.
                        val slideIn = slideInVertically { it } + fadeIn()
                        val slideOut = slideOutVertically { it } + fadeOut()

                        // Dragging the sheet away has the same effect as a scrim tap.
                        AnimatedVisibility(
                            visibleState = termsSheetState,
                            modifier = Modifier.draggableItemV2(
                                dragDismissedAction = {
                                    termsSheetState.targetState = false
                                }
                            ),
                            enter = slideIn,
                            exit = slideOut
                        ) {
                            // The summary's "my products" action hides the summary and marks the
                            // cart sheet as requested in one step.
                            if (showSummary.value) {
                                Summary(
                                    state = state,
                                    onAction = onAction,
                                    onClickMyProducts = {
                                        showSummary.value = false

                                        cartSheetState.targetState = true
                                    }
                                )
                            } else {
                                // The cart list is drawn only when both basketUIModel and its
                                // merchants are non-null; otherwise this branch draws nothing.
                                state.payment.basketData.basketUIModel?.merchants?.let { merchants ->
                                    CartProductsModal(
                                        merchants = merchants,
                                        count = state.payment.basketData.basketUIModel.getCartCount(),
                                        onAction = onAction,
                                        onBackClick = {
                                            showSummary.value = true

                                            cartSheetState.targetState = false
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }

            Column {
                HorizontalDivider(
                    modifier = Modifier.shadow(8.dp),
                    thickness = 0.5.dp,
                    color = EvmerelComponent.borderDefaultColors.divider
                )

                // Error highlighting comes from the local flags, not from state. Tapping a box
                // clears its own error flag before asking for the checked value to be toggled.
                FormAndAgreement(
                    isChecked = state.isPaymentAgreementChecked,
                    isConsentChecked = state.userConsent.isConsentCheckboxChecked,
                    isError = agreementChecked.value,
                    showConsent = state.userConsent.isConsentCheckboxVisible,
                    isConsentError = consentChecked.value,
                    onClick = {
                        agreementChecked.value = false
                        onAction(CheckoutAction.ChangeAgreementIsChecked)
                    },
                    onConsentClick = {
                        consentChecked.value = false
                        onAction(CheckoutAction.ChangeConsentAgreementIsChecked)
                    },
                    onAction = onAction
                )
            }

            val totalAmount = state.totalAmountToBePaidFormatted
            // Rotates the arrow only once a sheet has finished animating in, because it reads
            // currentState.
            val isBottomSheetVisible = termsSheetState.currentState || cartSheetState.currentState
            val completeButtonText = stringResource(id = R.string.checkout_approve_button_text)
            // Either the local 300 ms guard or the state's loading flag disables approve.
            val isLoading =
                localLoading.value ||
                        state.payment.loadingStates.isCompleteButtonLoading == LoadingState.LOADING

            PriceRow(
                amount = totalAmount.safeGet(),
                rotateArrow = isBottomSheetVisible,
                buttonEnabled = !isLoading,
                buttonText = completeButtonText,
                onClickSummary = {
                    if (cartSheetState.targetState) {
                        // While the cart list is requested, the summary tap returns to the summary
                        // instead of closing the overlay.
                        cartSheetState.targetState = false
                        termsSheetState.targetState = true
                    } else {
                        // Otherwise the tap toggles the overlay open or closed.
                        termsSheetState.targetState = !termsSheetState.targetState
                    }
                },
                onClickApprove = {
                    when {
                        // show error for all disabled Terms
                        state.userConsent.isConsentCheckboxVisible
                                && state.userConsent.isConsentCheckboxChecked.not()
                                && state.isPaymentAgreementChecked.not() -> {
                            // This branch covers consent being visible while neither consent nor
                            // the agreement is checked. Both error flags are raised after the
                            // alert and the error event are sent.
                            onAction(
                                CheckoutAction.OnShowAlert(
                                    allTermsNotAcceptedMessage
                                )
                            )

                            onAction(
                                CheckoutAction.OnSendCheckoutErrorEvent(
                                    firebaseErrorMessage = allTermsNotAcceptedMessage,
                                    insiderErrorMessage = CheckoutErrorEvent.InsiderCheckoutErrors.APPROVE_CONTRACTS.value
                                )
                            )

                            agreementChecked.value = true
                            consentChecked.value = true
                        }
                        // If agreement is checked and consent is either hidden or checked
                        (state.isPaymentAgreementChecked && (
                                state.userConsent.isConsentCheckboxVisible.not() ||
                                        state.userConsent.isConsentCheckboxChecked)) -> {
                            // Repeated taps while the flag is already true leave the effect key
                            // unchanged, so checkout is not sent twice.
                            if (!localLoading.value) {
                                localLoading.value = true
                            }
                        }

                        else -> {
                            // Covers every remaining combination. Only the flag of the unchecked box
                            // is raised here.
                            onAction(
                                CheckoutAction.OnShowAlert(
                                    termsNotAcceptedMessage
                                )
                            )

                            // Sends the same APPROVE_CONTRACTS code as the all-terms case, but
                            // with the single-term message.
                            onAction(
                                CheckoutAction.OnSendCheckoutErrorEvent(
                                    firebaseErrorMessage = termsNotAcceptedMessage,
                                    insiderErrorMessage = CheckoutErrorEvent.InsiderCheckoutErrors.APPROVE_CONTRACTS.value
                                )
                            )

                            // Example: agreement checked with consent visible and unchecked gives
                            // agreement error false and consent error true. Agreement unchecked
                            // with consent hidden gives true and false.
                            agreementChecked.value = !state.isPaymentAgreementChecked
                            consentChecked.value = state.userConsent.isConsentCheckboxVisible &&
                                    !state.userConsent.isConsentCheckboxChecked
                        }
                    }
                }
            )
        }
    } else {
        // The skeleton stands in for the whole summary, including the checkboxes and price row.
        PriceSummarySkeleton()
    }
}

/**
 * Draws shimmer placeholders in the rough shape of the loaded rows: an icon and a text line, then
 * an icon, two text lines and a button-sized block.
 */
@Composable
private fun PriceSummarySkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // Paints a fully transparent rectangle, so nothing shows behind the shimmer.
                drawRect(color = Color.Transparent)
            }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .size(24.dp)
                    .background(brush = ShimmerBrush())
            )

            // The placeholder width comes from the number of spaces in the text, so changing the
            // count changes the shimmer width.
            Text(
                modifier = Modifier.background(brush = ShimmerBrush()),
                text = "                                                                   " // 67 symbols
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .size(16.dp)
                    .background(brush = ShimmerBrush())
            )

            Column {
                Text(
                    modifier = Modifier.background(brush = ShimmerBrush()),
                    text = "             " // 13 symbols
                )

                Text(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(brush = ShimmerBrush()),
                    text = "                         " // 25 symbols
                )
            }

            // Pushes the button placeholder to the end of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Sized like the approve button so the layout does not jump when data arrives.
            Box(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .size(width = 172.dp, height = 48.dp)
                    .background(brush = ShimmerBrush())
            )
        }
    }
}

/**
 * Uses sample basket data. Both sheets start closed, so only the checkboxes and price row are
 * visible at first.
 */
@Preview(showBackground = true, widthDp = 320)
@Composable
private fun PriceSummaryPreview() {
    // Colors must be set before any component reads EvmerelColors.
    ColorSet.setEvmerelColors()
    BasketCheckoutUIModel()
    // Non-null basketData makes the composable take the loaded branch instead of the skeleton.
    CheckoutPriceSummary(
        state = CheckoutScreenState(
            payment = Payment(
                basketData = BasketCheckoutUIModel(
                    basketUIModel = BasketUIModel(
                        subTotalFormatted = "1.234,56 TL",
                        totalCampaignDiscount = "19,99 TL",
                        giftCardAmountFormatted = "198 TL",
                        userAllMpCoupons = listOf(
                            UserAllMpCouponsUIModel(
                                couponAmountFormatted = "50 TL",
                                merchantIds = listOf(
                                    MerchantIdsModel(
                                        merchantId = "1",
                                        merchantName = "Ornek Holding çalisanlarina özel PL disi ürünlerde ilk fiyat üzerinden %20 indirim!"
                                    )
                                )
                            )
                        ),
                        allAppliedCampaign = listOf(
                            AllAppliedCampaignUIModel(
                                campaignDescription = "Ornek Holding çalisanlarina özel PL disi ürünlerde ilk fiyat üzerinden %20 indirim!",
                                campaignDiscountFormatted = "151,99 TL",
                                campaignDiscount = "151,99 TL",
                                campaignType = "MerchantCampaign"
                            )
                        )
                    )
                )
            )
        ),
        onAction = {},
        onBackClick = {}
    )
}

@Preview(showBackground = true, widthDp = 320)
@Composable
private fun PriceSummarySkeletonPreview() {
    // Colors are set first because the skeleton's components read EvmerelColors.
    ColorSet.setEvmerelColors()
    PriceSummarySkeleton()
}
