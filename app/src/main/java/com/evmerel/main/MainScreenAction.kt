package com.evmerel.main

import android.net.Uri
import com.evmerel.ui.state.UIAction

sealed interface MainScreenAction : UIAction {
    /** Fetches the basket count again (after a basket change). */
    data object UpdateCartCount : MainScreenAction

    /** Resolves an incoming link through the link service (bff) into a route. */
    data class GetBff(val deeplink: Uri) : MainScreenAction
}
