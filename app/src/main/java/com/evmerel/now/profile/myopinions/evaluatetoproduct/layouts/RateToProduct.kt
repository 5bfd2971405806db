/*
 * Shows a product-rating section: a title, a row of star icons and a one-pixel divider underneath,
 * all styled with the shared color and typography tokens. The stars show the `rating` passed in.
 * Only the finished rating is handed back, through `onRatingChangeFinished`, so the caller owns
 * the rating value.
 */
package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.profile.R

@Composable
fun RateToProduct(rating: Float, onRatingChangeFinished: (rating: Float) -> Unit) {
    // Padding is 16dp on the sides and 24dp on top only; the bottom gap before the divider comes
    // from the 24dp spacer further down.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.my_opinions_rate_product),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
        Spacer(Modifier.height(height = 16.dp))
        // Stars are 48dp with 12dp gaps, using separate empty and filled vector icons tinted with
        // the dark and veryPeri tokens; the callback is passed straight through, so the caller
        // gets the final rating value unchanged.
        RatingBar(
            value = rating,
            emptyIcon = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
            filledIcon = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
            emptyColor = EvmerelColors.dark,
            filledColor = EvmerelColors.veryPeri,
            size = 48.dp,
            spaceBetween = 12.dp,
            onRatingChangeFinished = onRatingChangeFinished,
            // Intermediate value changes are ignored; only the final rating is reported
            onValueChange = {}
        )
        Spacer(Modifier.height(height = 24.dp))
        // A 1dp-high, full-width spacer filled with the lighter color acts as a divider line
        // closing the section.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(color = EvmerelColors.lighter)
        )
    }
}
