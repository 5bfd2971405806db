/*
 * Registers a fixed, argument-free route for the member info screen, gives callers a way to
 * navigate to it, and passes the back callback straight through.
 */
package com.evmerel.profile.presentation.memberrinfo

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable


const val MEMBER_INFO_ROUTE = "MEMBER_INFO_ROUTE"

fun NavController.navigateToMemberInfo() {
    navigate(MEMBER_INFO_ROUTE)
}

fun NavGraphBuilder.memberInfoScreen(
    onBackPressed: () -> Unit,
) {
    composable(MEMBER_INFO_ROUTE) {
            MemberInfoScreen(onBackPressed = onBackPressed)
    }
}
