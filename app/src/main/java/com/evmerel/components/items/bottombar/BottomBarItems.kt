/*
 * Defines the tabs of three bottom bars as enum constants, each carrying an active and inactive
 * icon pair, title and description string resources, and a count-badge flag. All three enums
 * implement BottomBarItem, so a bar can take any of their constants as a List<BottomBarItem>.
 * EvmerelBottomBarSet exposes each enum's entries, so the order in which constants are declared is
 * the order in which tabs appear. Only the BASKET constants set countTextVisible to true; every
 * other tab keeps the false default.
 */
package com.evmerel.components.items.bottombar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evmerel.components.R

/** The icon of a tab: drawn as activeIcon while the tab is selected, else deActiveIcon. */
data class BottomBarIcon(@DrawableRes val activeIcon: Int, @DrawableRes val deActiveIcon: Int)

/** One tab of a bottom bar: icon, title, icon description, and whether it shows a count badge. */
interface BottomBarItem {
    val icon: BottomBarIcon
    @get:StringRes val title: Int
    @get:StringRes val iconDescription: Int
    val countTextVisible: Boolean
}

/** The tabs of the Evmerel app; the basket tab shows the basket count. */
enum class EvmerelBottomBarItem(
    override val icon: BottomBarIcon,
    override val title: Int,
    override val iconDescription: Int,
    override val countTextVisible: Boolean = false,
) : BottomBarItem {
    HOME(BottomBarIcon(R.drawable.bi_home_full, R.drawable.bi_home_light),
        R.string.evmerel_bottom_bar_home_icon_title, R.string.evmerel_bottom_bar_home_icon_description),
    CATEGORY(BottomBarIcon(R.drawable.bi_search_cat_bold, R.drawable.bi_search_cat_light),
        R.string.evmerel_bottom_bar_category_icon_title, R.string.evmerel_bottom_bar_category_icon_description),
    FAVORITES(BottomBarIcon(R.drawable.bi_heart_full, R.drawable.bi_heart_light),
        R.string.evmerel_bottom_bar_favorite_icon_title, R.string.evmerel_bottom_bar_favorite_icon_description),
    /**
     * The trailing positional true is countTextVisible, which makes this the only tab in the enum
     * with a count badge.
     */
    BASKET(BottomBarIcon(R.drawable.bi_cart3_full, R.drawable.bi_cart3_light),
        R.string.evmerel_bottom_bar_basket_icon_title, R.string.evmerel_bottom_bar_basket_icon_description, true),
    ACCOUNT(BottomBarIcon(R.drawable.bi_account_bold, R.drawable.bi_account_light),
        R.string.evmerel_bottom_bar_account_icon_title, R.string.evmerel_bottom_bar_account_icon_description),
}

/** The tabs of the Now part. */
enum class EvmerelNowBottomBarItem(
    override val icon: BottomBarIcon,
    override val title: Int,
    override val iconDescription: Int,
    override val countTextVisible: Boolean = false,
) : BottomBarItem {
    /**
     * Uses the same home drawables as the main bar's HOME but its own evmerel_now string
     * resources, so its texts can differ.
     */
    HOME(BottomBarIcon(R.drawable.bi_home_full, R.drawable.bi_home_light),
        R.string.evmerel_now_bottom_bar_home_icon_title, R.string.evmerel_now_bottom_bar_home_icon_description),
    /**
     * Uses the plain bi_search icons rather than the bi_search_cat icons of the main bar's
     * CATEGORY tab.
     */
    SEARCH(BottomBarIcon(R.drawable.bi_search_bold, R.drawable.bi_search_light),
        R.string.evmerel_now_bottom_bar_search_icon_title, R.string.evmerel_now_bottom_bar_search_icon_description),
    BASKET(BottomBarIcon(R.drawable.bi_cart3_full, R.drawable.bi_cart3_light),
        R.string.evmerel_now_bottom_bar_basket_icon_title, R.string.evmerel_now_bottom_bar_basket_icon_description, true),
    ACCOUNT(BottomBarIcon(R.drawable.bi_account_bold, R.drawable.bi_account_light),
        R.string.evmerel_now_bottom_bar_account_icon_title, R.string.evmerel_now_bottom_bar_account_icon_description),
}

/** The tabs of the InClub part; its home tab is drawn in its own colours. */
enum class EvmerelInClubBottomBarItem(
    override val icon: BottomBarIcon,
    override val title: Int,
    override val iconDescription: Int,
    override val countTextVisible: Boolean = false,
) : BottomBarItem {
    /**
     * Draws its own tabbar drawables instead of the bi_home pair that the other two bars use.
     */
    HOME(BottomBarIcon(R.drawable.bi_tabbar_in_club_active, R.drawable.bi_tabbar_in_club_deactive),
        R.string.evmerel_inclub_bottom_bar_home_icon_title, R.string.evmerel_inclub_bottom_bar_home_icon_description),
    CAMPAIGNS(BottomBarIcon(R.drawable.bi_gift_bold, R.drawable.bi_gift_light),
        R.string.evmerel_inclub_bottom_bar_campaigns_icon_title, R.string.evmerel_inclub_bottom_bar_campaigns_icon_description),
    /**
     * Both icon states name the same drawable, so selecting this tab does not change its icon.
     */
    MY_LINK(BottomBarIcon(R.drawable.bi_link_light_medium, R.drawable.bi_link_light_medium),
        R.string.evmerel_inclub_bottom_bar_my_link_icon_title, R.string.evmerel_inclub_bottom_bar_my_link_icon_description),
    REPORTS(BottomBarIcon(R.drawable.bi_diagram_full, R.drawable.bi_diagram_light),
        R.string.evmerel_inclub_bottom_bar_reports_icon_title, R.string.evmerel_inclub_bottom_bar_reports_icon_description),
    ACCOUNT(BottomBarIcon(R.drawable.bi_account_bold, R.drawable.bi_account_light),
        R.string.evmerel_inclub_bottom_bar_account_icon_title, R.string.evmerel_inclub_bottom_bar_account_icon_description),
}

/** The tab lists of the three bottom bars, in display order. */
object EvmerelBottomBarSet {
    /**
     * entries lists the constants in declaration order, so reordering the enum reorders the tabs
     * on screen.
     */
    val evmerelTabbarSet: List<BottomBarItem> = EvmerelBottomBarItem.entries
    val evmerelNowTabbarSet: List<BottomBarItem> = EvmerelNowBottomBarItem.entries
    val inClubTabbarSet: List<BottomBarItem> = EvmerelInClubBottomBarItem.entries
}
