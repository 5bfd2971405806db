/*
 * Shows a dimmed full-screen overlay with a centered spinner while show is true, and calls
 * onTimeout about six seconds after it appears. A one-second ticker and an effect keyed on its
 * count both leave composition when show turns false, so the next showing counts from zero again.
 */
package com.evmerel.now.nowmain.effect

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

import com.evmerel.now.core.ui.ext.dimBackground

import kotlinx.coroutines.delay

@Composable
fun ShowLoading(show: Boolean, onTimeout: () -> Unit) {

    if (show) {
        // Counts 0 to 6, one step per second, stopping after the step that reaches 6.
        val timer by produceState(initialValue = 0) {
            while (value <= 5) {
                delay(1000)
                value++
            }
        }

        // Restarts on each tick, but only the tick to 6 calls onTimeout, so it fires once per
        // showing.
        LaunchedEffect(key1 = timer) {
            if (timer == 6) {
                onTimeout()
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .dimBackground(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(60.dp),
                color = Color(2, 120, 89, 255),
                trackColor = Color(3, 168, 124, 255)
            )
        }
    }
}
