/*
 * Holds a web view's title and URL, as text or as Int ids, plus whether the sheet is visible.
 */
package com.evmerel.profile.presentation.myorders.detail

data class WebviewData(
    val title: String? = null,
    val url: String? = null,
    val titleId: Int? = null,
    val urlId: Int? = null,
    val isSheetVisible: Boolean = false
)
