package com.evmerel.core.enums

/** Whether a request shows the loading indicator (Loading/Loaded states) while it runs. */
enum class LoadingState {
    VISIBLE,
    HIDE
}
