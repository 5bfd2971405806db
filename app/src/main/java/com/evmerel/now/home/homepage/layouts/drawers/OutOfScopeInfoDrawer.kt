/*
 * Shows an out-of-scope notice for a district in a bottom sheet that can open itself. The sheet
 * offers an action for the scope web view and one for navigating to the app. Closing the sheet
 * reports it as seen through onDrawerSeen.
 */
package com.evmerel.now.home.homepage.layouts.drawers

import androidx.compose.runtime.Composable
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.home.homepage.layouts.OutScopeLayout

@Composable
fun OutOfScopeInfoDrawer(
    showOutOfScopeDrawer: Boolean?,
    linkController: Boolean,
    districtName: String,
    showScopeWebView: () -> Unit,
    onDrawerSeen: () -> Unit,
    navigateToEvmerelApp: () -> Unit
) {
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        bottomSheetType = BottomSheetLayout.DEFAULT,
        titleSize = BottomSheetTitleSize.MEDIUM,
        isRightIconButtonRequired = false,
        isHeaderRequired = false,
        requesterView = { showDrawer ->
            showOutOfScopeDrawer?.let {
                // The sheet opens only when showOutOfScopeDrawer is false and linkController is
                // true. For example, a null flag or a true flag leaves it closed, while false
                // together with true calls showDrawer.
                if (!it && linkController) showDrawer()
            }
        },
        onDismiss = {
            onDrawerSeen()
        },
        content = {
            OutScopeLayout(district = districtName,
                showAreasWebView = { showScopeWebView() },
                navigateToEvmerelApp = navigateToEvmerelApp)
        })
}
