/*
 * Renders a 422 dp tall promotional card in which a remote image fills a bordered box, with an
 * optional title and at most one secondary button laid over its lower part. A remote config flag
 * decides whether the picture is fetched through the loader from AppImageLoader or through
 * AsyncImage's default loader. A tap on the card and a tap on the button go to separate callbacks.
 * The preview sets the colors first and then composes three variants stacked in a scroll column.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader

@Composable
fun SmallSingleWidgetFullImage(
    title: String?,
    titleColor: Color = EvmerelComponent.accentBrandColors.primary,
    image: String,
    onClick: (() -> Unit)?,
    buttons: List<ButtonData>?
) {
    // The loader is remembered per context, so AppImageLoader.get runs again only when the context
    // changes. It is used only in the flag-on branch below.
    val context = LocalContext.current
    val imageLoader = remember(context) { AppImageLoader.get(context) }
    // A clickable modifier is built only when onClick is non-null. A null value falls back to a
    // plain Modifier in the chain, so the card then takes no taps.
    val clickableModifier = if (onClick != null) { Modifier.clickable { onClick() } } else null
    // Clickable comes before border and padding, so the tap area covers the whole 422 dp box,
    // border included. The 5 dp padding matches the border width, so the image starts inside the
    // border.
    Box(
        modifier = Modifier
            .height(422.dp)
            .fillMaxWidth()
            .then(clickableModifier ?: Modifier)
            .border(width = 5.dp, color = titleColor)
            .padding(5.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Arka plan görsel
        val isGifLoaderEnabled = EvmerelRemoteConfigs.gifLoaderEnabled
        // Both image branches share this modifier. With ContentScale.FillBounds the picture is
        // stretched to the padded box size, whatever its aspect ratio.
        val backgroundModifier = Modifier.fillMaxSize()
        // The two branches differ only in the imageLoader argument. When the flag is off, the
        // remembered loader is ignored.
        if (isGifLoaderEnabled) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                imageLoader = imageLoader,
                contentScale = ContentScale.FillBounds,
                modifier = backgroundModifier
            )
        } else {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
                modifier = backgroundModifier
            )
        }

        // Alt kısımda başlık ve butonlar
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = Dimensions.LARGE_4X),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null title, only the button row remains in the bottom-aligned column.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h3
                )
            }

            // A null list skips the row. An empty list still composes the Row and its top padding,
            // but with no button in it.
            if (buttons != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.MEDIUM,
                            top = Dimensions.LARGE_2X,
                            end = Dimensions.MEDIUM
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the first entry is drawn. Given two ButtonData, the second is never
                    // shown.
                    buttons.take(1).forEachIndexed { index, button ->
                        EvmerelButton.SecondaryButton(
                            text = button.text,
                            onClick = button.onClick,
                            trailingIcon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT,
                            buttonDimension = ButtonDimensions.SMALL_X
                        )

                        // The spacer depends on the full list size, not the taken one. With size
                        // 2, index 0 gives 1 != 2, so a spacer follows the button. With size 1, 1
                        // == 1, so no spacer is added.
                        if (index + 1 != buttons.size) {
                            Spacer(modifier = Modifier.padding(end = Dimensions.MEDIUM))
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun SmallSingleWidgetFullImagePreview() {
    // Colors are set first because the default titleColor and the text color are read from
    // EvmerelComponent during composition.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two buttons are passed here, but only "ALIŞVERİŞE BAŞLA" is rendered.
        SmallSingleWidgetFullImage(
            title = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://media.example/uploads/campaign_banner.jpg",
            onClick = { },
            buttons = listOf(
                ButtonData(text = "ALIŞVERİŞE BAŞLA", onClick = { }),
                ButtonData(text = "BUTTON", onClick = { })
            )
        )

        // Padding on an empty Spacer gives 64 dp of vertical gap, 32 dp on each side.
        Spacer(modifier = Modifier.padding(32.dp))

        SmallSingleWidgetFullImage(
            title = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://media.example/uploads/campaign_banner.jpg",
            onClick = { },
            buttons = listOf(
                ButtonData(text = "ALIŞVERİŞE BAŞLA", onClick = { })
            )
        )

        Spacer(modifier = Modifier.padding(32.dp))

        // With buttons set to null, the card shows only the image and the title.
        SmallSingleWidgetFullImage(
            title = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://media.example/uploads/campaign_banner.jpg",
            onClick = { },
            buttons = null
        )
    }
}
