/*
 * Keeps one NavigationBarState across recompositions, creating a new one only when the
 * NavController instance changes.
 */
package com.evmerel.main.layouts.navigationbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Composable
fun rememberNavigationBarState(navController: NavController): NavigationBarState {
    return remember(navController) {
        NavigationBarState(navController)
    }
}
