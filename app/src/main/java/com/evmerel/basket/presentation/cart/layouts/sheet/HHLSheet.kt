/*
 * Shows a titled bottom drawer whose body is a web page, and sends every close path back to the
 * caller's dismiss callback. The drawer and the web page's refresh callback share one scroll
 * state, so a page refresh can reset the sheet's scroll position.
 */
package com.evmerel.basket.presentation.cart.layouts.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evmerel.basket.presentation.R
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderSize
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webview.WebViewScreen
import com.evmerel.ui.ext.automationTag

import kotlinx.coroutines.launch

@Composable
fun HHLSheet(
    onDismiss: () -> Unit,
) {
    // The scope survives recomposition and is needed because scrollTo is a suspend function.
    val scope = rememberCoroutineScope()
    // The drawer scrolls with this state, so scrolling it here moves the sheet itself.
    val scrollState = rememberScrollState()

    // Both closeDrawer and onDismissRequest call onDismiss.
    GlobalComponents.Drawer(
        drawerHeaderType = DrawerHeaderType.Title(
            stringResource(R.string.basket_hhl_title)
        ),
        drawerHeaderSize = DrawerHeaderSize.SMALL_SCALE,
        contentPadding = PaddingValues(),
        isBottomNavigationHideWhenScrolling = true,
        closeDrawer = { onDismiss() },
        scrollState = scrollState,
        drawerContent = {
            WebViewScreen(
                modifier = Modifier.automationTag("basket-hhl-sheet"),
                url = WebViewUrl.HLLUrl.url,
                delayInMillis = 500L,
                onDismiss = onDismiss,
                // Scroll the sheet back to the top once the page has loaded
                onPageRefresh = remember(scope, scrollState) {
                    {
                        // Keying remember on scope and scrollState keeps the same callback across
                        // recompositions.
                        scope.launch { scrollState.scrollTo(0) }
                    }
                }
            )
        },
        showDrawerEffect = { showDrawer -> showDrawer() },
        onDismissRequest = { onDismiss() }
    )
}
