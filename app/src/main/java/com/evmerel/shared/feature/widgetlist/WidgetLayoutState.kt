package com.evmerel.shared.feature.widgetlist

import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.ui.state.UIState

/**
 * State of the widget list: the merged widgets of the page, the signed-in user's favourites and
 * session data, the page path being loaded and the product counts of the new-arrivals categories
 * (by category id).
 */
data class WidgetLayoutState(
    val allWidgetList: List<Widget>? = null,
    val totalWidgetCount: Int? = null,
    val path: String? = null,
    val isUserLoggedIn: Boolean = false,
    val favList: FavoriteListRevised? = null,
    val externalSystemCode: String? = null,
    val userToken: String? = null,
    val username: String? = null,
    val categoryProductCounts: Map<String, Int> = emptyMap(),
) : UIState {
    /** The screens read the login flag as isLogin. */
    val isLogin: Boolean get() = isUserLoggedIn
}
