/*
 * Shows a bottom drawer whose header carries the how_it_works_text string and a right icon button,
 * and whose body is a web view loading the TryFirst entry of WebViewUrl. requesterView, which is
 * handed a no-argument callback, is passed through unchanged to the drawer.
 */
package com.evmerel.now.home.homepage.layouts.drawers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.home.R
import com.evmerel.now.shared.feature.webview.WebViewScreen

@Composable
fun HowItsWorksDrawer(
    requesterView: @Composable (() -> Unit) -> Unit
) {
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        isHeaderRequired = true,
        headerTitle = stringResource(R.string.how_it_works_text),
        isRightIconButtonRequired = true,
        bottomSheetType = BottomSheetLayout.DEFAULT,
        titleSize = BottomSheetTitleSize.MEDIUM,
        requesterView = requesterView,
        content = {
            WebViewScreen(url = WebViewUrl.TryFirst.url)
        }
    )
}
