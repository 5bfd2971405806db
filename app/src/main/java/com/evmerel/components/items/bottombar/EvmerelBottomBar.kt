/*
 * Draws a tab bar in Jetpack Compose: one equally weighted column per item, each with an icon, an
 * optional count badge and a title, and exactly one item highlighted as active. BottomBar keeps
 * the item list and the active item in remembered state, starting with the first item as active. A
 * click first marks the clicked item active and then forwards it to the caller. Through
 * changeActiveTab the caller also receives a setter, so it can switch the active tab without a
 * click. The three wrappers each pick a fixed item set from EvmerelBottomBarSet and narrow the
 * generic callback to their own item type with a cast.
 */
package com.evmerel.components.items.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.bottomBorder

/**
 * Holds the shared tab layout and three preset bars that differ only in their item set, count
 * handling and active tint.
 */
object EvmerelBottomBar {

    @Composable
    private fun RowScope.TabIcon(
        modifier: Modifier,
        item: BottomBarItem,
        active: Boolean,
        activeColor: Color,
        countVisible: Boolean = false,
        count: Int,
        onClick: (BottomBarItem) -> Unit
    ) {
        // Keyed on item and onClick, so clickable receives the same lambda instance across
        // recompositions until either of them changes.
        val itemClick = remember(item, onClick) { { onClick(item) } }

        // weight(1f) gives every tab an equal share of the row; with four items, each tab gets a
        // quarter of the width. The automation tag reports each tab as either "active" or
        // "passive".
        Column(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .automationTag(if (active) TestTags.BottomBar.item("active") else TestTags.BottomBar.item("passive"))
                .clickable(onClick = itemClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Box that wraps the Icon and Badge
            Box(
                modifier = Modifier.size(Dimensions.LARGE_X),
                contentAlignment = Alignment.Center
            ) {
                // Color.Unspecified leaves the HOME in-club icon untinted, so it keeps its
                // drawable's own colors. Every other icon is tinted with activeColor when active,
                // or the secondary foreground color when not.
                Icon(
                    painter = painterResource(id = if (active) item.icon.activeIcon else item.icon.deActiveIcon),
                    contentDescription = stringResource(id = item.iconDescription),
                    modifier = Modifier.fillMaxSize(),
                    tint = if (item == EvmerelInClubBottomBarItem.HOME) Color.Unspecified
                    else if (active) activeColor else EvmerelComponent.foregroundDefaultColors.secondary
                )

                // Badge
                if (countVisible && count > 0) {
                    // The badge is drawn over the lower part of the icon box. For example, count 3
                    // shows "3", while count 0 hides the badge even on tabs that allow it.
                    Text(
                        text = count.toString(),
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = Dimensions.SMALL_4X),
                        color = if (active) EvmerelComponent.foregroundInverseColors.primary else EvmerelComponent.foregroundDefaultColors.secondary,
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.h8
                    )
                }
            }

            // Fixed gap between the icon box and the title text.
            Spacer(Modifier.height(Dimensions.SMALL_3X))

            // Title
            Text(
                text = stringResource(id = item.title),
                color = if (active) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.foregroundDefaultColors.secondary,
                maxLines = 1,
                style = EvmerelTypography.p10
            )
        }
    }

    @Composable
    fun BottomBar(
        itemList: List<BottomBarItem>,
        count: Int = 0,
        activeColor: Color = EvmerelComponent.foregroundDefaultColors.quaternary,
        testTag: String = "",
        onItemClick: (item: BottomBarItem) -> Unit,
        changeActiveTab: ((BottomBarItem) -> Unit) -> Unit,
    ) {
        // This remember has no key, so the list captured on first composition is kept across
        // recompositions.
        val items = remember { mutableStateOf(itemList) }
        // first() throws on an empty list, so itemList must hold at least one item; the first item
        // starts out active.
        val activeItem = remember { mutableStateOf(items.value.first()) }

        // Remembered without a key, so this is the same setter instance on every recomposition.
        val onItemSelected: (BottomBarItem) -> Unit = remember {
            {
                activeItem.value = it
            }
        }

        // Runs on every recomposition and hands the caller the setter. Calling it changes
        // activeItem, which recomposes the bar with the new highlight but does not invoke
        // onItemClick.
        changeActiveTab(onItemSelected)

        Column(
            modifier = Modifier
                .automationTag(TestTags.BottomBar.container(testTag))
                .bottomBorder(
                    0.5.dp, EvmerelComponent.borderDefaultColors.divider, 0.dp, 0.dp
                )
                .background(color = EvmerelComponent.backgroundDefaultColors.secondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.SMALL_2X, bottom = Dimensions.SMALL_X),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // active is decided by equality with the stored item, so exactly one tab is
                // highlighted when the list contains no duplicates.
                items.value.forEach { item ->
                    val active = item == activeItem.value
                    val countVisible = item.countTextVisible

                    // The lambda receives the item as its argument, so it does not depend on the
                    // loop variable and is keyed only on onItemClick.
                    val onClick: (BottomBarItem) -> Unit = remember(onItemClick) {
                        {
                            // Only writes state when the tab changes. Even so, onItemClick still
                            // fires when the already active tab is clicked again, so the caller
                            // also sees reselections.
                            if (it != activeItem.value) {
                                activeItem.value = it
                            }

                            onItemClick(it)
                        }
                    }

                    // Every tab receives the same count, but only items whose countTextVisible is
                    // true can show it.
                    TabIcon(
                        modifier = Modifier.weight(1f),
                        item = item,
                        active = active,
                        activeColor = activeColor,
                        countVisible = countVisible,
                        count = count,
                        onClick = onClick
                    )
                }
            }
        }
    }

    /**
     * Uses the main tab set and passes count through to the badges.
     */
    @Composable
    fun EvmerelBottomBar(
        count: Int,
        onItemClick: (EvmerelBottomBarItem) -> Unit,
        changeActiveTab: ((BottomBarItem) -> Unit) -> Unit
    ) {

        val itemList = EvmerelBottomBarSet.evmerelTabbarSet

        val onItemSelected: (BottomBarItem) -> Unit = remember(onItemClick) {
            {
                // This relies on every entry of evmerelTabbarSet being a EvmerelBottomBarItem. Any
                // other BottomBarItem makes the cast throw on click.
                onItemClick(it as EvmerelBottomBarItem)
            }
        }

        BottomBar(
            itemList = itemList,
            count = count,
            onItemClick = onItemSelected,
            changeActiveTab = changeActiveTab
        )
    }

    /**
     * No count is passed, so BottomBar's default of 0 applies and no badge is ever shown.
     */
    @Composable
    fun EvmerelInClubBottomBar(
        onItemClick: (EvmerelInClubBottomBarItem) -> Unit,
        changeActiveTab: ((BottomBarItem) -> Unit) -> Unit
    ) {

        val itemList = EvmerelBottomBarSet.inClubTabbarSet

        val onItemSelected: (BottomBarItem) -> Unit = remember(onItemClick) {
            {
                // This cast throws on click if an inClubTabbarSet entry is not a
                // EvmerelInClubBottomBarItem.
                onItemClick(it as EvmerelInClubBottomBarItem)
            }
        }

        BottomBar(
            itemList = itemList,
            onItemClick = onItemSelected,
            changeActiveTab = changeActiveTab
        )
    }

    /**
     * Same as the main bar, except the active tabs are tinted with the brand accent quinary color
     * instead of the default.
     */
    @Composable
    fun EvmerelNowBottomBar(
        count: Int,
        onItemClick: (EvmerelNowBottomBarItem) -> Unit,
        changeActiveTab: ((BottomBarItem) -> Unit) -> Unit
    ) {

        val itemList = EvmerelBottomBarSet.evmerelNowTabbarSet

        // Overrides BottomBar's default active tint of foregroundDefaultColors.quaternary.
        val activeColor = EvmerelComponent.accentBrandColors.quinary

        val onItemSelected: (BottomBarItem) -> Unit = remember(onItemClick) {
            {
                // This cast throws on click if a evmerelNowTabbarSet entry is not a
                // EvmerelNowBottomBarItem.
                onItemClick(it as EvmerelNowBottomBarItem)
            }
        }

        BottomBar(
            itemList = itemList,
            count = count,
            activeColor = activeColor,
            onItemClick = onItemSelected,
            changeActiveTab = changeActiveTab
        )
    }
}
