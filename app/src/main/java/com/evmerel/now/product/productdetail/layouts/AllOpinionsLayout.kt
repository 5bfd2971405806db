/*
 * Draws a full-width white row that calls onClick when tapped. It shows the "all opinions" label
 * at the start, and at the end an optional rating summary, a forward arrow and a thin divider
 * along the bottom edge.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel

@Composable
fun AllOpinionsLayout(
    model: ProductOpinionStatisticsUiModel?,
    onClick: () -> Unit,
) {

    // Box stacks its children, so each one is placed by its own align call. The row's height comes
    // from its tallest child, which in practice is the label column with 20dp of padding above and
    // below.
    Box(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxWidth()
            .clickable { onClick.invoke() }
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(vertical = 20.dp)
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.text_all_opinions),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16
            )
        }
        // Anchored to the end edge. The trailing 16dp Spacer gives a right margin that matches the
        // label's 16dp start padding.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The rating summary is shown only when getSafe() on the total rating returns more
            // than zero. With a rating of 0, only the arrow appears.
            if (model?.totalRating.getSafe() > 0) {
                RatingCommentsBasic(model)
            }
            // The arrow reuses the label string as its content description, so screen readers
            // announce the same text.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = stringResource(R.string.text_all_opinions),
                modifier = Modifier.size(22.dp), tint = EvmerelColors.darkest
            )
            Spacer(Modifier.width(16.dp))
        }
        // The 0.5dp divider is aligned to BottomCenter inside the Box. It overlays the bottom edge
        // instead of adding to the row's height.
        Spacer(
            modifier = Modifier.height(0.5.dp).fillMaxWidth().background(EvmerelColors.light)
                .align(Alignment.BottomCenter)
        )
    }
}
