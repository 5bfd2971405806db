package com.evmerel.authentication

import androidx.lifecycle.SavedStateHandle

/**
 * The arguments of the login / register choice. Its route names the arguments by the values of
 * CAME_FOR ("login") and SHOULD_GO_BACK ("false"), so those are the keys read here.
 */
data class ChooseRegistrationScreenArgs(val cameFor: String?, val shouldGoBack: String) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>("login"),
        savedStateHandle.get<String>("false").orEmpty(),
    )
}
