/*
 * Draws a full-width banner: a white rounded card with a prompt text and a forward arrow, plus a
 * 40dp clothing image laid over the card's left edge. Tapping the card calls onClick.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

@Composable
fun TryAnotherSizeBanner(
    onClick: () -> Unit,
) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(Color.Transparent)
        .padding(top = 50.dp, bottom = 16.dp, start = 12.dp, end = 16.dp)) {
        // Modifier order matters here. The 10dp start padding comes before background, so the card
        // begins 10dp in and the image sticks out past its left edge. Clickable sits after
        // background but before the inner padding, so the whole white area, padding included,
        // takes taps.
        Row(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .background(EvmerelColors.white, shape = RoundedCornerShape(4.dp))
                .clickable(onClick = onClick)
                .padding(vertical = 8.dp)
                .padding(start = 12.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {

            // weight(1f) gives the text all width left after the spacer and icon, which keeps the
            // arrow at the right end. The 35dp start padding clears the image: the text begins 10
            // + 12 + 35 = 57dp from the Box content edge, past the image's 40dp width.
            Text(
                text = stringResource(R.string.text_question_try_another_size),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 35.dp),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p12
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Color.Unspecified keeps the drawable's own colors instead of tinting it.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                modifier = Modifier.size(16.dp),
                contentDescription = stringResource(R.string.text_question_try_another_size),
                tint = Color.Unspecified
            )
        }

        // Declared after the Row, so the Box draws it on top of the card, vertically centred at
        // the start.
        Image(
            painter = painterResource(R.drawable.ic_different_size_cloth),
            contentDescription = stringResource(R.string.text_question_try_another_size),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(40.dp),
        )
    }
}
