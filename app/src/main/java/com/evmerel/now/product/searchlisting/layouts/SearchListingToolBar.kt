/*
 * Draws a full-width green header holding a back icon button and a rounded pill box that shows the
 * given title. Both the icon button and the whole pill call the same onBackNavigation lambda, so
 * tapping the title leaves the screen just as the arrow does. SearchListingToolBar lays the two
 * private pieces side by side, and each piece opts its subtree into exposing test tags as resource
 * ids for UI automation. No state is held; the caller supplies the text and the callback.
 */
package com.evmerel.now.product.searchlisting.layouts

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag

@Composable
fun SearchListingToolBar(title: String, onBackNavigation: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = EvmerelColors.bnGreen)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column pads only horizontally, so these two 16dp spacers supply the top and bottom
        // space around the row.
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            RightArrow(onBackNavigation)
            Spacer(modifier = Modifier.width(12.dp))
            // Search is measured after the arrow and the 12dp gap, so its fillMaxWidth takes only
            // the width that remains in the row.
            Search(title = title, onBackNavigation)
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
private fun RightArrow(onBackNavigation: () -> Unit) {
    // The 12dp vertical padding around the 26dp button makes this column 50dp tall.
    Column(
        modifier = Modifier
            .semantics {
                // Test tags set inside this subtree are reported as view resource ids, so
                // automation tools can find the back button.
                testTagsAsResourceId = true
            }
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconButton(
            modifier = Modifier
                .automationTag("backBtn")
                .size(26.dp),
            onClick = { onBackNavigation() }
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                contentDescription = "",
                tint = Color.Black
            )
        }
    }
}

@Composable
private fun Search(title: String, onBackNavigation: () -> Unit) {

    // Modifier order matters: the background and clip come before clickable, so the press ripple
    // stays inside the 24dp rounded shape, and the padding comes after clickable, so the padded
    // area also reacts to taps.
    Box(modifier = Modifier
        .semantics (mergeDescendants = false){
            testTagsAsResourceId = true
            testTag = "searchBox"
        }
        .fillMaxWidth()
        .background(
            color = EvmerelColors.lightest,
            shape = RoundedCornerShape(24.dp)
        )
        .clip(RoundedCornerShape(24.dp))
        .clickable(onClick = onBackNavigation)
        .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .automationTag("searchTxt")
                    .padding(start = 8.dp),
                text = title,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p14
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSearchListingToolBar() {
    // An empty lambda stands in for navigation so the preview renders without any host.
    Box(Modifier, contentAlignment = Alignment.TopStart) {
        SearchListingToolBar(title = "kadın", onBackNavigation = {})
    }
}
