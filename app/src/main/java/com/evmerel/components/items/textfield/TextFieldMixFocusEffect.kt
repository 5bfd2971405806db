package com.evmerel.components.items.textfield

import androidx.compose.ui.focus.FocusRequester

/** Focuses the field through its requester when autoFocus is set (TextFieldMix's start effect). */
internal fun TextFieldMixFocusEffect(autoFocus: Boolean, requester: FocusRequester) {
    if (autoFocus) {
        requester.requestFocus()
    }
}
