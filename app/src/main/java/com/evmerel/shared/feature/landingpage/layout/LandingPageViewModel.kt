/*
 * Reads the landing page URI from the saved navigation arguments once, at construction. It
 * normalises that URI into LandingPageScreenState and dispatches a category-data action only when
 * a URI was given.
 */
package com.evmerel.shared.feature.landingpage.layout

import androidx.lifecycle.SavedStateHandle

import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class LandingPageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<LandingPageScreenState, LandingPageScreenAction>(LandingPageScreenState(), navigationAndEffectService) {
    private val args = LandingPageArgs(savedStateHandle)
    private val uri: String? = args.landingPageUri

    init {
        setState {
            copy(
                landingPageUri =
                    uri?.let {
                        // Any URI that contains "markalar" anywhere is replaced by the fixed
                        // "content/unlu-markalar", so "x/markalar/y" becomes that path. Other URIs
                        // pass through unchanged, and a null URI stays null.
                        if (it.contains("markalar")) {
                            "content/unlu-markalar"
                        } else {
                            uri
                        }
                    },
            )
        }
        // This checks the raw argument, so a null URI leaves the state at its default and sends no
        // action.
        if (uri != null) {
            onTriggerAction(LandingPageScreenAction.LandingPageDataCategory)
        }
    }

    override fun onTriggerAction(action: LandingPageScreenAction) {
    }

    override fun <T> handleSuccess(data: T) {
    }
}
