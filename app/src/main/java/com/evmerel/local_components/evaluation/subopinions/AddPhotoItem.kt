/*
 * Two composables draw photo tiles of the same 70×98 dp size inside the caller's padding.
 * AddPhotoItem draws an empty, dash-bordered tile that calls onClick when tapped. FilledPhotoItem
 * shows the image at a Uri through Coil and overlays an edit button that opens a two-entry menu,
 * reporting the chosen entry to the caller as an index. Each tile keeps its menu state to itself,
 * and the tag string feeds the automation tags.
 */
package com.evmerel.local_components.evaluation.subopinions

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.local.utils.dashedBorder

@Composable
fun AddPhotoItem(
    values: PaddingValues = PaddingValues(0.dp, 0.dp),
    onClick: () -> Unit,
    tag: String = ""
) {
    // Padding comes first in the chain, so the background, dashed border and click area cover only
    // the 70×98 tile and not the caller's padding; clickable follows the border, so the whole tile
    // is the touch target.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(values)
            .size(70.dp, 98.dp)
            .background(EvmerelComponent.backgroundDefaultColors.secondary)
            .dashedBorder(
                EvmerelComponent.borderDefaultColors.primary,
                RectangleShape,
                Dimensions.SMALL_3X,
                Dimensions.SMALL_2X,
                Dimensions.SMALL_2X
            )
            .clickable { onClick() }
            .automationTag(TestTags.Evaluation.container(tag))
    ) {
        // The inner Box is aligned to Center, which places the plus icon in the middle of the tile
        // even though the outer Box aligns to TopStart.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(Color.Unspecified),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(EvmerelIcons.BI_PLUS_BOLD.id),
                tint = EvmerelColors.darkest,
                contentDescription = "",
                modifier = Modifier
                    .size(22.dp)
            )
        }
    }
}

@Composable
fun FilledPhotoItem(
    values: PaddingValues = PaddingValues(0.dp, 0.dp),
    uri: Uri?,
    // Receives the index of the chosen menu entry
    onClick: (Int) -> Unit,
    tag: String = ""
) {
    // The remembered flag keeps the menu open across recompositions and is false again whenever
    // the item leaves composition. It is true only between a tap on the edit button and a choice
    // or dismissal.
    var expanded by remember { mutableStateOf(false) }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(values)
            .size(70.dp, 98.dp)
            .background(EvmerelComponent.backgroundDefaultColors.secondary)
    ) {
        // FillBounds stretches the image without keeping its aspect ratio, and the 8 dp end
        // padding leaves a strip on the right beside the edit button.
        AsyncImage(
            model = uri,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(70.dp, 96.dp)
        )
        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            // The button is clipped to a circle and then gets its background, so the fill stays
            // round. The final padding insets the glyph inside that circle.
            Icon(
                imageVector = ImageVector.vectorResource(EvmerelIcons.BI_EDIT_BOLD.id),
                contentDescription = "",
                modifier = Modifier.padding(Dimensions.SMALL_2X)
                    .size(Dimensions.LARGE_X)
                    .border(Dimensions.SMALL_4X, EvmerelComponent.borderDefaultColors.selected, CircleShape)
                    .clip(CircleShape)
                    .background(EvmerelComponent.backgroundButtonColors.secondaryDefault)
                    .automationTag(TestTags.Evaluation.button(tag))
                    .clickable { expanded = true }
                    .padding(Dimensions.SMALL_2X)
                    .align(Alignment.TopEnd)
            )

            val shape = RoundedCornerShape(Dimensions.SMALL_4X)
            // The menu is anchored to the top-end Box, so it opens next to the edit button.
            // Dismissing it outside its entries only closes it and never calls onClick.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier
                    .size(111.dp, 116.dp)
                    .background(EvmerelComponent.backgroundDefaultColors.primary, shape)
                    .clip(RoundedCornerShape(Dimensions.SMALL_4X))
                    .border(
                        Dimensions.SMALL_4X, EvmerelComponent.borderDefaultColors.primary, RoundedCornerShape(
                            Dimensions.SMALL_4X
                        )
                    )
            ) {
                // Each entry closes the menu before calling onClick. "Tekrar Ekle" passes 0 and
                // "Sil" passes 1, so the caller must map these indices in this order.
                DropdownMenuItem(
                    text = { Text("Tekrar Ekle", modifier = Modifier.padding(Dimensions.SMALL_2X)) },
                    onClick = {
                        expanded = false
                        onClick(0)
                    }
                )
                DropdownMenuItem(
                    text = { Text("Sil", modifier = Modifier.padding(Dimensions.SMALL_2X)) },
                    onClick = {
                        expanded = false
                        onClick(1)
                    }
                )
            }
        }
    }
}
