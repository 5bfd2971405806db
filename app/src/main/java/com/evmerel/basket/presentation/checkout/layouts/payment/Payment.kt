/*
 * Builds the checkout payment section with Jetpack Compose. Payment reads one Payment model and
 * emits, in a fixed order, an optional Masterpass saved-card prompt, the applied gift card view,
 * the saved-card slot, the standard methods (credit card, Garanti Pay, pay at door, gift card) and
 * finally a Hopi slot. Each method slot works out its selected or expanded flag by comparing
 * payment.selectedPaymentType with its own PaymentMethodCodes value, so at most one of those flags
 * is true at a time. User input travels upward only as CheckoutAction values through onAction; the
 * only local state is the toggle inside PaymentHeader.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutEffect
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.basket.presentation.checkout.layouts.payment.creditCard.CreditCardSlot
import com.evmerel.basket.presentation.checkout.layouts.payment.garanti.GarantiPaySlot
import com.evmerel.basket.presentation.checkout.layouts.payment.giftcard.GiftCardAppliedView
import com.evmerel.basket.presentation.checkout.layouts.payment.giftcard.GiftCardSlot
import com.evmerel.basket.presentation.checkout.layouts.payment.giftcard.TopOffView
import com.evmerel.basket.presentation.checkout.layouts.payment.hopi.HopiSlot
import com.evmerel.basket.presentation.checkout.layouts.payment.masterpass.MasterPassPaymentSlot
import com.evmerel.basket.presentation.checkout.layouts.payment.masterpass.SavedCardAlertScreen
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.listitem.radio.RadioList
import com.evmerel.components.items.listitem.radio.RadioListSize
import com.evmerel.components.items.listitem.radio.RadioRightItem
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.ui.ext.automationTag

import kotlinx.coroutines.flow.SharedFlow

/**
 * Lays out the payment section from the Payment model and the caller's flags. state and
 * checkoutEffect are passed on only to CreditCardSlot, and creditCardEnabled only becomes its
 * isSaveCardEnabled. alertText is handed to the prompt through safeGet rather than as a nullable
 * value. isPayAtDoorAvailable is one of three conditions for the pay-at-door slot.
 */
@Composable
internal fun Payment(
    state: CheckoutScreenState,
    payment: Payment,
    isPayAtDoorAvailable: Boolean,
    isTopOffVisible: Boolean = false,
    alertText : String? = null,
    checkoutEffect: SharedFlow<CheckoutEffect>,
    onAction: (CheckoutAction) -> Unit,
    focusManager: PaymentFocusManager,
    creditCardEnabled: Boolean = false
) {
    Column(modifier = Modifier.fillMaxWidth().automationTag("checkout-payment-section")) {
        // Masterpass ile Ödeme Yap seçiliyse kayeldilecek kart sorusu için
        if(payment.isMasterpassPromptVisible()){
            // The first padding sits outside background, so a MEDIUM-high strip above the prompt
            // stays unpainted. The second padding sits inside the painted area and spaces the
            // content from its edges. timer is always null here.
            SavedCardAlertScreen(
                modifier = Modifier
                    .padding(top = Dimensions.MEDIUM)
                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                    .padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.LARGE_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    ),
                customerPhone = alertText.safeGet(),
                timer = null,
                onAction = onAction
            )
        }

        // Runs only when appliedGiftCardNo is non-null and non-empty, so both null and "" skip it.
        // TopOffView is nested in this branch, so isTopOffVisible has no effect unless a gift card
        // is applied.
        if(!payment.giftCard.appliedGiftCardNo.isNullOrEmpty()){
            GiftCardAppliedView(payment.giftCard, onAction)
            if (isTopOffVisible) {
                TopOffView()
            }
        }

        // Sits outside the isVisibleNormalPayment group, so the saved-card slot can appear even
        // when the standard methods are hidden. Tapping it sends OnClickSelectMasterPass; the
        // slot's selected look comes back only through a new selectedPaymentType.
        if (payment.isSavedCardsVisible()) {
            PaymentTypeTracker(PaymentMethodCodes.MASTERPASS, focusManager){
                MasterPassPaymentSlot(
                    modifier = Modifier.padding(top = Dimensions.MEDIUM),
                    masterPass = payment.masterPass,
                    isSelected = payment.selectedPaymentType == PaymentMethodCodes.MASTERPASS,
                    onAction = onAction,
                    onClick = { onAction(CheckoutAction.MasterpassActions.OnClickSelectMasterPass) }
                )
            }
        }

        // Each slot in this group needs both this group check and its own visibility check.
        if(payment.isVisibleNormalPayment()){
            if(payment.isCreditCardShouldVisible()) {
                PaymentTypeTracker(PaymentMethodCodes.CREDIT_CARD, focusManager){
                    // Keying on forceCreditCardReCompose makes Compose drop everything
                    // CreditCardSlot remembered and compose it fresh whenever that value changes.
                    // While the value stays the same, its remembered state is kept across
                    // recompositions.
                    key(payment.creditCard.forceCreditCardReCompose) {
                        CreditCardSlot(
                            modifier = Modifier.padding(top = Dimensions.MEDIUM),
                            state = state,
                            isVisible = payment.selectedPaymentType == PaymentMethodCodes.CREDIT_CARD,
                            iconResId = payment.creditCard.creditCardIconId,
                            creditCardModel = payment.creditCard,
                            onAction = { onAction(it) },
                            isSaveCardEnabled = creditCardEnabled,
                            checkoutEffect = checkoutEffect
                        )
                    }
                }
            }

            if (payment.isGarantiShouldVisible()) {
                PaymentTypeTracker(PaymentMethodCodes.GARANTI_PAY, focusManager){
                    GarantiPaySlot(
                        modifier = Modifier.padding(top = Dimensions.MEDIUM),
                        visible = payment.selectedPaymentType == PaymentMethodCodes.GARANTI_PAY,
                        onAction = { onAction(it) }
                    )
                }
            }

            // All three conditions must hold. Because && short-circuits, isPayAtDoorShouldVisible
            // is not called when the caller's flag is false or payAtDoor is null.
            if (isPayAtDoorAvailable && payment.payAtDoor != null && payment.isPayAtDoorShouldVisible()) {
                PaymentTypeTracker(PaymentMethodCodes.PAY_AT_DOOR_CASH, focusManager){
                    PayAtDoorSlot(
                        modifier = Modifier.padding(top = Dimensions.MEDIUM),
                        visible = payment.selectedPaymentType == PaymentMethodCodes.PAY_AT_DOOR_CASH,
                        door = payment.payAtDoor,
                        onAction = { onAction(it) }
                    )
                }
            }

            // Both gift card checks must pass. expanded follows selectedPaymentType in the same
            // way as the other slots' selected flags.
            if (payment.isGiftCardViewVisible() && payment.isGiftCardShouldVisible()) {
                PaymentTypeTracker(PaymentMethodCodes.GIFT_CARD, focusManager){
                    GiftCardSlot(
                        modifier = Modifier.padding(top = Dimensions.MEDIUM),
                        expanded = payment.selectedPaymentType == PaymentMethodCodes.GIFT_CARD,
                        giftCard = payment.giftCard,
                        onAction = { onAction(it) }
                    )
                }
            }
        }

        // Depends only on basketData's isAllHopiPayment, read through the nullable chain and
        // safeGetFalse. It ignores the normal-payment group and the selected payment type.
        if(payment.basketData?.isAllHopiPayment.safeGetFalse()){
            // HOPİ ile ödeme alanı
            HopiSlot(modifier = Modifier.padding(top = Dimensions.MEDIUM))
        }
    }
}

/**
 * Renders a rectangular clickable card holding a radio row, an optional logo and an optional
 * badge. isSelected comes from the caller, so selection is owned outside this function; a tap only
 * calls onClick and flips the local isToggled key.
 */
@Composable
internal fun PaymentHeader(
    modifier: Modifier,
    text: String,
    iconId: Int?,
    iconTint: Color? = null,
    badgeIconId: Int? = null,
    isSelected: Boolean,
    onClick: () -> Unit
){
    Box {
        // Remembered for each header instance. Its value is never shown; it only serves as the key
        // below, so each tap rebuilds the Row subtree.
        var isToggled by remember { mutableStateOf(false) }
        Card(
            modifier = modifier.clickable {
                onClick.invoke()
                isToggled = !isToggled
            },
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = EvmerelComponent.backgroundDefaultColors.primary
            )
        ) {
            // Toggling restarts the header content so the radio state is re-read
            key(isToggled) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // With an icon, the radio, a 12dp spacer and the logo share a Row weighted to
                    // 1f. That Row takes the free width and pushes any badge to the far end. The
                    // Row returns Unit rather than null, so the run branch executes only when
                    // iconId is null.
                    iconId?.let {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            RadioList(
                                modifier = Modifier.wrapContentSize(),
                                title = text,
                                selected = isSelected,
                                icon = null,
                                highlighted = false,
                                descriptions = null,
                                onClick = {
                                    onClick.invoke()
                                    isToggled = !isToggled
                                },
                                size = RadioListSize.LARGE_INFO,
                                rightItem = RadioRightItem.None
                            )

                            Spacer(modifier = Modifier.width(12.dp))

                            // Color.Unspecified keeps the drawable's own colours, so iconTint
                            // never reaches this logo. The content description is the resource id
                            // number turned into text.
                            Icon(
                                painter = painterResource(id = it),
                                contentDescription = it.toString(),
                                modifier = Modifier,
                                tint = Color.Unspecified
                            )
                        }
                    } ?: kotlin.run {

                        // Without a logo, only the radio is drawn. It has no weight, so
                        // SpaceBetween places a badge at the opposite edge.
                        RadioList(
                            modifier = Modifier.wrapContentSize(),
                            title = text,
                            selected = isSelected,
                            icon = null,
                            highlighted = false,
                            descriptions = null,
                            onClick = {
                                onClick.invoke()
                                isToggled = !isToggled
                            },
                            size = RadioListSize.LARGE_INFO,
                            rightItem = RadioRightItem.None
                        )
                    }

                    // The badge is held between 25 and 100dp wide and between 16 and 25dp high. It
                    // is tinted with iconTint, or drawn in its own colours when iconTint is null.
                    badgeIconId?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = it.toString(),
                            modifier = Modifier.sizeIn(
                                minWidth = 25.dp,
                                minHeight = 16.dp,
                                maxWidth = 100.dp,
                                maxHeight = 25.dp
                            ),
                            tint = iconTint ?: Color.Unspecified
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows three selected headers together: one with a logo and tint, one with a logo and badge, and
 * one with a gift card logo.
 */
@Preview
@Composable
private fun PaymentHeaderNewPreview(){
    // Runs first in each preview, before any EvmerelComponent colour is read by the headers.
    ColorSet.setEvmerelColors()
    Column(modifier = Modifier
        .padding(16.dp)
    ) {
        PaymentHeader(
            modifier = Modifier,
            text = stringResource(R.string.checkout_pay_with_credit_or_bank_card),
            iconId = EvmerelIcons.BI_CREDIT_CARD_LIGHT.id,
            iconTint = EvmerelComponent.foregroundDefaultColors.primary,
            isSelected = true,
            onClick = {}
        )

        PaymentHeader(
            modifier = Modifier,
            text = stringResource(R.string.checkout_garanti_pay_with_garanti),
            iconId = R.drawable.ic_garanti_pay_logo,
            badgeIconId = R.drawable.ic_new_badge,
            isSelected = true,
            onClick = {}
        )

        PaymentHeader(
            modifier = Modifier,
            text = stringResource(R.string.checkout_pay_with_gift_card),
            iconId = R.drawable.ic_gift_card_applied,
            iconTint = EvmerelComponent.foregroundDefaultColors.primary,
            isSelected = true,
            onClick = {}
        )
    }
}

/**
 * Draws two empty rectangular cards, each with 12dp top padding and a 1dp light border, as a
 * placeholder for payment rows.
 */
@Composable
private fun PaymentSkeleton() {
    Column(modifier = Modifier) {
        repeat(2) {
            Card(
                modifier = Modifier.padding(top = 12.dp),
                shape = RectangleShape,
                colors = CardDefaults.cardColors(
                    containerColor = EvmerelComponent.backgroundDefaultColors.primary
                ),
                border = BorderStroke(1.dp, EvmerelColors.light),
                content = {
                }
            )
        }
    }
}

/**
 * Previews a single header with both a logo and a badge, after setting the Evmerel colours.
 */
@Preview
@Composable
private fun PaymentSlotHeaderPreview(){
    ColorSet.setEvmerelColors()
    Column(modifier = Modifier.padding(16.dp)) {
        PaymentHeader(
            modifier = Modifier,
            text = stringResource(R.string.checkout_garanti_pay_with_garanti),
            iconId = R.drawable.ic_garanti_pay_logo,
            badgeIconId = R.drawable.ic_new_badge,
            isSelected = true,
            onClick = {}
        )
    }
}

/**
 * Previews the skeleton inside 16dp padding. The colours are set first because the cards read
 * EvmerelComponent's background colour.
 */
@Preview
@Composable
private fun PaymentSkeletonPreview(){
    ColorSet.setEvmerelColors()
    Column(modifier = Modifier.padding(16.dp)) {
        PaymentSkeleton()
    }
}
