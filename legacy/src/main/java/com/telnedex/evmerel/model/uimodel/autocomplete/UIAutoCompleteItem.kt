/*
 * Only code has a default; code and url may hold null.
 */
package com.telnedex.evmerel.model.uimodel.autocomplete

data class UIAutoCompleteItem(
    var code: String? = "",
    var name: String,
    var type: String,
    var url: String?
)
