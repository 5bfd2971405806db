/*
 * Renders a full-width gift-package card: a gift icon in a tinted circle, a text column, and a
 * forward arrow, laid side by side with weights 1, 9 and 1. The column stacks a heading built from
 * the title and subtitle, the product images, an optional note, an optional change/remove button
 * pair, and an info line that always shows. Callers control what appears by passing or omitting
 * the note and the two callbacks; the card holds no state of its own. A preview renders three
 * variants under the Evmerel colour set.
 */
package com.evmerel.local_components.campaign.gift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.local_components.order.Products

/**
 * Draws one gift card. The note row appears only for a non-empty note, and the buttons only when
 * both onChange and onRemove are set. The id feeds every automation tag, so the default empty id
 * yields tags such as "_CHANGE".
 */
@Composable
public fun GiftWrap(
    productList: List<String>,
    title: String = stringResource(R.string.title_your_gift_package),
    subtitle: String = stringResource(R.string.title_your_gift_package),
    infoText: String = stringResource(R.string.basket_gift_info_text),
    size: GiftImageSize = GiftImageSize.SMALL,
    note: String? = null,
    onRemove: (() -> Unit)? = null,
    onChange: (() -> Unit)? = null,
    id: String = "",
) {
    // The bottom padding is LARGE while the other sides are MEDIUM, leaving extra space under the
    // card.
    Row(
        modifier = Modifier
            .automationTag(TestTags.Campaign.container(id, "giftwrap", ""))
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The weights 1, 9 and 1 on this icon, the column and the arrow split the row's width into
        // 11 parts, so the column takes 9 of them.
        Icon(
            painter = painterResource(EvmerelIcons.BI_GIFT_BOLD.id),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .size(Dimensions.LARGE_3X)
                .drawBehind {
                    // drawBehind comes before padding in the chain, so the circle fills the whole
                    // LARGE_3X box while the 6.dp padding insets only the glyph painted on top of
                    // it.
                    drawCircle(EvmerelComponent.accentBrandColors.primaryFaded)
                }
                .padding(6.dp),
            tint = EvmerelComponent.accentBrandColors.primary,
        )
        // The 5.dp top padding here matches the arrow's top padding, which puts the heading and
        // the arrow at the same height.
        Column(
            modifier = Modifier
                .weight(9f)
                .padding(
                    start = Dimensions.SMALL,
                    top = 5.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading text comes from fontToTextStyle called with the title, the subtitle and
            // EvmerelTypography.h5; p16 is the base style for the Text.
            Text(
                text = fontToTextStyle(
                    title,
                    subtitle,
                    EvmerelTypography.h5,
                ),
                modifier = Modifier
                    .padding(bottom = Dimensions.SMALL),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16,
            )
            // Passes the product list straight through with no outer spacing (Dimensions.NONE);
            // the image circle size comes from the chosen GiftImageSize, which defaults to SMALL.
            Products(
                productList,
                Dimensions.NONE,
                circleSize = size.size,
            )
            // isNotNullOrEmpty filters out both null and "", so the second and third previews
            // render with no note row.
            if (note.isNotNullOrEmpty()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.SMALL),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The 2.dp start padding nudges the edit icon slightly inward from the
                    // column's left edge.
                    Icon(
                        painter = painterResource(EvmerelIcons.BI_INVOICE_EDIT_LIGHT.id),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(Dimensions.LARGE),
                        tint = EvmerelComponent.foregroundDefaultColors.primary,
                    )
                    // The note is limited to two lines and ends with an ellipsis, so the long
                    // preview note is cut off rather than making the card taller.
                    Text(
                        text = getSafe(note),
                        modifier = Modifier
                            .padding(start = Dimensions.SMALL_2X),
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
            // The change/remove buttons are shown only when both callbacks are given
            if (onChange != null) {
                // `it` is the non-null onRemove, and onChange is smart-cast to non-null inside its
                // check. If only one callback is given, neither button is drawn.
                onRemove?.let {
                    Row(
                        modifier = Modifier
                            .padding(top = Dimensions.MEDIUM),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // With id "g1", this tag is actionIcon("g1_CHANGE"), and the remove
                        // button's tag is actionIcon("g1_REMOVE").
                        EvmerelButton.RadiusButton(
                            containerPadding = PaddingValues(end = Dimensions.SMALL_X),
                            content = stringResource(
                                R.string.basket_gift_change_button_text,
                            ),
                            automationKey = TestTags.Campaign.actionIcon("${id}_CHANGE"),
                            onClick = onChange,
                        )
                        // The remove button carries a trash icon at its start. It has no
                        // containerPadding of its own, so the only gap between the two buttons is
                        // the change button's SMALL_X end padding.
                        EvmerelButton.RadiusButton(
                            content = stringResource(R.string.basket_gift_remove_button_text),
                            iconStart = EvmerelIcons.BI_TRASH_BOLD,
                            automationKey = TestTags.Campaign.actionIcon("${id}_REMOVE"),
                            onClick = it,
                        )
                    }
                }
            }
            // The info line has no condition, so it shows on every card. It uses the tertiary
            // foreground colour for both icon and text.
            Row(
                modifier = Modifier
                    .padding(top = Dimensions.SMALL),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painterResource(EvmerelIcons.BI_LIGHT_WARNING.id),
                    contentDescription = null,
                    Modifier
                        .size(Dimensions.MEDIUM),
                    tint = EvmerelComponent.foregroundDefaultColors.tertiary,
                )
                Text(
                    text = infoText,
                    modifier = Modifier
                        .padding(start = Dimensions.SMALL_2X),
                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                    style = EvmerelTypography.p12,
                )
            }
        }
        // The arrow has no click handler. Its tag appends "_navigate" after actionIcon(id), unlike
        // the button tags where the suffix goes inside the call, so with id "g1" it is
        // actionIcon("g1") followed by "_navigate".
        Icon(
            painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .padding(top = 5.dp)
                .size(Dimensions.LARGE)
                .automationTag(TestTags.Campaign.actionIcon(id).plus("_navigate")),
            tint = EvmerelComponent.foregroundDefaultColors.primary,
        )
    }
}

/**
 * Preview only, stacking three cards in one column so the note variants can be compared.
 */
@Preview
@Composable
private fun GiftWrapPreview() {
    // This is called first so the colour set is in place before the components below read
    // EvmerelComponent colours.
    ColorSet.setEvmerelColors()
    // The column fills the preview and stacks the cards from the top with no spacing between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list holds five identical image URLs, enough to show how Products lays out several
        // images.
        val products: List<String> = listOf(
            "https://static.store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
            "https://static.store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
            "https://static.store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
            "https://static.store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
            "https://static.store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
        )
        // First variant: a long note that runs past two lines and is ellipsized, with both buttons
        // shown.
        GiftWrap(
            productList = products,
            note = "Lorem Ipsum is simply dummy text of the printing and typesetting indust, Lorem Ipsum is simply dummy text of the printing and typesetting indust",
            onRemove = {},
            onChange = {},
        )
        // Second variant: an empty note, so the note row is skipped while the buttons remain.
        GiftWrap(
            productList = products,
            note = "",
            onRemove = {},
            onChange = {},
        )
        // Third variant: the note is left at its null default, which gives the same result as the
        // empty note.
        GiftWrap(
            productList = products,
            onRemove = {},
            onChange = {},
        )
    }
}
