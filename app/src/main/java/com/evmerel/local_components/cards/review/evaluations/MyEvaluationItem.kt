/*
 * Lays out one of the user's evaluations as a column: a product row of image and details, then the
 * comment, an author line, an optional photo strip, an optional rejection reason and one action
 * link. The image and the whole details column both send productId to onItemClick, while the
 * merchant name sends merchantId to onMerchantClick. Empty strings and nulls are filtered out
 * before joining, so missing parts leave no stray separators. Whether rejectText is null picks
 * both the link's label and its callback.
 */
package com.evmerel.local_components.cards.review.evaluations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.items.rating.NumberRate
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension

/**
 * One of the user's own evaluations: the product (a tap opens it by productId), the store (a tap
 * sends merchantId), the rating, comment and photos. A rejected evaluation (rejectText set) shows
 * the reason and offers a new evaluation; the others offer editing.
 */
@Composable
fun MyEvaluationItem(
    item: MyEvaluationItemModel,
    contentPadding: PaddingValues = PaddingValues(),
    onMerchantClick: (merchantId: String) -> Unit,
    onItemClick: (productId: String) -> Unit,
    onEditClick: () -> Unit,
    onReEvaluateClick: (MyEvaluationItemModel) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // 100.dp is given as the product image width, and a tap on the image opens the product
            // just like a tap on the details beside it.
            AsyncImage(
                model = item.productImage,
                contentDescription = "Product Image",
                modifier = Modifier
                    .applyImageDimension(ImageDimensions.Product(100.dp, null))
                    .clickable { onItemClick(item.productId) }
            )
            Column(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clickable { onItemClick(item.productId) }
            ) {
                // Empty parts are dropped before joining with a space, so a name "Kazak" with an
                // empty description shows just "Kazak" and not a trailing space.
                Text(
                    text = listOf(item.productName, item.productDesc).filter { it.isNotEmpty() }.joinToString(" "),
                    style = EvmerelTypography.h6,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // Null and empty values are dropped; color "Mavi" with size "M" shows "Mavi / M",
                // either one alone shows without a slash, and neither hides the line.
                listOfNotNull(item.color, item.size).filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }?.let {
                    Text(text = it.joinToString(" / "), style = EvmerelTypography.p14, color = EvmerelColors.dark)
                }
                // A null or empty merchant name hides the link; its own clickable takes the tap,
                // so it reports merchantId instead of opening the product.
                item.merchantName?.takeIf { it.isNotEmpty() }?.let { merchantName ->
                    Text(
                        modifier = Modifier.clickable { onMerchantClick(item.merchantId) },
                        text = merchantName,
                        style = EvmerelTypography.p14,
                        color = EvmerelColors.veryPeri,
                        textDecoration = TextDecoration.Underline,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                NumberRate(
                    rating = item.rating.toFloat(),
                    size = NumberRateSize.SMALL,
                    count = item.likeCount,
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimensions.SMALL))
        if (item.comment.isNotEmpty()) {
            Text(text = item.comment, style = EvmerelTypography.p14, color = EvmerelColors.darkest)
        }
        // Same filtering as above: a null date leaves only the customer name with no " - ", and
        // with both missing the text is empty but still laid out.
        Text(
            text = listOfNotNull(item.customerName, item.commentDate).filter { it.isNotEmpty() }.joinToString(" - "),
            style = EvmerelTypography.p12,
            color = EvmerelColors.dark,
        )
        // A null or empty photo list shows no row; otherwise the 64.dp thumbnails sit 8.dp apart
        // in a row that scrolls sideways when they overflow.
        item.evaluationImages?.takeIf { it.isNotEmpty() }?.let { images ->
            Row(
                modifier = Modifier
                    .padding(top = Dimensions.SMALL)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                images.forEach { image ->
                    AsyncImage(model = image, contentDescription = null, modifier = Modifier.size(64.dp))
                }
            }
        }
        item.rejectText?.let { reason ->
            Text(
                modifier = Modifier.padding(top = Dimensions.SMALL),
                text = reason,
                style = EvmerelTypography.p14,
                color = EvmerelColors.bnRed,
            )
        }
        // One rejectText check sets both label and callback, so they always match: a rejected item
        // hands the whole model to onReEvaluateClick, any other calls the no-argument onEditClick.
        Text(
            modifier = Modifier
                .padding(top = Dimensions.SMALL)
                .clickable { if (item.rejectText != null) onReEvaluateClick(item) else onEditClick() },
            text = if (item.rejectText != null) "Tekrar Değerlendir" else "Düzenle",
            style = EvmerelTypography.h6,
            color = EvmerelColors.veryPeri,
            textDecoration = TextDecoration.Underline,
        )
    }
}
