/*
 * Checks two behaviours of the compact list item: a long press reaches its onLongClick handler,
 * and a tap on a checkbox item's row reports the toggled value to onCheckChanged. Each test
 * records the callback's effect in a local variable and asserts it once the UI is idle.
 */
package com.evmerel.components.items.listitem

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.evmerel.components.items.listitem.default_.CompactRightItem
import com.evmerel.components.uioptions.colors.sets.ColorSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultTest {

    @get:Rule
    val compose = createComposeRule()

    /** A compact item answers a long press with the caller's handler. */
    @Test
    fun aCompactItemAnswersALongPress() {
        ColorSet.setEvmerelColors()
        var longPressed = false
        compose.setContent {
            Default.Compact(title = "Siparişlerim", onLongClick = { longPressed = true }, onClick = {})
        }
        compose.onNodeWithText("Siparişlerim", useUnmergedTree = true).performTouchInput { longClick() }
        // Lets the gesture's callbacks run before the flag is read.
        compose.waitForIdle()
        assertTrue(longPressed)
    }

    /** A tap on a compact item's row tells its checkbox the new checked value. */
    @Test
    fun aTapOnACompactCheckboxRowTellsTheCheckbox() {
        ColorSet.setEvmerelColors()
        // Stays null unless the callback runs, so a missing call fails the assertion instead of
        // reading as false.
        var told: Boolean? = null
        compose.setContent {
            Default.Compact(title = "Kargo Bedava", rightItem = CompactRightItem.Checkbox(isChecked = false, onCheckChanged = { told = it }), onClick = {})
        }
        compose.onNodeWithText("Kargo Bedava", useUnmergedTree = true).performClick()
        compose.waitForIdle()
        // The checkbox starts unchecked, so the tap must report true.
        assertEquals(true, told)
    }
}
