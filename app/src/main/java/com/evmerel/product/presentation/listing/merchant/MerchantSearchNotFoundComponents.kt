/*
 * Draws the two parts of an empty result for a search inside a merchant's shop: a 40dp search sign
 * and a heading with three search tips. Neither composable takes parameters or holds state, so
 * what they show depends only on the EvmerelComponent colours and the EvmerelTypography styles
 * they read. The caller places them one after the other.
 */
package com.evmerel.product.presentation.listing.merchant

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.ext.Space

/** The search sign over the "no result" text of a search inside a merchant's shop. */
@Composable
fun MerchantSearchNotFoundInfoComponent() {
    // The Box only positions the icon: it is pinned to the top start, 20dp in from the start edge
    // and 32dp down from the top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // contentDescription is null, so accessibility services treat the sign as decorative.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_SEARCH_BOLD.id),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}

/** Hints for searching again, at the end of a merchant search with no result. */
@Composable
fun UserReviewSearchContainer() {
    // The 20dp horizontal inset matches the icon's 20dp start inset, so the heading lines up under
    // the sign.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading uses the primary foreground colour and the bullets use the secondary one,
        // which sets the heading apart.
        Text(
            text = "Aramanızı gözden geçirin",
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6
        )
        Space(8.dp)
        // The three tips are one Text joined by newlines, so they share one style and wrap as a
        // single block rather than as separate list items.
        Text(
            text = "• Yazımın doğru olduğundan emin olun.\n• Daha genel bir kelimeyle arayın.\n• Daha az kelime kullanın.",
            color = EvmerelComponent.foregroundDefaultColors.secondary,
            style = EvmerelTypography.p14
        )
    }
}
