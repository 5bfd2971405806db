/*
 * Draws a horizontally scrolling row of tappable quick filter titles on a white strip with a thin
 * bottom border and a faded end. The list goes from QuickFilterHorizontalList into one keyed
 * LazyRow slot per entry, and each slot renders through QuickFilterItemView, which hands the
 * tapped item to the caller's onItemClick. Whenever the list changes, the row animates back to its
 * first entry.
 */
package com.evmerel.now.product.listing.listing.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.ext.animateScrollAndCentralizeItem
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.bottomBorder
import com.evmerel.now.product.domain.listing.models.Attribute
import com.evmerel.now.product.listing.models.QuickFilterItem

@Composable
fun QuickFilterHorizontalList(list: List<QuickFilterItem?>?, onItemClick: (QuickFilterItem) -> Unit) {
    // An empty list draws nothing at all, not even the border strip.
    if (list?.isEmpty().getSafeFalse()) return

    // testTagsAsResourceId exposes the test tags in this subtree, such as quickFilterTitle, as
    // resource ids for UI automation.
    Box(Modifier
        .semantics { testTagsAsResourceId = true }
        .background(EvmerelColors.white)
        .bottomBorder(0.5.dp, EvmerelColors.light, 0.5.dp, 0.5.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The state is shared by the row and the scroll effect, so the effect can move the same
        // row that is on screen.
        val scrollState = rememberLazyListState()
        // Keyed on the list, so the effect restarts and cancels any running scroll whenever a list
        // that is not equal to the previous one arrives.
        LaunchedEffect(list) {
            // Passes the effect's own coroutine scope so the animation is tied to this effect's
            // lifetime.
            scrollState.animateScrollAndCentralizeItem(0, this)
        }
        LazyRow(Modifier.fillMaxWidth(), scrollState) {
            // The LazyRow item builder is shadowed by the loop variable inside this lambda, but
            // item(...) still resolves to the builder's function because item here is not
            // callable.
            list?.forEachIndexed { index, item ->
                item("$index-${item?.id}") {
                    // The key puts the index first, so entries with equal ids stay unique: ids 0
                    // at indexes 2 and 3 give keys "2-0" and "3-0". A null entry gets a key such
                    // as "4-null" and an empty slot.
                    QuickFilterItemView(item, onItemClick)
                }
            }
        }
        // Fades out the end of the row
        Spacer(modifier = Modifier
            .height(39.dp)
            .width(32.dp)
            .background(
                Brush.horizontalGradient(
                    0.6f to Color.Transparent,
                    1f to Color.White
                )
            )
            .align(Alignment.CenterEnd)
        )
    }
}

@Composable
private fun QuickFilterItemView(item: QuickFilterItem?, onItemClick: (QuickFilterItem) -> Unit) {
    item?.let {
        // Padding comes before clickable, so only the text area is tappable and the 20 dp and 10
        // dp margins around it are not.
        Text(
            text = item.title, modifier = Modifier
                .automationTag("quickFilterTitle")
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .clickable { onItemClick(item) },
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14
        )
    }
}

@Composable
@Preview
private fun PreviewQuickFilterHorizontalList() {
    // The sample repeats titles and uses id 0 throughout, so the index-based keys keep every slot
    // distinct.
    val list = listOf(
        QuickFilterItem(0, 0, "Erkek", Attribute(null, null, null, false, null, null)),
        QuickFilterItem(0, 0, "Kadın", Attribute(null, null, null, false, null, null)),
        QuickFilterItem(0, 0, "Calvin Klein", Attribute(null, null, null, false, null, null)),
        QuickFilterItem(0, 0, "Nike", Attribute(null, null, null, false, null, null)),
        QuickFilterItem(0, 0, "Bel Çantası", Attribute(null, null, null, false, null, null)),
        QuickFilterItem(0, 0, "Erkek", Attribute(null, null, null, false, null, null)),
        QuickFilterItem(0, 0, "Erkek", Attribute(null, null, null, false, null, null)),
        QuickFilterItem(0, 0, "Erkek", Attribute(null, null, null, false, null, null)),
    )
    QuickFilterHorizontalList(list = list, onItemClick = {})
}
