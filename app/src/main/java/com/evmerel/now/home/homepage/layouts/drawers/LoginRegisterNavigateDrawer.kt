/*
 * Shows a bottom sheet that offers registration or login and passes each choice to the caller as a
 * path string. The caller's requesterView receives the sheet's showDrawer callback and decides
 * when to open it. Both dismissal routes, the sheet's own dismiss and AuthScreenDetail's dismiss
 * action, lead to dismissClicked.
 */
package com.evmerel.now.home.homepage.layouts.drawers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.home.R
import com.evmerel.now.shared.feature.auth.AuthScreenDetail

@Composable
fun LoginRegisterNavigateDrawer(
    requesterView: @Composable (showDrawer: () -> Unit) -> Unit,
    navigateToRegister: (path: String) -> Unit,
    navigateToLogin: (path: String) -> Unit,
    dismissClicked: () -> Unit
) {
    // The context is read here, during composition, because the click lambdas below are not
    // composable and cannot read LocalContext or call stringResource themselves.
    val context = LocalContext.current

    // The header and right icon are turned off, so the sheet shows only the auth content framed by
    // the 16dp and 20dp spacers. In the dismiss action, the caller's dismissClicked runs before
    // the callback that AuthScreenDetail passes in.
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(headerTitle = "",
        bottomSheetType = BottomSheetLayout.DEFAULT,
        titleSize = BottomSheetTitleSize.LARGE,
        isHeaderRequired = false,
        isRightIconButtonRequired = false,
        onDismiss = { dismissClicked() },
        requesterView = requesterView,
        content = {
            Spacer(modifier = Modifier.size(16.dp))
            AuthScreenDetail(navigateToRegister = {
                navigateToRegister(context.getString(R.string.for_register))
            }, navigateToLogin = {
                navigateToLogin(context.getString(R.string.for_login))
            }, dismissClicked = {
                dismissClicked()
                it()
            })
            Spacer(modifier = Modifier.size(20.dp))
        })
}
