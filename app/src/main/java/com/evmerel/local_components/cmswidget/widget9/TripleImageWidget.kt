/*
 * Renders a card with a full-width tappable main image, a title and description beside an arrow
 * icon, and below it a row of child cards. One image loader is looked up per context and handed to
 * every image, but it is only used while the remote gif-loader flag is on; otherwise each
 * AsyncImage falls back to its default loader. A tap on the main section calls onParentClick with
 * no arguments, and a tap on a child calls onChildClick with that child's list index. Automation
 * tags for the container, main photo, texts and each child are built from the optional testTag
 * prefix.
 */
package com.evmerel.local_components.cmswidget.widget9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader
import com.evmerel.components.utils.automationTag

/**
 * Üç görsel + biri ana/ikisi yan yana özel widget.
 *
 * Layout:
 * ┌─────────────────┐
 * │      image      │
 * ├─────────────────│
 * │ title        >  │
 * │ description     │
 * ├─────────────────│
 * │ img │  (space)  │
 * │desc │ img desc  │
 * └─────────────────┘
 *
 * @param title Başlık
 * @param description Açıklama metni
 * @param parentImage Ana görsel URL
 * @param childItems Alt itemlar
 * @param testTag Otomasyon etiketleri için önek
 * @param onParentClick Ana widget tıklama
 * @param onChildClick Alt item tıklama (tıklanan item'ın index'i)
 */
@Composable
fun TripleImageWidget(
    title: String,
    description: String,
    parentImage: String,
    childItems: List<ChildData>,
    testTag: String? = "",
    onParentClick: () -> Unit,
    onChildClick: (Int) -> Unit
) {
    val context = LocalContext.current
    // Keyed on context, so the loader lookup runs again only when the context changes, not on
    // every recomposition; this one instance is also passed to every ChildItem.
    val loader = remember(context) { AppImageLoader.get(context) }

    Column(
        modifier = Modifier
            .automationTag(TestTags.CMSWidget.container(testTag, "widget9"))
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the modifier chain, so the filled rectangle
                // covers the padded area too, not just the content inside it.
                drawRect(
                    color = EvmerelComponent.backgroundDefaultColors.primary
                )
            }
            .padding(
                horizontal = Dimensions.MEDIUM,
                vertical = Dimensions.LARGE_3X
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //parent
        Column(
            modifier = Modifier
                .automationTag(TestTags.CMSWidget.mainPhoto(testTag))
                .fillMaxWidth()
                .clickable(onClick = { onParentClick() }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The gif-loader flag is read during composition, so the parent image and each child
            // image check it separately when they are composed.
            var remoteConfig = EvmerelRemoteConfigs

            // Both branches build the same request; the only difference is whether the shared
            // loader is passed, which lets the remote flag switch image loading without changing
            // layout.
            if (remoteConfig.gifLoaderEnabled) {
                // The height is fixed and FillBounds stretches the image to the full width and
                // that height, so the source aspect ratio is not kept.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(parentImage)
                        .crossfade(true)
                        .placeholder(R.drawable.image_placeholder)
                        .build(),
                    contentDescription = "",
                    imageLoader = loader,
                    modifier = Modifier
                        .height(428.75.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
            } else {
                // Without an imageLoader argument this call uses the AsyncImage default loader
                // instead of the shared one, with the same placeholder and crossfade.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(parentImage)
                        .crossfade(true)
                        .placeholder(R.drawable.image_placeholder)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .height(428.75.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
            }

            // The Box stacks its children, so the text column and the arrow icon occupy the same
            // area and are separated only by their alignment and padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.SMALL),
                contentAlignment = Alignment.TopStart
            ) {
                // The 30dp end padding keeps room for the 20dp arrow at TopEnd, so a long title or
                // description wraps before it reaches the icon.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(end = 30.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        modifier = Modifier
                            .automationTag(TestTags.CMSWidget.title(testTag)),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h4
                    )
                    Text(
                        text = description,
                        modifier = Modifier
                            .automationTag(TestTags.CMSWidget.description(testTag))
                            .padding(top = Dimensions.SMALL_2X),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14
                    )
                }
                // The arrow has no click handler of its own; a tap on it reaches the clickable
                // parent column and calls onParentClick.
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_RIGHT_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(20.dp),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }
        }

        //bottom items
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.LARGE_3X),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each child column gets weight(1f), so every child receives an equal share of the
            // width left after the spacers. With two children and one spacer, each gets half of
            // the row width minus SMALL. An empty list leaves the row with no children, though its
            // top padding still adds height.
            childItems.forEachIndexed { index, data ->
                Column(
                    modifier = Modifier
                        .automationTag(TestTags.CMSWidget.item(testTag, index))
                        .weight(1f)
                        .clickable(onClick = { onChildClick(index) }),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The child composable has no click handling of its own; the clickable column
                    // around it reports the index captured by this loop.
                    ChildItem(data.image, data.description, loader)
                }
                // A spacer is added only between items: with two children, index 0 passes (1 < 2)
                // and index 1 fails (2 < 2), so nothing trails the last item.
                if (index+1 < childItems.size) {
                    // Start padding on an otherwise empty Spacer gives it a width of SMALL, which
                    // acts as the gap between cards.
                    Spacer(modifier = Modifier.padding(start = Dimensions.SMALL))
                }
            }
        }
    }
}

/**
 * Draws one child card as a 199dp image above a description with a smaller arrow icon. It uses the
 * same flag-dependent choice of loader as the main image, but has no click handling of its own.
 */
@Composable
private fun ChildItem(image: String, description: String, loader: ImageLoader){

    // The context is needed here to build the ImageRequest; the loader comes from the caller and
    // is not looked up again.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        var remoteConfig = EvmerelRemoteConfigs
        // As in the main image, this flag only decides whether the caller's loader is used; the
        // request and the layout are identical in both branches.
        if (remoteConfig.gifLoaderEnabled) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                imageLoader = loader,
                modifier = Modifier
                    .height(199.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        } else {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .height(199.dp)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.SMALL),
            contentAlignment = Alignment.TopStart
        ) {
            // End padding of MEDIUM keeps the wrapped description clear of the 16dp arrow aligned
            // to TopEnd in the same Box.
            Text(
                text = description,
                modifier = Modifier
                    .padding(end = Dimensions.MEDIUM)
                    .align(Alignment.TopStart),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
            // The arrow is decorative, with an empty content description; taps on it go to the
            // caller's clickable column.
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_RIGHT_LIGHT.id),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TripleImageWidgetPreview() {
    // Colors are set before composing because the widget reads EvmerelComponent colors directly.
    ColorSet.setEvmerelColors()
    // Two children give one spacer between them and a 50/50 width split, which is the layout the
    // header diagram shows.
    val childItems = listOf(
        ChildData(
            image = "https://cdn.example/wp-content/uploads/2025/01/KK_favori__mont-kaban_1737465946.jpg",
            description = "Lorem ipsum dolor sit amet, consect"
        ),
        ChildData(
            image = "https://cdn.example/wp-content/uploads/2025/01/KK_kelebek_template_nb_camper_1737465971.jpg",
            description = "Adipiscing elit, sed do eiusmod"
        )
    )
    // testTag is left out here, so the automation tags are built with the default empty prefix.
    TripleImageWidget(
        title = "Widget - 9",
        description = "Description",
        parentImage = "https://cdn.example/wp-content/uploads/2025/01/Tam_resim_app-12_1737993834.jpg",
        childItems = childItems,
        onParentClick = {},
        onChildClick = { _ -> }
    )
}
