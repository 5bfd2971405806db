/*
 * Renders a vertical list of survey options, one row per entry, with the option text above a
 * progress bar and a percentage label. SurveyInfoContent walks the list and passes each item,
 * along with the shared size and id, to SurveyRowItem. The size supplies the title and value text
 * styles. The rate is treated as a fraction of one and scaled by 100 for both the bar and the
 * label text. Entries that are null still get a row.
 */
package com.evmerel.local_components.evaluation.suggestion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.items.progressindicator.ProgressIndicatorItem
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe

/**
 * Lays out one option as the text, then a 4dp gap, then a row holding the bar and the percentage
 * label separated by 8dp.
 */
@Composable
private fun SurveyRowItem(item: SurveyInfoItem?, size: SurveyRowSize, uniqueComponentId: String = "") {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.automationTag(TestTags.Evaluation.summary(uniqueComponentId)),
            text = item?.optionText.getSafe(),
            color =  EvmerelComponent.foregroundDefaultColors.primary,
            style = size.titleStyle
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            // weight(1f) gives the bar all the width the label and gap leave over, so the label
            // keeps its natural width at the row's end.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The fraction is scaled against a total of 100f, so 0.3f fills 30 of 100.
                ProgressIndicatorItem(
                    current = item?.ratePercentage.getSafe() * 100,
                    total = 100f,
                    size = ProgressDimensions.LARGE,
                    showCounter = false
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = Modifier.automationTag(TestTags.Evaluation.vote(uniqueComponentId)),
                text = "%${item.toPercent()}",
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = size.valueStyle
            )
        }
    }
}

@Composable
fun SurveyInfoContent(
    list: List<SurveyInfoItem?>,
    size: SurveyRowSize = SurveyRowSize.LARGE,
    uniqueComponentId: String = ""
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacer follows every row, including the last, which leaves 16dp below the list.
        list.forEach { item ->
            SurveyRowItem(item, size = size, uniqueComponentId = uniqueComponentId)
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * A null item or a null rate gives "0". toInt truncates toward zero, so a product such as 29.99
 * becomes "29", not "30".
 */
private fun SurveyInfoItem?.toPercent() = ((this?.ratePercentage?.getSafe() ?: 0f) * 100).toInt().toString()

@Preview(widthDp = 360, heightDp = 360, showBackground = true)
@Composable
private fun PreviewSurveyInfoContent_Large() {
    // The colors are set before SurveyInfoContent composes, so they are in place before the rows
    // read their text color.
    ColorSet.setEvmerelColors()
    SurveyInfoContent(
        listOf(
            SurveyInfoItem("XS", 0.2f, 5),
            SurveyInfoItem("S", 0.5f, 12),
            SurveyInfoItem("M", 0.3f, 7)
        ),
        SurveyRowSize.LARGE,
    )
}

@Preview(widthDp = 360, heightDp = 360, showBackground = true)
@Composable
private fun PreviewSurveyInfoContent_Small() {
    ColorSet.setEvmerelColors()
    SurveyInfoContent(
        listOf(
            SurveyInfoItem("XS", 0.2f, 5),
            SurveyInfoItem("S", 0.5f, 12),
            SurveyInfoItem("M", 0.3f, 7)
        ),
        SurveyRowSize.SMALL
    )
}
