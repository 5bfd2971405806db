/*
 * Renders a campaign row whose look and behaviour depend on HopiState: a DefaultChevron header,
 * then content that differs by state. IDLE shows the title with a highlighted part, a trailing
 * chevron and nothing below it. DISABLED shows the plain title with no trailing item and no click
 * handling, followed by a muted description. USED shows the description with change and remove
 * buttons. onClick belongs to the row and its header, while onChangeClick and onRemoveClick can
 * only be reached through the USED buttons.
 */
package com.evmerel.local_components.campaign.hopi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.listitem.default_.CompactRightItem
import com.evmerel.components.items.listitem.default_.DefaultChevron
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle

/**
 * The tag is a prefix for every automation key built here. With tag "cart", the keys are
 * "cart_header", "cart_change" and "cart_remove". With the default empty tag, they are just
 * "_header", "_change" and "_remove".
 */
@Composable
fun HopiCampaign(
    title: String = stringResource(id = R.string.btn_text_hopi_cart),
    hopiDescription: String,
    hopiState: HopiState,
    onClick: () -> Unit,
    onChangeClick: () -> Unit,
    onRemoveClick: () -> Unit,
    tag: String = ""
) {
    // The TestTags.Campaign helper builds both the state tag on the column and the description
    // tag, so every automation key in this row comes from one place.
    val tags = TestTags.Campaign
    // The column's automation tag includes hopiState.name, so each state can be told apart in
    // tests. Click handling is added to the whole column only when the state is not DISABLED;
    // otherwise an empty Modifier is chained in.
    Column(
        modifier = Modifier
            .automationTag(tags.state(tag, hopiState.name))
            .fillMaxWidth()
            .wrapContentHeight()
            .drawBehind {
                // The background colour is read from EvmerelComponent when drawing, and it fills
                // the full column behind the header and the state content.
                drawRect(color = EvmerelComponent.backgroundDefaultColors.primary)
            }
            .then(
                if (hopiState != HopiState.DISABLED)
                    Modifier.clickable(onClick = { onClick() })
                else Modifier
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets enabled = true in every state, while disabled follows the state. In
        // DISABLED, onClick is null, so neither the header nor the column reacts to taps.
        DefaultChevron(
            text = when (hopiState) {
                // Only IDLE passes the title together with the highlighted string resource and an
                // h5 style coloured hopiRed to fontToTextStyle. Every other state wraps the title
                // unstyled in an AnnotatedString.
                HopiState.IDLE -> fontToTextStyle(
                    text = title,
                    highlight = stringResource(id = R.string.btn_text_hopi_cart_highlighted),
                    fontStyle = EvmerelTypography.h5.copy(EvmerelColors.hopiRed)
                )
                else -> AnnotatedString(title)
            },
            icon = EvmerelIcons.BI_HOPI_ICON,
            enabled = true,
            disabled = hopiState == HopiState.DISABLED,
            contentPadding = when (hopiState) {
                // IDLE pads all four sides because nothing is drawn below the header. The other
                // states leave out the bottom padding, because their content below supplies its
                // own bottom spacing of Dimensions.LARGE.
                HopiState.IDLE -> PaddingValues(all = Dimensions.MEDIUM)
                else -> PaddingValues(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                )
            },
            trailing = when (hopiState) {
                // DISABLED drops the trailing chevron, which matches the header and column having
                // no click handler in that state.
                HopiState.DISABLED -> CompactRightItem.None
                else -> CompactRightItem.Chevron
            },
            testTag = tag + "_header",
            onClick = if (hopiState != HopiState.DISABLED) { { onClick() } } else null
        )
        // Adds the content below the header. IDLE adds nothing.
        when (hopiState) {
            HopiState.IDLE -> Unit
            HopiState.DISABLED -> {
                // The disabled description uses the same MEDIUM start and end inset as the header,
                // in darker p12 text.
                Text(
                    modifier = Modifier
                        .automationTag(tags.description(tag))
                        .padding(
                            start = Dimensions.MEDIUM,
                            end = Dimensions.MEDIUM,
                            bottom = Dimensions.LARGE
                        ),
                    text = hopiDescription,
                    color = EvmerelColors.darker,
                    style = EvmerelTypography.p12
                )
            }
            HopiState.USED -> {
                // The USED content starts 60.dp from the left and ends LARGE_4X from the right, so
                // it sits indented under the header rather than aligned with its edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 60.dp,
                            end = Dimensions.LARGE_4X,
                            bottom = Dimensions.LARGE
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This description uses the primary foreground colour and p14, in contrast to
                    // the darker p12 used in DISABLED.
                    Text(
                        modifier = Modifier.automationTag(tags.description(tag)),
                        text = hopiDescription,
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p14
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = Dimensions.SMALL),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The change button's automation key is the tag plus "_change", and it
                        // calls onChangeClick.
                        EvmerelButton.RadiusButton(
                            content = stringResource(id = R.string.change),
                            automationKey = tag + "_change",
                            onClick = { onChangeClick() }
                        )
                        // The remove button sits SMALL_X to the right of the change button, shows
                        // a bold trash icon before its label, and calls onRemoveClick.
                        EvmerelButton.RadiusButton(
                            containerPadding = PaddingValues(start = Dimensions.SMALL_X),
                            content = stringResource(id = R.string.remove_icon_content_description),
                            iconStart = EvmerelIcons.BI_TRASH_BOLD,
                            automationKey = tag + "_remove",
                            onClick = { onRemoveClick() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stacks one row for each state so all three layouts can be compared in a single preview.
 */
@Preview
@Composable
private fun HopiCampaignPreview() {
    // Sets the Evmerel color set before any HopiCampaign composes in the preview.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HopiCampaign(
            hopiDescription = "Hopililere özel 200 TL ve üzeri alışverişte 40 Paracık kazan.",
            hopiState = HopiState.IDLE,
            onClick = {},
            onChangeClick = {},
            onRemoveClick = {}
        )
        // Only this call overrides the default title resource, showing a custom header text in the
        // USED state.
        HopiCampaign(
            title = "Yararlandığın Hopi Kampanyası",
            hopiDescription = "Hopililere özel 200 TL ve üzeri alışverişte 40 Paracık kazan.",
            hopiState = HopiState.USED,
            onClick = {},
            onChangeClick = {},
            onRemoveClick = {}
        )
        HopiCampaign(
            hopiDescription = "Sepetinde farklı satıcılara ait ürünler bulunuyor. Hopi’yi sadece ACME'ye ait ürünler ile birlikte kullanabilirsin. .",
            hopiState = HopiState.DISABLED,
            onClick = {},
            onChangeClick = {},
            onRemoveClick = {}
        )
    }
}
