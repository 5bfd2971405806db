package com.evmerel.now.nowmain.onboard

import com.evmerel.now.core.ui.state.UIState

/** The onboarding page shown, as the fraction of the progress bar filled (a third per page). */
data class OnBoardScreenState(
    val progressStep: Float = 1f / 3
) : UIState
