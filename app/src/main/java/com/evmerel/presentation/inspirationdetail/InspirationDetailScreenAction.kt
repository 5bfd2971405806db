/*
 * Defines the closed set of actions for the inspiration detail screen: one object with no data,
 * plus data classes holding ids, image URLs, widget positions and optional analytics names.
 */
package com.evmerel.presentation.inspirationdetail

import com.evmerel.ui.state.UIAction

/**
 * Sealed, so a `when` over these actions must handle every subtype unless it has an else branch.
 */
sealed interface InspirationDetailScreenAction :
  UIAction {

  data object CheckLoginStatus : InspirationDetailScreenAction

  data class DeleteFavoriteItem(val productId: String) : InspirationDetailScreenAction

  data class AddToFavoriteItem(val productId: String) : InspirationDetailScreenAction

  data class BannerClick(
    val imageUrl: String?,
    val analyticsName: String? = null,
  ) : InspirationDetailScreenAction

  data class SelectPromotion(
    val imageUrl: String?,
    val itemIndex: String,
    val widgetIndex: Int,
    val analyticsName: String? = null,
  ) : InspirationDetailScreenAction

  data class WidgetClicked(
    val widgetTitle: String?,
    val widgetId: String? = null,
    val widgetItemName: String?,
    val widgetPageName: String = "Inspiration Detail Screen",
    val widgetItemOrder: String?,
    val widgetType: String?,
    val widgetOrder: String?,
    val cmsWidgetName: String?,
  ) : InspirationDetailScreenAction

  /**
   * Unlike WidgetClicked, these properties are var, so they can change after creation, and
   * equality and hashCode follow the current values.
   */
  data class WidgetViewed(
    var widgetTitle: String?,
    var cmsWidgetName: String?,
    var widgetOrder: String?,
    var widgetType: String?,
    var widgetItemOrder: String?,
    var widgetItemName: String?,
    val widgetPageName: String = "Inspiration Detail Screen",
  ) : InspirationDetailScreenAction

  data class NavigateToInspirationDetailUpdate(val itemIndex: String) : InspirationDetailScreenAction
}
