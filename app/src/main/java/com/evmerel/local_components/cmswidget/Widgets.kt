/*
 * Gathers three composable entry points under one object, and each one forwards its arguments
 * straight to another composable without holding state or changing values. Callers get the names
 * and defaults set here. These wrappers also settle the positional argument order and the fixed
 * values supplied for Widget7.
 */
package com.evmerel.local_components.cmswidget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget10.QuatroImageWidget
import com.evmerel.local_components.cmswidget.widget10.QuatroWidgetData
import com.evmerel.local_components.cmswidget.widget14.CMSWidget14
import com.evmerel.local_components.cmswidget.widget14.CMSWidget14Item
import com.evmerel.local_components.cmswidget.widget7.SimpleProductWidgetData
import com.evmerel.local_components.cmswidget.widget7.SimpleWidgetWithProduct

object Widgets {

    /**
     * header defaults to an empty string rather than null, while subtitle, footer and onClick
     * default to null; the three callbacks must be supplied.
     */
    @Composable
    fun Widget10(
        header:String? = "",
        title:String,
        subtitle: String? = null,
        list:List<QuatroWidgetData>,
        footer:String? = null,
        onClick: (() -> Unit)? = null,
        onParentClick:(index:Int, id:String)-> Unit,
        onChildClick:(index:Int, parentIndex:Int, id:String)-> Unit,
        onItemShowed: ((Int) -> Unit)
    ) {
        // Arguments go by position, so header comes after footer here to match QuatroImageWidget's
        // parameter order; swapping neighbouring String? values would still compile.
        QuatroImageWidget(
            title,
            subtitle,
            list,
            footer,
            header,
            onClick,
            onParentClick,
            onChildClick,
            onItemShowed
        )
    }

    @Composable
    fun Widget14(
        modifier: Modifier = Modifier,
        title:String = "",
        listState: LazyListState,
        isEnabled: Boolean = true,
        item: CMSWidget14Item,
        onClickProduct: (id:String) -> Unit,
        addToBasket: (product:WidgetPortraitItem) -> Unit,
        onItemShowed:(item: WidgetPortraitItem, index:Int) -> Unit,
        onClick: (item: WidgetPortraitItem) -> Unit = {},
    ) {
        // title moves after item to fit CMSWidget14's positional order, and listState is supplied
        // by the caller rather than created here.
        CMSWidget14(
            modifier,
            listState,
            isEnabled,
            item,
            title,
            onClickProduct,
            addToBasket,
            onItemShowed,
            onClick
        )
    }

    /**
     * title and content are nullable but have no default, so every caller must pass them
     * explicitly, even as null.
     */
    @Composable
    fun Widget7(
        header: String? = "",
        lazyStateList: List<LazyListState>,
        title: String?,
        subtitle: String? = null,
        isExpanded: Boolean? = null,
        data: Map<String, List<SimpleProductWidgetData>>,
        onClickItem: ((Int, WidgetPortraitItem) -> Unit),
        content: (@Composable () -> Unit)?,
        onClick: (() -> Unit)? = null,
        onItemShowed: ((item: WidgetPortraitItem, id:String?, index:Int?) -> Unit)
    ) {

        // Five positions get fixed false, false, null, null and false, so Widget7 callers cannot
        // set them; lazyStateList is passed after data to fit the callee's order.
        SimpleWidgetWithProduct(
            title,
            subtitle,
            isExpanded,
            data,
            lazyStateList,
            false,
            false,
            null,
            null,
            header,
            onClickItem,
            content,
            false,
            onClick,
            onItemShowed
        )
    }

}
