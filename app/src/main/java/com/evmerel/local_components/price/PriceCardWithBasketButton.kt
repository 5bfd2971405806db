/*
 * Draws a full-width card with square corners. The card holds a price block on the left and an
 * add-to-basket primary button on the right. The composable does not format or check any price
 * text; it passes the strings straight to Prices.PriceCardMedium and only arranges the row and
 * tags it for tests. A preview stacks several combinations of the optional price fields.
 */
package com.evmerel.local_components.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag

/**
 * The preview covers which of discountRate, strikeAmount and isCampaign are set. It also uses a
 * very long amount string, so the layout can be checked under each combination.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPriceCard() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PriceCardWithBasketButton(
            isCampaign = true,
            amount = "1.240 TL",
            addToBasket = {}
        )
        PriceCardWithBasketButton(
            strikeAmount = "1.940 TL",
            isCampaign = true,
            amount = "1.240 TL",
            addToBasket = {}
        )

        PriceCardWithBasketButton(
            discountRate = "%30",
            strikeAmount = "1.940 TL",
            isCampaign = true,
            amount = "1.240 TL",
            addToBasket = {}
        )

        // The long amount here tests how the price block and the button share the row's width.
        PriceCardWithBasketButton(
            discountRate = "%30",
            strikeAmount = "1.940 TL",
            isCampaign = true,
            amount = "123.123.240 TL", addToBasket = {}
        )

        PriceCardWithBasketButton(
            discountRate = "%30",
            isCampaign = true,
            amount = "1.240 TL",
            addToBasket = {}
        )
        PriceCardWithBasketButton(
            discountRate = "%30",
            strikeAmount = "1.940 TL",
            amount = "1.240 TL",
            addToBasket = {}
        )

        PriceCardWithBasketButton(
            discountRate = "%30",
            strikeAmount = "1.940 TL",
            amount = "123.123.240 TL",
            addToBasket = {}
        )
        PriceCardWithBasketButton(
            amount = "123.123.240 TL", addToBasket = {}
        )
    }
}

/**
 * Includes Price Card related module.
 *
 * @param discountRate                       Product offer/campaign discount rate
 * @param strikeAmount                       Product's old price
 * @param isCampaign                         Is it a campaign product?
 * @param amount                             Product's price
 * @param addToBasket                        Add to basket click action
 * @param testTagSuffix                      Suffix for the card's and the button's test tags */
@Composable
fun PriceCardWithBasketButton(
    discountRate: String? = null,
    strikeAmount: String? = null,
    isCampaign: Boolean = false,
    amount: String,
    addToBasket: () -> Unit,
    testTagSuffix: String = ""
){
    // The card takes the full width, and its height follows its content. It is tagged with
    // TestTags.Price.container(testTagSuffix). The button reuses that same tag with "_addToBasket"
    // appended, so tests can find both elements from one suffix.
    Card(modifier = Modifier.wrapContentHeight().fillMaxWidth().automationTag(TestTags.Price.container(testTagSuffix)),
        shape = RectangleShape) {
        // SpaceBetween pins the price block to the start and the button to the end.
        // CenterVertically lines them up even when their heights differ.
        Row(modifier =  Modifier.wrapContentHeight().fillMaxWidth()
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The first three arguments are positional, so their order must match
            // PriceCardMedium's parameter order. Only amount is passed by name.
            Prices.PriceCardMedium(discountRate, strikeAmount, isCampaign, amount = amount)
            // The button label comes from string resources rather than a literal.
            EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_add_to_basket),
                dimensions = ButtonDimensions.MEDIUM,
                testTag = TestTags.Price.container(testTagSuffix)+ "_addToBasket"
            ) {
                // Each click calls addToBasket. This component keeps no state, so any reaction to
                // repeated clicks is left to the caller.
                addToBasket()
            }
        }
    }
}
