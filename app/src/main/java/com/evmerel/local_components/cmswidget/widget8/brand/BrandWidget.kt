package com.evmerel.local_components.cmswidget.widget8.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography

/** One image of a [BrandWidget]: the image and its title. */
data class BrandWidgetData(
    val imgUrl: String,
    val title: String,
)

/**
 * A titled row of images with their titles on a backdrop colour, and a button under it. Each
 * image reports itself to onItemViewed once, with the widget title, when it is first shown; an
 * image click reports its position.
 */
@Composable
fun BrandWidget(
    title: String,
    description: String,
    items: List<BrandWidgetData>,
    backdropColor: Color,
    buttonText: String,
    onButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    onItemViewed: (BrandWidgetData, String, Int) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().background(backdropColor).padding(vertical = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        if (description.isNotEmpty()) {
            Text(text = description, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            itemsIndexed(items) { position, item ->
                LaunchedEffect(item) { onItemViewed(item, title, position) }
                Column(modifier = Modifier.width(200.dp).clickable { onItemClick(position) }) {
                    AsyncImage(
                        model = item.imgUrl,
                        contentDescription = item.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(260.dp)
                    )
                    Text(text = item.title, style = EvmerelTypography.p14)
                }
            }
        }
        EvmerelButton.SecondaryButton(
            text = buttonText,
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(horizontal = Dimensions.MEDIUM),
            onClick = onButtonClick
        )
    }
}
