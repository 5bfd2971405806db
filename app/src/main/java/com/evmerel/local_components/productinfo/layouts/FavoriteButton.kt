/*
 * Shows a circular heart toggle with an optional abbreviated count below it. The button holds no
 * state of its own: isFavorite picks the full or medium heart, and a click reports the opposite
 * value to onFavoriteClick. The caller must store that value and pass it back as isFavorite, or
 * the icon stays unchanged. The count row appears only for a positive count.
 */
package com.evmerel.local_components.productinfo.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.local.utils.abbreviate

@Composable
fun FavoriteButton(
    modifier: Modifier = Modifier,
    count: Int?,
    isFavorite: Boolean,
    onFavoriteClick: (Boolean) -> Unit,
    productId: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val icon = painterResource(
            if (isFavorite) EvmerelIcons.BI_HEART_FULL.id else EvmerelIcons.BI_HEART_MEDIUM.id
        )
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .background(
                    color = EvmerelComponent.backgroundDefaultColors.secondary,
                    shape = CircleShape
                )
                .clip(CircleShape)
                .clickable(onClick = remember(onFavoriteClick, isFavorite) { { onFavoriteClick(!isFavorite) } })
                .padding(6.dp)
                .size(28.dp)
                .automationTag(TestTags.ProductInfo.favorite(productId, isFavorite)),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )

        // A null count counts as 0, so null, zero and negative counts hide both the spacer and the
        // label.
        if ((count ?: 0) > 0) {
            Spacer(modifier = Modifier.height(4.dp))

            Text(
                abbreviate(count),
                modifier = Modifier.automationTag(TestTags.ProductInfo.favoriteCount(productId)),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h8
            )
        }
    }
}

@Preview
@Composable
private fun FavoriteButtonPreview() {
    // Sets the colours before the button reads EvmerelComponent colours.
    ColorSet.setEvmerelColors()

    // A count of 11000 exercises the abbreviated label and isFavorite true shows the full heart;
    // the empty callback means tapping changes nothing.
    FavoriteButton(
        count = 11000,
        isFavorite = true,
        onFavoriteClick = {

        },
    )
}
