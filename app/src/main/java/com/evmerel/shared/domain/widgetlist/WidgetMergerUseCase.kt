/*
 * Accumulates pages of home widgets into one index-keyed map and pushes its non-null widgets to a
 * registered observer after every change. Callers register callbacks first; addHomePageList
 * appends a page and then reports each liked-brands, gift-products or popular-weekly widget whose
 * list is null or empty, and updateWidgetItem writes a loaded widget back at its index.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.widgetlist.widget.Widget
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts
import com.evmerel.shared.domain.widgetlist.widget.WidgetLikedBrands
import com.evmerel.shared.domain.widgetlist.widget.WidgetPopularWeekly
import javax.inject.Inject

class WidgetMergerUseCase @Inject constructor() {

    data class MissingWidget(val index: Int, val widget: Widget?) : EvmerelModel()

    /**
     * Keys are positions across all pages added so far; a null entry keeps its slot but is left
     * out of what the observer receives.
     */
    private val homeContentList: MutableMap<Int, Widget?> = mutableMapOf()

    private var getMissingWidget: ((MissingWidget) -> Unit)? = null
    private var refreshList: ((List<Widget>) -> Unit)? = null

    fun observeHomePageContent(block: (List<Widget>) -> Unit) {
        refreshList = block
    }

    fun getMissingWidget(block: (MissingWidget) -> Unit) {
        getMissingWidget = block
    }

    fun addHomePageList(list: List<Widget?>?) {
        list ?: return

        // Keys are offset by the current size, so a second page of 3 after a first page of 4 gets
        // keys 4, 5 and 6.
        val newList = list.mapIndexed { index, widget ->
            index + homeContentList.size to widget
        }.toMap()

        homeContentList.putAll(newList)
        refreshList?.invoke(homeContentList.values.filterNotNull())
        controlMissingWidgets()
    }

    fun updateWidgetItem(missingWidget: MissingWidget) {
        homeContentList[missingWidget.index] = missingWidget.widget
        refreshList?.invoke(homeContentList.values.filterNotNull())
    }

    // Reports widgets that arrived without content so their data can be loaded separately.
    private fun controlMissingWidgets() {
        // The whole map is rescanned, so a widget that is still empty from an earlier page is
        // reported again on every add.
        val missingWidgetList: Map<Int, Widget?> =
            homeContentList.filter {
                when (it.value) {
                    is WidgetLikedBrands -> (it.value as WidgetLikedBrands).items.isNullOrEmpty()
                    is WidgetGiftProducts -> (it.value as WidgetGiftProducts).items.isNullOrEmpty()
                    is WidgetPopularWeekly -> (it.value as WidgetPopularWeekly).products.isNullOrEmpty()
                    else -> false
                }
            }

        missingWidgetList.forEach { item ->
            if (item.value is WidgetLikedBrands || item.value is WidgetGiftProducts || item.value is WidgetPopularWeekly) {
                getMissingWidget?.invoke(MissingWidget(item.key, item.value))
            }
        }
    }
}
