/*
 * Renders the checkout payment section: a header row with an icon and title, followed by either
 * placeholder cards or the selectable payment options, all decided by the Payment state passed in.
 * Payment picks one of two orderings. Gift journeys put the Masterpass option first and the
 * pay-at-door card second; every other journey reverses that order. Each option is a bordered card
 * whose border, icon and title colour depend on whether payment.paymentType matches that option.
 * Taps never change selection locally; they are sent upward as CheckoutAction values through
 * onAction, so the highlight moves only when the caller supplies a new Payment.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.button.ButtonDimens
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.CheckoutAction
import com.evmerel.now.basket.checkout.Payment
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.getCreditCardIcon

/**
 * Root of the section: everything shown comes from payment, and every user choice leaves through
 * onAction.
 */
@Composable
fun Payment(
    payment: Payment,
    onAction: (CheckoutAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
    ) {
        Row {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CREDIT_CARD_BOLD.id),
                contentDescription = stringResource(R.string.checkout_now_payment_icon_content_desc),
                modifier = Modifier
                    .size(24.dp),
                tint = Color.Unspecified,
            )
            Text(
                text = stringResource(id = R.string.now_checkout_title_payment_type),
                modifier = Modifier.padding(start = 12.dp),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )
        }

        // A null list and an empty list both fall back to PaymentSkeleton. Real options appear
        // only once at least one payment method is present, and only the list's emptiness is read
        // here, never its contents.
        payment.paymentMethodList?.let {
            if (it.isNotEmpty()) {
                // isGiftJourney changes only the order and spacing of the same option kinds, not
                // which actions they send.
                if (payment.isGiftJourney) {
                    ShowGiftJourneyPaymentOrder(
                        payment = payment,
                        onAction = onAction
                    )
                } else {
                    ShowDefaultPaymentOrder(
                        payment = payment,
                        onAction = onAction
                    )
                }
            } else {
                PaymentSkeleton()
            }
        } ?: PaymentSkeleton()
    }
}

/**
 * Gift ordering with a 24dp gap before the pay-at-door card. Unlike the default order, a null or
 * empty masterPassCards list draws nothing in the Masterpass position rather than a skeleton.
 */
@Composable
private fun ShowGiftJourneyPaymentOrder(
    payment: Payment,
    onAction: (CheckoutAction) -> Unit
) {
    // showAddMasterPass wins over any saved cards, so the add prompt hides them even when
    // masterPassCards is non-empty.
    if (payment.showAddMasterPass) {
        AddMasterpassPaymentSlot(
            modifier = Modifier
                .padding(
                    top = 12.dp
                )
        ) {
            onAction(CheckoutAction.OnClickAddMasterpassPayment)
        }
    } else {
        payment.masterPassCards?.let {
            if (it.isNotEmpty()) {
                // A null selectedCard means index 0. For example, with cards [A, B] and
                // selectedCard = 1, B's name and masked pan are shown. The element may be null,
                // and its fields pass through getSafe to produce the non-null Strings that
                // MasterPassPaymentSlot requires.
                val selectedMasterCard = it[payment.selectedCard ?: 0]
                val cardName = selectedMasterCard?.name.getSafe()
                val maskedPan = selectedMasterCard?.maskedPan.getSafe()
                // Tapping the card body asks to select Masterpass. The Change button sends
                // OnClickChangeMasterPass and then OnInstallmentSelection(0), in that order, so
                // the installment choice is reset to 0 whenever a change of card is requested.
                MasterPassPaymentSlot(
                    modifier = Modifier
                        .padding(
                            top = 12.dp
                        ),
                    bankName = cardName,
                    maskedPan = maskedPan,
                    isSelected = payment.paymentType == PaymentType.MASTERPASS,
                    onClick = {
                        onAction(CheckoutAction.OnClickSelectMasterPass)
                    },
                    onChangeClick = {
                        onAction(CheckoutAction.OnClickChangeMasterPass)
                        onAction(CheckoutAction.OnInstallmentSelection(0))
                    }
                )
            }
        }
    }
    // The pay-at-door option is drawn whatever the Masterpass state is. It is highlighted only
    // when paymentType is PAY_AT_DOOR_CARD, and a tap requests exactly that type.
    PaymentSlotItem(
        modifier = Modifier
            .padding(
                top = 24.dp
            ),
        infoModifier = Modifier
            .padding(
                top = 8.dp
            ),
        title = stringResource(R.string.now_checkout_payment_title),
        description = stringResource(R.string.now_checkout_payment_info),
        info = stringResource(R.string.now_checkout_payment_description),
        isSelected = payment.paymentType == PaymentType.PAY_AT_DOOR_CARD,
        onClick = { onAction(CheckoutAction.OnClickPayment(PaymentType.PAY_AT_DOOR_CARD)) }
    )
}

/**
 * Default ordering: pay-at-door first, then Masterpass. Here a null or empty masterPassCards list
 * shows PaymentSkeleton in place of the saved card.
 */
@Composable
private fun ShowDefaultPaymentOrder(
    payment: Payment,
    onAction: (CheckoutAction) -> Unit
) {
    // This flag lives only while this composable stays in the composition. If Payment switches to
    // the gift order or to the skeleton and later comes back, the flag starts again at false.
    val postintendHopiBonusCard = remember {
        mutableStateOf(false)
    }
    PaymentSlotItem(
        modifier = Modifier
            .padding(
                top = 18.dp
            ),
        infoModifier = Modifier
            .padding(
                top = 4.dp
            ),
        title = stringResource(R.string.now_checkout_payment_title),
        description = stringResource(R.string.now_checkout_payment_info),
        info = stringResource(R.string.now_checkout_payment_description),
        isSelected = payment.paymentType == PaymentType.PAY_AT_DOOR_CARD,
        onClick = { onAction(CheckoutAction.OnClickPayment(PaymentType.PAY_AT_DOOR_CARD)) }
    )
    if (payment.showAddMasterPass) {
        AddMasterpassPaymentSlot(
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
        ) {
            onAction(CheckoutAction.OnClickAddMasterpassPayment)
        }
    } else {
        payment.masterPassCards?.let {
            if (it.isNotEmpty()) {
                val selectedMasterCard = it[payment.selectedCard ?: 0]
                val cardName = selectedMasterCard?.name.getSafe()
                val maskedPan = selectedMasterCard?.maskedPan.getSafe()
                MasterPassPaymentSlot(
                    modifier = Modifier
                        .padding(
                            top = 16.dp
                        ),
                    bankName = cardName,
                    maskedPan = maskedPan,
                    isSelected = payment.paymentType == PaymentType.MASTERPASS,
                    onClick = {
                        onAction(CheckoutAction.OnClickSelectMasterPass)
                    },
                    onChangeClick = {
                        onAction(CheckoutAction.OnClickChangeMasterPass)
                        onAction(CheckoutAction.OnInstallmentSelection(0))
                    }
                )

                // The flag is set straight after the action, so later recompositions with
                // hasHopiBonus still true do not send OnClickSelectMasterPass again. This action
                // is sent during composition rather than from a click. It is reached only when a
                // saved card is shown, never while the add prompt is up.
                if (payment.hasHopiBonus && !postintendHopiBonusCard.value) {
                    //Hopi bonusu varsa ve daha önce seçilmediyse masterpass kartını bir kez otomatik seçer.
                    onAction(CheckoutAction.OnClickSelectMasterPass)
                    postintendHopiBonusCard.value = true
                }

            } else {
                PaymentSkeleton()
            }
        } ?: PaymentSkeleton()
    }
}

/**
 * A clickable bordered card showing a selection icon, a title and a description, plus an optional
 * green info strip. The strip is a separate child of the Box, not part of the Card, so both are
 * placed from the Box's top-start corner.
 */
@Composable
private fun PaymentSlotItem(
    modifier: Modifier,
    infoModifier: Modifier = Modifier,
    title: String,
    description: String,
    info: String?,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Box {
        Card(
            modifier = modifier
                .clickable(
                    onClick = onClick
                ),
            shape = RectangleShape,
            colors = CardDefaults.cardColors(
                containerColor = EvmerelColors.white
            ),
            border = BorderStroke(
                1.dp,
                if (isSelected) EvmerelColors.darkest
                else EvmerelColors.light
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The same selected and unselected drawables are used in MasterPassPaymentSlot, so
                // both option kinds show a matching selection mark.
                Icon(
                    painter = if (isSelected) painterResource(id = R.drawable.ic_checkout_selected)
                    else painterResource(id = R.drawable.ic_hopi_not_selected),
                    contentDescription = stringResource(R.string.now_checkout_delivery_time_content_desc),
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 12.dp,
                            bottom = 16.dp
                        ),
                    tint = Color.Unspecified
                )
                Column(
                    modifier = Modifier.padding(
                        top = 16.dp,
                        end = 16.dp
                    )
                ) {
                    Text(
                        text = title,
                        color = if (isSelected) EvmerelColors.darkest
                        else EvmerelColors.darker,
                        style = EvmerelTypography.p16
                    )
                    Text(
                        text = description,
                        modifier = Modifier
                            .padding(
                                top = 4.dp,
                                bottom = 16.dp
                            ),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.p14
                    )
                }
            }
        }
        // A null or empty info draws no strip; the second preview passes an empty string to show
        // that case.
        info?.let {
            if (it.isNotEmpty()) {
                // Because the Card's top padding comes from modifier and the strip's from
                // infoModifier, the strip can sit across the card's top edge. For example, in the
                // default order the card border starts 18dp down while the strip starts 4dp down.
                Row(
                    modifier = infoModifier
                        .padding(
                            start = 52.dp
                        )
                        .drawBehind {
                            // drawBehind comes after the padding modifiers, so the green fill
                            // covers only the text row itself, not the 52dp start gap or
                            // infoModifier's top gap.
                            drawRect(
                                color = EvmerelColors.bnGreen10
                            )
                        }
                ) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(
                                4.dp
                            ),
                        style = EvmerelTypography.h7
                    )
                }
            }
        }
    }
}

/**
 * A full-width prompt that always keeps the light border and never shows a selected state. Its
 * inner content comes from the shared addMasterpassCardContent lambda rather than being built
 * here.
 */
@Composable
private fun AddMasterpassPaymentSlot(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            ),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = EvmerelColors.white
        ),
        border = BorderStroke(
            1.dp,
            EvmerelColors.light
        ),
        content = ComposableSingletonsPaymentKt.addMasterpassCardContent
    )
}

/**
 * A saved-card option where the whole card sends onClick, while the Change button has its own
 * separate onChangeClick handler. maskedPan serves both as the second text line and as the input
 * that getCreditCardIcon uses to choose the card icon.
 */
@Composable
private fun MasterPassPaymentSlot(
    modifier: Modifier,
    bankName: String,
    maskedPan: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    onChangeClick: () -> Unit
) {
    Card(
        modifier = modifier
            .clickable(
                onClick = onClick
            ),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = EvmerelColors.white
        ),
        border = BorderStroke(
            1.dp,
            if (isSelected) EvmerelColors.darkest
            else EvmerelColors.light
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Icon(
                painter = if (isSelected) painterResource(id = R.drawable.ic_checkout_selected)
                else painterResource(id = R.drawable.ic_hopi_not_selected),
                contentDescription = stringResource(id = R.string.now_checkout_delivery_time_content_desc),
                modifier = Modifier
                    .padding(
                        end = 12.dp
                    ),
                tint = Color.Unspecified
            )
            Icon(
                painter = getCreditCardIcon(maskedPan),
                contentDescription = stringResource(R.string.checkout_payment_masterpass_icon_content_desc),
                modifier = Modifier
                    .padding(
                        top = 6.dp
                    ),
                tint = Color.Unspecified
            )
            // weight(1f) gives the text column only the width left over after both icons and the
            // button. A long bank name therefore takes less room instead of pushing the Change
            // button out of the row.
            Column(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 16.dp
                    )
                    .weight(1f)
            ) {
                Text(
                    text = bankName,
                    color = if (isSelected) EvmerelColors.darkest
                    else EvmerelColors.darker,
                    style = EvmerelTypography.h6
                )
                Text(
                    text = maskedPan,
                    modifier = Modifier
                        .padding(
                            top = 4.dp
                        ),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
            }
            // Change uses XSMALL dimensions so it fits at the end of the SpaceBetween row.
            EvmerelButtons.SecondaryButton(
                text = stringResource(R.string.checkout_payment_masterpass_change_button),
                dimens = ButtonDimens.XSMALL,
                onClick = onChangeClick
            )
        }
    }
}

/**
 * A placeholder of two empty, light-bordered cards with 12dp top gaps. It is used while there are
 * no payment methods, and in the default order while there are no saved Masterpass cards.
 */
@Composable
private fun PaymentSkeleton() {
    Column {
        repeat(2) {
            Card(
                modifier = Modifier
                    .padding(
                        top = 12.dp
                    ),
                shape = RectangleShape,
                colors = CardDefaults.cardColors(
                    containerColor = EvmerelColors.white
                ),
                border = BorderStroke(
                    1.dp,
                    EvmerelColors.light
                )
            ) {
            }
        }
    }
}

/**
 * Previews both PaymentSlotItem variants (with and without an info strip), the add prompt and a
 * selected saved card. Each is given an empty click handler.
 */
@Preview
@Composable
private fun PaymentSlotItemPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        PaymentSlotItem(
            modifier = Modifier,
            title = "Kapıda Kredi Kartı İle Öde",
            description = "Ödemeyi kurye kapıda alır",
            info = "Gör, dene, tamamsa öde",
            isSelected = true,
            onClick = { }
        )

        PaymentSlotItem(
            modifier = Modifier,
            title = "Kapıda Kredi Kartı İle Öde",
            description = "Ödemeyi kurye kapıda alır",
            info = "",
            isSelected = true,
            onClick = { }
        )

        AddMasterpassPaymentSlot(
            modifier = Modifier,
            onClick = { }
        )

        MasterPassPaymentSlot(
            modifier = Modifier,
            bankName = "Garanti Bankası",
            maskedPan = "554960*******76",
            isSelected = true,
            onClick = { },
            onChangeClick = { }
        )
    }
}

/**
 * Previews the placeholder alone, with the same 16dp outer padding as the other preview.
 */
@Preview
@Composable
private fun PaymentSkeletonPreview() {
    Column(modifier = Modifier.padding(16.dp)) {
        PaymentSkeleton()
    }
}
