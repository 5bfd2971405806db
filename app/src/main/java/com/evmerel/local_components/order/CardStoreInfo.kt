/*
 * Draws a store summary card: the store title, then an address row and a working-hours row, each
 * led by a 16dp icon. The card is a rectangle with a shadow and a border, and its colors come from
 * EvmerelComponent's default color sets. An automation tag is built from
 * TestTags.Order.storeCard(testTagSuffix) and placed on the inner column only. The preview calls
 * ColorSet.setEvmerelColors() before any color lookup.
 */
package com.evmerel.local_components.order

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * The caller's modifier comes first in the chain, so any size or placement it sets wraps the
 * shadow, border, background and padding added below.
 */
@Composable
fun CardStoreInfo(
    modifier: Modifier,
    storeTitle: String,
    storeAddress: String,
    workingHours: String,
    testTagSuffix: String = "",
) {
    // Padding comes last in the chain, so the shadow, border and background cover the card's full
    // size, while the content sits Dimensions.MEDIUM inside the border. The shadow uses black with
    // a low alpha for both ambient and spot colors.
    Card(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                shape = RectangleShape,
                ambientColor = Color(0x0D000000),
                spotColor = Color(0x0D000000),
            )
            .border(1.dp, EvmerelComponent.borderDefaultColors.primary)
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(Dimensions.MEDIUM),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(containerColor = EvmerelComponent.backgroundDefaultColors.primary),
        content = {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Only this inner column carries the automation tag, so the tagged node spans the
                // title and both rows but not the card's padding or border.
                Column(
                    modifier = automationTag(Modifier, TestTags.Order.storeCard(testTagSuffix)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = storeTitle,
                        style = EvmerelTypography.h6,
                    )

                    // The vertical gaps differ: MEDIUM after the title and SMALL between the
                    // address and hours rows.
                    Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

                    // Top alignment keeps the icon level with the first line when a long address
                    // wraps onto more lines.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_STORE_LIGHT.id),
                            contentDescription = "BI_STORE_LIGHT",
                            modifier = Modifier.size(16.dp),
                        )
                        // The SMALL_X gap matches the one in the hours row, so both texts start at
                        // the same horizontal offset.
                        Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
                        Text(
                            text = storeAddress,
                            style = EvmerelTypography.p12,
                        )
                    }

                    Spacer(modifier = Modifier.height(Dimensions.SMALL))

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_CLOCK_LIGHT.id),
                            contentDescription = "BI_CLOCK_LIGHT",
                            modifier = Modifier.size(16.dp),
                        )
                        Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
                        Text(
                            text = workingHours,
                            style = EvmerelTypography.p12,
                        )
                    }
                }
            }
        },
    )
}

@Preview
@Composable
private fun CardStoreInfoPreview() {
    // Runs before any EvmerelComponent color is read in this preview.
    ColorSet.setEvmerelColors()

    // The wrapper repeats the card's background and padding, so the preview shows the shadow on a
    // matching surface.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(Dimensions.MEDIUM), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // testTagSuffix is left at its empty default, so the tag comes from
        // TestTags.Order.storeCard("").
        CardStoreInfo(
            modifier = Modifier,
            storeTitle = "Sample Store Mall",
            storeAddress = "Sample Mah. Example Cad. No 1 SAMPLE CITY / SAMPLE DISTRICT",
            workingHours = "Çalışma Saatleri: 09:00 - 18:00",
        )
    }

}
