/*
 * Builds a bordered coupon card from a CouponDetailModel. For each slot it picks the first
 * non-null of two alternative fields, then shows the slot only when its text is not blank. A
 * dashed divider always separates the upper text from the end date and up to four product
 * thumbnails.
 */
package com.evmerel.local_components.coupons

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Radius

/**
 * A coupon as its detail page shows it: the coupon (or seller) name, the discount, what it
 * applies to, its end date and the products it covers. The seller coupon drawer and the coupon
 * list name the parts differently; each field is shown when given.
 */
data class CouponDetailModel(
    val merchantName: String? = null,
    val discount: String? = null,
    val price: String? = null,
    val couponContent: String? = null,
    val description: String? = null,
    val expiryDate: String? = null,
    val image: String? = null,
    val images: List<String?>? = null,
    val productImgs: List<String?>? = null,
)

/** The coupon card on top of a coupon's detail page, above its terms. */
@Composable
fun CouponDetailCard(model: CouponDetailModel) {
    /**
     * Elvis picks by null, not by blank. A merchantName of "" wins over discount, and the blank
     * check below then hides the title entirely.
     */
    val title = model.merchantName ?: model.discount
    /**
     * The same rule picks price over image for the large h3 line.
     */
    val amount = model.price ?: model.image
    val content = model.couponContent ?: model.description
    /**
     * A non-null images list, even an empty one, stops productImgs from being used. Null and blank
     * URLs are then removed.
     */
    val images = (model.images ?: model.productImgs).orEmpty().filterNot { it.isNullOrBlank() }
    /**
     * The horizontal padding sits outside the border, and the MEDIUM padding sits inside it.
     */
    Column(
        modifier = Modifier
            .padding(horizontal = Dimensions.MEDIUM)
            .fillMaxWidth()
            .border(1.dp, EvmerelComponent.borderDefaultColors.primary, RoundedCornerShape(Radius.SMALL))
            .padding(Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
        horizontalAlignment = Alignment.Start,
    ) {
        title?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = EvmerelTypography.h5, color = EvmerelComponent.foregroundDefaultColors.primary)
        }
        amount?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = EvmerelTypography.h3, color = EvmerelComponent.foregroundDefaultColors.primary)
        }
        // Content equal to the end date is skipped, so the same text is not shown both above and
        // below the divider.
        content?.takeIf { it.isNotBlank() && it != model.expiryDate }?.let {
            Text(text = it, style = EvmerelTypography.p14, color = EvmerelComponent.foregroundDefaultColors.secondary)
        }
        DashedDivider(modifier = Modifier.fillMaxWidth())
        model.expiryDate?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, style = EvmerelTypography.p12, color = EvmerelComponent.foregroundDefaultColors.tertiary)
        }
        if (images.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL_X)) {
                // At most four 56 dp thumbnails are drawn. For example, six URLs show the first
                // four, with nothing marking the rest.
                images.take(4).forEach { url ->
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(56.dp),
                    )
                }
            }
        }
    }
}
