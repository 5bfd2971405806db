/*
 * Draws a full-width tappable row with a fixed-size leading icon, a text block and a trailing
 * forward arrow, all calling the same onClick. Every child gets an automation tag built from
 * TestTags.BNPL and the caller's tag. A preview sets the colour set first, then renders the row
 * with text that highlights a price.
 */
package com.evmerel.local_components.bnpl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle

@Composable
fun DefaultBnpl(
    text: AnnotatedString,
    onClick: () -> Unit,
    tag: String = ""
) {
    // Each builder gets the same tag argument, so one caller tag gives separate container, icon,
    // text and action-icon tags.
    val testTags = TestTags.BNPL

    // The whole row is clickable, so a tap anywhere on it calls onClick, not just a tap on the
    // arrow.
    Row(
        modifier = Modifier.automationTag(testTags.container(tag))
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(Color.Transparent),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(id = R.drawable.ic_hopi),
            contentDescription = "hopi",
            modifier = Modifier.automationTag(testTags.icon(tag)).size(Dimensions.LARGE),
            tint = Color.Unspecified
        )

        // The text and the arrow share the width left after the fixed-size leading icon in a 75 to
        // 4 ratio.
        TextPrimary(
            text = text,
            modifier = Modifier.automationTag(testTags.text(tag))
                .weight(75f)
                .padding(start = Dimensions.SMALL_X, end = Dimensions.LARGE),

            style = EvmerelTypography.P14
        )

        // The arrow's own clickable takes taps on it instead of the row's, and it calls the same
        // onClick.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD_MEDIUM.id),
            contentDescription = "İleri",
            modifier = Modifier.automationTag(testTags.actionIcon(tag))
                .weight(4f)
                .size(Dimensions.MEDIUM)
                .clickable(onClick = onClick)
            ,
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }

}

@Preview
@Composable
private fun DefaultBnplPreview() {
    // Applied before composing content that reads EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Builds the preview text with one highlighted substring, here the price, styled with H6.
        val text: AnnotatedString = fontToTextStyle(
            text = "Harcamaya Hazır Limit’inle Şimdi Al, 207,99 TL’den başlayan taksitlerle öde",
            highlight = "207,99 TL",
            fontStyle = EvmerelTypography.H6
        )
        // The tag is left at its empty default.
        DefaultBnpl(
            text,
            onClick = {}

        )
    }
}
