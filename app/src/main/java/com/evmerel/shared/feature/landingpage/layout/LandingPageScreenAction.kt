/*
 * Declares the landing page's UI actions as a sealed set holding one object.
 */
package com.evmerel.shared.feature.landingpage.layout

import com.evmerel.ui.state.UIAction

sealed interface LandingPageScreenAction : UIAction {
    data object LandingPageDataCategory : LandingPageScreenAction
}
