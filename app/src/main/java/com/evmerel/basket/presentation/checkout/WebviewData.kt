package com.evmerel.basket.presentation.checkout

/** A page the checkout opens in a sheet; title and url come as text or as string resource ids. */
data class WebviewData(
    val title: String? = null,
    val url: String? = null,
    val titleId: Int? = null,
    val urlId: Int? = null,
    val isSheetVisible: Boolean = false
)
