/*
 * Checks that the small checkbox list follows its items argument: the items live in Compose state,
 * so replacing them after the first composition must replace the rows shown.
 */
package com.evmerel.components.items.checkbox

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.evmerel.components.uioptions.colors.sets.ColorSet
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvmerelCheckBoxTest {

    @get:Rule
    val compose = createComposeRule()

    /** A checkbox list given new items (e.g. once they are loaded) shows the new items. */
    @Test
    fun aListGivenNewItemsShowsThem() {
        ColorSet.setEvmerelColors()
        // mutableStateOf makes the assignment below recompose the content.
        var items by mutableStateOf(listOf(CheckBoxItem(1, "Kırmızı")))
        compose.setContent {
            EvmerelCheckBox.SmallCheckBoxList(PaddingValues(), title = "Renk", radioList = items) {}
        }
        compose.onNodeWithText("Kırmızı").assertExists()
        items = listOf(CheckBoxItem(2, "Mavi"), CheckBoxItem(3, "Yeşil"))
        compose.onNodeWithText("Mavi").assertExists()
        // The old item must be gone too, not merely joined by the new ones.
        compose.onNodeWithText("Kırmızı").assertDoesNotExist()
    }
}
