/*
 * Holds the landing page URI, which stays null until the view model sets it.
 */
package com.evmerel.shared.feature.landingpage.layout

import com.evmerel.ui.state.UIState

data class LandingPageScreenState(
    val landingPageUri: String? = null
) : UIState
