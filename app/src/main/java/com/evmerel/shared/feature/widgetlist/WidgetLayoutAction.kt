/*
 * Defines every action a widget list screen can send as a UIAction, covering paging, login checks,
 * refreshes, favorites, promotions and analytics events. Objects carry no data, while data classes
 * carry the values each action needs, mostly as nullable strings.
 */
package com.evmerel.shared.feature.widgetlist

import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.ui.state.UIAction

interface WidgetLayoutAction : UIAction {
    data object GetNextContentList : WidgetLayoutAction
    data object CheckLoginStatus : WidgetLayoutAction
    data object SendViewHomeEvent : WidgetLayoutAction
    data object RefreshWidgetList : WidgetLayoutAction
    data object RefreshWidget60Items : WidgetLayoutAction
    /**
     * Carries the whole tapped item rather than an id.
     */
    data class FavoriteClicked(val item: WidgetPortraitItem) : WidgetLayoutAction
    data class NewArrivalsCategory(val categoryId: String?) : WidgetLayoutAction
    /**
     * itemIndex is a String while widgetIndex is an Int, and analyticsName may be omitted.
     */
    data class SelectPromotion(val imageUrl: String?, val itemIndex: String, val widgetIndex: Int,val analyticsName:String?=null) :
        WidgetLayoutAction

    /**
     * Has the same fields as ProductImpression, and category and variant may be omitted.
     */
    data class ProductClick(
        val itemName: String?,
        val itemId: String?,
        val itemBrand: String?,
        val itemPrice: String?,
        val itemCategory: String? = null,
        val itemVariant: String? = null,
        val itemPosition: String?,
        val itemListName: String?,
    ) : WidgetLayoutAction

    data class BannerClick(
        val imageUrl: String?,
        val analyticsName:String?=null) : WidgetLayoutAction

    data class SendProductDetailEvent(val index: Int, val item: WidgetPortraitItem) :
        WidgetLayoutAction

    data class ProductImpression(
        val itemName: String?,
        val itemId: String?,
        val itemBrand: String?,
        val itemPrice: String?,
        val itemCategory: String? = null,
        val itemVariant: String? = null,
        val itemPosition: String?,
        val itemListName: String?,
    ) : WidgetLayoutAction

    /**
     * The page name falls back to "Landing Page" when not given, and both order fields are
     * strings.
     */
    data class WidgetClicked(
        val widgetTitle: String?,
        val widgetId: String? = null,
        val widgetItemName: String?,
        val widgetPageName: String = "Landing Page",
        val widgetItemOrder: String?,
        val widgetType: String?,
        val widgetOrder: String?,
        val cmsWidgetName: String?,
        val headline: String? = null
    ) : WidgetLayoutAction

    data class SetPath(val path: String?) : WidgetLayoutAction

    /**
     * Its properties are var, so they can change after construction, and equals and hashCode
     * follow the current values.
     */
    data class WidgetViewed(
        var widgetTitle: String = "", var cmsWidgetName: String = "", var widgetOrder: String = "",
        var widgetType: String = "", var widgetItemOrder: String = "", var widgetItemName: String = ""
    ) : WidgetLayoutAction

}
