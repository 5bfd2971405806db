/*
 * Builds landing page arguments from the "URI" entry in SavedStateHandle, throwing if it is
 * missing.
 */
package com.evmerel.shared.feature.landingpage.layout

import androidx.lifecycle.SavedStateHandle

data class LandingPageArgs(val landingPageUri: String?) {
    constructor(savedStateHandle: SavedStateHandle) :
            this(checkNotNull(savedStateHandle.get<String>("URI")))
}
