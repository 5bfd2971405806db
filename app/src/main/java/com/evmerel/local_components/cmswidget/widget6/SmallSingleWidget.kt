/*
 * Draws a bordered promo card: a full-width, 224dp clickable image loaded with Coil, a title under
 * it, and at most one secondary button taken from the buttons list. Both image branches build the
 * same request. A remote config flag decides only whether the shared AppImageLoader is passed in
 * or Coil's default loader is used. Colors are read from EvmerelComponent, so the preview sets the
 * color set first and then shows the card with two buttons, one button and none.
 */
package com.evmerel.local_components.cmswidget.widget6

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader

/**
 * The border defaults to the accent primary color. A null buttons list hides the button row, and
 * only the first entry of a non-empty list is rendered.
 */
@Composable
fun SmallSingleWidget(
    title: String,
    borderColor: Color = EvmerelComponent.accentBrandColors.primary,
    image: String,
    onClickImage: () -> Unit,
    buttons: List<ButtonData>?
) {
    val context = LocalContext.current
    // Keying remember on the context means AppImageLoader.get runs once per context, not on every
    // recomposition.
    val imageLoader = remember(context) { AppImageLoader.get(context) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(5.dp, borderColor)
            .padding(start = 5.dp, end = 5.dp, top = 5.dp, bottom = 42.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The flag is read during composition. The two branches differ only in the imageLoader
        // argument.
        if (EvmerelRemoteConfigs.gifLoaderEnabled) {
            // FillBounds stretches the image to the full width and 224dp height without keeping
            // its aspect ratio. The placeholder drawable shows until the image loads.
            AsyncImage(
                contentScale = ContentScale.FillBounds,
                model = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(com.evmerel.components.R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                imageLoader = imageLoader,
                modifier = Modifier
                    .height(224.dp)
                    .clickable { onClickImage() }
                    .fillMaxWidth(),
            )
        }
        else {
            // With no imageLoader argument, this AsyncImage uses Coil's default loader.
            AsyncImage(
                contentScale = ContentScale.FillBounds,
                model = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(com.evmerel.components.R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .height(224.dp)
                    .clickable { onClickImage() }
                    .fillMaxWidth(),
            )
        }

        // The 22dp start inset matches the button row below, so the title and button line up.
        Text(
            text = title,
            modifier = Modifier.padding(start = 22.dp, top = Dimensions.LARGE_X, end = Dimensions.MEDIUM),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h3
        )

        // A null list skips the row entirely. An empty list still composes a row with its top
        // padding but no button.
        buttons?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 22.dp,
                        top = Dimensions.LARGE_2X,
                        end = Dimensions.MEDIUM
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Only the first button is shown
                buttons.take(1).forEachIndexed { index, buttonData ->
                    EvmerelButton.SecondaryButton(text = buttonData.text, endIcon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT, dimensions = ButtonDimensions.SMALL_X, clickable = true, onClick = buttonData.onClick)

                    // The only index here is 0, and minOf(buttons.size, 1) is 1 for any non-empty
                    // list. For example, size 2 gives minOf(2, 1) = 1 and 0 + 1 equals 1, so no
                    // spacer follows the single button.
                    if (index + 1 != minOf(buttons.size, 1)) {
                        Spacer(Modifier.padding(end = Dimensions.MEDIUM))
                    }
                }
            }
        }

    }
}

@Preview
@Composable
private fun SmallSingleWidgetPreview() {
    // Sets the colors before any EvmerelComponent color is read by the widgets below.
    ColorSet.setEvmerelColors()
    // Scrolling lets all three sample cards fit in the preview.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two buttons are passed, but only the first one is rendered.
        SmallSingleWidget(
            title = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://images.example/wp-content/uploads/campaign_banner.jpg",
            onClickImage = { },
            buttons = listOf(ButtonData("ALIŞVERİŞE BAŞLA", {}), ButtonData("BUTTON", {}))
        )
        // Padding on an empty Spacer applies to both sides, so it takes 64dp of height between the
        // cards.
        Spacer(Modifier.padding(32.dp))
        SmallSingleWidget(
            title = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://images.example/wp-content/uploads/campaign_banner.jpg",
            onClickImage = { },
            buttons = listOf(ButtonData("ALIŞVERİŞE BAŞLA", {}))
        )
        Spacer(Modifier.padding(32.dp))
        // With buttons set to null, this card shows only the image and the title.
        SmallSingleWidget(
            title = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://images.example/wp-content/uploads/campaign_banner.jpg",
            onClickImage = { },
            buttons = null
        )
    }
}
