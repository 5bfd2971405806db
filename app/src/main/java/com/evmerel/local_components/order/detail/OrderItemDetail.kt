/*
 * Builds an order shipment's detail card in Compose. The card has a tinted header with a status
 * icon and text, an optional info or return block, the product cards with thin dividers between
 * them, and a list of action rows under a full-width divider. OrderItemDetailCard is the only
 * public entry point: it passes the header to OrderStatusInfoDetail, picks ReturnCard or InfoCard
 * from the InfoType subtype, and draws each ActionModel with ActionRow. Automation tags for the
 * container, status row and status icon are all built from the caller's testId. The previews call
 * ColorSet.setEvmerelColors() before drawing, so the EvmerelComponent color sets they read are set
 * for the preview.
 */
package com.evmerel.local_components.order.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.text.AutoResizeText
import com.evmerel.components.items.text.FontSizeRange
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontAndHighlightColorText
import com.evmerel.components.utils.fontToH6
import com.evmerel.components.utils.getSafe
import com.evmerel.local_components.cards.product.order.OrderDetailProductCard
import com.evmerel.local_components.cards.product.order.OrderProductItem

/**
 * Draws one action entry. Whether subText is null decides the whole row's look: with a subText,
 * the start icon, title and end icon take the disabled button color, while the subtext and its
 * icon stay primary. The subText line and the greyed tint always appear together, because both
 * hang on the same null check.
 */
@Composable
private fun ActionRow(model: ActionModel) {
    // The row-wide click is added only when model.onClick is non-null; otherwise a plain Modifier
    // is chained, so the row gets neither a click handler nor a ripple. The disabled-looking tint
    // set below has no effect on this handler.
    Row(
        modifier = EvmerelComponent
            .surfaceModifier(
                Modifier
                    .padding(horizontal = Dimensions.MEDIUM)
                    .fillMaxWidth(),
            )
            .then(model.onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The start icon is fixed at 22 dp with SMALL spacing before the text column. It uses the
        // same subText-based tint as the title so the two always match.
        Icon(
            painter = painterResource(id = model.startIcon.id),
            contentDescription = "İkon",
            modifier = Modifier
                .padding(end = Dimensions.SMALL)
                .size(22.dp),
            tint = if (model.subText == null) {
                EvmerelComponent.foregroundDefaultColors.primary
            } else {
                EvmerelComponent.foregroundButtonColors.disabled
            },
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = model.text,
                    color = if (model.subText == null) {
                        EvmerelComponent.foregroundDefaultColors.primary
                    } else {
                        EvmerelComponent.foregroundButtonColors.disabled
                    },
                    style = EvmerelTypography.p16,
                )

                // The end icon is drawn only when endIcon is set. Its clickable is attached even
                // if onClickEndIcon is null, in which case a tap only shows a ripple. Clipping to
                // CircleShape before clickable keeps that ripple round.
                model.endIcon?.let {
                    val color =
                        if (model.subText == null) {
                            EvmerelComponent.foregroundDefaultColors.primary
                        } else {
                            EvmerelComponent.foregroundButtonColors.disabled
                        }
                    Icon(
                        painter = painterResource(id = it.id),
                        contentDescription = "İkon",
                        modifier = Modifier
                            .padding(
                                start = Dimensions.SMALL,
                            )
                            .size(22.dp)
                            .clip(CircleShape)
                            .clickable(
                                onClick = {
                                    model.onClickEndIcon?.invoke()
                                },
                            ),
                        tint = color,
                    )
                }
            }
            // This second line exists only when subText is non-null, which is also the condition
            // that greys out the title line above.
            model.subText?.let { subText ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.SMALL_X),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = subText,
                        color = EvmerelComponent.foregroundDefaultColors.primary,
                        style = EvmerelTypography.p12,
                    )

                    // The sub end icon follows the end icon's pattern but is smaller (MEDIUM) and
                    // always primary-tinted. A null onClickSubEndIcon leaves it tappable with no
                    // effect.
                    model.subEndIcon?.let {
                        Icon(
                            painter = painterResource(id = it.id),
                            contentDescription = "İkon",
                            modifier = Modifier
                                .padding(
                                    start = Dimensions.SMALL_X,
                                )
                                .size(Dimensions.MEDIUM)
                                .clip(CircleShape)
                                .clickable(
                                    onClick = {
                                        model.onClickSubEndIcon?.invoke()
                                    },
                                ),
                            tint = EvmerelComponent.foregroundDefaultColors.primary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A surface card with an optional leading icon, annotated text and an optional underlined button.
 * The padding passed into surfaceModifier spaces the card from its neighbours, while the trailing
 * padding(MEDIUM) insets the content inside the surface. Swapping the two changes which area the
 * surface covers.
 */
@Composable
private fun InfoCard(
    text: AnnotatedString,
    icon: EvmerelIcons? = null,
    underlineText: String? = null,
    underlineClick: (() -> Unit)? = null,
) {
    Column(
        modifier = EvmerelComponent
            .surfaceModifier(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.MEDIUM,
                    ),
            )
            .padding(
                Dimensions.MEDIUM,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Without an icon the text starts at the card's inner edge, since no placeholder is
            // reserved.
            if (icon != null) {
                Icon(
                    painter = painterResource(
                        id = icon.id,
                    ),
                    contentDescription = "info",
                    modifier = Modifier
                        .padding(end = Dimensions.SMALL_X)
                        .size(Dimensions.LARGE_X),
                )
            }
            TextPrimary(
                text = text,
                style = EvmerelTypography.p14.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                ),
            )
        }

        // The button needs both a label and a callback. Supplying only one of them draws nothing,
        // not even the spacer.
        if (underlineText != null && underlineClick != null) {
            // The Spacer has no size of its own; its bottom padding alone gives the SMALL gap
            // above the button.
            Spacer(modifier = Modifier.padding(bottom = Dimensions.SMALL))
            EvmerelButton.Underline(
                text = underlineText,
                dimension = ButtonDimensions.SMALL_X,
                wrapContent = true,
                onClick = underlineClick,
            )
        }
    }
}

/**
 * Shows a card with an icon whose text has two listed substrings styled with the h6 font through
 * fontAndHighlightColorText.
 */
@Composable
@Preview
private fun InfoCardPreview() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InfoCard(
            text = fontAndHighlightColorText(
                text = "Ürünlerini 27 Ocak Perşembe gününe kadar Evmerel Cadde mağazamızdan teslim alabilirsin.",
                highlights = listOf("27 Ocak Perşembe", "Evmerel Cadde"),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                fontStyle = EvmerelTypography.h6,
            ),
            icon = EvmerelIcons.BI_INFO_MEDIUM,
        )
    }
}

/**
 * Shows return details: a carrier logo loaded from returnCargoIconUrl with Coil at a fixed 90×35
 * dp, the return code line, an info row, and an optional primary button. Surface and padding are
 * layered the same way as in InfoCard, but this card does not fill the width.
 */
@Composable
private fun ReturnCard(
    model: ReturnModel,
) {
    Column(
        modifier = EvmerelComponent
            .surfaceModifier(
                Modifier
                    .padding(
                        start = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.MEDIUM,
                    ),
            )
            .padding(
                Dimensions.MEDIUM,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AsyncImage(
            model = model.returnCargoIconUrl,
            contentDescription = "",
            modifier = Modifier
                .padding(top = 16.dp)
                .size(width = 90.dp, height = 35.dp),
        )
        // The label is built by interpolating returnCode into the text, and the same code is
        // passed as highlightWord. Only the code part is styled by fontToH6; the prefix keeps the
        // p14 style.
        Text(
            text = fontToH6(
                text = "İade kodu: ${model.returnCode}",
                highlightWord = model.returnCode,
            ),
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    bottom = Dimensions.SMALL,
                ),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(
                    id = EvmerelIcons.BI_INFO_MEDIUM.id,
                ),
                contentDescription = "bilgi",
                modifier = Modifier
                    .padding(end = Dimensions.SMALL_2X)
                    .size(Dimensions.MEDIUM),
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )
            Text(
                text = model.infoText,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p12,
            )
        }

        // The button appears only when isButtonVisible is true, so buttonText and onClick are
        // unused otherwise.
        if (model.isButtonVisible) {
            EvmerelButton.PrimaryButton(
                text = model.buttonText,
                dimension = ButtonDimensions.SMALL_2X,
                onClick = model.onClick,
            )
        }
    }
}

/**
 * Previews every ReturnCard and InfoCard variant: a return card with its button, an info card with
 * a button and no icon, and a plain info card with neither.
 */
@Composable
@Preview
private fun ReturnCardPreview() {
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReturnCard(
            model = ReturnModel(
                returnCargoIconUrl = "URL",
                returnCode = "123123123123",
                infoText = "Yurtiçi Kargo şubelerinden 30.06.2022 tarihine kadar iade edebilirsin.",
                isButtonVisible = true,
                onClick = {
                },
            ),
        )
        Spacer(modifier = Modifier.padding(8.dp))
        val text = AnnotatedString("Toplam 640,95 TL iade tutarının;\n" +
            "\n" +
            "1234 25** **** 6789 numaralı Garanti Bonus kartına 440,95 TL geri yüklenmesi için bankana talebini ilettik. İşlemin hesabına yansıması 2 - 10 iş günü sürebilir.\n" +
            "\n" +
            "1234 25** **** 6789 numaralı Gift kartına 140,95 TL geri yüklenmesi için talebini aldık. İşlemin hesabına yansıması 2 - 10 iş günü sürebilir.")
        // The trailing lambda binds to underlineClick, the last parameter. Even though it is empty
        // it is non-null, so with underlineText also set the button is drawn.
        InfoCard(text, underlineText = "Daha Fazla Bilgi") {}
        Spacer(modifier = Modifier.padding(8.dp))
        InfoCard(text = AnnotatedString("Evmerel mağazalarından 30.06.2022 tarihine kadar iade işlemini gerçekleştirebilirsin."))
    }
}

/**
 * The outer Column applies the caller's modifier inside surfaceModifier, then the container tag,
 * then a 1 dp border, so the border frames the whole card including the header. Only the header
 * section is painted with backgroundColor. The product list and action rows below sit on the
 * surface color.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
fun OrderItemDetailCard(
    modifier: Modifier,
    statusCodeIcon: EvmerelIcons,
    statusText: String,
    statusColor: Color,
    backgroundColor: Color,
    statusDescription: String,
    type: InfoType? = null,
    orderProductItems: List<OrderProductItem>,
    actionModels: List<ActionModel>?,
    onClickProduct: (productId: Int) -> Unit,
    onClickRateProduct: (productId: Int) -> Unit,
    onClickMerchantRate: () -> Unit,
    onClickProductReturn: (() -> Unit)? = null,
    testId: String = "",
) {
    Column(
        modifier = EvmerelComponent
            .surfaceModifier(modifier)
            .automationTag(TestTags.Order.container(testId))
            .border(
                width = 1.dp,
                color = EvmerelComponent.borderDefaultColors.primary,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top padding lives inside the background, so the tinted band reaches the card's top
        // edge above the status row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .padding(top = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OrderStatusInfoDetail(
                statusColor = statusColor,
                icons = statusCodeIcon,
                statusText = statusText,
                statusDescription = statusDescription,
                testId = testId,
            )
            // A null type adds nothing below the status row. ReturnCargoInfo shows its returnModel
            // in a ReturnCard, and TextInfo passes its four fields to InfoCard, which draws the
            // button only if both underline fields are set.
            type?.let {
                when (type) {
                    is InfoType.ReturnCargoInfo -> ReturnCard(model = type.returnModel)
                    is InfoType.TextInfo -> InfoCard(
                        text = type.text,
                        icon = type.icon,
                        underlineText = type.underlineText,
                        underlineClick = type.underlineClick,
                    )
                }
            }
        }

        // The product card has no return button, so onClickProductReturn is not passed on; a
        // return is started from the action rows below.
        orderProductItems.forEachIndexed { index, product ->
            OrderDetailProductCard(
                Modifier,
                item = product,
                onClickProduct = onClickProduct,
                onClickRateProduct = onClickRateProduct,
                onClickMerchantRate = onClickMerchantRate,
            )
            // A divider goes only between products, never after the last one. With three items,
            // index 0 gives 1 < 3 and index 1 gives 2 < 3, so dividers follow them, while index 2
            // gives 3 < 3, which is false.
            if (index + 1 < orderProductItems.size.getSafe()) {
                Divider(
                    attributes = DividerAttributes.DP_05,
                )
            }
        }
        // The full-width divider and the action column share this one check, so the separator
        // never shows without the action section.
        if (actionModels?.size.getSafe() > 0) {
            HorizontalDivider(
                thickness = 1.dp,
                color = EvmerelComponent.borderDefaultColors.primary,
            )

            // Actions are spaced LARGE_X apart with LARGE_X above the first and below the last,
            // all inside this column's own padding.
            Column(
                modifier = Modifier.padding(vertical = Dimensions.LARGE_X),
                verticalArrangement = Arrangement.spacedBy(Dimensions.LARGE_X),
                horizontalAlignment = Alignment.Start,
            ) {
                actionModels?.forEach {
                    ActionRow(model = it)
                }
            }
        }
    }
}

/**
 * Previews ActionRow in its greyed state, since subText is set. onClickSubEndIcon is left out, so
 * the sub icon is tappable but does nothing.
 */
@Composable
@Preview
private fun OrderItemDetailPreview() {
    ColorSet.setEvmerelColors()
    ActionRow(
        model = ActionModel(
            startIcon = EvmerelIcons.BI_GIFT_BOLD,
            text = "Siparişi İptal Et",
            subText = "Ürün tipi nedeniyle iade edilemez.",
            endIcon = EvmerelIcons.BI_INFO_MEDIUM,
            subEndIcon = EvmerelIcons.BI_INFO_MEDIUM,
            onClick = {},
            onClickEndIcon = {},
        ),
    )
}

/**
 * The header row of the card: a round status badge followed by a title and a description. Both the
 * row and the icon get automation tags derived from testId, so tests can find them per card.
 */
@Composable
private fun OrderStatusInfoDetail(
    statusColor: Color,
    icons: EvmerelIcons,
    statusText: String,
    statusDescription: String,
    testId: String = "",
) {
    Row(
        modifier = Modifier
            .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM)
            .automationTag(TestTags.Order.statusRow(testId)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Modifier order matters here. size fixes the badge at LARGE_5X, background fills that
        // square as a statusColor circle, and the later padding(SMALL) insets the glyph inside the
        // circle. The glyph uses the inverse foreground color to contrast with the fill.
        Icon(
            painter = painterResource(
                id = icons.id,
            ),
            contentDescription = "",
            modifier = Modifier
                .size(Dimensions.LARGE_5X)
                .background(statusColor, shape = CircleShape)
                .padding(Dimensions.SMALL)
                .automationTag(TestTags.Order.statusIcon(testId)),
            tint = EvmerelComponent.foregroundInverseColors.primary,
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is passed a font size range of 8 to 16 sp with maxLines = 1 and fills the
            // width, while the description below uses plain Text and may wrap.
            AutoResizeText(
                text = statusText,
                fontSizeRange = FontSizeRange(8.sp, 16.sp),
                style = EvmerelTypography.h5,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = Dimensions.MEDIUM),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Start,
                maxLines = 1,
            )
            Text(
                text = statusDescription,
                modifier = Modifier.padding(start = Dimensions.MEDIUM),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14,
            )
        }
    }
}
