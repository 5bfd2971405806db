package com.evmerel.now.nowmain.onboard

import com.evmerel.now.core.ui.state.UIAction

sealed interface OnBoardScreenAction : UIAction {
    /** The user asked for the next onboarding page. */
    data object OnClickNext : OnBoardScreenAction
}
