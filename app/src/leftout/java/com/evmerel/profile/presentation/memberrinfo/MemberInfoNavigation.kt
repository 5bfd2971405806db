package com.evmerel.profile.presentation.memberrinfo

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

const val MEMBER_INFO_ROUTE = "MEMBER_INFO_ROUTE"

fun NavController.navigateToMemberInfo() {
    // Goes through the New Relic wrapper so the navigation is instrumented. The route must match
    // the one registered in memberInfoScreen.
    NavigationController.navigate(this, MEMBER_INFO_ROUTE)
}

fun NavGraphBuilder.memberInfoScreen(
    onBackPressed: () -> Unit,
) {
    composable(MEMBER_INFO_ROUTE) {
            MemberInfoScreen(onBackPressed = onBackPressed)
    }
}
