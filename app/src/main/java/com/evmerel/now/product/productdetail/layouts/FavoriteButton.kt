/*
 * Draws a round favorite badge pinned to the top-right corner of the enclosing Box: a heart icon,
 * plus the favorite count when it is positive. The whole badge is one click target that calls
 * onFavoriteClick; the count is only displayed and is never changed here.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.evmerel.now.product.R

@Composable
fun BoxScope.FavoriteButton(favoriteCount: Int, onFavoriteClick: () -> Unit) {
    // clickable is applied before align on this outer Box, so the tap area is the badge itself and
    // not the whole parent.
    Box(
        modifier = Modifier
            .clickable(onClick = onFavoriteClick)
            .align(Alignment.TopEnd)
    ) {
        // A fixed 40dp square with a rounded light background; the icon and the optional count are
        // centered inside it, side by side.
        Row(modifier = Modifier.size(40.dp)
            .background(color = EvmerelColors.lightest, shape = RoundedCornerShape(50f)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = painterResource(id = EvmerelIcons.BI_HEART_BOLD.id),
                contentDescription = stringResource(id = R.string.content_description_favorite_icon),
                modifier = Modifier.size(28.dp),
                tint = EvmerelColors.darkest)
            // A zero or negative count shows only the heart, so an item with no favorites gets no
            // "0" label.
            if (favoriteCount > 0) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = "$favoriteCount",
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5)
            }
        }
    }
}
