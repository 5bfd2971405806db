/*
 * Keeps three prebuilt composable lambdas for slot parameters: a fixed placeholder text, plus
 * search and clear icons drawn from EvmerelIcons at 24 dp. Because they live in an object, each
 * lambda is built once and the same instance is shared by every caller.
 */
package com.evmerel.now.nowmain.logger.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelIcons

internal object ComposableSingletonsSearchTextField {
    val placeholder: @Composable () -> Unit = {
        Text(text = "Search Parameter")
    }

    /**
     * The icon's content description gives accessibility services a label for it.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_SEARCH_LIGHT.id),
            contentDescription = "Arama",
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * This lambda has the same size and structure as the search icon; only the drawable and the
     * label differ.
     */
    val clearIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
            contentDescription = "Temizle",
            modifier = Modifier.size(24.dp)
        )
    }
}
