/*
 * Renders a checkout sub-screen where the user types how many coins to spend on the basket and
 * picks one offer, then sends that choice upward through onAction. HopiCampaignScreen reads
 * everything from BasketScreenState: balances and offers from hopiOffers, the price cap from
 * basketData, and the back signal from hopiState. Two pieces of local state drive the UI. The
 * entered amount survives recreation. The selected offer starts on the entry titled by
 * R.string.hopi_dont_use_offer. The amount field clamps input against the basket price and coin
 * balance, and the bottom button either raises a warning action or sends the amount with the
 * chosen offer.
 */
package com.evmerel.basket.presentation.cart.layouts.hopi

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.basket.domain.model.hopi.OfferItemUIModel
import com.evmerel.basket.presentation.cart.BasketScreenAction
import com.evmerel.basket.presentation.cart.BasketScreenState
import com.evmerel.basket.presentation.cart.event.HopiUseClickedEvent
import com.evmerel.basket.presentation.cart.ext.checkFormatted
import com.evmerel.basket.presentation.cart.ext.getMultiplierAmount
import com.evmerel.basket.presentation.cart.ext.remainingAmount
import com.evmerel.basket.presentation.cart.ext.removeDots
import com.evmerel.basket.presentation.cart.layouts.hopi.layouts.OfferItem
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.addCurrencySuffix
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeDouble
import com.evmerel.core.ext.getSafeDoublePrice
import com.evmerel.core.ext.removeTL
import com.evmerel.core.ext.toSafeDouble
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.toBold

import com.evmerel.basket.presentation.R

/**
 * Changes to the basket leave the screen only as BasketScreenAction values. The screen closes
 * itself only through onBackPressed, either from the toolbar or when hopiState.canGoBack becomes
 * true.
 */
@Composable
fun HopiCampaignScreen(
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onBackPressed: () -> Unit,
) {

    // Used only to resolve the initial selection title inside the remember block below, where a
    // plain string is needed for the model.
    val context = LocalContext.current
    // Resolved here during composition because the button's onClick lambda runs outside
    // composition, where stringResource cannot be called.
    val warningMessage = stringResource(id = R.string.hopi_warning_missed_info)
    // Held as a TextFieldValue rather than a String so the selection range can be set on every
    // edit. It is saved with TextFieldValue.Saver, so the typed amount survives activity
    // recreation. The field, the conversion lines and the submit handler all parse this one value
    // through checkFormatted().
    var textFiledValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    // Plain remember, so unlike the amount, the chosen offer resets to the initial entry after
    // recreation. Selection is tracked only by title: rows compare selected.title with their
    // description, so two offers with equal descriptions would both show as selected.
    var selected by remember {
        // Matches the row built after the available offers: same title, multiplier 0.0, limit 0.0
        // and the boolean flag true, so that row appears chosen on first display.
        mutableStateOf(
            HopiOfferModel(
                context.getString(R.string.hopi_dont_use_offer), null, 0.0, 0.0, true
            )
        )
    }

    // Keyed on canGoBack, so the effect runs again only when that value changes. A state that
    // keeps canGoBack true across recompositions triggers onBackPressed once; a later flip from
    // false to true fires it again.
    LaunchedEffect(key1 = state.hopiState?.canGoBack) {
        // A null hopiState, a null flag or false leaves the screen open.
        if (state.hopiState?.canGoBack == true) {
            onBackPressed.invoke()
        }
    }

    // Toolbar on top, then a Box that layers the scrolling content under a pinned button area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .automationTag("basket-hopi-campaign")
    ) {

        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.basket_hopi_title)),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = onBackPressed
        )

        // The Box lets the button column at the end be aligned to the bottom, on top of the
        // LazyColumn.
        Box(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.secondary)
                .fillMaxSize()
        ) {

            // The 120.dp bottom padding keeps the last rows from ending under the pinned button
            // column, which is drawn over this list in the same Box. If the button area grows
            // taller, this value must grow with it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 120.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Greeting, balance summary, amount card and foot note share one item, so they
                // scroll as a single unit.
                item {

                    // A comma is appended only when firstName is present, so a missing name leaves
                    // no stray comma in the greeting.
                    TextPrimary(
                        text = stringResource(
                            R.string.basket_now_hopi_waving_hand,
                            state.userModel?.firstName?.let { "$it," } ?: ""
                        ),
                        modifier = Modifier.padding(
                            start = Dimensions.MEDIUM,
                            top = Dimensions.LARGE_X,
                            end = Dimensions.MEDIUM,
                            bottom = Dimensions.SMALL
                        ),
                        style = EvmerelTypography.h4
                    )

                    TextSecondary(
                        text = stringResource(R.string.text_hopi_total_coin),
                        modifier = Modifier.padding(
                            start = Dimensions.MEDIUM,
                            end = Dimensions.MEDIUM,
                            bottom = Dimensions.SMALL_2X
                        ),
                        style = EvmerelTypography.h7
                    )

                    // Shows the pre-formatted balance string as the state provides it. The numeric
                    // coinBalance is used separately for the limits in the amount field.
                    Text(
                        text = state.hopiOffers?.userUsableCoinInfo?.coinBalanceFormatted.getSafe(),
                        modifier = Modifier.padding(
                            start = Dimensions.MEDIUM,
                            end = Dimensions.MEDIUM,
                            bottom = 10.dp
                        ),
                        style = EvmerelTypography.h2,
                        color = EvmerelColors.hopiOrange
                    )

                    // Only the first entry of scaleInfoModel is read; later entries do not affect
                    // this text.
                    val userChipCoinModel =
                        state.hopiOffers?.userUsableCoinInfo?.scaleInfoModel?.firstOrNull()

                    val corporateCoinAmount = userChipCoinModel?.corporateCoinAmount
                    // Two sentence layouts. With a positive corporate amount, the sentence shows
                    // that amount alone. Otherwise it combines the formatted default and gift
                    // balances, each first wrapped in its highlight resource.
                    val boldColoredText = if (corporateCoinAmount.getSafe() > 0) {
                        stringResource(
                            R.string.text_hopi_usable_coin_corporate, state.hopiOffers?.userUsableCoinInfo?.scaleInfoModel?.firstOrNull()?.corporateCoinAmount.getSafe()
                        )
                    } else {
                        stringResource(
                            R.string.text_hopi_usable_coin,
                            stringResource(
                                R.string.text_hopi_usable_coin_highlight,
                                state.hopiOffers?.userUsableCoinInfo?.defaultBalanceFormatted.getSafe()
                            ),
                            stringResource(
                                R.string.text_hopi_usable_gift_coin_highlight,
                                state.hopiOffers?.userUsableCoinInfo?.giftBalanceFormatted.getSafe()
                            )
                        )
                    }

                    // Each entry is a substring that toBold looks for in boldColoredText. In the
                    // non-corporate branch, the list reuses the same two resource and argument
                    // pairs inserted into the sentence above, so both emphasised parts line up
                    // with the text.
                    val highlightedTexts = if (corporateCoinAmount.getSafe() > 0) {
                        listOf(
                            stringResource(
                                R.string.text_hopi_usable_coin_highlight,
                                state.hopiOffers?.userUsableCoinInfo?.scaleInfoModel?.firstOrNull()?.corporateCoinAmount.getSafe()
                            )
                        )
                    } else {
                        listOf(
                            stringResource(
                                R.string.text_hopi_usable_coin_highlight,
                                state.hopiOffers?.userUsableCoinInfo?.defaultBalanceFormatted.getSafe()
                            ),
                            stringResource(
                                R.string.text_hopi_usable_gift_coin_highlight,
                                state.hopiOffers?.userUsableCoinInfo?.giftBalanceFormatted.getSafe()
                            )
                        )
                    }

                    // toBold gets the full sentence plus the highlight list built above and
                    // returns the styled text shown here.
                    TextPrimary(
                        text = toBold(
                            text = boldColoredText, highlights = highlightedTexts
                        ),
                        modifier = Modifier.padding(horizontal = Dimensions.LARGE_X),
                        style = EvmerelTypography.p16,
                        textAlign = TextAlign.Center,
                    )

                    // This card holds the amount input and, once a positive amount is entered, the
                    // computed conversion and remaining lines.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(
                                start = Dimensions.MEDIUM,
                                top = Dimensions.MEDIUM,
                                end = Dimensions.MEDIUM
                            ),
                        shadowElevation = 2.dp,
                        shape = RoundedCornerShape(1.dp),
                        color = EvmerelComponent.backgroundDefaultColors.primary
                    ) {

                        Column(horizontalAlignment = Alignment.CenterHorizontally) {

                            TextPrimary(
                                text = stringResource(R.string.text_hopi_coin_selection_hint),
                                modifier = Modifier.padding(
                                    start = Dimensions.LARGE_5X,
                                    top = Dimensions.MEDIUM,
                                    end = Dimensions.LARGE_5X,
                                ),
                                style = EvmerelTypography.p16,
                            )

                            // Every keystroke goes through onValueChange, which either drops the
                            // edit or writes a normalised value back to textFiledValue. Checks run
                            // in order: decimal length, empty text, the basket's
                            // campaignAppliedPrice, the numeric coin balance, then the format
                            // pattern.
                            BasicTextField(
                                value = textFiledValue,
                                onValueChange = {
                                    // Virgülden sonra en fazla iki basamağa izin ver
                                    if (it.text.contains(",") && it.text.substringAfter(",").length > 2) {
                                        // Returning without assigning textFiledValue discards the
                                        // edit, so the field keeps its previous text. Example:
                                        // with "12,34" shown, typing 5 produces "12,345", which is
                                        // dropped.
                                        return@BasicTextField
                                    }

                                    val newText = if (it.text.isEmpty()) {
                                        ""
                                    } else if (it.text.checkFormatted()
                                            .toSafeDouble() <= state.basketData?.campaignAppliedPrice.getSafeDoublePrice()
                                    ) {
                                        // Reached only when the amount does not exceed
                                        // campaignAppliedPrice; next it is checked against the
                                        // numeric coin balance. Example: price 250 and balance 80.
                                        // Typing 60 passes both checks, while typing 100 falls to
                                        // the else branch and is replaced with the balance.
                                        if (it.text.checkFormatted()
                                                .toSafeDouble() <= state.hopiOffers?.userUsableCoinInfo?.coinBalance.getSafe()
                                        ) {
                                            // Last gate, on format: the text with removeDots()
                                            // applied must match the digit-and-comma pattern.
                                            // Otherwise the previous text is kept.
                                            if (Regex("[0-9]{0,23}+((,[0-9]{0,2})?)||(,)?").matches(it.text.removeDots())) {
                                                it.text
                                            } else {
                                                // Keeps the old text. The assignment after the
                                                // branches still moves the cursor to its end.
                                                textFiledValue.text
                                            }
                                        } else {
                                            // Caps the field at the user's balance, taken from the
                                            // formatted balance string after removeTL(), not from
                                            // the numeric coinBalance used in the comparison.
                                            state.hopiOffers?.userUsableCoinInfo?.coinBalanceFormatted.removeTL()
                                                .getSafe()
                                        }
                                    } else {
                                        // The amount is above the basket's campaignAppliedPrice.
                                        // If the balance covers the price, the field snaps to the
                                        // price, otherwise to the coin balance. Example: price
                                        // 100, balance 500, typing 300 leaves "100" in the field.
                                        when {
                                            (state.basketData?.campaignAppliedPrice.getSafeDoublePrice()
                                                <= state.hopiOffers?.userUsableCoinInfo?.coinBalance.getSafe()) -> state.basketData?.campaignAppliedPriceFormatted
                                                .removeTL().getSafe()

                                            else -> state.hopiOffers?.userUsableCoinInfo?.coinBalanceFormatted.removeTL()
                                                .getSafe()
                                        }
                                    }

                                    textFiledValue = TextFieldValue(newText, TextRange(newText.length))
                                },
                                modifier = Modifier
                                    .padding(
                                        start = 90.dp,
                                        end = 90.dp,
                                        bottom = Dimensions.LARGE_X
                                    )
                                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                                    .automationTag("basket-hopi-amount-input"),
                                visualTransformation = remember(textFiledValue) {
                                    // Built inside remember keyed on textFiledValue, so each value
                                    // change creates a new transformation that captures the
                                    // current text length. A transformation kept from an older
                                    // value would report a length that no longer matches the text.
                                    VisualTransformation { text ->
                                        // İmleci her zaman metnin sonunda tut
                                        val offsetMapping = object : OffsetMapping {
                                            // Ignores the incoming offset and maps every position
                                            // to the length of the captured textFiledValue, not of
                                            // the text parameter.
                                            override fun originalToTransformed(offset: Int): Int =
                                                textFiledValue.text.length

                                            // The same mapping in reverse: a tap anywhere in the
                                            // displayed text is treated as a tap at the end.
                                            override fun transformedToOriginal(offset: Int): Int =
                                                textFiledValue.text.length
                                        }
                                        // The text is returned unchanged, so no formatting is
                                        // added for display; any dots or commas come from the
                                        // stored value itself.
                                        TransformedText(text, offsetMapping)
                                    }
                                },
                                textStyle = TextStyle(
                                    color = EvmerelComponent.foregroundDefaultColors.primary,
                                    fontSize = EvmerelTypography.h3.fontSize,
                                    fontWeight = EvmerelTypography.h3.fontWeight,
                                    fontStyle = EvmerelTypography.h3.fontStyle,
                                    fontFamily = EvmerelTypography.h3.fontFamily,
                                    textAlign = TextAlign.Center,
                                ),
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Phone,
                                ),
                                singleLine = true,
                                cursorBrush = SolidColor(EvmerelComponent.accentBrandColors.primary),
                            ) {
                                // Decoration box: the placeholder and the real input share one Box
                                // so they overlap in the same spot, and the divider is drawn
                                // beneath as an underline.
                                Column(
                                    modifier = Modifier.padding(top = Dimensions.MEDIUM),
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    Box {
                                        // Eğer değer boşsa placeholder göster
                                        if (textFiledValue.text.isEmpty()) {
                                            Text(
                                                text = stringResource(id = R.string.text_hopi_use_coin),
                                                color = EvmerelComponent.foregroundDefaultColors.tertiary,
                                                style = EvmerelTypography.h3,
                                                textAlign = TextAlign.Center,
                                                modifier = Modifier.fillMaxWidth()
                                            )
                                        }

                                        // it is the inner text field supplied by BasicTextField.
                                        // It must be invoked once here, or the input is neither
                                        // drawn nor editable.
                                        it()
                                    }

                                    // The underline has a fixed 166.dp width, independent of how
                                    // long the typed amount is.
                                    HorizontalDivider(
                                        modifier = Modifier
                                            .padding(
                                                start = Dimensions.SMALL,
                                                end = Dimensions.SMALL,
                                                top = Dimensions.SMALL_2X
                                            )
                                            .size(width = 166.dp, height = 0.5.dp),
                                        thickness = 0.5.dp,
                                        color = EvmerelComponent.borderDefaultColors.secondary,
                                    )
                                }
                            }

                            // The conversion and remaining lines appear only when the parsed
                            // amount is positive; a zero amount hides both.
                            if (textFiledValue.text.checkFormatted().toSafeDouble() > 0) {
                                // getMultiplierAmount is called twice with the same three inputs,
                                // once to fill the sentence and once to pass the identical string
                                // to toBold, so the bold part matches the inserted value.
                                // Multiplier and limit come from the current selection, so picking
                                // another offer recomputes this line.
                                Text(
                                    text = stringResource(
                                        R.string.hopi_price_value,
                                        "${
                                            getMultiplierAmount(
                                                textFiledValue.text.checkFormatted().toSafeDouble(),
                                                selected.multiplier.getSafe(),
                                                selected.limit.getSafe()
                                            ).addCurrencySuffix()
                                        }"
                                    ).toBold(
                                        "${
                                            getMultiplierAmount(
                                                textFiledValue.text.checkFormatted().toSafeDouble(),
                                                selected.multiplier.getSafe(),
                                                selected.limit.getSafe()
                                            ).addCurrencySuffix()
                                        }"
                                    ),
                                    style = EvmerelTypography.p14,
                                    color = EvmerelComponent.foregroundDefaultColors.primary,
                                    modifier = Modifier
                                        .border(
                                            width = 0.5.dp,
                                            color = EvmerelColors.hopiRed,
                                            shape = RoundedCornerShape(30.dp)
                                        )
                                        .padding(12.dp),
                                )

                                // Same pattern as the line above. The remaining amount, computed
                                // from the numeric balance and the parsed entry, goes into the
                                // highlight resource. It is inserted in the sentence and passed
                                // again to toBold as the exact substring to emphasise.
                                TextSecondary(
                                    text = stringResource(
                                        R.string.hopi_remaining,
                                        stringResource(
                                            R.string.hopi_remaining_highlight,
                                            remainingAmount(
                                                state.hopiOffers?.userUsableCoinInfo?.coinBalance.getSafe(),
                                                textFiledValue.text.checkFormatted().toSafeDouble()
                                            )
                                        )
                                    ).toBold(
                                        stringResource(
                                            R.string.hopi_remaining_highlight,
                                            remainingAmount(
                                                state.hopiOffers?.userUsableCoinInfo?.coinBalance.getSafe(),
                                                textFiledValue.text.checkFormatted().toSafeDouble()
                                            )
                                        )
                                    ),
                                    modifier = Modifier.padding(
                                        start = Dimensions.MEDIUM,
                                        end = Dimensions.MEDIUM,
                                        top = Dimensions.SMALL,
                                        bottom = Dimensions.MEDIUM
                                    ),
                                    style = EvmerelTypography.p12,
                                )
                            }
                        }
                    }

                    // The foot note stays inside the first item, directly below the card.
                    TextTertiary(
                        text = stringResource(R.string.text_hopi_foot_info),
                        modifier = Modifier.padding(
                            start = Dimensions.MEDIUM,
                            top = Dimensions.SMALL,
                            end = Dimensions.MEDIUM,
                            bottom = Dimensions.MEDIUM
                        ),
                        style = EvmerelTypography.p12,
                        textAlign = TextAlign.Center,
                    )
                }

                // Header item for the available offers. Its count is computed even when
                // availableOffers is null.
                item {
                    // The white background is drawn behind the whole column, padding included, so
                    // the header stands apart from the secondary background of the Box.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .drawBehind { drawRect(Color.White) }
                            .padding(bottom = Dimensions.LARGE_X)
                    ) {
                        // Teklif sayısına "kullanmak istemiyorum" seçeneği de dahil
                        Text(
                            text = stringResource(
                                R.string.hopi_now_title_offers,
                                state.hopiOffers?.availableOffers?.size.getSafe() + 1
                            ),
                            modifier = Modifier.padding(
                                start = Dimensions.MEDIUM,
                                top = Dimensions.LARGE_X,
                                end = Dimensions.MEDIUM
                            ),
                            color = EvmerelColors.hopiRed,
                            style = EvmerelTypography.h5
                        )
                    }
                }

                // Skipped entirely when availableOffers is null. Each row's boolean flag is true
                // only when its description equals selected.title. Tapping a row stores whatever
                // model OfferItem passes to onHopiSelected as the new selection.
                state.hopiOffers?.availableOffers?.let { availableOffers ->
                    items(availableOffers) { offer ->
                        OfferItem(
                            offer = HopiOfferModel(
                                offer?.description.getSafe(),
                                null,
                                offer?.multiplier,
                                offer?.limit,
                                selected.title == offer?.description
                            ),
                            onHopiSelected = { selected = it }
                        )
                    }
                }

                // The entry titled by R.string.hopi_dont_use_offer sits after the available offers
                // rather than among them. It follows the same selection rule: it is selected when
                // selected.title equals that string.
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .drawBehind { drawRect(EvmerelComponent.backgroundDefaultColors.primary) }
                            .padding(horizontal = Dimensions.MEDIUM)
                    ) {
                        // Multiplier and limit are 0.0, so with this entry chosen the conversion
                        // line uses zero values. At submit time no available offer matches unless
                        // one has the same description.
                        OfferItem(
                            offer = HopiOfferModel(
                                stringResource(R.string.hopi_dont_use_offer),
                                null,
                                0.0,
                                0.0,
                                selected.title == stringResource(R.string.hopi_dont_use_offer)
                            ),
                            onHopiSelected = { selected = it }
                        )
                        // A 12.dp gap closes this section before the other-offers block.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(12.dp)
                        )
                    }
                }

                // Other offers are shown for information only. Every row gets the flag false and
                // an empty selection callback, so none can become the selected offer or reach the
                // submit handler.
                state.hopiOffers?.otherOffers?.let { otherOffers ->
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .drawBehind { drawRect(Color.White) }
                                .padding(bottom = Dimensions.LARGE_X)
                        ) {
                            // The count here is the plain size of otherOffers, with no extra entry
                            // added, unlike the header above.
                            TextSecondary(
                                text = stringResource(
                                    R.string.evmerel_hopi_other_offers,
                                    state.hopiOffers?.otherOffers?.size.getSafe()
                                ),
                                modifier = Modifier.padding(
                                    start = Dimensions.MEDIUM,
                                    top = Dimensions.LARGE,
                                    end = Dimensions.MEDIUM
                                ),
                                style = EvmerelTypography.h5
                            )
                        }
                    }

                    // Rows map each offer the same way as the available offers, apart from the
                    // fixed flag and callback.
                    items(otherOffers) { offer ->
                        OfferItem(
                            offer = HopiOfferModel(
                                offer?.description.getSafe(),
                                null,
                                offer?.multiplier,
                                offer?.limit,
                                false
                            ),
                            onHopiSelected = { }
                        )
                    }
                }
            }

            // The pinned button area is aligned to the Box bottom and drawn over the LazyColumn,
            // whose bottom padding leaves room for it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind { drawRect(Color.White) }
                    .padding(top = 43.dp, bottom = Dimensions.MEDIUM)
                    .align(Alignment.BottomCenter)
            ) {
                // The click first sends the click event. It then looks up the chosen offer in
                // availableOffers by description, because the selection keeps only a title.
                EvmerelButton.HopiBlueButton(
                    paddingValues = PaddingValues(horizontal = Dimensions.MEDIUM),
                    text = stringResource(R.string.text_hopi_continue),
                    width = EvmerelButtonWidth.MatchParent,
                    onClick = {
                        HopiUseClickedEvent(eventParams = HopiUseClickedEvent.Params()).send()
                        val selectedOffer = state.hopiOffers?.availableOffers?.firstOrNull {
                            // firstOrNull yields null for the decline entry and for any title with
                            // no matching description. That null feeds the fallbacks in the action
                            // below.
                            it?.description == selected.title
                        }
                        // Çarpanlı bir teklif seçilip tutar girilmediyse uyarı göster
                        if (selectedOffer?.multiplier != null &&
                            selectedOffer.multiplier != 0.0 &&
                            textFiledValue.text.checkFormatted().getSafeDouble() == 0.0
                        ) {
                            // Uses the message resolved during composition at the top of the
                            // function. Example: a selected multiplier of 2.0 with an amount that
                            // parses to 0.0 raises the warning, while entering 50 sends the apply
                            // action instead.
                            onAction(BasketScreenAction.HopiWarning(warningMessage))
                        } else {
                            // Sent in every other case, including a zero amount with no matched
                            // offer or with a zero multiplier. birdId goes through toString(), so
                            // a null id is sent as the text "null". With no matched offer, the
                            // code falls back to "hopi-no-campaign" and the description to
                            // selected.title.
                            onAction(
                                BasketScreenAction.OnClickAppliedHopi(
                                    state.hopiOffers?.birdId.toString(),
                                    textFiledValue.text.checkFormatted().getSafeDouble(),
                                    selectedOffer?.code ?: "hopi-no-campaign",
                                    selectedOffer?.description ?: selected.title
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}

/**
 * The preview has no coin info and no other offers. Balance texts use their getSafe() results, and
 * the card shows no conversion lines until a positive amount is typed.
 */
@Preview(showBackground = true)
@Composable
private fun HopiCampaignPreview() {
    ColorSet.setEvmerelColors()

    // Both sample offers have null multiplier, limit and code. Picking either and pressing the
    // button takes the apply branch with the "hopi-no-campaign" code.
    val state = BasketScreenState(
        hopiOffers = HopiOfferUIModel(
            birdId = null,
            userUsableCoinInfo = null,
            availableOffers = listOf(OfferItemUIModel(
                code = null, type = null, multiplier = null, limit = null, displayOrder = null, startTime = null,
                description = "300 TL ve üzeri alışverişlerde 10 paracık hediye",
                endTime = "11.11.1900",
                isCampaignAvailable = true
            ), OfferItemUIModel(
                code = null, type = null, multiplier = null, limit = null, displayOrder = null, startTime = null,
                description = "3000 TL ve üzeri alışverişlerde 100 paracık hediye",
                endTime = "11.11.1900",
                isCampaignAvailable = false
            )),
            otherOffers = null,
        )
    )
    // Both callbacks are no-ops, so actions and back navigation do nothing in the preview.
    HopiCampaignScreen(
        state = state,
        onAction = { },
        onBackPressed = { })
}
