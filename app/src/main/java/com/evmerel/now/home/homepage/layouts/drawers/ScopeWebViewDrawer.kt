/*
 * Wraps ScopeWebView in a full-screen, swipeable bottom sheet that has a header titled from a
 * string resource.
 */
package com.evmerel.now.home.homepage.layouts.drawers

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.home.R

@Composable
fun ScopeWebViewDrawer(requesterView: @Composable (showDrawer: () -> Unit) -> Unit) {
    // The caller controls when the sheet opens. Its requesterView receives showDrawer and is
    // passed through unchanged, and this drawer has no dismiss handling of its own.
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        headerTitle = stringResource(id = R.string.header_out_scope_stores),
        bottomSheetType = BottomSheetLayout.DEFAULT,
        titleSize = BottomSheetTitleSize.MEDIUM,
        isHeaderRequired = true,
        isFillMaxScreenRequired = true,
        isBottomSheetSwipeable = true,
        isRightIconButtonRequired = false,
        requesterView = requesterView,
        content = {
            ScopeWebView()
        }
    )
}
