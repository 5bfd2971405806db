/*
 * Reads the reset key from saved state; checkNotNull throws IllegalStateException when it is
 * absent.
 */
package com.evmerel.authentication.presentation.password.new_password

import androidx.lifecycle.SavedStateHandle

const val KEY = "key"

data class NewPasswordArgs(
    val key: String,
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        checkNotNull(savedStateHandle.get<String>(KEY)),
    )
}
