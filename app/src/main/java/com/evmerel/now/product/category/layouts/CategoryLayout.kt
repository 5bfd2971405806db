/*
 * Renders a category's submenu as a scrolling list of tappable rows. CategoryLayout can put an
 * "all" row first, built from the category name and id with display order 0. After it comes one
 * row for each non-null menu item. MenuItemLayout draws each row as a title, a forward arrow and a
 * thin divider. On tap it chooses between opening the item's children through navigateSubMenu and
 * opening a listing through navigateToListing.
 */
package com.evmerel.now.product.category.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ext.safeFalse
import com.evmerel.now.product.R
import com.evmerel.now.shared.domain.category.SubMenuUI

@Composable
fun CategoryLayout(
    categoryName: String?,
    categoryId: Int?,
    menuItems: List<SubMenuUI>?,
    navigateSubMenu: ((SubMenuUI) -> Unit),
    navigateToListing: (Int) -> Unit
) {
    LazyColumn(modifier = Modifier
        .background(EvmerelColors.white)
        .fillMaxSize()) {

        // The "all" row is added only when categoryName is non-null, and it carries the parent
        // categoryId, so tapping it opens the whole category's listing.
        categoryName?.let {
            item {
                MenuItemLayout(
                    subMenuItem = SubMenuUI(
                        menuItemName = stringResource(R.string.now_sub_category_all_title, categoryName),
                        categoryId = categoryId,
                        displayOrder = 0
                    ),
                    navigateSubMenu = navigateSubMenu,
                    navigateToListing = navigateToListing
                )
            }
        }

        // A null menuItems list adds nothing after the optional "all" row, and null entries are
        // skipped instead of producing empty rows.
        menuItems?.forEach { item ->
            item?.let {
                // Keys are the (name, order) pair, so "Shoes1" with order 1 and "Shoes" with order
                // 11 stay distinct. LazyColumn throws on duplicate keys.
                item(key = it.menuItemName to it.displayOrder) {
                    MenuItemLayout(
                        subMenuItem = it,
                        navigateSubMenu = navigateSubMenu,
                        navigateToListing = navigateToListing
                    )
                }
            }
        }

    }
}

@Composable
private fun MenuItemLayout(
    subMenuItem: SubMenuUI,
    navigateSubMenu: ((SubMenuUI) -> Unit),
    navigateToListing: (Int) -> Unit
) {

    // Thickness of the divider drawn along the bottom edge of each row.
    val height = 0.5.dp
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                if (subMenuItem.menuItemChildren?.isNotEmpty().safeFalse) {
                    navigateSubMenu.invoke(subMenuItem)
                } else {
                    // categoryId is nullable, so safe turns it into the non-null Int that
                    // navigateToListing needs.
                    navigateToListing(subMenuItem.categoryId.safe)
                }
            })
            .padding(start = 16.dp)
    ) {

        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(vertical = 20.dp)
        ) {
            Text(
                text = subMenuItem.menuItemName.safe,
                color = EvmerelColors.darkest,
                style = if (subMenuItem.displayOrder == 0)
                    EvmerelTypography.p16.copy(fontWeight = FontWeight.Bold)
                else
                    EvmerelTypography.p16
            )
        }

        // Aligned to the end so the arrow stays at the right edge however long the title is.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
        ) {
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = subMenuItem.menuItemName.safe,
                modifier = Modifier.size(22.dp),
                tint = EvmerelColors.darkest
            )

            // Keeps the arrow 16 dp from the right edge, matching the 16 dp start padding on the
            // left.
            Spacer(modifier = Modifier.width(16.dp))
        }

        // Bottom line
        Spacer(modifier = Modifier
            .height(height)
            .fillMaxWidth()
            .background(EvmerelColors.light)
            .align(Alignment.BottomCenter))
    }

}
