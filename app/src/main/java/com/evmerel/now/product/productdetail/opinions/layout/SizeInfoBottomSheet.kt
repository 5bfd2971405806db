/*
 * Shows a bottom sheet that lists items, each as a label above a horizontal bar whose fill and
 * trailing percentage text both come from the item's rate. The public composable opens the sheet
 * and hands the list down, each item becomes one row, and a nullable-receiver extension formats
 * the rate for the text.
 */
package com.evmerel.now.product.productdetail.opinions.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.domain.productdetail.opinions.SizeListItem

/**
 * requesterView is passed through unchanged to the sheet, and the content lambda ignores its
 * parameter, so the only thing the sheet body depends on is the list.
 */
@Composable
fun SizeInfoBottomSheet(
    list: List<SizeListItem>?,
    requesterView: @Composable (() -> Unit) -> Unit
) {
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        isHeaderRequired = true,
        headerTitle = "",
        titleSize = BottomSheetTitleSize.SMALL,
        isRightIconButtonRequired = false,
        bottomSheetType = BottomSheetLayout.DEFAULT,
        requesterView = requesterView,
        content = { _ -> SurveyInfoContent(list) }
    )
}

@Composable
private fun SurveyInfoContent(list: List<SizeListItem>?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list renders an empty column, and every item, including the last, is followed by
        // a 22dp gap.
        list?.forEach { surveyItem ->
            SurveyRowItem(surveyItem)
            Spacer(modifier = Modifier.height(22.dp))
        }
    }
}

@Composable
private fun SurveyRowItem(item: SizeListItem?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getSafe(item?.optionText),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h6
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bar reads the rate directly as its 0..1 progress, and weight(1f) gives it all
            // the row width left over after the 8dp gap and the percentage text.
            LinearProgressIndicator(
                progress = { item?.ratePercentage.getSafe().toFloat() },
                modifier = Modifier
                    .height(9.dp)
                    .weight(1f),
                color = EvmerelColors.darkest,
                trackColor = EvmerelColors.lighter
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The percent sign comes before the number, so a rate of 0.357 shows as %35.
            Text(
                text = "%${item.toPercent()}",
                color = EvmerelColors.dark,
                style = EvmerelTypography.p12
            )
        }
    }
}

// The rate is a 0..1 fraction, shown as a whole percentage.
private fun SizeListItem?.toPercent(): String {
    // toInt truncates rather than rounds, so 0.357 becomes 35.7 and then 35.
    return this?.ratePercentage?.let { rate ->
        (rate.getSafe() * 100).toInt()
    }.toString()
}
