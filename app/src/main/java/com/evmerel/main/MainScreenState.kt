/*
 * Holds the main screen's UI state: the cart count, starting at zero.
 */
package com.evmerel.main

import com.evmerel.ui.state.UIState

data class MainScreenState( val cartCount : Int= 0) : UIState
