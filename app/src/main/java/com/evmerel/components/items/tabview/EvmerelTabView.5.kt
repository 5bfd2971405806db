package com.evmerel.components.items.tabview

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.evmerel.components.items.tabview.model.TabViewItem
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Each method is a preset over EvmerelCustomTab that differs only in tabSize, icons and
 * isOnlyTitleVisible. The class holds no state, but callers need an instance to reach these
 * composables.
 */
class EvmerelTabView {

    //EvmerelSmallTabViewWithIcons
    @Composable
    fun EvmerelSmallTabViewWithIcons(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {}
    ) {
        // The onTabSelected callback takes no arguments, so the caller is not told which tab was
        // picked. Track the selection outside and feed it back through selectedTab.
        EvmerelCustomTab(
            tabs = items,
            padding = padding,
            selectedTab = selectedTab,
            rightIcon = startIcon,
            leftIcon = endIcon,
            isBadgeVisible = isBadgeVisible,
            isOnlyTitleVisible = false,
            tabSize = TabSize.MEDIUM,
            onTabSelected = onTabSelected
        )
    }

    /***
     * Parametreler  EvmerelSmallTabViewWithIcons ile aynıdır.
     * */

    @Composable
    fun EvmerelSmallTabViewWithIconsOnlyHeader(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {}
    ) {
        // This matches EvmerelSmallTabViewWithIcons except that isOnlyTitleVisible is true. Keep
        // the two argument lists in step.
        EvmerelCustomTab(
            tabs = items,
            padding = padding,
            selectedTab = selectedTab,
            rightIcon = startIcon,
            leftIcon = endIcon,
            isBadgeVisible = isBadgeVisible,
            isOnlyTitleVisible = true,
            tabSize = TabSize.MEDIUM,
            onTabSelected = onTabSelected
        )
    }

    /***
     * Parametreler  EvmerelXSmallTabViewOnlyHeader ile aynıdır.
     * */
    @Composable
    fun EvmerelTabXSmallViewWithCaption(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {},
    ) {
        // No icons are passed, so EvmerelCustomTab's icon defaults apply. Only the SMALL size and
        // the caption flag set this preset apart from EvmerelXSmallTabViewOnlyHeader.
        EvmerelCustomTab(
            tabs = items,
            padding = padding,
            selectedTab = selectedTab,
            isBadgeVisible = isBadgeVisible,
            isOnlyTitleVisible = false,
            tabSize = TabSize.SMALL,
            onTabSelected = onTabSelected,
        )
    }

    /***
     * Parametreler
     * -items : TabViewItem listesi
     * -selectedTab : Hangi tabın seçili olacağı bilgisidir.
     * -isBadgeVisible : Tabın sağ üst köşesinde Badge view gösterilmesi gerekip gerekmediği bilgisidir.
     * -padding : PaddingValues, ürünün jetpack compose modifier içindeki padding parametresidir.
     * -onTabSelected : Tab değiştiğinde yapılacak işlemdir.
     */
    @Composable
    fun EvmerelXSmallTabViewOnlyHeader(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {},
    ) {
        // isOnlyTitleVisible is not passed here, so it takes EvmerelCustomTab's default. If you
        // need a fixed value, set it explicitly as the other presets do.
        EvmerelCustomTab(
            tabs = items,
            padding = padding,
            selectedTab = selectedTab,
            isBadgeVisible = isBadgeVisible,
            tabSize = TabSize.SMALL,
            onTabSelected = onTabSelected,
        )
    }

    /***
     * Parametreler  EvmerelXSmallTabViewOnlyHeader ile aynıdır; ek olarak startIcon ve endIcon tab iconlarıdır.
     * */
    @Composable
    fun EvmerelXSmallTabViewWithIcons(
        items: List<TabViewItem>,
        isBadgeVisible: Boolean = true,
        startIcon: EvmerelIcons,
        endIcon: EvmerelIcons,
        padding: PaddingValues = PaddingValues(),
        selectedTab: TabViewItem? = null,
        onTabSelected: () -> Unit = {},
    ) {
        EvmerelCustomTab(
            tabs = items,
            padding = padding,
            selectedTab = selectedTab,
            rightIcon = startIcon,
            leftIcon = endIcon,
            isBadgeVisible = isBadgeVisible,
            isOnlyTitleVisible = false,
            tabSize = TabSize.SMALL,
            onTabSelected = onTabSelected,
        )
    }

}
