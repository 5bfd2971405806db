package com.evmerel.local_components.cmswidget.widget8.inspire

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
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM).testTag(testTags),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        if (!description.isNullOrEmpty()) {
            Text(text = description, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            itemsIndexed(items) { position, item ->
                LaunchedEffect(item) { onItemViewed(item.text, position, title) }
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
        EvmerelButton.SecondaryButton(
            text = buttonText,
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(horizontal = Dimensions.MEDIUM),
            onClick = onButtonClick
        )
    }
}
