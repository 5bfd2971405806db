package com.evmerel.local_components.cmswidget.widget12

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.cmswidget.CmsWidgetRow

/** One brand tile of a [CMSWidget12]: its id, image, tile colour and title. */
data class Brand(
    val id: String,
    val imageUrl: String,
    val backgroundColor: Color,
    val title: String,
)

/** The title and brand tiles of a [CMSWidget12]. */
data class CMSWidget12Item(
    val title: String,
    val items: List<Brand>,
)

/**
 * A titled row of brand tiles on a backdrop colour, with a button under it. A tile click reports
 * its position.
 */
@Composable
fun CMSWidget12(
    item: CMSWidget12Item,
    testTags: String,
    onItemClick: (Int) -> Unit,
    onButtonClick: () -> Unit,
    backdropColor: Color,
    buttonText: String,
) {
    CmsWidgetRow(
        title = item.title,
        description = null,
        items = item.items,
        buttonText = buttonText,
        onButtonClick = onButtonClick,
        onItemShown = { _, _ -> },
        modifier = Modifier.background(backdropColor).testTag(testTags),
    ) { position, brand ->
        Column(
            modifier = Modifier.width(120.dp).background(brand.backgroundColor).clickable { onItemClick(position) },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AsyncImage(model = brand.imageUrl, contentDescription = brand.title, modifier = Modifier.size(96.dp))
            Text(text = brand.title, style = EvmerelTypography.p14)
        }
    }
}
