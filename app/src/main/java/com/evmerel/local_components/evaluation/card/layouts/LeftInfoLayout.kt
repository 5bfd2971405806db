/*
 * Draws a product summary inside a Box: a check badge beside a tappable "buy from" line naming the
 * brand, then an indented row with the color and size values. ProductInfo reads every text from
 * ProductInfoModel, turns each null field into an empty string, and reports taps on the brand line
 * only through onMerchantClicked. All colors come from EvmerelComponent, so they must be set
 * before composing, as the preview does. The tag argument feeds the automation tags on both the
 * column and the brand text.
 */
package com.evmerel.local_components.evaluation.card.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.toUnderlinedText
import com.evmerel.local_components.evaluation.card.items.ProductInfoModel

/**
 * Declared on BoxScope so the column can call align against its parent Box; with the empty default
 * tag, both automation tags are still built from an empty string.
 */
@Composable
fun BoxScope.ProductInfo(
    item: ProductInfoModel,
    onMerchantClicked: () -> Unit,
    tag: String = ""
) {
    // CenterStart centers the whole block vertically in the parent Box and pins it to the start
    // edge, whatever contentAlignment the Box uses.
    Column(
        modifier = Modifier
            .align(
                alignment = Alignment.CenterStart
            )
            .automationTag(
                TestTags.Evaluation.container(
                    tag
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Modifier order matters here: the green circle fills the full 16dp, then the 2dp
            // padding insets the glyph to 12dp, and the clip after the padding applies only to
            // that inner glyph area. A null contentDescription leaves the badge out of
            // accessibility.
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .background(
                        color = EvmerelComponent.foregroundSystemColors.success,
                        shape = CircleShape
                    )
                    .padding(2.dp)
                    .clip(
                        CircleShape
                    ),
                painter = painterResource(
                    id = EvmerelIcons.BI_CHECKMARK_MEDIUM.id
                ),
                contentDescription = null,
                tint = Color.White
            )
            Spacer(
                modifier = Modifier.width(
                    8.dp
                )
            )
            // The clickable area is the whole sentence, not only the brand word. The brand is
            // passed both into the format string and as the part to underline in primary, while
            // the rest of the text uses tertiary.
            Text(
                modifier = Modifier
                    .clickable {
                        onMerchantClicked()
                    }
                    .automationTag(
                        TestTags.Evaluation.customer(
                            tag
                        )
                    ),
                text = stringResource(
                    R.string.text_evaluations_buy_from,
                    item.productBrand.orEmpty()
                ).toUnderlinedText(
                    toUnderlineText = item.productBrand.orEmpty(),
                    underlineColor = EvmerelComponent.foregroundDefaultColors.primary
                ),
                color = EvmerelComponent.foregroundDefaultColors.tertiary,
                style = EvmerelTypography.p12
            )
        }
        // Vertical gap of 8dp between the brand line and the detail row.
        Spacer(
            modifier = Modifier.height(
                8.dp
            )
        )
        // The 24dp start padding equals the 16dp badge plus the 8dp spacer, so "Renk" lines up
        // under the start of the brand text.
        Row(
            modifier = Modifier.padding(start = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These labels are literal strings, unlike the brand line, which comes from a string
            // resource.
            Text(
                text = "Renk: ",
                color = EvmerelComponent.foregroundDefaultColors.tertiary,
                style = EvmerelTypography.p12
            )
            Text(
                text = item.productColor.orEmpty(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p12
            )
            // The gap, dot and gap add up to 12 + 4 + 12 = 28dp between the color value and the
            // size label.
            Spacer(
                modifier = Modifier.width(12.dp)
            )
            // The Spacer has no content, so the dot is only its 4dp circular background.
            Spacer(
                modifier = Modifier
                    .size(4.dp)
                    .background(
                        color = EvmerelComponent.foregroundDefaultColors.tertiary,
                        shape = CircleShape
                    )
            )
            Spacer(
                modifier = Modifier.width(12.dp)
            )
            Text(
                text = "Beden: ",
                color = EvmerelComponent.foregroundDefaultColors.tertiary,
                style = EvmerelTypography.p12
            )
            // When the size is null, only the label is shown and the value is an empty string.
            Text(
                text = item.productSize.orEmpty(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p12
            )
        }
    }
}

/**
 * Shows ProductInfo with fixed sample data in a padded, full-width Box.
 */
@Composable
private fun PreviewProductInfo() {
    // Runs before the Box is composed, so it comes ahead of every EvmerelComponent color read
    // inside ProductInfo.
    ColorSet.setEvmerelColors()
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp), contentAlignment = Alignment.TopStart) {
        // The explicit empty tag is the same as the default, and the no-op handler makes taps do
        // nothing.
        ProductInfo(
            item = ProductInfoModel(
                productBrand = "Evmerel",
                productColor = "Kırmızı",
                productSize = "M"
            ),
            onMerchantClicked = {},
            tag = ""
        )
    }
}
