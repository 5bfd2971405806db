package com.evmerel.presentation.bag

import com.evmerel.domain.homepage.bag.BAGUIModel
import com.evmerel.ui.state.UIState

/**
 * bagUIModel stays null until the content arrives; the screen shows its shimmer until then.
 */
data class BAGScreenState(
    val bagUIModel: BAGUIModel? = null
) : UIState
