/*
 * Keeps three ready-made composable lambdas for a search field: the placeholder text, a search
 * icon and a clear icon. Each is a stored value in a single object, so callers pass the same
 * lambda instance instead of building a new one on every recomposition.
 */
package com.evmerel.main.logger.layouts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelIcons

object ComposableSingletonsSearchTextFieldKt {

    //Text(Search Parameter)
    internal val placeholder : @Composable() () -> Unit = @Composable {
        Text("Search Parameter")
    }

    //Icon(Arama)
    internal val searchIcon : @Composable() () -> Unit = @Composable {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = EvmerelIcons.BI_SEARCH_LIGHT.id),
            contentDescription = "Arama",
        )
    }

    //Icon(Temizle)
    internal val clearIcon : @Composable() () -> Unit = @Composable {
        // The description names the clear action for screen readers, and both icons share the same
        // fixed 24 dp size.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
            contentDescription = "Temizle",
        )
    }

}
