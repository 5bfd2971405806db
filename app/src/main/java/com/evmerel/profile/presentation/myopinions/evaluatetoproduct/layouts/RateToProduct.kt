/*
 * Shows the overall product rating section: a heading, a large clickable rating bar that starts at
 * the given rating, and a divider. Only the final rating of a user interaction is reported to the
 * caller, through onRatingChangeFinished.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.rating.ClickableRatingBar
import com.evmerel.components.items.rating.ratingbar.model.ClickableRatingSize
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag

@Composable
fun RateToProduct(
    rating: Float,
    onRatingChangeFinished: (Float) -> Unit
) {
    // Horizontal padding is applied before automationTag and top padding after it. This follows
    // the modifier chain order.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .automationTag("evaluate-product-rating-section")
            .padding(top = 24.dp)
    ) {
        TextPrimary(
            text = stringResource(id = R.string.my_opinions_rate_product),
            style = EvmerelTypography.h5
        )

        Spacer(Modifier.height(16.dp))

        // onRatingChange is a no-op, so intermediate values while the rating changes never reach
        // the caller. Only onRatingChangeFinished carries a value out.
        ClickableRatingBar(
            initialRating = rating,
            ratingSize = ClickableRatingSize.LARGE,
            onRatingChangeFinished = onRatingChangeFinished,
            onRatingChange = { }
        )

        // The 24dp gap separates the rating bar from the closing DP_05 divider.
        Spacer(Modifier.height(24.dp))

        Divider(
            dividerAttributes = DividerAttributes.DP_05
        )
    }
}
