/*
 * Shows the user info screen once the state holds a user model: a top bar with a back action, then
 * a two-tab header for account info and password update. A local visibility flag is driven by an
 * effect keyed on the user model. A remembered tab index picks which tab is marked active. Both
 * tabs report user actions through the same onAction callback.
 */
package com.evmerel.now.profile.userinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.components.items.tabview.EvmerelTabView
import com.evmerel.components.items.tabview.model.TabItemStatus
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.profile.R
import com.evmerel.now.shared.feature.agreement.R as AgreementR

@Composable
fun UserInfoScreen(
    state: MutableState<@Composable () -> Unit>?,
    uiState: UserInfoScreenState,
    onBackPressed: () -> Unit,
    onAction: (UserInfoScreenAction) -> Unit
) {
    // Runs on every recomposition and replaces whatever composable the caller keeps in this slot
    // with an empty one; a null state skips it.
    state?.value = {}
    val shouldShow = remember { mutableStateOf(false) }
    // Keyed on userModel, so the flag is recomputed whenever the model changes. Because the effect
    // runs after composition, the first frame shows nothing even when a user is already present.
    LaunchedEffect(uiState.userModel) {
        if (uiState.userModel == null) {
            shouldShow.value = false
        } else shouldShow.value = true
    }
    if (shouldShow.value) {
        // Remembered inside the visibility branch, so hiding and reshowing the content resets it
        // to the first tab.
        val selectedTab = remember {
            mutableIntStateOf(0)
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EvmerelTopBar(
                title = stringResource(R.string.my_user_infos_title),
                onLeftClick = {
                    onBackPressed()
                }
            )
            Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
            // Each tab's content lambda writes its own index when composed. For example, rendering
            // the password content sets the index to 1. The next recomposition then marks the
            // second tab ACTIVE and the first INACTIVE.
            EvmerelTabView.EvmerelSmallTabViewOnlyHeader(
                tabItems = listOf(
                    TabViewItem(
                        title = stringResource(AgreementR.string.account_info),
                        tabItemStatus = if (selectedTab.intValue == 0) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                        content = {
                            selectedTab.intValue = 0
                            UserInfoScreen(
                                onAction,
                                uiState
                            )
                        }
                    ),
                    TabViewItem(
                        title = stringResource(AgreementR.string.update_password),
                        tabItemStatus = if (selectedTab.intValue == 1) TabItemStatus.ACTIVE else TabItemStatus.INACTIVE,
                        content = {
                            selectedTab.intValue = 1
                            UpdatePasswordScreen(onAction)
                        }
                    )
                )

            )
        }
    }
}
