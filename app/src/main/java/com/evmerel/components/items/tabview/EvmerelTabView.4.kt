package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * These are stateless wrappers around EvmerelCustomTab. Each one fixes tabSize and, except for one,
 * isOnlyHeader, and forwards the rest. Being members, they need a EvmerelTabView instance to be
 * called.
 */
class EvmerelTabView {

/**
 * For The Medium Tab Which Is With Caption
 * This function will show medium tab view component without icon images.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelMediumTabViewWithCaption(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // No icons are passed, so EvmerelCustomTab falls back to its own icon defaults. defaultIndex is
    // a TabViewItem rather than a position, and null is forwarded unchanged.
    EvmerelCustomTab(
        list = items,
        paddingValues = contentPadding,
        defaultIndex = defaultIndex,
        isDefaultIconsColorful = colorfulIcons,
        isOnlyHeader = false,
        tabSize = TabSize.LARGE,
        onItemClick =  onTabItemClicked
    )
}

/**
 * For The Medium Tab Which Is With Icons
 * This function will show medium tab view component which has icon images in it.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param startIcon is the start [EvmerelIcons] icon.
 * @param endIcon is the end [EvmerelIcons] icon.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelMediumTabViewWithIcons(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    startIcon: EvmerelIcons,//required
    endIcon:EvmerelIcons,//required
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // startIcon is passed as activeIcon and endIcon as defaultIcon, so the start icon goes with
    // the selected state. "Medium" tabs are drawn with TabSize.LARGE.
    EvmerelCustomTab(
        list = items,
        paddingValues = contentPadding,
        defaultIndex = defaultIndex,
        activeIcon = startIcon,
        defaultIcon = endIcon,
        isDefaultIconsColorful = colorfulIcons,
        isOnlyHeader = false,
        tabSize = TabSize.LARGE,
        onItemClick =  onTabItemClicked
    )
}

/**
 * For The Medium Tab Which Is With Icons Only Header
 * This function will show medium tab view component which has icon images in it. But according to this tab view only shows header part with the icon image. So don't gave caption to input list item.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param startIcon is the start [EvmerelIcons] icon.
 * @param endIcon is the end [EvmerelIcons] icon.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelMediumTabViewWithIconsOnlyHeader(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    startIcon: EvmerelIcons,//required
    endIcon:EvmerelIcons,//required
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // This is the same as EvmerelMediumTabViewWithIcons except for isOnlyHeader = true. Captions
    // given in the items are not meant to be shown.
    EvmerelCustomTab(
        list = items,
        paddingValues = contentPadding,
        defaultIndex = defaultIndex,
        activeIcon = startIcon,
        defaultIcon = endIcon,
        isDefaultIconsColorful = colorfulIcons,
        isOnlyHeader = true,
        tabSize = TabSize.LARGE,
        onItemClick =  onTabItemClicked
    )
}

/**
 * For The SMALL Tab Which Is With Only Header
 * This function will show SMALL tab view component which has no icon and caption
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelSmallTabViewOnlyHeader(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // Only isOnlyHeader is left to the EvmerelCustomTab default here. Every other argument matches
    // EvmerelSmallTabViewWithCaption, so the two differ only by what that default is.
    EvmerelCustomTab(
        list = items,
        paddingValues = contentPadding,
        defaultIndex = defaultIndex,
        isDefaultIconsColorful = colorfulIcons,
        tabSize = TabSize.MEDIUM,
        onItemClick =  onTabItemClicked
    )
}

/**
 * For The SMALL Tab Which Is With Only Caption
 * This function will show SMALL tab view component which has caption part.
 *
 * @param items list of [TabViewItem] items
 * @param colorfulIcons if the default icons is colorful or not, it will decide input items icon color type. If you gave it as true then all tab views will show with colorful icons.
 * @param defaultIndex is the default TabViewItem which will set as selected item.
 *
 * */
@Composable
fun EvmerelSmallTabViewWithCaption(
    items: List<TabViewItem>,//required
    colorfulIcons:Boolean=true,
    contentPadding:PaddingValues= PaddingValues(),
    defaultIndex:TabViewItem?=null,
    onTabItemClicked:()->Unit={}
) {
    // "Small" tabs are drawn with TabSize.MEDIUM. onTabItemClicked takes no argument, so the
    // caller is not told which tab was clicked.
    EvmerelCustomTab(
        list = items,
        paddingValues = contentPadding,
        defaultIndex = defaultIndex,
        isDefaultIconsColorful = colorfulIcons,
        isOnlyHeader = false,
        tabSize = TabSize.MEDIUM,
        onItemClick =  onTabItemClicked
    )
}
}
