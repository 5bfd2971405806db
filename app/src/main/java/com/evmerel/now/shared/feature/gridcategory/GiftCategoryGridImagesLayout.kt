/*
 * Renders a grid with a fixed number of columns. Each tile is an asynchronously loaded image with
 * its name drawn over the bottom-left corner. The public composable chooses between placeholder
 * tiles and real entries, then passes every entry to the private tile composable. That composable
 * draws its label with the shadowed-text helper inside its Box. A tap on any tile reports an id
 * string and a title through the caller's callback.
 */
package com.evmerel.now.shared.feature.gridcategory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetZero
import com.evmerel.now.shared.data.category.SubMenu

@Composable
fun GiftCategoryGridImagesLayout(
    modifier: Modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxWidth(),
    list: List<SubMenu>?,
    columns: Int = 3,
    onClick: (id: String, title: String) -> Unit,
) {
    // Placeholder items shown while the list is empty
    val listShimmer = listOf(
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, "")
    )

    // GridCells.Fixed splits the available width into equal columns, and the tile's fixed size is
    // requested inside that cell, so a narrow screen can shrink a tile below its requested size.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Placeholders appear only for a non-null empty list, so a null list gives an empty grid.
        // At the default three columns the nine placeholders fill three rows.
        if (list?.isEmpty() == true) {
            val gridItemList = listShimmer
            items(gridItemList.size) { index ->
                GridItem(columns, gridItemList[index], onClick)
            }
        }
        // For an empty list this adds zero items, so it never adds to the placeholders above. At
        // most one of the two blocks adds tiles.
        list?.also {
            items(it.size) { index ->
                GridItem(columns, it[index], onClick)
            }
        }
    }
}

/**
 * Draws one tile. The menu may be a placeholder, and the tile stays clickable, so taps on
 * placeholders also reach onClick.
 */
@Composable
private fun GridItem(
    columns: Int,
    menu: SubMenu?,
    onClick: (id: String, title: String) -> Unit,

    ) {
    // The tile edge is 159dp for exactly two columns and 106dp for any other count, so columns = 4
    // still gives 106dp tiles.
    Box(
        Modifier
            .size(if (columns == 2) 159.dp else 106.dp)
            .clickable { onClick(safeGetZero(menu?.categoryId).toString(), getSafe(menu?.menuItemName)) }
    ) {
        // The shimmer brush is painted as the image's background. It shows behind the image until
        // loading finishes, and it stays visible if nothing is drawn, as with the placeholders'
        // empty URLs.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(menu?.itemImageUrl)
                .crossfade(true)
                .build(),
            contentDescription = menu?.menuItemName,
            modifier = Modifier
                .background(ShimmerBrush())
                .fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        TextShadowed(menu?.menuItemName.safeGet())
    }
}

/**
 * Draws the same text twice to create a drop shadow. Order matters because Box draws later
 * children above earlier ones.
 */
@Composable
private fun BoxScope.TextShadowed(s: String) {
    // Shadow layer, shifted 1dp right and 1dp down at 75% opacity so it peeks out beneath the
    // white text.
    Text(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .offset(1.dp, 1.dp)
            .alpha(0.75f)
            .padding(start = 12.dp, bottom = 12.dp), text = s,
        color = colorResource(com.evmerel.components.R.color.code_black),
        style = EvmerelTypography.h5
    )
    // Foreground layer with the same padding but no offset. It must come second to sit on top of
    // the shadow.
    Text(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .padding(start = 12.dp, bottom = 12.dp), text = s,
        color = colorResource(com.evmerel.components.R.color.white),
        style = EvmerelTypography.h5
    )
}

/**
 * Previews one tile with a name and image URL next to five empty tiles.
 */
@Preview
@Composable
private fun PreviewGridCategory() {
    val list = mutableListOf(
        SubMenu(
            "Ayla Demir",
            "",
            1,
            1,
            null,
            "https://images.example/categoryimages/sample_category.jpg"
        ),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, ""),
        SubMenu("", "", 1, 1, null, "")
    )
    // Passing a bare Modifier replaces the default 16dp side padding and fillMaxWidth.
    GiftCategoryGridImagesLayout(
        Modifier,
        list,
        3,
        onClick = { _, _ -> }
    )
}
