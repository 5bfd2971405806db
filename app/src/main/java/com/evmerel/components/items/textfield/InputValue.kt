package com.evmerel.components.items.textfield

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The value of a validated text field: the text, whether it failed its checks, and forceCheck, a
 * flag the screen raises (e.g. on submit) to make the field run its checks and show the error
 * even before the user has typed.
 */
data class InputValue(
    val text: String = "",
    val isError: Boolean = false,
    val forceCheck: StateFlow<Boolean> = MutableStateFlow(false),
)
