/*
 * Shows a product info section with a heading and a description clipped to a fixed height, and
 * lets the user expand or collapse it. Two remembered flags drive the layout: the text's layout
 * callback sets isOverflowing when the clipped text does not fit. When that flag is set, a bottom
 * fade and a toggle button appear. Clicking the button flips isExpanded, which switches the text
 * between the fixed height and its full height.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

@Composable
fun ProductDescription(description: String) {
    // Starts collapsed and is changed only by the toggle button's click handler.
    val isExpanded = remember { mutableStateOf(false) }
    // Set from the text layout; once true it is never reset, so the button stays after expanding.
    val isOverflowing = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(id = R.string.text_product_info),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        Spacer(modifier = Modifier.height(16.dp))
        Box {
            // The text stays at 86dp unless it is both expanded and overflowing.
            // animateContentSize animates the switch between the fixed and the wrapped height.
            Text(
                text = description,
                modifier = Modifier
                    .animateContentSize()
                    .then(
                        if (isExpanded.value && isOverflowing.value) Modifier.wrapContentHeight()
                        else Modifier.height(86.dp)
                    ),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16,
                onTextLayout = { layoutResult ->
                    if (!isOverflowing.value) {
                        // The guard matters because expanded, wrapped text reports no overflow.
                        // Without it the flag would drop to false, the text would shrink back to
                        // 86dp and overflow again, and the layout would flicker.
                        isOverflowing.value = layoutResult.hasVisualOverflow
                    }
                }
            )
            // Shown only while collapsed and clipped. It covers the bottom 54dp of the 86dp text,
            // fading from transparent to white.
            if (!isExpanded.value && isOverflowing.value) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .background(
                            brush = Brush.verticalGradient(colorStops = *arrayOf(0f to Color.Transparent, 1f to Color.White))
                        )
                        .align(Alignment.BottomCenter)
                )
            }
        }
        // Short descriptions that fit in 86dp never show the button.
        if (isOverflowing.value) {
            Box(
                modifier = Modifier
                    .clickable { isExpanded.value = !isExpanded.value }
                    .border(1.dp, EvmerelColors.darkest)
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                // The label follows isExpanded, switching between the hide and read-all strings.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(
                        id = if (isExpanded.value) R.string.text_hide else R.string.text_read_all
                    ),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )
            }
        }
    }
}
