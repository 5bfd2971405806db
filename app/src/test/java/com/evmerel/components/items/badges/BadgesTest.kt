/*
 * Checks that a badge given a start icon draws the icon to the left of its text, for both the
 * medium default badge and the variant badge. Each test sets the colour set, composes one badge,
 * reads the root-relative bounds of the icon (found by its content description) and of the text,
 * and compares their horizontal edges.
 */
package com.evmerel.components.items.badges

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.colors.sets.ColorSet
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgesTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aMediumBadgesStartIconSitsBeforeItsText() {
        ColorSet.setEvmerelColors()
        compose.setContent {
            Badges.DefaultBadgeMedium(text = "Kargo Bedava", startIcon = EvmerelIcons.BI_ACCOUNT_LIGHT)
        }
        // The unmerged tree is searched so that the icon's own node is found, not a node it may be
        // merged into.
        val icon = compose.onNodeWithContentDescription("Rozet simgesi", useUnmergedTree = true).getBoundsInRoot()
        val text = compose.onNodeWithText("Kargo Bedava", useUnmergedTree = true).getBoundsInRoot()
        // Passes only if the icon ends at or before the text's start and the text starts right of
        // the icon's start; e.g. an icon at 8..24 with text at 28 passes, but text at 20 fails.
        assertTrue("icon at ${icon.left}, text at ${text.left}", icon.right <= text.left && text.left > icon.left)
    }

    @Test
    fun aVariantBadgesStartIconSitsBeforeItsText() {
        ColorSet.setEvmerelColors()
        compose.setContent {
            Badges.BadgeForVariant(text = "Kargo Bedava", variant = BadgeVariant.DEFAULT, startIcon = EvmerelIcons.BI_ACCOUNT_LIGHT)
        }
        val icon = compose.onNodeWithContentDescription("Rozet simgesi", useUnmergedTree = true).getBoundsInRoot()
        val text = compose.onNodeWithText("Kargo Bedava", useUnmergedTree = true).getBoundsInRoot()
        assertTrue("icon at ${icon.left}, text at ${text.left}", icon.right <= text.left && text.left > icon.left)
    }
}
