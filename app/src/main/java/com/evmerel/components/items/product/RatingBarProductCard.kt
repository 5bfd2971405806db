/*
 * Draws a product card's rating as one Row: a tinted full-star icon, then the rating text 4.dp to
 * its right. The star has a null content description, so accessibility services treat it as
 * decorative and read only the text.
 */
package com.evmerel.components.items.product

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import java.util.Locale

/**
 * The rating of a product card: a full star (width and height from startEndIconSize) followed by
 * the rating with one decimal, e.g. 4.5.
 */
@Composable
fun RatingBarProductCard(
    rating: Float,
    startEndIconSize: Pair<Dp, Dp> = Pair(16.dp, 16.dp),
) {
    // CenterVertically keeps the star centred on the text line whatever sizes startEndIconSize
    // gives.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_STAR_FULL.id),
            contentDescription = null,
            modifier = Modifier.size(width = startEndIconSize.first, height = startEndIconSize.second),
            tint = EvmerelComponent.foregroundDefaultColors.primary,
        )
        // Locale.US keeps a dot as the decimal separator in every device locale. %.1f rounds
        // rather than cuts, so 4.46 shows 4.5 and 4f shows 4.0.
        Text(
            text = String.format(Locale.US, "%.1f", rating),
            modifier = Modifier.padding(start = 4.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p12,
        )
    }
}
