package com.evmerel.now.profile.myorders.detail

/** An agreement the user opened from the order detail: its title, and its text once it has loaded. */
data class Agreement(
    val title: String,
    val text: String? = null
)
