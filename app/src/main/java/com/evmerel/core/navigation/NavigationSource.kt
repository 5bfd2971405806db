package com.evmerel.core.navigation

/** Where a navigation to a screen came from, when a screen's events need to tell it. */
enum class NavigationSource {
    NONE,
    BANNER
}

/**
 * Keeps the source of the navigation in progress, set by the screen that navigates and read by
 * the screen it opens.
 */
object NavigationSourceHolder {
    @Volatile
    private var source: NavigationSource = NavigationSource.NONE

    fun setSource(source: NavigationSource) {
        this.source = source
    }

    /** The source; with consume it is reset to NONE, so it applies to one navigation only. */
    fun getSource(consume: Boolean = false): NavigationSource {
        val current = source
        if (consume) source = NavigationSource.NONE
        return current
    }
}
