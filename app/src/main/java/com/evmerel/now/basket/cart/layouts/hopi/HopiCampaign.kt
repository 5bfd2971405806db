/*
 * Shows a screen where the user enters how many coins to spend and picks one offer, then sends
 * both back through onAction. It builds one scrolling list with these parts: a greeting, the
 * balances, an amount field capped by balance and cart price, a preview of the multiplied amount
 * and the remaining coins, the selectable offers plus a "don't use offer" row, and read-only
 * expired offers. The typed text, the shown balance and the selected offer live in remembered
 * state. Offers are matched to the selection only by comparing their description with the selected
 * title. A button pinned to the bottom turns the current text and selection into
 * OnClickAppliedHopi.
 */
package com.evmerel.now.basket.cart.layouts.hopi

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.BasketScreenAction
import com.evmerel.now.basket.cart.BasketScreenState
import com.evmerel.now.basket.cart.ext.getMultiplierAmount
import com.evmerel.now.basket.cart.ext.remainingAmount
import com.evmerel.now.basket.cart.layouts.hopi.layouts.OfferItem
import com.evmerel.now.basket.cart.model.HopiOfferModel
import com.evmerel.now.basket.domain.model.hopi.HopiOfferUIModel
import com.evmerel.now.basket.domain.model.hopi.OfferItemUIModel
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeDoublePrice
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.ext.toBold

/**
 * Renders the coin and offer selection from state and reports user choices through onAction. When
 * topBarState is null, as in the preview, no top bar is installed.
 */
@Composable
fun HopiCampaignScreen(
    topBarState: MutableState<@Composable () -> Unit>?,
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The context is needed because remember's initializer cannot call composables such as
    // stringResource, so the default title is read with getString instead.
    val context = LocalContext.current
    // Raw text of the amount field, already filtered by onValueChange below. It is kept across
    // recompositions only, since plain remember is used.
    var inputText by remember { mutableStateOf("") }
    // Starts empty and is overwritten from coinBalance on each composition where that value
    // exists; when coinBalance is null it keeps its last text.
    var totalCoinText by remember { mutableStateOf("") }
    var selectedOffer by remember {
        // The default selection is the "don't use offer" row. Its title equals the string that row
        // compares against further down, so that row starts out selected.
        mutableStateOf(HopiOfferModel(context.getString(R.string.hopi_dont_use_offer), null, 1.0, true))
    }

    // Runs on every recomposition, so the shown total follows the latest coinBalance in state.
    state.hopiOffers?.userUsableCoinInfo?.coinBalance?.apply { totalCoinText = getSafe().toString() }

    // The lambda is created once, so it keeps the onBackPressed passed on the first composition.
    val topBar by remember {
        mutableStateOf<@Composable () -> Unit>(
            {
                EvmerelTopBar(
                    title = stringResource(R.string.basket_hopi_title),
                    onLeftClick = { onBackPressed() },
                )
            }
        )
    }
    // Closing is driven by state: the screen navigates back first and then reports
    // OnClosedHopiScreen, so the caller learns the close request was acted on.
    if (state.shouldCloseHopiScreen) {
        onBackPressed()
        onAction(BasketScreenAction.OnClosedHopiScreen)
    }

    // Hands the remembered top bar to the caller's slot on every composition.
    topBarState?.apply { value = topBar }

    // The Box layers the scrolling list under the bottom button. The list's 120.dp bottom padding
    // leaves room so its last rows are not hidden behind the button column.
    Box(
        modifier =
            Modifier
                .background(EvmerelColors.lightest)
                .fillMaxSize(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(bottom = 120.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One lazy item holds the greeting, the balances, the amount card and the footer note,
            // so they scroll as a single block.
            item {
                // Appends a comma to the name for the greeting format; with no user the argument
                // is an empty string.
                val userName = state.user?.userName?.let { "$it," } ?: ""
                Text(
                    text = stringResource(R.string.basket_now_hopi_waving_hand, userName),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 12.dp),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h4,
                )
                Text(
                    text = stringResource(R.string.text_hopi_total_coin),
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h7,
                )
                Text(
                    text = totalCoinText,
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                    color = EvmerelColors.hopiOrange,
                    style = EvmerelTypography.h2,
                )

                // The default and gift balances are shown separately from the total coinBalance.
                val usableCoin = state.hopiOffers?.userUsableCoinInfo?.defaultBalance
                val usableGiftCoin = state.hopiOffers?.userUsableCoinInfo?.giftBalance
                // Each balance is first formatted into its own highlight string and then placed
                // into the sentence. Passing the same strings to toBold makes exactly those parts
                // bold.
                val usableCoinText = stringResource(R.string.text_now_hopi_usable_coin_highlight, usableCoin.getSafe())
                val usableGiftCoinText =
                    stringResource(R.string.text_now_hopi_usable_gift_coin_highlight, usableGiftCoin.getSafe())
                val basicText = stringResource(R.string.text_now_hopi_usable_coin, usableCoinText, usableGiftCoinText)
                Text(
                    text = basicText.toBold(listOf(usableCoinText, usableGiftCoinText)),
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p16,
                    textAlign = TextAlign.Center,
                )
                //Box Start
                Surface(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    shape = RoundedCornerShape(1.dp),
                    color = EvmerelColors.white,
                    shadowElevation = 2.dp,
                ) {
                    // The card's content: hint, amount field and, only for a positive amount, the
                    // preview lines.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.text_hopi_coin_selection_hint),
                            modifier = Modifier.padding(horizontal = 48.dp, vertical = 16.dp),
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.p16,
                        )
                        //TextField Start
                        TextField(
                            value = inputText,
                            onValueChange = { newText ->
                                // Allows at most two decimals and caps the amount at the smaller of coin balance and cart price
                                var inputTextResult = newText
                                val totalCoinBalance = state.hopiOffers?.userUsableCoinInfo?.coinBalance.getSafe()
                                val cartPrice = state.basketData?.campaignAppliedPriceDecimal.getSafe()
                                val limitPrice = if (totalCoinBalance > cartPrice) cartPrice else totalCoinBalance

                                val isOverDecimalLimit = newText.contains(".") && newText.substringAfter(".").length > 2
                                val isOverTotalInput = newText.length > limitPrice.toString().length
                                if (isOverDecimalLimit || isOverTotalInput)
                                    return@TextField

                                inputTextResult = when {
                                    // An empty input is accepted, so the field can be cleared.
                                    // Example: balance 50 and cart price 120 give a limit of 50.
                                    // Typing "30" is kept, typing "75" is replaced by the limit's
                                    // own text, and "12.345" is rejected earlier because it has
                                    // three decimals.
                                    newText.isEmpty() -> ""
                                    // Values within the limit are kept exactly as typed, not
                                    // reformatted, so partial input stays editable.
                                    limitPrice >= newText.getSafeDoublePrice() -> newText
                                    else -> limitPrice.toString()
                                }
                                inputText = inputTextResult
                            },
                            modifier = Modifier.padding(start = 90.dp, end = 90.dp, bottom = 24.dp),
                            textStyle =
                            TextStyle(
                                fontSize = EvmerelTypography.h3.fontSize,
                                fontWeight = EvmerelTypography.h3.fontWeight,
                                fontStyle = EvmerelTypography.h3.fontStyle,
                                fontFamily = EvmerelTypography.h3.fontFamily,
                                textAlign = TextAlign.Center,
                            ),
                            placeholder = { required(stringResource(R.string.basket_product_coupon_code)) },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                            maxLines = 1,
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = EvmerelColors.darkest,
                                unfocusedTextColor = EvmerelColors.darkest,
                                focusedContainerColor = EvmerelColors.white,
                                unfocusedContainerColor = EvmerelColors.white,
                            ),
                        )
                        //TextField End
                        if (inputText.getSafeDoublePrice() > 0.0) {
                            // The preview amount combines the parsed input with the tlValue of
                            // whatever model the selected OfferItem last reported. This block only
                            // appears when the parsed input is above 0.0.
                            val highlightedAmount =
                                getMultiplierAmount(inputText.getSafeDoublePrice(), selectedOffer.tlValue)
                            //Price Text Start
                            Text(
                                modifier = Modifier
                                    .border(0.5.dp, EvmerelColors.hopiRed, RoundedCornerShape(30.dp))
                                    .padding(12.dp),
                                text = stringResource(R.string.hopi_price_value, highlightedAmount)
                                    .toBold(highlightedAmount.toString()),
                                color = EvmerelColors.darkest,
                                style = EvmerelTypography.p14,
                            )
                            //Price Text End
                            //Hint Text Start
                            val coinAmount = state.hopiOffers?.userUsableCoinInfo?.coinBalance.getSafe()
                            // Remaining coins are computed by remainingAmount from the full
                            // coinBalance and the entered amount, not from the default or gift
                            // balance.
                            val coinAmountText =
                                stringResource(
                                    R.string.hopi_remaining_highlight,
                                    remainingAmount(coinAmount, inputText.getSafeDoublePrice())
                                )
                            // The highlight string is placed into the sentence and then bolded by
                            // the same string, as with the balances above.
                            val priceText = stringResource(R.string.hopi_remaining, coinAmountText)

                            Text(
                                modifier = Modifier
                                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                                text = priceText.toBold(coinAmountText),
                                color = EvmerelColors.darkest,
                                style = EvmerelTypography.p12,
                            )
                            //Hint Text End
                        }
                    }
                }
                //Box End
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    text = stringResource(R.string.text_hopi_foot_info),
                    color = EvmerelColors.dark,
                    textAlign = TextAlign.Center,
                    style = EvmerelTypography.p12,
                )
            }
            // Header item for the selectable offers, drawn on white to set it apart from the light
            // page background.
            item {
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .drawBehind {
                                drawRect(color = Color.White)
                            }
                            .padding(bottom = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The +1 counts the "don't use offer" row added after the list. Example: two
                    // available offers show a count of 3.
                    val offerCount = state.hopiOffers?.availableHopiOfferList?.size.getSafe() + 1
                    Text(
                        text = stringResource(R.string.hopi_now_title_offers, offerCount),
                        modifier =
                            Modifier
                                .padding(start = 16.dp, end = 16.dp, top = 24.dp),
                        color = EvmerelColors.hopiRed,
                        style = EvmerelTypography.h5,
                    )
                }
            }
            // Each available offer is a selectable row. It shows as selected when its description
            // equals the selected title, so offers with the same description are all marked
            // together. A null description never matches, even though the row shows getSafe()'s
            // fallback as its title.
            state.hopiOffers?.availableHopiOfferList?.apply {
                items(this) { offer ->
                    OfferItem(
                        offer = HopiOfferModel(
                            offer.description.getSafe(),
                            null,
                            1.0,
                            offer.description == selectedOffer.title
                        ),
                        onHopiSelected = { selectedOffer = it },
                    )
                }
            }
            // The "don't use offer" row always follows the available offers. It is selected by
            // comparing titles with the same localized string used for the default selection.
            item {
                val noCoinOfferUIModel = HopiOfferModel(
                    stringResource(R.string.hopi_dont_use_offer),
                    null,
                    1.0,
                    selectedOffer.title == stringResource(R.string.hopi_dont_use_offer)
                )
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .drawBehind {
                                drawRect(color = EvmerelColors.white)
                            }
                            .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Choosing this row stores its model, which has no matching entry in
                    // availableHopiOfferList, so the button later sends no coupon code for it.
                    OfferItem(
                        offer = noCoinOfferUIModel,
                        onHopiSelected = { selectedOffer = it },
                    )
                    // Spacing before the expired section, which switches to the lightest
                    // background.
                    Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
                }
            }
            // The expired section is added only when the list is non-null; an empty list still
            // shows its header with no rows.
            state.hopiOffers?.expiredHopiOfferList?.apply {
                item {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(EvmerelColors.lightest)
                                .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.hopi_now_title_other_offers),
                            modifier = Modifier.padding(top = 24.dp),
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.h5,
                        )
                        Text(
                            text = stringResource(R.string.hopi_now_description_other_offers),
                            modifier = Modifier.padding(bottom = 20.dp, top = 6.dp),
                            color = EvmerelColors.dark,
                            style = EvmerelTypography.p14,
                        )
                    }
                }
                // Expired offers are read-only, use a no-op callback and are never marked
                // selected, so they cannot change selectedOffer.
                items(this) { offer ->
                    OfferItem(
                        offer = HopiOfferModel(offer.description.getSafe(), null, 1.0, false),
                        readOnly = true,
                        onHopiSelected = {},
                    )
                }
            }
        }
        // Pinned to the bottom of the Box with align, so the button stays visible while the list
        // scrolls underneath; the white fill hides the rows behind it.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        drawRect(color = Color.White)
                    }
                    .padding(top = 43.dp, bottom = 16.dp)
                    .align(Alignment.BottomCenter),
        ) {
            EvmerelButtons.CustomColorButton(
                title = stringResource(R.string.text_hopi_continue),
                backgroundColor = EvmerelColors.hopiBlue,
                textColor = EvmerelColors.white,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                buttonPadding = PaddingValues(horizontal = 16.dp),
            ) {
                // Finds the selected offer again by description; the first match wins. For the
                // "don't use offer" row, or when nothing matches, the result is null.
                val appliedOffer = state.hopiOffers?.availableHopiOfferList?.find {
                    it.description == selectedOffer.title
                }
                // With no matched offer, couponCode falls back through getSafe() and couponDesc
                // falls back to the selected title. Calling toString() on a missing birdId yields
                // the text "null".
                onAction(
                    BasketScreenAction.OnClickAppliedHopi(
                        birdID = state.hopiOffers?.birdId.toString(),
                        amount = inputText.getSafeDoublePrice(),
                        couponCode = appliedOffer?.code.getSafe(),
                        couponDesc = appliedOffer?.description ?: selectedOffer.title
                    )
                )
            }
        }
    }
}


/**
 * Preview with two available offers and no top bar slot; fields passed as null are simply absent,
 * so their sections stay hidden and their text values use the screen's fallbacks.
 */
@PreviewLightDark
@Preview
@Composable
private fun HopiCampaignPreview() {
    HopiCampaignScreen(
        topBarState = null,
        state =
        BasketScreenState(
            hopiOffers =
                HopiOfferUIModel(
                    null,
                    0.0,
                    null,
                    listOf(
                        OfferItemUIModel(
                            null,
                            "300 TL ve üzeri alışverişlerde 10 paracık hediye",
                            null,
                            null,
                            null,
                            null,
                            null,
                            "11.11.1900",
                            true,
                        ),
                        OfferItemUIModel(
                            null,
                            "3000 TL ve üzeri alışverişlerde 100 paracık hediye",
                            null,
                            null,
                            null,
                            null,
                            null,
                            "11.11.1900",
                            false,
                        ),
                    ),
                    null,
                ),
        ),
        {},
        {},
    )
}
