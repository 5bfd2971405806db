package com.evmerel.now.core.ui.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * NOW Otomasyon Uzantısı (Automation Extension).
 * Ham Compose bileşenlerine (Box, Column vb.) TestTag ekler, etiketi
 * kaynak kimliği olarak sunar ve alt öğeleri semantik olarak birleştirmez.
 */
fun Modifier.automationTag(tag: String): Modifier {
    // The tag is exposed as a resource id for UI Automator. Children are not merged, so they stay
    // separately addressable.
    return this
        .testTag(tag)
        .semantics(mergeDescendants = false) {
            this.testTagsAsResourceId = true
        }
}
