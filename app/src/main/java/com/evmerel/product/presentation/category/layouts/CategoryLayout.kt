/*
 * Draws one level of the category menu as a lazy list. A tap on a row either hands the sub
 * category to navigateSubMenu or sends SetCategoryTree and then opens the listing, so the caller
 * owns paging and navigation. The view model appends the name unchanged, so its visited event
 * fires unless the name ends in "/".
 */
package com.evmerel.product.presentation.category.layouts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.category.MainCategory
import com.evmerel.product.domain.category.MiniBanner
import com.evmerel.product.domain.category.SubCategory
import com.evmerel.product.presentation.category.CategoryScreenAction
import com.evmerel.ui.ext.automationTag

/**
 * One page of the sub category pager: the sub categories of its level (a sub category with sub
 * categories of its own opens the next page, the others open their listing) and, on the first
 * page, the category's mini banners, which open their landing pages.
 */
@Composable
fun CategoryLayout(
    onAction: (CategoryScreenAction) -> Unit,
    categoryIndex: Int,
    category: MainCategory?,
    miniBanners: List<MiniBanner>?,
    subCategories: List<SubCategory>?,
    navigateSubMenu: (SubCategory) -> Unit,
    navigateToListing: (String) -> Unit,
    navigateToLanding: (String) -> Unit,
    onBack: () -> Unit,
    onItemShowed: (MiniBanner, String, Int) -> Unit,
) {
    // While this page is composed, system back goes to onBack. The caller then decides whether
    // back closes a sub level or leaves the screen.
    BackHandler { onBack() }
    // The tag carries the page index, so each level gets its own tag, for example category-page-2
    // for the third level.
    LazyColumn(
        modifier = Modifier
            .automationTag("category-page-$categoryIndex")
            .fillMaxSize()
    ) {
        // A null list gives no rows. isNullOrEmpty treats a null child list like an empty one, so
        // that sub category counts as a leaf.
        itemsIndexed(subCategories.orEmpty()) { index, subCategory ->
            val hasChildren = !subCategory.categorySubCategories.isNullOrEmpty()
            // clickable comes before padding, so the padded area of the row also takes taps.
            Row(
                modifier = Modifier
                    .automationTag("category-item-$index")
                    .fillMaxWidth()
                    .clickable {
                        // The tree update is sent before navigating. A leaf with a null
                        // redirectUrl still updates the tree but opens nothing.
                        if (hasChildren) {
                            navigateSubMenu(subCategory)
                        } else {
                            onAction(CategoryScreenAction.SetCategoryTree(categoryName = subCategory.name))
                            subCategory.redirectUrl?.let(navigateToListing)
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = subCategory.name,
                    style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                )
                // The arrow follows the same hasChildren test as the click branch.
                if (hasChildren) {
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_ARROW_RIGHT_LIGHT.id),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }
            }
            HorizontalDivider(thickness = 0.5f.dp, color = EvmerelColors.light)
        }
        if (categoryIndex == 0) {
            // Keyed on the banner, the effect reports again whenever the item leaves composition,
            // for example by scrolling off, and comes back. A null category reports an empty name.
            itemsIndexed(miniBanners.orEmpty()) { index, miniBanner ->
                LaunchedEffect(miniBanner) {
                    onItemShowed(miniBanner, category?.name.orEmpty(), index)
                }
                // Padding sits outside fillMaxWidth and clickable, so the margins ignore taps. The
                // height is a third of the inner width: on a 360 dp screen, 328 dp wide gives
                // about 109 dp tall.
                AsyncImage(
                    model = miniBanner.imageUrl,
                    contentDescription = miniBanner.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .automationTag("category-mini-banner-$index")
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .aspectRatio(3f)
                        .clickable { miniBanner.redirectUrl?.let(navigateToLanding) }
                )
            }
        }
    }
}
