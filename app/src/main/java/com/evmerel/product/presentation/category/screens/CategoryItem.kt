/*
 * Renders one category as a full-width clickable tile, with an optional cropped image in the
 * background and the category name drawn over it, aligned to the start edge. When the category or
 * its name is null, nothing is drawn.
 */
package com.evmerel.product.presentation.category.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.tooltip.noRippleClickable
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.domain.category.MainCategory
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag

@Composable
fun CategoryItem(category: MainCategory?, onClick: () -> Unit, index: Int = -1) {
    // Returning early means a null category or a null name emits nothing at all for this call, so
    // the caller gets no empty tile.
    val name = category?.name ?: return

    val modifier = Modifier
        .then(if (index >= 0) {
            Modifier.automationTag(tag = EvmerelProductTestTags.Category.categoryItem(index))
        } else {
            Modifier
        })
        .fillMaxWidth()
        .noRippleClickable(onClick = onClick)

    Box(modifier = modifier) {
        category.imageUrl?.let { imageUrl ->
            ShimmerAsyncImage(modifier = Modifier.height(88.dp), imageUrl = imageUrl, contentDescription = name, contentScale = ContentScale.Crop)
        }

        // Declared after the image so it is drawn on top of it. The 33 dp of vertical padding on
        // each side gives the Box its height when imageUrl is null and no image is added.
        Text(
            modifier = Modifier
                .padding(vertical = 33.dp)
                .padding(start = 16.dp)
                .align(Alignment.CenterStart),
            text = name,
            style = EvmerelTypography.h5,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}
