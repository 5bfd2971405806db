/*
 * Draws a bold back-arrow icon at the leading edge of a full-width bar and calls the given
 * callback when the icon is tapped.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.product.R

@Composable
fun BackButton(modifier: Modifier, onBackClick: () -> Unit) {
    // The caller's modifier comes first, then the two paddings stack to give 12 dp above and below
    // and 16 dp on the start side.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .padding(start = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the icon handles taps. Because clickable comes before size, the tap area is the 32
        // dp icon.
        Icon(painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
            contentDescription = stringResource(R.string.content_description_back_button),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .clickable { onBackClick() }
                .size(32.dp),
            tint = EvmerelColors.darkest
        )
    }
}
