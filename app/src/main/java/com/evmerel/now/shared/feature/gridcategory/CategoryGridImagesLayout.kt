/*
 * Shows categories as a three-column lazy grid of square image tiles whose height is fixed from
 * the screen width. While the list is empty it shows nine shimmer placeholder tiles that do
 * nothing when tapped. Each tile loads its image with Coil over a shimmer background and draws its
 * title with a drop shadow. Tapping a real tile passes its categoryId and title to the caller's
 * callback.
 */
package com.evmerel.now.shared.feature.gridcategory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.R
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.shared.domain.gridcategory.GridItem

@Composable
fun CategoryGridImagesLayout(
    modifier: Modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    categoryList: List<GridItem>,
    onCategoryItemClick: (categoryId: Int, title: String) -> Unit
) {
    // Placeholder cells shown with a shimmer while the category list is empty
    val fakeItems = listOf(
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1)
    )
    // The container is the screen width minus the default 16dp start and end padding, even when a
    // caller passes a different modifier.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val containerWidth = screenWidth - 32.dp
    // Each cell is a third of the space left after two 12dp gaps; on a 360dp screen that is (328 -
    // 24) / 3 ≈ 101.3dp. The value is remembered at first composition and is not recomputed on
    // later recompositions.
    val itemWidth by remember { mutableStateOf((containerWidth - 24.dp) / 3) }
    // Three rows of cells plus two gaps add up to exactly containerWidth, so up to nine items fit.
    // Above nine, one more row and gap is added (≈ 328 + 101.3 + 12 = 441.3dp), and anything past
    // twelve scrolls inside that fixed height.
    val containerHeight = if (categoryList.size > 9) containerWidth + itemWidth + 12.dp else containerWidth
    // The grid content is remembered and rebuilt only when the list, the placeholder list or the
    // callback changes.
    val content: LazyGridScope.() -> Unit = remember(categoryList, fakeItems, onCategoryItemClick) {
        {
            // Placeholders get a remembered no-op click so taps do nothing. The real items loop
            // below still runs, but an empty list adds no cells.
            if (categoryList.isEmpty()){
                items(fakeItems.size) { index ->
                    val currentItem = fakeItems[index]
                    GridItem(
                        width = itemWidth,
                        item = currentItem,
                        remember { { _, _ -> } }
                    )
                }
            }
            items(categoryList.size) { index ->
                categoryList[index]?.let { currentItem ->
                    GridItem(
                        width = itemWidth,
                        item = currentItem,
                        onCategoryItemClick
                    )
                }
            }
        }
    }
    // Both 12dp spacings must match the gap sizes used in the width and height maths above.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier
            .fillMaxWidth()
            .height(containerHeight),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = content
    )
}

@Composable
private fun GridItem(width: Dp, item: GridItem, onClick: (categoryId: Int, title: String) -> Unit) {
    // Sizing with a single width makes each tile square, and the click reports the tile's own
    // categoryId and title.
    val boxModifier = Modifier
        .size(width)
        .clickable { onClick(item.categoryId, item.title) }
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart,
        content = {
            val context = LocalContext.current
            val request = ImageRequest.Builder(context)
                .data(item.url)
                .crossfade(true)
                .build()
            val brush = ShimmerBrush()
            val imageModifier = Modifier
                .background(brush)
                .fillMaxSize()
            AsyncImage(
                model = request,
                contentDescription = item.title,
                modifier = imageModifier,
                contentScale = ContentScale.Crop
            )
            TextShadowed(text = item.title)
        }
    )
}

@Composable
private fun BoxScope.TextShadowed(text: String) {
    // The shadow copy is black at 75% alpha and shifted 1dp right and down. It shares the
    // bottom-start alignment and padding of the white text.
    val localModifier = Modifier
        .align(alignment = Alignment.BottomStart)
        .offset(x = 1.dp, y = 1.dp)
        .alpha(alpha = 0.75f)
        .padding(start = 12.dp, end = 0.dp, top = 0.dp, bottom = 10.dp)
    Text(
        text = text,
        modifier = localModifier,
        color = colorResource(id = R.color.code_black),
        style = EvmerelTypography.h5
    )

    // The white text is drawn second so it sits on top of the shadow, leaving only the 1dp offset
    // visible.
    Text(
        text = text,
        modifier = Modifier
            .align(alignment = Alignment.BottomStart)
            .padding(start = 12.dp, end = 0.dp, top = 0.dp, bottom = 10.dp),
        color = colorResource(id = R.color.white),
        style = EvmerelTypography.h5
    )
}

@Preview
@Composable
private fun PreviewGridCategory() {
    // Nine items are not more than nine, so the preview grid keeps the plain square height.
    val items = listOf(
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1),
        GridItem(0, "", "", 1)
    )
    CategoryGridImagesLayout(
        modifier = Modifier,
        categoryList = items,
        onCategoryItemClick = { categoryId, title -> }
    )
}
