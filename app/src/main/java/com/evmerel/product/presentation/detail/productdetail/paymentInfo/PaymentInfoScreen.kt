/*
 * Renders a payment information screen: a toolbar with a back button above a scrollable white
 * column built from the sections in uiState.paymentInfo. Each section shows a title and then
 * either its key/value items or, when it has none, a description, an underlined link and an info
 * row with an icon. Back taps go to onBackPressed, and link taps pass the whole section to
 * onLinkClicked. Private helpers fix one text style per level, and a divider sits between sections
 * but not after the last one.
 */
package com.evmerel.product.presentation.detail.productdetail.paymentInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawBehind

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.presentation.R
import com.evmerel.shared.domain.product.detail.ProductPaymentDetailInformation
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.localNavEffectService

@Composable
fun PaymentInfoScreen(
    onBackPressed: () -> Unit,
    uiState: PaymentInfoScreenState,
    onLinkClicked: (ProductPaymentDetailInformation) -> Unit
) {
    val navigationAndEffectService = localNavEffectService.current
    // This is called directly in the composable body, not inside an effect, so it runs again on
    // every recomposition and keeps the bottom bar hidden while this screen is shown.
    navigationAndEffectService.bottomBarVisibility(false)

    Column(
        modifier = Modifier
            .automationTag("product-detail-screen-container")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.text_payment_info_title)),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = { onBackPressed() }
        )

        Column(
            modifier = Modifier
                .background(color = EvmerelColors.white)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null paymentInfo or a null section list both give an empty list, so only the
            // toolbar and an empty white column are drawn.
            val sections = uiState.paymentInfo?.productPaymentDetailInformation ?: emptyList()

            // The index is used only to decide whether a divider follows this section.
            sections.forEachIndexed { index, section ->
                SectionTitle(section.title.toString())

                val items = section.items
                // A section with a null or empty items list falls into the else branch. Example: a
                // section with 2 items draws title, spacer, key, spacer, value, then spacer, key,
                // spacer, value, with no link and no info row.
                if (!items.isNullOrEmpty()) {
                    items.forEach { item ->
                        Spacer(modifier = Modifier.height(16.dp))
                        // Calling toString() on a nullable value gives the text "null" when it is
                        // null, and the same holds for the title, value, description and link
                        // text.
                        SubSectionTitle(item.key.toString())
                        Spacer(modifier = Modifier.height(16.dp))
                        BodyText(item.value.toString())
                    }

                } else {
                    // This branch is the only place the link and the info row appear, so sections
                    // that have items never offer a link.
                    Spacer(modifier = Modifier.height(16.dp))
                    BodyText(section.description.toString())

                    Spacer(modifier = Modifier.height(16.dp))
                    UnderlinedLinkText(section, onLinkClicked)

                    Spacer(modifier = Modifier.height(16.dp))
                    // Bilgi kutusu
                    Row(
                        modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A null contentDescription makes accessibility services skip the icon,
                        // leaving the text next to it as the readable content.
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_INFO_LIGHT.id),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp).align(Alignment.CenterVertically),
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )
                        Spacer(modifier = Modifier.size(8.dp))
                        // This text is a fixed literal rather than a string resource, so it does
                        // not follow the device language the way the toolbar title does.
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = "Vade tutarları, ödeme adımında sepetindeki ürünün satıcısına göre değişebilir.",
                            style = EvmerelTypography.p14,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            textAlign = TextAlign.Start
                        )
                    }
                }

                // Example: with 3 sections, indices 0 and 1 get a divider with 32dp above and
                // below, and index 2 (lastIndex) gets none.
                if (index != sections.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = 32.dp, horizontal = 0.dp),
                        thickness = 0.5.dp,
                        color = EvmerelComponent.borderDefaultColors.divider
                    )
                }
            }
        }
    }
}

/**
 * Section titles use h4, sub-titles h5 and body text p14, so the type scale marks the nesting.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = EvmerelTypography.h4
    )
}

@Composable
private fun SubSectionTitle(text: String) {
    Text(
        text = text,
        style = EvmerelTypography.h5
    )
}

@Composable
private fun BodyText(text: String) {
    Text(
        text = text,
        style = EvmerelTypography.p14
    )
}

/**
 * The underline is drawn by hand instead of through a text decoration, so its colour and thickness
 * are set here and not by the text style.
 */
@Composable
private fun UnderlinedLinkText(
    information: ProductPaymentDetailInformation,
    onLinkClicked: (ProductPaymentDetailInformation) -> Unit,
) {
    Text(
        text = information.linkText.toString(),
        style = EvmerelTypography.h6,
        modifier = Modifier
            .drawBehind {
                // The conversion uses the density of the draw scope, so the stroke keeps the same
                // physical width on every screen.
                val strokeWidthPx = 1.5.dp.toPx()
                // The line runs along the bottom edge at y = size.height. The stroke is centred on
                // that edge, so half of its width falls below the text bounds.
                drawLine(
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = strokeWidthPx
                )
            }
            .clickable(onClick = {
                onLinkClicked.invoke(information)
            }),
        color = EvmerelComponent.foregroundDefaultColors.primary,
    )
}
