package com.evmerel.profile.presentation.findstore.map

import com.evmerel.ui.state.UIState

/**
 * The map screen takes its store from the navigation argument, so its state holds nothing.
 */
class StoreMapScreenState : UIState
