/*
 * Shows the corporate gift card entry form inside a full-height modal bottom sheet. The form has a
 * description, a highlighted panel, a code input box, a completion button and an info line. Every
 * value it shows comes from state.payment.giftCard.corporateGiftCard: the error flag, the input
 * length and whether the button is enabled. Typed text, button clicks and dismissals leave only as
 * CheckoutAction.GiftCardActions through onAction, so the caller owns the data and must feed
 * updated state back in. The composables keep only UI-local objects: the sheet state, coroutine
 * scopes and a focus requester.
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.CorporateGiftCard
import com.evmerel.basket.presentation.checkout.GiftCard
import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.basket.presentation.checkout.layouts.OtpBox
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetZero
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithHeader
import com.evmerel.ui.topBar.EvmerelTopBarTitleStart

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps the form in a sheet with a header, and handles dismissal by swipe or scrim and by the
 * close icon.
 */
@Composable
fun CorporateGiftCardSheet(
    state: CheckoutScreenState,
    onAction: (CheckoutAction.GiftCardActions) -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to its expanded height and
    // never rests half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function, but the dismiss and icon callbacks are not, so they launch it
    // in this composition-bound scope.
    val scope = rememberCoroutineScope()

    BaseSheetWithHeader(
        modifier = automationTag(
            modifier = Modifier.wrapContentSize(),
            tag = "checkout-corporate-gift-sheet",
        ), shape = RectangleShape,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        state = sheetState,
        onDismiss = {
            scope.launch {
                // hide() suspends until the hide animation ends, so the close action is sent only
                // after the sheet is off screen.
                sheetState.hide()
                onAction.invoke(CheckoutAction.GiftCardActions.CloseCorporateGiftCardSheet)
            }
        },
        header = {
            EvmerelTopBarTitleStart(
                title = stringResource(R.string.checkout_gift_card_corporate_title),
                icon = EvmerelIcons.BI_CLOSE_BOLD,
                iconColor = EvmerelComponent.foregroundDefaultColors.primary,
                onIconClick = {
                    scope.launch {
                        // Follows the same order as the dismiss path: hide first, then report the
                        // close, so both exits behave the same.
                        sheetState.hide()
                        onAction.invoke(CheckoutAction.GiftCardActions.CloseCorporateGiftCardSheet)
                    }
                },
            )
        },
        content = {
            CorporateGiftCardView(state = state, onAction = onAction)
        },
    )
}

/**
 * Stateless body of the sheet: it only reads state and emits actions, which lets the preview
 * render it without a sheet.
 */
@Composable
private fun CorporateGiftCardView(
    state: CheckoutScreenState,
    onAction: (CheckoutAction.GiftCardActions) -> Unit,
) {
    // remember keeps one requester across recompositions, and the same instance is handed to
    // OtpBox below, so focusing it focuses the input.
    val corporateGiftCardFocusRequester: FocusRequester = remember { FocusRequester() }
    // This can be null when no keyboard controller is provided, so show() is called with a safe
    // call.
    val controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once when the view enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        scope.launch {
            // Waits 300 ms, then focuses the input before showing the keyboard, so the keyboard
            // opens for the focused field.
            delay(300)
            corporateGiftCardFocusRequester.requestFocus()
            controller?.show()
        }
    }

    // Read on each recomposition, and the lambdas below capture the value from the latest
    // composition.
    val giftCardState = state.payment.giftCard

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(Dimensions.LARGE_X))
        Text(
            modifier = Modifier.padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
            text = stringResource(R.string.checkout_gift_card_corporate_description),
            style = EvmerelTypography.P16.copy(
                color = EvmerelComponent.foregroundDefaultColors.secondary,
                letterSpacing = 0.22.sp,
            ),
        )
        Spacer(modifier = Modifier.height(Dimensions.LARGE_3X))

        // Modifier order matters here: the first padding leaves an outer margin without
        // background, the background fills the rest, and the second padding insets the content
        // inside the tinted area.
        Column(
            modifier = Modifier
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM)
                .background(EvmerelComponent.backgroundDefaultColors.secondary)
                .fillMaxWidth()
                .padding(
                    start = Dimensions.MEDIUM, top = Dimensions.SMALL,
                    end = Dimensions.MEDIUM, bottom = Dimensions.SMALL,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bi_link_light_medium),
                    contentDescription = "link",
                )
                Text(
                    text = stringResource(R.string.checkout_gird_card_corporate_link_text),
                    style = EvmerelTypography.P16.copy(
                        color = EvmerelComponent.foregroundDefaultColors.tertiary,
                    ),
                )
                Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))

                // In a Box, later children draw on top, so the label text is drawn over the dashed
                // square image and both are centred.
                Box(
                    modifier = Modifier.wrapContentSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_corporate_gift_card_dash_square),
                        contentDescription = "link",
                    )

                    // The 4 dp top padding shifts the label slightly down inside the square.
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(R.string.checkout_gift_card_corporate),
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.H5.copy(
                            color = EvmerelColors.veryPeri,
                        ),
                    )
                }
            }
            Spacer(modifier = Modifier.height(Dimensions.SMALL_X))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.checkout_gird_card_corporate_mini_info),
                textAlign = TextAlign.Center,
                style = EvmerelTypography.P14.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                ),
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
            contentAlignment = Alignment.TopStart,
        ) {
            // The number of cells comes from minDigit, and isErrorVisible switches the box into
            // its error look. Focus changes are ignored.
            OtpBox(
                isError = giftCardState.corporateGiftCard.isErrorVisible,
                length = giftCardState.corporateGiftCard.minDigit,
                onFocusChanged = { },
                onTextChange = { inputText ->
                    if (giftCardState.corporateGiftCard.last4digit?.length
                            .safeGetZero() <= 4
                    ) {
                        onAction.invoke(
                            CheckoutAction.GiftCardActions.SetGiftCard4Digit(
                                inputText,
                            ),
                        )
                    }
                },
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                ),
                requester = corporateGiftCardFocusRequester,
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.LARGE))

        // Enabled only while state says isApproveButtonEnabled. OnClickComplete carries no
        // payload, so the entered code must already be in state through SetGiftCard4Digit.
        EvmerelButton.PrimaryButton(
            padding = PaddingValues(
                start = Dimensions.MEDIUM, end = Dimensions.MEDIUM,
            ),
            text = stringResource(R.string.checkout_gird_card_corporate_button_text),
            width = EvmerelButtonWidth.MatchParent,
            disable = !giftCardState.corporateGiftCard.isApproveButtonEnabled,
            clickButton = { onAction.invoke(CheckoutAction.GiftCardActions.OnClickComplete) },
        )

        // Small gap separating the button from the info line below.
        Spacer(modifier = Modifier.height(Dimensions.SMALL))
        // Info
        Row(
            modifier = Modifier.padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // contentDescription is null, so accessibility services skip this icon and rely on the
            // text beside it.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = null,
                tint = EvmerelComponent.foregroundDefaultColors.secondary,
                modifier = Modifier.size(16.dp),
            )
            // Horizontal gap between the info icon and its message.
            Space(Dimensions.SMALL_2X)
            Text(
                modifier = Modifier,
                text = stringResource(R.string.checkout_gift_card_corporate_sub_message),
                style = EvmerelTypography.P12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.secondary,
                ),
            )
        }

        // Bottom spacing so the info line does not touch the sheet edge or the keyboard.
        Spacer(modifier = Modifier.height(height = Dimensions.LARGE_X))
    }
}

/**
 * Previews only the inner view, so no sheet state or scope is needed, and onAction does nothing.
 */
@Preview
@Composable
private fun CorporateGiftCardPreview() {
    // Sets up the app colour set before any composable reads EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    // Only isErrorVisible is set, so the preview shows the input in its error state. All other
    // fields keep their constructor defaults.
    val state = CheckoutScreenState(
        payment = Payment(
            giftCard = GiftCard(
                corporateGiftCard = CorporateGiftCard(
                    isErrorVisible = true,
                ),
            ),
        ),
    )
    CorporateGiftCardView(
        state = state,
        onAction = {},
    )
}
