/*
 * Stacks gallery badge labels in a top-to-bottom column placed inside a parent Box, at the corner
 * given by the badge position. Each entry is drawn as a disabled medium badge with its own
 * index-based test tag. An empty list yields an empty column.
 */
package com.evmerel.local_components.gallery.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.badges.Badges
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.local_components.gallery.items.BadgePosition
import com.evmerel.local_components.gallery.items.GalleryBadgeItem

@Composable
fun BoxScope.LeftBottomBadgeList(
    badges: List<GalleryBadgeItem>,
    badgePosition: BadgePosition,
    testTag: String = ""
) {
    // The position supplies both the Box alignment and the start inset: LEFT_TOP sits flush
    // (0.dp), while every other position gets a 16.dp start inset. Top and bottom insets stay
    // fixed at 23.dp and 34.dp.
    Column(
        modifier = Modifier
            .align(badgePosition.alignment)
            .padding(
                start = if (badgePosition == BadgePosition.LEFT_TOP) 0.dp else 16.dp,
                top = 23.dp,
                end = 0.dp,
                bottom = 34.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is appended twice, once through the test-tag builder and again as a "_"
        // suffix. For index 2 the tag is whatever TestTags.Gallery.badge returns, followed by
        // "_2".
        badges.forEachIndexed { index, badge ->
            LeftBottomBadge(
                name = badge.name,
                testTag = TestTags.Gallery.badge(testTag, index) + "_" + index
            )
            // The 8.dp gap follows every badge, including the last, so the column ends with
            // trailing space.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun LeftBottomBadge(
    name: String,
    testTag: String = ""
) {
    // The badge is display-only: enabled is false and the click handler does nothing.
    Badges.DefaultBadgeMedium(
        testTag = testTag,
        text = name,
        enabled = false,
        onClick = {}
    )
}
