/*
 * Draws the header for a filter screen: a back icon at the left, a centred title and a clear label
 * at the right, all placed in one Box, with a thin divider underneath. The composable keeps no
 * state. Both taps go straight to the caller's callbacks, so going back and clearing filters are
 * handled outside it.
 */
package com.evmerel.now.product.listing.filter.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.R
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography

@Composable
fun FilterTopBar(
    onClearClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The Column puts the divider below the padded bar, so the line runs the full width and is not
    // inset by the bar's padding.
    Column {
        // The background comes before the padding, so the white also fills the padded area. The
        // Box lets each child align to its own spot in the same row.
        Box(
            modifier = Modifier
                .background(EvmerelColors.white)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp)
        ) {

            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .size(26.dp)
                    .align(Alignment.CenterStart)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.bi_arrow_back_bold),
                    contentDescription = null,
                    tint = colorResource(id = R.color.code_black)
                )
            }
            // The title is centred against the Box itself rather than between its neighbours, so
            // it stays in the middle whatever width the side items have.
            Text(
                text = "Filtrele",
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.code_black),
                style = EvmerelTypography.h5
            )
            // Only this label is clickable. Taps elsewhere on the bar do nothing apart from the
            // back icon.
            Text(
                text = "Temizle",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        onClearClick()
                    },
                color = colorResource(id = R.color.dark),
                style = EvmerelTypography.p14
            )
        }
        // A 0.5dp-high Spacer with a background serves as a hairline divider under the bar.
        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.light))
        )
    }
}
