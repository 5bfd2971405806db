/*
 * Holds a titled, colored list of WidgetPopularBrandsItem entries plus a see-all redirect, tagged
 * with the type value of WIDGET_TYPE_26.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class WidgetPopularBrands(
    val title: String?,
    val backgroundColor: String?,
    val seeAllCategoryId: RedirectType?,
    val items: List<WidgetPopularBrandsItem>?
) : Widget(type = WidgetTypes.WIDGET_TYPE_26.type) {
    /**
     * Reads seeAllCategoryId on every access; because it is declared in the body, equals, copy and
     * toString ignore it.
     */
    val buttonRedirect: RedirectType? get() = seeAllCategoryId
}
