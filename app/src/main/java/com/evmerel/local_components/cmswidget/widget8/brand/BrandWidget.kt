package com.evmerel.local_components.cmswidget.widget8.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.local_components.cmswidget.CmsWidgetRow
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
    CmsWidgetRow(
        title = title,
        description = description,
        items = items,
        buttonText = buttonText,
        onButtonClick = onButtonClick,
        onItemShown = { item, position -> onItemViewed(item, title, position) },
        modifier = Modifier.background(backdropColor),
    ) { position, item ->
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
