/*
 * Holds the home screen's view state, which is only a fixed identifier.
 */
package com.evmerel.presentation.homepage

import com.evmerel.ui.state.UIState

data class HomeScreenState(
    val id: String = "home_screen"
) : UIState
