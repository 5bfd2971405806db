/*
 * Renders a tappable gift-wrap prompt for the basket: a gradient column holding a circular gift
 * icon, a title row with a forward arrow, a description, then a gap and a divider. Tapping
 * anywhere in the block calls navigateToGiftWrap, and onLoad is reported when the block first
 * enters composition. The composable keeps no state of its own and passes no arguments to either
 * callback.
 */
package com.evmerel.now.basket.cart.layouts.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
fun PrepareGiftWrap(
    navigateToGiftWrap: () -> Unit,
    onLoad: () -> Unit
) {

    // Runs as an effect keyed on Unit, so it fires once when this composable first appears,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        // If the block leaves composition and later returns, the effect starts again, so onLoad
        // can run more than once over a screen's lifetime.
        onLoad()
    }

    // Background and clickable come before padding, so both the gradient and the tap target also
    // cover the 16dp top padding, not just the content.
    Column(
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(
                    listOf(Color(0xFFEAECF9), Color(0xFFECFBFA))
                )
            )
            .clickable { navigateToGiftWrap() }
            .padding(top = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(6.dp)
        ) {

            // Clip, then background, then size, then padding: the white circle is 32dp wide and
            // the inner 6dp on each side leaves a 20dp glyph inside it.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_GIFT_BOLD.id),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .clip(CircleShape)
                    .background(color = EvmerelColors.white)
                    .size(32.dp)
                    .padding(6.dp),
                tint = EvmerelColors.veryPeri
            )

            Column(
                modifier = Modifier.padding(start = 18.dp)
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(R.string.now_wrap_gift),
                        modifier = Modifier.weight(1f),
                        style = EvmerelTypography.h5
                    )
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = EvmerelColors.darkest
                    )
                }

                Text(
                    text = stringResource(R.string.now_wrap_gift_desc),
                    modifier = Modifier
                        .padding(top = 9.dp, end = 20.dp),
                    style = EvmerelTypography.p14
                )
            }
        }

        // The spacer has no height of its own; only its 16dp top padding creates the gap above the
        // divider.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        )

        HorizontalDivider(
            thickness = 1.dp,
            color = EvmerelColors.light
        )
    }
}

@Composable
@Preview
private fun PrepareGiftWrapPreview() {
    PrepareGiftWrap({}, {})
}
