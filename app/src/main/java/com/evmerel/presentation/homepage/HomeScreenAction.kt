/*
 * Declares the home screen's actions, of which only screen-view logging exists.
 */
package com.evmerel.presentation.homepage

import com.evmerel.ui.state.UIAction

sealed interface HomeScreenAction : UIAction {
    data object ScreenViewEvent: HomeScreenAction
}
