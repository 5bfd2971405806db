/*
 * Renders a fixed-height promotional card: a remote image fills a bordered, clickable box, and a
 * column pinned to the bottom overlays a description, a title and up to two secondary buttons. A
 * remote config flag, read at composition, decides whether the image goes through the app's shared
 * loader or coil's default one. A private preview sets the colour set first, then shows the card
 * with two buttons, with one button and with none.
 */
package com.evmerel.local_components.cmswidget.widget6

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelPreview
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader

/**
 * The whole card reacts to onClick, while each button runs its own ButtonData handler, and color
 * only tints the 5 dp border. A null list drops the button row, but an empty list still lays out
 * the padded row with no buttons in it.
 */
@Composable
fun SingleWidgetFullImage(
    title: String,
    description: String,
    color: Color = EvmerelComponent.accentBrandColors.primary,
    image: String,
    onClick: () -> Unit,
    list: List<ButtonData>?,
) {
    val context = LocalContext.current
    // The loader lookup is remembered and keyed on context, so it runs again only when the context
    // changes, not on every recomposition.
    val loader = remember(context) { AppImageLoader.get(context) }
    Box(
        modifier =
            Modifier
                .height(547.dp)
                .fillMaxWidth()
                .clickable {
                    onClick()
                }
                .border(5.dp, color),
    ) {
        // The app's own loader is used when GIF loading is enabled, otherwise coil's singleton loader
        if (EvmerelRemoteConfigs.gifLoaderEnabled) {
            // FillBounds stretches the image to the 547 dp box without keeping its aspect ratio.
            // The placeholder shows while the image loads, and the crossfade softens the swap.
            AsyncImage(
                model =
                    ImageRequest.Builder(context)
                        .data(image)
                        .crossfade(true)
                        .placeholder(R.drawable.image_placeholder)
                        .build(),
                contentDescription = "",
                imageLoader = loader,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // This request is identical to the one above and only the loader differs, so a change
            // to one branch should be copied to the other.
            AsyncImage(
                model =
                    ImageRequest.Builder(context)
                        .data(image)
                        .crossfade(true)
                        .placeholder(R.drawable.image_placeholder)
                        .build(),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize(),
            )
        }

        // The column is declared after the image, so it is drawn on top of it. It is anchored 42
        // dp above the bottom edge, and its text uses the inverse foreground colour so it stands
        // out against the picture.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 42.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The description sits above the title in the smaller h5 style, and the title below it
            // uses h3.
            Text(
                modifier = Modifier.padding(start = Dimensions.LARGE_3X, end = Dimensions.LARGE_3X, top = Dimensions.LARGE_X, bottom = Dimensions.SMALL_X),
                text = description,
                color = EvmerelComponent.foregroundInverseColors.primary,
                style = EvmerelTypography.h5,
            )
            Text(
                modifier = Modifier.padding(start = Dimensions.LARGE_3X, end = Dimensions.LARGE_3X),
                text = title,
                color = EvmerelComponent.foregroundInverseColors.primary,
                style = EvmerelTypography.h3,
            )
            if (list != null) {
                Row(
                    modifier =
                        Modifier.fillMaxWidth().padding(start = Dimensions.LARGE_3X, end = Dimensions.LARGE_3X, top = Dimensions.LARGE_2X),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // At most two buttons are shown
                    list.take(2).forEachIndexed { index, buttonData ->
                        EvmerelButton.SecondaryButton(
                            text = buttonData.text,
                            iconName = EvmerelIcons.BI_ARROW_RIGHT_LIGHT,
                            onClick = buttonData.onClick,
                            buttonSize = ButtonDimensions.SMALL_X,
                        )
                        // The check uses the full list size, not the two items taken. With three
                        // items, indices 0 and 1 are drawn and both get a spacer, since 1 + 1 = 2
                        // differs from 3. With two items, only index 0 gets one.
                        if (index + 1 != list.size) {
                            // The Spacer has no size of its own, so its end padding of
                            // Dimensions.MEDIUM is the only gap between the buttons.
                            Spacer(modifier = Modifier.padding(end = Dimensions.MEDIUM))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the three button cases in one scrolling preview: two buttons, one button, and a null list.
 */
@EvmerelPreview
@Composable
private fun SingleWidgetFullImagePreview() {
    // Called before any widget is composed, since the widgets read their colours from
    // EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Vertical scrolling is needed because three 547 dp cards plus the gaps between them are
    // taller than a typical preview screen.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SingleWidgetFullImage(
            title = "%50'ye Varan İndirim!",
            description = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://images.example/wp-content/uploads/banner.jpg",
            onClick = { },
            list =
                listOf(
                    ButtonData(
                        text = "ALIŞVERİŞE BAŞLA",
                        onClick = {},
                    ),
                    ButtonData(
                        text = "BUTTON",
                        onClick = {},
                    ),
                ),
        )
        // The padding applies on every side, so each spacer leaves 64 dp of vertical space between
        // two cards.
        Spacer(modifier = Modifier.padding(32.dp))
        SingleWidgetFullImage(
            title = "%50'ye Varan İndirim!",
            description = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://images.example/wp-content/uploads/banner.jpg",
            onClick = { },
            list =
                listOf(
                    ButtonData(
                        text = "ALIŞVERİŞE BAŞLA",
                        onClick = {},
                    ),
                ),
        )
        Spacer(modifier = Modifier.padding(32.dp))
        // Passing null here exercises the branch that leaves out the button row entirely.
        SingleWidgetFullImage(
            title = "%50'ye Varan İndirim!",
            description = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://images.example/wp-content/uploads/banner.jpg",
            onClick = { },
            list = null,
        )
    }
}
