/*
 * Renders the user-info screen: a toolbar with back navigation, a spacer, then a two-tab header
 * that switches between account details and a password update layout. A remembered integer holds
 * the selected tab index, starting from initialTab. Each tab item writes its own index when
 * touched and shows ACTIVE only while that index matches. The caller's uiState decides whether the
 * account layout is shown, and onAction is passed to both layouts so their events go back to the
 * caller.
 */
package com.evmerel.profile.presentation.userinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.userinfo.layout.AccountDetailLayout
import com.evmerel.profile.presentation.userinfo.layout.UpdatePasswordLayout
import com.evmerel.ui.ext.automationTag

@Composable
fun UserInfoScreen(
    navigateToCloseAccount: () -> Unit,
    uiState: UserInfoScreenState,
    onBackPressed: () -> Unit,
    onAction: (UserInfoScreenAction) -> Unit,
    initialTab: Int = 0
) {
    // Because remember has no key, initialTab is read only on the first composition, and a later
    // change to the argument does not reset the selection. Writing intValue triggers
    // recomposition, which recomputes both tab statuses.
    val selectedTab = remember { mutableIntStateOf(initialTab) }

    Column(
        modifier = Modifier
            .automationTag("user-info-screen-container")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Back lead button only forwards to onBackPressed and does no navigation of its own.
        LocalComponents.Toolbar(
            Title.Text(stringResource(R.string.my_user_infos_title)),
            ToolbarLeadButton.Back,
            onLeadClicked = { onBackPressed() }
        )

        Spacer(modifier = Modifier.size(16.dp))

        // Index 0 is account details and index 1 is password update. If the index is 1, the first
        // item gets INACTIVE and the second gets ACTIVE. The account layout is emitted only while
        // uiState.loading is false, so the first tab shows nothing during loading.
        val items = listOf(
            TabViewItem(
                title = stringResource(R.string.new_account_info),
                status = if (selectedTab.intValue == 0) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                onTabItemTouched = {
                    selectedTab.intValue = 0
                    if (!uiState.loading) AccountDetailLayout(navigateToCloseAccount, onAction = onAction, uiState = uiState)
                }
            ),
            TabViewItem(
                title = stringResource(R.string.new_update_password),
                status = if (selectedTab.intValue == 1) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                onTabItemTouched = {
                    selectedTab.intValue = 1
                    UpdatePasswordLayout(onAction = onAction)
                }
            )
        )

        // The header gets the tab list and a starting item that is chosen from initialTab rather
        // than from the current selectedTab.
        EvmerelTabView.EvmerelSmallTabViewOnlyHeader(
            items = items,
            // The initially selected item is built separately from the header list
            initialSelectedItem = when (initialTab) {
                // The when maps 0 to the account item and every other value, such as 1 or 3, to
                // the password item.
                0 -> TabViewItem(
                    title = stringResource(R.string.new_account_info),
                    status = if (selectedTab.intValue == 0) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    onTabItemTouched = {
                        selectedTab.intValue = 0
                        if (!uiState.loading) AccountDetailLayout(navigateToCloseAccount, onAction = onAction, uiState = uiState)
                    }
                )
                else -> TabViewItem(
                    title = stringResource(R.string.new_update_password),
                    status = if (selectedTab.intValue == 1) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                    onTabItemTouched = {
                        selectedTab.intValue = 1
                        UpdatePasswordLayout(onAction = onAction)
                    }
                )
            },
        )
    }
}
