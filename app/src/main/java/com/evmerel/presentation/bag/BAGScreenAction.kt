/*
 * The two actions the BAG screen sends its view model: load and click.
 */
package com.evmerel.presentation.bag

import com.evmerel.ui.state.UIAction

sealed interface BAGScreenAction : UIAction {
    data object OnLoadAction : BAGScreenAction
    data class OnBagClick(val pageName: String, val elementName: String? = null) : BAGScreenAction
}
