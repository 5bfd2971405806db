/*
 * Holds one immutable UIState snapshot; every field defaults to null or false, so the no-argument
 * constructor gives an empty state.
 */
package com.evmerel.presentation.inspirationdetail

import com.evmerel.session.model.FavoriteListRevised
import com.evmerel.shared.domain.widgetlist.widget.WidgetGetInspiredDetail
import com.evmerel.ui.state.UIState

/**
 * A data class, so copy() can change single fields and keep the rest.
 */
data class InspirationDetailScreenState(
    val index: Int? = null,
    val detail: WidgetGetInspiredDetail? = null,
    val url: String? = null,
    val isLogin: Boolean = false,
    val favList: FavoriteListRevised? = null,
    val productId: Int? = null,
) : UIState
