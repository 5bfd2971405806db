/*
 * MyCouponItem holds a coupon already formatted as strings, and MyCouponCard lays it out as three
 * rows inside one bordered column: name and discount, then product images and the action button,
 * then the limit, end date and details link. The caller supplies two callbacks, onClick for the
 * action button and onDetailClick for the details link, and the card keeps no state of its own.
 * Optional texts are dropped when null or blank, so the card shrinks instead of showing empty
 * lines.
 */
package com.evmerel.local_components.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.evmerel_local_components.R

/**
 * One coupon of the user's coupon list: the seller (or coupon) name and the discount, the products
 * it covers, the lower basket limit and end date, the action text and the coupon's link.
 */
data class MyCouponItem(
    val couponID: String,
    val title: String = "",
    val discount: String = "",
    val description: String = "",
    val minLimit: String? = null,
    val expireDate: String? = null,
    val endDateWarning: String? = null,
    val tag: String? = null,
    val productImgs: List<String?> = emptyList(),
    val buttonText: String? = null,
    val isPast: Boolean = false,
    val deeplinkUrl: String = "",
)

/**
 * A coupon row as the coupon list shows it: name and discount on top, up to five product images
 * beside the action button, then the limit and end date with the detail link. A past or used
 * coupon shows its button text without the action.
 */
@Composable
fun MyCouponCard(data: MyCouponItem, onDetailClick: () -> Unit, onClick: () -> Unit) {
    /**
     * Read once so every text below takes its colour from the same foreground palette.
     */
    val fg = EvmerelComponent.foregroundDefaultColors
    /**
     * Padding comes before the border in the chain, so the bottom gap lies outside the border and
     * separates stacked cards.
     */
    Column(
        modifier = Modifier
            .padding(bottom = Dimensions.SMALL)
            .fillMaxWidth()
            .border(Dimensions.SMALL_4X, EvmerelComponent.borderDefaultColors.primary, RectangleShape)
    ) {
        Row(
            modifier = Modifier.padding(start = Dimensions.MEDIUM, top = Dimensions.MEDIUM, end = Dimensions.MEDIUM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the name column take all the width the discount leaves, which keeps
            // the discount at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                // The tag line appears only for a non-null, non-blank tag.
                data.tag?.takeIf { it.isNotBlank() }?.let {
                    Text(text = it, style = EvmerelTypography.p12, color = fg.secondary)
                }
                // A blank title, even one of spaces only, falls back to description; with title "
                // " and description "All products" the heading reads "All products".
                Text(text = data.title.ifBlank { data.description }, style = EvmerelTypography.h5, color = fg.primary)
            }
            Text(text = data.discount, style = EvmerelTypography.h5, color = EvmerelComponent.accentBrandColors.primary)
        }
        Row(
            modifier = Modifier.padding(Dimensions.SMALL_X),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Null and blank URLs are removed before the cap of five, so a list of seven with two
            // nulls still shows five images, the first five usable ones.
            data.productImgs.filterNot { it.isNullOrBlank() }.take(5).forEach { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .padding(end = Dimensions.SMALL_3X)
                        .size(28.dp)
                )
            }
            // Takes the leftover width so the button sits at the row's end however many images
            // come before it.
            Spacer(modifier = Modifier.weight(1.0f))
            data.buttonText?.takeIf { it.isNotBlank() }?.let {
                // For a past coupon the text is muted and the clickable step is skipped, so
                // onClick can never fire; otherwise clickable sits outside the padding, making the
                // whole 32 dp box tappable.
                Text(
                    text = it,
                    style = EvmerelTypography.p12,
                    color = if (data.isPast) fg.tertiary else EvmerelComponent.foregroundInverseColors.primary,
                    modifier = Modifier
                        .height(32.dp)
                        .background(if (data.isPast) EvmerelComponent.backgroundDefaultColors.secondary else EvmerelComponent.accentBrandColors.primary)
                        .let { m -> if (data.isPast) m else m.clickable { onClick() } }
                        .padding(horizontal = Dimensions.SMALL, vertical = Dimensions.SMALL_2X)
                )
            }
        }
        Row(
            modifier = Modifier.padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM, bottom = Dimensions.SMALL),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL_4X)) {
                // The limit line is left out when minLimit is null or blank.
                data.minLimit?.takeIf { it.isNotBlank() }?.let {
                    Text(text = it, style = EvmerelTypography.p12, color = fg.secondary)
                }
                (data.endDateWarning?.takeIf { it.isNotBlank() } ?: data.expireDate)?.let {
                    // This shows endDateWarning when it is non-blank and expireDate otherwise;
                    // expireDate is not checked for blank, so an empty string still gives an empty
                    // line, and nothing appears only when the warning is missing or blank and
                    // expireDate is null.
                    Text(text = it, style = EvmerelTypography.p12, color = fg.secondary)
                }
            }
            // The details link is always shown and clickable, past coupon or not.
            Text(
                text = stringResource(R.string.coupon_text_details),
                style = EvmerelTypography.p12,
                color = fg.primary,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable { onDetailClick() }
            )
        }
    }
}
