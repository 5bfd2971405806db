/*
 * Draws a category screen's header: a green bar with a back button at the start, the given title
 * in the centre and a search button at the end, then a thin divider under it. Both button
 * callbacks are passed straight to the buttons, so the caller decides what back and search do.
 */
package com.evmerel.now.product.category.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

@Composable
fun CategoryTopBar(
    title: String,
    navigateToSearchScreen: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Box lets the three children overlap and each be placed with align, so the title is
        // centred on the full padded width rather than on the space left between the buttons. The
        // 16 dp and 14 dp padding insets all three from the bar's edges.
        Box(
            modifier = Modifier
                .background(EvmerelColors.bnGreen)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 26 dp size keeps the back button compact; align puts it at the start edge and
            // centres it vertically in the bar.
            IconButton(
                onClick = onBackClick,
                modifier = Modifier
                    .size(26.dp)
                    .align(Alignment.CenterStart)
            ) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = null,
                    tint = EvmerelColors.darkest
                )
            }
            // The title is aligned to the Box centre with nothing that limits its width, so a long
            // title can reach under the buttons.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.H5
            )
            // Mirrors the back button at the end edge and calls navigateToSearchScreen when
            // tapped.
            IconButton(
                onClick = navigateToSearchScreen,
                modifier = Modifier
                    .size(26.dp)
                    .align(Alignment.CenterEnd)
            ) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_SEARCH_LIGHT.id),
                    contentDescription = null,
                    tint = EvmerelColors.darkest
                )
            }
        }
        // The Column stacks this 0.5 dp full-width line in the light colour below the green bar,
        // marking where the header ends.
        Spacer(
            Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(EvmerelColors.light)
        )
    }
}
