package com.evmerel.local_components.cmswidget.widget8.inspire

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.local_components.cmswidget.CmsWidgetRow
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography

/** One idea of an [InspireWidget]: its image, its text on a coloured band, and its product count. */
data class InspireWidgetData(
    val imgUrl: String,
    val text: String,
    val backgroundColor: Color,
    val count: Int?,
)

/**
 * A row of ideas under a title and optional description, with a button under it. Each idea
 * reports its text, position and the widget title to onItemViewed once, when it is first shown;
 * an idea click reports its position.
 */
@Composable
fun InspireWidget(
    title: String,
    description: String?,
    items: List<InspireWidgetData>,
    buttonText: String,
    testTags: String,
    onButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit,
    onItemViewed: (String, Int, String) -> Unit,
) {
    CmsWidgetRow(
        title = title,
        description = description,
        items = items,
        buttonText = buttonText,
        onButtonClick = onButtonClick,
        onItemShown = { item, position -> onItemViewed(item.text, position, title) },
        modifier = Modifier.testTag(testTags),
    ) { position, item ->
        Column(modifier = Modifier.width(200.dp).clickable { onItemClick(position) }) {
            AsyncImage(
                model = item.imgUrl,
                contentDescription = item.text,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(260.dp)
            )
            Text(
                text = if (item.count != null) "${item.text} (${item.count})" else item.text,
                style = EvmerelTypography.p14,
                modifier = Modifier.fillMaxWidth().background(item.backgroundColor).padding(Dimensions.SMALL)
            )
        }
    }
}
