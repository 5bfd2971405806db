package com.evmerel.local_components.evaluation.card.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.evaluation.card.items.EvaluationImageItem

/** The photos of an opinion in one row; a tap reports the photo's position. No photos, no row. */
@Composable
fun EvaluationImageList(
    itemList: List<EvaluationImageItem>,
    onPhotoItemClicked: (Int) -> Unit,
    idSuffix: String = "",
) {
    if (itemList.isEmpty()) return
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(itemList) { index, item ->
            AsyncImage(
                model = item.imagePath,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(64.dp)
                    .automationTag(TestTags.Evaluation.image(idSuffix, index))
                    .clickable { onPhotoItemClicked(index) },
            )
        }
    }
}
