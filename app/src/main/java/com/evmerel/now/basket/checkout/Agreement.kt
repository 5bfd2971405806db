package com.evmerel.now.basket.checkout

/** The agreement sheet open at checkout: its title, and its text once loaded. */
data class Agreement(
    val title: String?,
    val text: String? = null,
)
