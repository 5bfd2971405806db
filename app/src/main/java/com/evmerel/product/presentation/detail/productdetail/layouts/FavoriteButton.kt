/*
 * Draws a heart icon in the top-end corner of the enclosing Box, with the favorite count below it
 * when that count is positive. A local isFavorite state starts from isProductFavorite and flips on
 * each click, so the icon changes before the caller reacts. The caller receives the value from
 * before the click through onFavoriteClick.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.abbreviateRounded
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable
import com.evmerel.ui.ext.Space

/**
 * Declared on BoxScope so that align can place the column inside the parent Box, so it can only be
 * called from a Box content lambda. A click does not change favoriteCount, so the caller must pass
 * in an updated count.
 */
@Composable
fun BoxScope.FavoriteButton(
    favoriteCount: Int,
    isProductFavorite: Boolean,
    onFavoriteClick: (Boolean) -> Unit,
) {
    // Seeded from isProductFavorite and reseeded whenever that argument changes.
    val isFavorite = remember(isProductFavorite) { mutableStateOf(isProductFavorite) }

    // Passes the current isFavorite value and then flips it, so the caller receives the
    // state shown at click time.
    val onDebouncedClick = {
        onFavoriteClick.invoke(isFavorite.value)
        isFavorite.value = !isFavorite.value
    }

    Column (
        modifier = Modifier
            .align(Alignment.TopEnd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows the full heart while isFavorite is true and the medium heart otherwise, and
        // redraws on each click because it reads isFavorite.value. The click modifier comes before
        // padding and size, so the whole 40 dp circle is the touch target: 28 dp of icon plus 6 dp
        // of padding on each side.
        Icon(
            painter = painterResource(
                id = if(isFavorite.value) EvmerelIcons.BI_HEART_FULL.id else EvmerelIcons.BI_HEART_MEDIUM.id
            ),
            contentDescription = stringResource(id = R.string.content_description_favorite_icon),
            modifier = Modifier
                .safeClickable(onClick = onDebouncedClick)
                .automationTag("product-detail-add-to-favorites-button")
                .background(EvmerelColors.lightest, shape = CircleShape)
                .clip(CircleShape)
                .padding(6.dp)
                .size(28.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        // With a count of zero or below, both the spacer and the text are left out, so only the
        // icon shows.
        if(favoriteCount > 0){
            Space(4.dp)
            Text(
                text = favoriteCount.abbreviateRounded(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h8
            )
        }
    }
}
