/*
 * Shows a titled three-stop slider on a white padded card, with the texts of the item's first
 * three options laid out beneath it as labels for the stops. The slider position lives in local
 * remembered state that starts at the middle stop. Each move updates that state and then reports
 * the new value through onValueChange, which is the only way the chosen value leaves this
 * composable.
 */
package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.features.profile.domain.myopinions.CategorySurveyItem

@Composable
fun ProductSlider(
    title: String,
    item: CategorySurveyItem?,
    onValueChange: (Float) -> Unit
) {
    // Starts at 1f, the middle of the 0f..2f range. The state has no key, so a new item or title
    // does not reset it.
    val currentValue = remember { mutableFloatStateOf(1f) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // The background is drawn before the padding is applied, so the white fill covers
                // the whole card, padding included.
                drawRect(EvmerelColors.white)
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = title,
            modifier = Modifier.padding(bottom = 16.dp),
            style = com.evmerel.components.uioptions.EvmerelTypography.h6,
            color = com.evmerel.components.uioptions.EvmerelColors.darkest
        )

        // With valueRange 0f..2f and steps = 1, one tick sits between the two ends, giving three
        // stops: 0, 1 and 2.
        Slider(
            colors = SliderDefaults.colors(
                thumbColor = EvmerelColors.darkest,
                activeTrackColor = EvmerelColors.light,
                activeTickColor = EvmerelColors.darkest,
                inactiveTrackColor = EvmerelColors.light,
                inactiveTickColor = EvmerelColors.darkest
            ),
            value = currentValue.floatValue,
            onValueChange = remember(onValueChange) {
                {
                    // The lambda is remembered per onValueChange instance. Local state is written
                    // first so the thumb moves, because the caller only receives the value and
                    // never passes it back in.
                    currentValue.floatValue = it
                    onValueChange(currentValue.floatValue.toFloat())
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp, vertical = 0.dp),
            steps = 1,
            valueRange = 0f..2f
        )
        // SpaceBetween pins option 0 to the left edge and option 2 to the right edge, near stops 0
        // and 2, with option 1 placed between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item?.options?.get(0)?.optionText.getSafe(),
                style = com.evmerel.components.uioptions.EvmerelTypography.p12,
                color = com.evmerel.components.uioptions.EvmerelColors.darkest
            )
            Text(
                text = item?.options?.get(1)?.optionText.getSafe(),
                style = com.evmerel.components.uioptions.EvmerelTypography.p12,
                color = com.evmerel.components.uioptions.EvmerelColors.darkest,
                modifier = Modifier.padding(start = 16.dp)
            )
            Text(
                text = item?.options?.get(2)?.optionText.getSafe(),
                style = com.evmerel.components.uioptions.EvmerelTypography.p12,
                color = com.evmerel.components.uioptions.EvmerelColors.darkest
            )
        }
    }
}
