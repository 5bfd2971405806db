package com.evmerel.components.items.spinner

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingIndicatorTest {

    @get:Rule
    val rule = createComposeRule()

    @Test
    fun threeDotsOfFallingSizeWithTheirPadding() {
        rule.mainClock.autoAdvance = false
        rule.setContent {
            LoadingIndicator(animating = false, modifier = Modifier.testTag("spinner"), size = 2.dp)
        }

        // Dots of 10, 8 and 6 dp, each with 2 dp on both sides; the row is as tall as the largest.
        rule.onNodeWithTag("spinner")
            .assertWidthIsEqualTo(36.dp)
            .assertHeightIsEqualTo(10.dp)
    }
}
