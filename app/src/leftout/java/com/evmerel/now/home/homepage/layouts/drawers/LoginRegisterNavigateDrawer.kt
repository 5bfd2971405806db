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
    // The context is read here, during composition, because the click callbacks below are not
    // composable and cannot read LocalContext. The path strings are looked up when a button is
    // clicked.
    val context = LocalContext.current

    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(drawerTitle = "",
        drawerLayout = BottomSheetLayout.DEFAULT,
        titleSize = BottomSheetTitleSize.LARGE,
        isTitleShown = false,
        isButtonShown = false,
        closeClicked = { dismissClicked() },
        requesterView = requesterView,
        drawerItems = {
            Spacer(modifier = Modifier.size(16.dp))
            AuthScreenDetail(registerClicked = {
                navigateToRegister(context.getString(R.string.for_register))
            }, loginClicked = {
                navigateToLogin(context.getString(R.string.for_login))
            }, dismissAuthInfo = {
                dismissClicked()
                it()
            })
            Spacer(modifier = Modifier.size(20.dp))
        })
}
