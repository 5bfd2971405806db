/*
 * Shows a product's details as a white full-screen page. A fixed header with a close action sits
 * above a scrolling body. The body holds a striped features table, a description cleaned of HTML,
 * the barcode, optional stock text and an optional security section. Data comes in only through
 * uiState. User actions go back out through onClose and onSeeMoreClicked, which gets the chosen
 * security item. When composed, the screen also asks the navigation effect service to hide the
 * bottom bar.
 */
package com.evmerel.product.presentation.detail.productdetail.productinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.safeGet
import com.evmerel.product.presentation.R
import com.evmerel.shared.domain.product.detail.ProductInfoValue
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.localNavEffectService

/**
 * Turns loosely formed HTML into one line of plain text: null, empty or whitespace-only input
 * gives "".
 */
private fun fixBrokenHtml(htmlText: String?): String {
    if (htmlText.isNullOrBlank()) return ""

    // Trimming first keeps leading and trailing whitespace out of the end-of-text matches used for
    // unclosed and trailing paragraph tags below.
    val result = htmlText.trim()

    // Order matters: breaks become newlines before tags are stripped, and entities are decoded
    // only after stripping, so a decoded "&lt;" is never removed as a tag. Example:
    // "<p>A&amp;B<br>C" gives "A&B C".
    return result
        .replace(Regex("<br\\s*/?>"), "\n") // <br> → newline
        .replace(Regex("<p>([^<]*?)(?=<p>|$)"), "<p>$1</p>") // Fix unclosed <p> blocks
        .replace(Regex("<p>\\s*$"), "") // Remove trailing empty <p>
        .replace(Regex("\n{3,}"), "\n\n") // Limit excessive newlines
        .replace(Regex("<[^>]*>"), "") // Remove all remaining HTML tags
        .replace("&nbsp;", " ")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace("&amp;", "&")
        .replace(Regex("\\s+"), " ") // Normalize whitespace
        .trim()
}

/**
 * Stateless screen: everything shown is read from uiState, and both callbacks are just passed down
 * to the header and the security rows.
 */
@Composable
fun ProductInfoScreen(
    onClose: () -> Unit,
    uiState: ProductInfoScreenState,
    onSeeMoreClicked: (ProductInfoValue) -> Unit,
) {
    val colors = EvmerelComponent.foregroundDefaultColors
    val scrollState = rememberScrollState()
    val navEffectService = localNavEffectService.current
    // This call runs during composition, so the hide request is made again each time this function
    // recomposes.
    navEffectService.bottomBarVisibility(false)

    Column(
        modifier = Modifier
            .automationTag("merchant-screen-container")
            .fillMaxSize()
            .background(Color.White)
    ) {
        // Header is outside the scrolling column, so it stays put while the content below scrolls.
        Header(onClose = onClose)

        Spacer(Modifier.height(8.dp))

        // Only this inner column scrolls, using the scroll state remembered above, and it fills
        // the space left under the header.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
        ) {
            Text(
                modifier = Modifier.padding(vertical = 10.dp),
                text = stringResource(R.string.text_product_features),
                color = colors.primary,
                fontWeight = FontWeight.Bold,
                style = EvmerelTypography.h5
            )

            Spacer(Modifier.height(6.dp))

            // If productInfo or valueList is null, no rows are drawn. Each row gets its list index
            // so rows alternate their background.
            uiState.productInfo?.valueList?.forEachIndexed { rIndex, item ->
                InfoRow(
                    rIndex,
                    item.attributeText.safeGet(),
                    item.customValueText.safeGet()
                )
            }

            Divider(
                modifier = Modifier.padding(vertical = 24.dp),
                thickness = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.divider
            )
            Text(
                text = stringResource(R.string.text_product_description),
                color = colors.primary,
                fontWeight = FontWeight.Bold,
                style = EvmerelTypography.h5
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = fixBrokenHtml(uiState.productInfo?.description.safeGet()),
                color = colors.primary,
                style = EvmerelTypography.p16
            )
            Spacer(Modifier.height(16.dp))
            // If productInfo or barcode is null, only the label with an empty value is shown.
            Text(
                text = "Barkod: ${uiState.productInfo?.barcode ?: ""}",
                color = colors.primary,
                style = EvmerelTypography.h5
            )
            // Comparing with true turns a null productInfo or stock text into false. Inside the
            // block productInfo is known to be non-null, so it is read without a safe call.
            if (uiState.productInfo?.stockInfoText?.isNotEmpty() == true) {
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = uiState.productInfo.stockInfoText.safeGet(),
                    color = colors.primary,
                    style = EvmerelTypography.p16,
                )
            }
            // The security section appears only for a non-empty list. Both branches end with the
            // same 30dp spacer, so the bottom gap is the same either way.
            if (uiState.productInfo?.securityAttributeList?.isNotEmpty() == true) {
                Space(24.dp)
                GlobalComponents.dividers.Dp05()
                Space(24.dp)
                Text(
                    text = stringResource(R.string.text_security_product_info),
                    color = colors.primary,
                    style = EvmerelTypography.h5
                )
                Spacer(Modifier.height(16.dp))
                // Each row gets its index for striping and the same callback, which it calls with
                // its own item.
                uiState.productInfo?.securityAttributeList?.forEachIndexed { index, value ->
                    InfoSecRow(index, value, onSeeMoreClicked)
                }
                Spacer(Modifier.height(30.dp))
            } else {
                Spacer(Modifier.height(30.dp))
            }
        }
    }
}

/**
 * Draws one row of the features table: a label with a fixed width on the left and its value on the
 * right.
 */
@Composable
fun InfoRow(index: Int, label: String, value: String) {
    // Even indices get the secondary background and odd ones white, so rows 0, 2, 4 are shaded and
    // rows 1, 3 are plain.
    val bgColor = if (index % 2 == 0)
        EvmerelComponent.backgroundDefaultColors.secondary
    else
        Color.White
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(horizontal = 8.dp, vertical = 10.dp)
    ) {
        // The label stays 101dp wide whatever the value's length, and text past 4 lines is cut
        // with an ellipsis.
        Text(
            text = label,
            modifier = Modifier.width(101.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = EvmerelTypography.h6
        )

        Spacer(Modifier.width(16.dp))

        // The weight makes the value take all the width left after the label and the 16dp gap.
        // Text past 10 lines is cut with an ellipsis.
        Text(
            text = value,
            modifier = Modifier.weight(1f),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 10,
            style = EvmerelTypography.p14
        )
    }
}


/**
 * Draws one security attribute with a button that reports this exact item through
 * onSeeMoreClicked.
 */
@Composable
fun InfoSecRow(index: Int, productInfoValue: ProductInfoValue, onSeeMoreClicked: (ProductInfoValue) -> Unit) {
    // Same even/odd striping as InfoRow, but odd rows use the primary background color instead of
    // white.
    val bgColor = if (index % 2 == 0)
        EvmerelComponent.backgroundDefaultColors.secondary
    else EvmerelComponent.backgroundDefaultColors.primary

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgColor)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight lets the attribute text take the width left over after the gap and the
        // button, so the button keeps its own size.
        Text(
            text = productInfoValue.attributeText.toString(),
            modifier = Modifier.weight(1f),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = EvmerelTypography.h6
        )
        Space(16.dp)
        GlobalComponents.buttons.Underline(
            text = stringResource(R.string.text_see_more_details),
            size = ButtonDimensions.SMALL_X,
            isIconVisible = true,
            onClick = { onSeeMoreClicked(productInfoValue) }
        )

    }
}

/**
 * Draws the title bar with its close action, then a thin full-width line under it.
 */
@Composable
private fun Header(onClose: () -> Unit) {
    val colors = EvmerelComponent.foregroundDefaultColors

    Row(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping this 26dp button area calls onClose. Its content block is empty.
        IconButton(
            modifier = Modifier.size(26.dp),
            onClick = onClose
        ) {
        }

        // Filling the rest of the row centers the title in the space to the right of the button,
        // not across the whole row.
        Text(
            text = stringResource(R.string.text_product_info),
            modifier = Modifier.fillMaxWidth(),
            color = colors.primary,
            style = EvmerelTypography.h5,
            textAlign = TextAlign.Center
        )
    }

    // This line is placed after the Row, not inside it, so it stacks below the header in the
    // caller's Column as a 0.5dp divider.
    Spacer(
        modifier = Modifier
            .height(.5.dp)
            .fillMaxWidth()
            .background(EvmerelComponent.borderDefaultColors.primary)
    )
}
