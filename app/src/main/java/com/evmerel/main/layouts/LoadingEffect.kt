/*
 * Shows a full-screen dimmed overlay with a centered spinner while show is true, and calls
 * onTimeout about six seconds after it appears. A produceState counter ticks once per second, and
 * a LaunchedEffect keyed on that counter fires the callback when the count hits 6.
 */
package com.evmerel.main.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.dimBackground

import kotlinx.coroutines.delay

@Composable
fun LoadingEffect(
    show: Boolean,
    onTimeout: () -> Unit,
) {
    // Returning early drops the counter from composition, which cancels its coroutine, so the
    // count restarts at 0 each time show turns true again.
    if (!show) return

    // Counts elapsed seconds; stops once it reaches 6.
    val timer by produceState(0) {
        // Passes run for values 0 through 5, so six one-second delays leave the value at 6 and end
        // the loop.
        while (value <= 5) {
            delay(1000)
            value++
        }
    }

    // The effect restarts on every tick, but only the tick that sets 6 calls onTimeout, so the
    // callback fires once per showing.
    LaunchedEffect(timer) {
        if (timer == 6) {
            onTimeout()
        }
    }

    Column(
        modifier =
            Modifier
                .automationTag("main-loading-overlay")
                .fillMaxSize()
                .dimBackground(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .automationTag("main-loading-indicator")
                .size(60.dp),
            color = Color(0xFF027859),
            trackColor = Color(0xFF03A87C)
        )
    }
}
