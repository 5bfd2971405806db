/*
 * Renders a bordered card with a tappable full-width image, a description line, a larger title
 * line and up to two secondary buttons in a row. The image goes through Coil's AsyncImage, either
 * with an app-level loader or with Coil's default one, depending on a remote config flag read at
 * composition. The test tag is passed to every child's automation tag so each part can be found by
 * tests. A private preview shows the card with two buttons, one button and none.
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
import com.evmerel.components.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader
import com.evmerel.components.utils.automationTag

/**
 * Image taps go to onClickImage and each button's taps go to its own ButtonData.onClick. A null
 * testTag still works for the button ids, because Kotlin's toString on a null String? gives
 * "null".
 */
@Composable
fun SingleWidget(
    title: String,
    description: String,
    color: Color = EvmerelComponent.accentBrandColors.primary,
    image: String,
    testTag: String? = "",
    onClickImage: () -> Unit,
    buttons: List<ButtonData>?
) {
    val context = LocalContext.current
    // Keyed on the context, so the loader is fetched again only when the context changes. It is
    // used only in the branch where the remote GIF flag is on.
    val gifImageLoader =
        remember(context) { AppImageLoader .get(context) }

    // The 10dp border is drawn first and the padding is applied inside it. The content therefore
    // sits 10dp in from the border on three sides and 42dp above the bottom edge.
    Column(
        modifier = Modifier.automationTag(TestTags.CMSWidget.container(testTag, "widget6"))
            .fillMaxWidth()
            .border(
                width = 10.dp,
                color = color
            )
            .padding(
                start = 10.dp,
                top = 10.dp,
                end = 10.dp,
                bottom = 42.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Wrapping the callback in remember keeps the same lambda instance across recompositions
        // for as long as onClickImage stays the same.
        val onClick = remember(onClickImage) {
            {
                onClickImage()
            }
        }

        // The image passed to data is still the String parameter, since the new local is not in
        // scope inside its own initializer. After this line the name refers to the request. The
        // placeholder drawable shows until loading finishes.
        val image = ImageRequest.Builder(context)
            .data(image)
            .crossfade(true)
            .placeholder(R.drawable.image_placeholder)
            .build()

        // The flag is read on every composition. When it is on, the app loader is supplied;
        // otherwise AsyncImage uses Coil's default loader.
        if (EvmerelRemoteConfigs.isGifLoaderEnabled) {
            AsyncImage(
                model = image,
                contentDescription = "",
                imageLoader = gifImageLoader,
                modifier = Modifier.automationTag(TestTags.CMSWidget.image(testTag))
                    .height(339.dp)
                    .clickable(onClick = onClick)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        } else {
            // Same size, scaling, click handling and tag as the branch above; only the image
            // loader differs. FillBounds stretches the image to 339dp tall at full width, without
            // keeping its aspect ratio.
            AsyncImage(
                model = image,
                contentDescription = "",
                modifier = Modifier.automationTag(TestTags.CMSWidget.image(testTag))
                    .height(339.dp)
                    .clickable(onClick = onClick)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }

        // The description is laid out before the title, so it appears above it in a smaller style.
        Text(
            text = description,
            modifier = Modifier.automationTag(TestTags.CMSWidget.description(testTag))
                .padding(
                    start = Dimensions.LARGE_3X,
                    top = Dimensions.LARGE_X,
                    end = Dimensions.LARGE_3X,
                    bottom = Dimensions.SMALL_X
                ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h5,
        )

        Text(
            text = title,
            modifier = Modifier.automationTag(TestTags.CMSWidget.title(testTag))
                .padding(
                    start = Dimensions.LARGE_3X,
                    end = Dimensions.LARGE_3X,
                ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h3
        )

        // A null list leaves out the whole row. An empty list still adds the padded row, but with
        // nothing in it.
        if (buttons != null) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    start = Dimensions.LARGE_3X,
                    top = Dimensions.LARGE_2X,
                    end = Dimensions.LARGE_3X
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the first two entries are drawn. Each id is the tag, "_btn_" and the index,
                // so a tag of "promo" gives "promo_btn_0" and "promo_btn_1". With three buttons,
                // minOf(3, 2) is 2, so only index 0 gets a spacer.
                buttons.take(2).forEachIndexed { index, buttonData ->
                    EvmerelButton.SecondaryButton(
                        text = buttonData.text,
                        icon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT,
                        buttonDimenssion = ButtonDimensions.SMALL_X,
                        id = testTag.toString() + "_btn_" + index,
                        onClick = buttonData.onClick
                    )

                    // The gap goes after every button except the last one shown, so a single
                    // button gets no spacer.
                    if (index + 1 != minOf(buttons.size, 2)) {
                        // Padding on an empty Spacer gives it width only, which makes a horizontal
                        // gap of MEDIUM between the two buttons.
                        Spacer(modifier = Modifier.padding(end = Dimensions.MEDIUM))
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun SingleWidgetPreview() {
    // Runs before any widget is composed. The widget's default border color and its text colors
    // are read from component color properties.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
    ) {
        // Two buttons, so the row holds both with one spacer between them.
        SingleWidget(
            title = "%50'ye Varan İndirim!",
            description = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://cms-images.example/wp-content/uploads/2025/01/Kampanya_Banner_app-53_1737470160.jpg",
            onClickImage = {},
            buttons = listOf(
                ButtonData(text = "ALIŞVERİŞE BAŞLA", onClick = {}),
                ButtonData(text = "BUTTON", onClick = {})
            )
        )

        Spacer(modifier = Modifier.padding(32.dp))

        // One button, so no spacer is drawn.
        SingleWidget(
            title = "%50'ye Varan İndirim!",
            description = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://cms-images.example/wp-content/uploads/2025/01/Kampanya_Banner_app-53_1737470160.jpg",
            onClickImage = {},
            buttons = listOf(
                ButtonData(text = "ALIŞVERİŞE BAŞLA", onClick = {})
            )
        )

        Spacer(modifier = Modifier.padding(32.dp))

        // Null buttons, so the card ends after the title with no button row.
        SingleWidget(
            title = "%50'ye Varan İndirim!",
            description = "Kelebek'ten Harekete Geçiren Fırsat",
            image = "https://cms-images.example/wp-content/uploads/2025/01/Kampanya_Banner_app-53_1737470160.jpg",
            onClickImage = {},
            buttons = null
        )
    }
}
