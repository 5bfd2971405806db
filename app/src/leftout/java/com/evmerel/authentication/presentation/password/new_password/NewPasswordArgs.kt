package com.evmerel.authentication.presentation.password.new_password

import androidx.lifecycle.SavedStateHandle

data class NewPasswordArgs(
    val key: String,
) {
    /**
     * Throws IllegalStateException when the key argument is absent, which fails view model
     * creation.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(KEY)),
    )
}
