/*
 * Renders the size heading of a product detail screen: a left label that switches between a
 * highlighted pick-size prompt and a plain size title, a pill-shaped find-my-size button on the
 * right, and a thin divider underneath. The caller owns showPickSize and the click handler, and
 * this composable keeps only the label's horizontal offset. When showPickSize is true, a
 * LaunchedEffect passes that offset Animatable, a coroutine scope and the current view to
 * animateText, and each value it writes moves the prompt sideways.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

/**
 * onFindSizeClicked runs on every tap of the pill, and showPickSize decides which label is shown
 * and whether the offset animation runs.
 */
@Composable
fun TitleFindMySize(
    onFindSizeClicked: () -> Unit,
    showPickSize: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label and the button share one Box and are pinned to opposite sides, not laid out in
        // sequence as a Row would do.
        Box (modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){


            val coroutineScope = rememberCoroutineScope()
            val vibrator = LocalView.current
            // The offset starts at 0f and is read as dp, so a value of 4f shifts the prompt 4.dp
            // to the right. It is remembered outside the if, so it keeps its last value when the
            // label switches back and forth.
            val animatableX = remember { Animatable(0f) }

            if (showPickSize) {
                Text(
                    text = stringResource(id = R.string.text_pick_size),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .offset(x = animatableX.value.dp, y = 0.dp),
                    color = EvmerelColors.bnRed,
                    style = EvmerelTypography.h6
                )

                // The key is always true inside this branch, so the effect starts when the prompt
                // enters composition and is cancelled when showPickSize turns false. Turning it
                // true again restarts animateText.
                LaunchedEffect(showPickSize) {
                    animateText(animatableX, coroutineScope, vibrator)
                }
            } else {
                Text(
                    text = stringResource(id = R.string.text_size),
                    modifier = Modifier
                        .align(Alignment.CenterStart),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6
                )
            }

            Row(
                modifier = Modifier
                    .clickable(onClick = { onFindSizeClicked() })
                    .align(alignment = Alignment.TopEnd)
                    .background(
                            EvmerelColors.bnGreen.copy(alpha = 0.16f),
                        RoundedCornerShape(23.dp)
                    )
                    .padding(start = 2.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .background(EvmerelColors.white, RoundedCornerShape(50f))
                        .size(18.dp)
                ) {
                    Icon(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(12.dp),
                        painter = painterResource(id = R.drawable.bi_light_ruler),
                        contentDescription = stringResource(id = R.string.text_find_my_size),
                        tint = EvmerelColors.bnGreen
                    )
                }

                Spacer(modifier = Modifier.width(3.dp))

                Text(
                    text = stringResource(R.string.text_find_my_size),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h7
                )
            }
        }

        // An 8dp gap, then a full-width 1dp Spacer whose background draws the divider line.
        Spacer(modifier = Modifier.height(8.dp))
        Spacer(
            modifier = Modifier
                .background(EvmerelColors.light)
                .fillMaxWidth()
                .height(1.dp)
        )
    }
}
