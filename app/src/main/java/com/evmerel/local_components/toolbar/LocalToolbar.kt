/*
 * Draws a full-width top bar with an optional lead icon at the start, a title in the middle and an
 * optional trail element at the end. All three sit in one Box, so they overlap by alignment rather
 * than sharing a row. LocalToolbar is the public entry: it picks the title that DefaultToolbar
 * shows from the ToolbarType, adds a large heading line below for LARGE, and lays a divider over
 * the bottom edge. DefaultToolbar hands a Text title to LocalToolbarTextTitle and draws an Icon
 * title itself as a round remote image. Every drawn element gets a test tag built from the one
 * shared tag string.
 */
package com.evmerel.local_components.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.local.utils.isNotNull
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.local_components.toolbar.items.ToolbarTrailButton
import com.evmerel.local_components.toolbar.items.ToolbarType

/**
 * Builds the single bar row. The lead button, title and trail button are each drawn only for their
 * non-NONE or non-NoTitle cases. Their clicks are forwarded unchanged to onLeadClick and
 * onTrailClick.
 */
@Composable
private fun DefaultToolbar(
    title: Title,
    leadButton: ToolbarLeadButton = ToolbarLeadButton.NONE,
    trailButton: ToolbarTrailButton = ToolbarTrailButton.NONE,
    transparent: Boolean = true,
    onLeadClick: () -> Unit = {},
    onTrailClick: () -> Unit = {},
    tag: String = ""
) {
    // Vertical padding depends on the title. It is 5dp for a Text title with a product count,
    // which adds a second line, and 2dp for an Icon title, whose 48dp image is taller than the
    // 28dp buttons. Every other case, NoTitle included, gets 12dp. For example, Title.Text("A",
    // null, "10") gets 5dp, while Title.Text("A", null, null) gets 12dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // The background is chained before padding, so the color also fills the padded
                // area. When transparent, the modifier is returned unchanged.
                if (!transparent) {
                    background(color = EvmerelComponent.backgroundDefaultColors.tertiary)
                } else {
                    this
                }
            }
            .padding(
                horizontal = 16.dp,
                vertical = if (title is Title.Text && title.productCount.isNotNullOrEmpty()) 5.dp else if (title is Title.Icon) 2.dp else 12.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {

        /// Lead Button
        if (leadButton != ToolbarLeadButton.NONE) {
            // Aligned CenterStart, so the icon is vertically centered in whatever height the title
            // and padding give the row. Because clickable comes before size, the touch area is the
            // 28dp icon itself.
            Icon(
                painter = painterResource(id = leadButton.resId),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable {
                        onLeadClick()
                    }
                    .size(28.dp)
                    .automationTag(tag = TestTags.Toolbar.leadIcon(tag)),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }

        ///  Title
        when (title) {
            is Title.Text -> this.LocalToolbarTextTitle(
                title = title.title,
                rate = title.rate,
                productCount = title.productCount,
                tag = tag
            )

            is Title.Icon -> {
                // Loads the remote image, showing the placeholder drawable until it arrives, and
                // stretches it to a 48dp square with FillBounds. The border and the clip both use
                // CircleShape, so the image and its 1dp white ring are round.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(title.url)
                        .crossfade(true)
                        .placeholder(R.drawable.image_placeholder)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp)
                        .border(
                            width = 1.dp,
                            color = EvmerelColors.white,
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                        .automationTag(tag = TestTags.Toolbar.title(tag))
                )
            }

            // Draws nothing here. LocalToolbar passes NoTitle whenever the type is LARGE or null.
            Title.NoTitle -> Unit
        }


        /// Trail Button
        when (trailButton) {
            is ToolbarTrailButton.Text -> {
                // isEnabled only chooses between the secondary and disabled colors. The clickable
                // is attached either way, so onTrailClick still fires for a disabled-looking
                // button.
                Text(
                    text = trailButton.text,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            onTrailClick()
                        }
                        .automationTag(tag = TestTags.Toolbar.trailText(tag)),
                    color = if (trailButton.isEnabled) EvmerelComponent.foregroundDefaultColors.secondary else EvmerelComponent.foregroundDefaultColors.disabled,
                    style = EvmerelTypography.p14
                )
            }

            is ToolbarTrailButton.Icon -> {
                // Drawn and tinted the same way as the lead icon, but aligned CenterEnd.
                Icon(
                    painter = painterResource(id = trailButton.resId),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            onTrailClick()
                        }
                        .size(28.dp)
                        .automationTag(tag = TestTags.Toolbar.trailIcon(tag)),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }

            is ToolbarTrailButton.Logo -> {
                // Always loads the same bundled drawable at a fixed 50 by 28dp, whatever the Logo
                // value holds. It reuses the trailIcon test tag of the Icon variant.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.comodo_secure)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(width = 50.dp, height = 28.dp)
                        .automationTag(tag = TestTags.Toolbar.trailIcon(tag))
                )
            }

            // NONE leaves the end of the row empty.
            ToolbarTrailButton.NONE -> Unit
        }
    }
}

/**
 * Public toolbar. hasDivider has no default, so every caller must decide it. A null type falls
 * into the same branch as LARGE when the title is chosen, but it skips the heading line. With a
 * null type, no title text is drawn at all.
 */
@Composable
fun LocalToolbar(
    title: Title,
    leadButton: ToolbarLeadButton = ToolbarLeadButton.NONE,
    trailButton: ToolbarTrailButton = ToolbarTrailButton.NONE,
    type: ToolbarType? = ToolbarType.DEFAULT,
    hasDivider: Boolean,
    transparent: Boolean = false,
    tag: String = "",
    onLeadClick: () -> Unit = {},
    onTrailClick: () -> Unit = {}
) {
    // The outer Box lets the divider sit on top of the Column's bottom edge instead of adding
    // height below it. This Box also carries the container test tag.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(tag = TestTags.Toolbar.container(tag))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .run {
                    // The Column paints the same background as DefaultToolbar, so the LARGE
                    // heading area below the bar matches it. The same transparent flag is passed
                    // down, so the bar row paints its own copy too.
                    if (!transparent) {
                        background(color = EvmerelComponent.backgroundDefaultColors.tertiary)
                    } else {
                        this
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DefaultToolbar(
                title = when (type) {
                    ToolbarType.DEFAULT -> title
                    ToolbarType.LARGE -> Title.NoTitle
                    else -> Title.NoTitle
                },
                leadButton = leadButton,
                trailButton = trailButton,
                transparent = transparent,
                onLeadClick = onLeadClick,
                onTrailClick = onTrailClick,
                tag = tag
            )

            // Only LARGE adds the heading line. DEFAULT and null types end after the bar row.
            if (type == ToolbarType.LARGE) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only Title.Text contributes heading text; any other title gives an empty
                    // string. The rate and product count are never drawn in this mode.
                    Text(
                        text = if (title is Title.Text) title.title else "",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 4.dp, bottom = 7.dp),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.h3
                    )
                }
            }
        }

        // The divider is drawn only for an opaque toolbar. A transparent toolbar ignores
        // hasDivider.
        if (hasDivider && !transparent) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            ) {
                GlobalComponents.dividers.Dp05()
            }
        }
    }
}

/**
 * Declared on BoxScope so it can align itself to Center inside DefaultToolbar's Box. That Box is
 * its only caller.
 */
@Composable
private fun BoxScope.LocalToolbarTextTitle(title: String, rate: String?, productCount: String?, tag: String = "",) {
    // The 44dp inset on each side keeps the centered title clear of the 28dp lead and trail icons,
    // leaving 16dp to spare. A long title is cut by the ellipsis rather than running under them.
    Column(
        modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = 44.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Kept to one unwrapped line that ends in an ellipsis, so the bar height stays fixed
            // however long the title is.
            Text(
                text = title,
                modifier = Modifier
                    .automationTag(TestTags.Toolbar.title(tag)),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = EvmerelTypography.h5
            )

            // An empty rate is treated like null, so neither the 4dp spacer nor the badge is
            // drawn. The !! only runs after the isNotNull check has passed.
            if (rate.isNotNull() && rate!!.isNotEmpty()) {
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                )
                // The rate is shown as a small badge with a 1dp outline in the primary color and 4
                // by 2dp inner padding.
                Text(
                    text = rate,
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            shape = RoundedCornerShape(1.dp)
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                        .automationTag(TestTags.Toolbar.titleRate(tag)),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h7
                )
            }
        }
        // This test and the isNotNullOrEmpty check in DefaultToolbar's padding need to agree. The
        // shrunken 5dp padding should apply exactly when this second line appears.
        if (productCount.isNotNull() && productCount!!.isNotEmpty()) {
            Spacer(
                modifier = Modifier
                    .height(2.dp)
            )
            // The count is shown with a fixed suffix after it. For example, "10" becomes "10
            // Ürün".
            Text(
                text = "$productCount Ürün",
                modifier = Modifier
                    .automationTag(TestTags.Toolbar.titleCount(tag)),
                color = EvmerelComponent.foregroundDefaultColors.secondary,
                style = EvmerelTypography.p12
            )
        }
    }
}

@Preview
@Composable
private fun PreviewLocalToolbar_Light() {
    // Each preview calls setEvmerelColors before composing the toolbar, ahead of any read of the
    // EvmerelComponent colors.
    ColorSet.setEvmerelColors()

    // Covers every part of a Text title. Because productCount "10" is non-empty, the row uses the
    // 5dp vertical padding.
    LocalToolbar(
        leadButton = ToolbarLeadButton.Back,
        title = Title.Text(
            title = "Local Toolbar",
            "5.0",
            "10"
        ),
        trailButton = ToolbarTrailButton.Icon(
            EvmerelIcons.BI_SEARCH_LIGHT.id
        ),
        type = ToolbarType.DEFAULT,
        hasDivider = true,
        onLeadClick = {},
        onTrailClick = {}
    )
}

@Preview
@Composable
private fun PreviewLocalToolbar_IconTitle() {
    ColorSet.setEvmerelColors()

    // An Icon title gives the row its 2dp vertical padding around the 48dp round image.
    LocalToolbar(
        leadButton = ToolbarLeadButton.Back,
        title = Title.Icon(url = "https://cdn.shop.example/logo.png"),
        trailButton = ToolbarTrailButton.NONE,
        type = ToolbarType.DEFAULT,
        hasDivider = true,
        onLeadClick = {}
    )
}

@Preview
@Composable
private fun PreviewLocalToolbar_OnlyLead() {
    ColorSet.setEvmerelColors()

    // Null rate and count leave only the title text, with the 12dp default padding.
    LocalToolbar(
        leadButton = ToolbarLeadButton.Back,
        title = Title.Text("Only Lead", null, null),
        trailButton = ToolbarTrailButton.NONE,
        type = ToolbarType.DEFAULT,
        hasDivider = true,
        onLeadClick = {}
    )
}

@Preview
@Composable
private fun PreviewLocalToolbar_OnlyTrail() {
    ColorSet.setEvmerelColors()

    // No lead icon is drawn, but the title keeps its 44dp side insets.
    LocalToolbar(
        leadButton = ToolbarLeadButton.NONE,
        title = Title.Text("Only Trail", null, null),
        trailButton = ToolbarTrailButton.Icon(
            EvmerelIcons.BI_SEARCH_LIGHT.id
        ),
        type = ToolbarType.DEFAULT,
        hasDivider = true,
        onTrailClick = {}
    )
}

@Preview
@Composable
private fun PreviewLocalToolbar_Large() {
    ColorSet.setEvmerelColors()

    // The rate and product count are passed here but not shown. LARGE swaps the bar title for
    // NoTitle, and the heading uses only title.title.
    LocalToolbar(
        leadButton = ToolbarLeadButton.Back,
        title = Title.Text(
            title = "Large Toolbar",
            rate = "4.8",
            productCount = "25"
        ),
        trailButton = ToolbarTrailButton.Text(
            "Düzenle",
            isEnabled = true
        ),
        type = ToolbarType.LARGE,
        hasDivider = true,
        onLeadClick = {},
        onTrailClick = {}
    )
}

@Preview
@Composable
private fun PreviewLocalToolbar_Transparent() {
    ColorSet.setEvmerelColors()

    // Transparent removes both backgrounds and also suppresses the divider, so hasDivider false
    // changes nothing here.
    LocalToolbar(
        leadButton = ToolbarLeadButton.Close,
        title = Title.Text("Transparent Toolbar", null, null),
        trailButton = ToolbarTrailButton.NONE,
        type = ToolbarType.DEFAULT,
        hasDivider = false,
        transparent = true,
        onLeadClick = {},
        onTrailClick = {}
    )
}
