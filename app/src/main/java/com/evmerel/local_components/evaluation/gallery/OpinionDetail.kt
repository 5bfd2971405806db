/*
 * Renders one customer opinion as a block that fades to dark. From top to bottom it shows a
 * read-only star rating, the customer line, an optional purchase sentence, a collapsible comment
 * and an optional colour and size row. Every value comes from the single OpinionDetailItem passed
 * in, and the composable holds no state of its own. The testId is passed to the container tag,
 * CustomerInfoLine and CollapsibleComment, so each part can be found under the same identifier.
 */
package com.evmerel.local_components.evaluation.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe
import com.evmerel.local_components.evaluation.card.items.CustomerInfo
import com.evmerel.local_components.evaluation.card.layouts.CollapsibleComment
import com.evmerel.local_components.evaluation.card.layouts.CustomerInfoLine

/**
 * Recomposes only from item and testId, so any change to what is shown must arrive as a new
 * OpinionDetailItem. The default empty testId is still passed to every tag below.
 */
@Composable
fun OpinionDetail(item: OpinionDetailItem, testId: String = "") {
    // The gradient runs from transparent at the top edge to black at the bottom. The 56.dp top
    // padding keeps the content over the darker lower part, which is why the text below uses the
    // inverse foreground colours.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    0f to Color.Transparent,
                    1f to Color.Black
                )
            )
            .padding(top = 56.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp)
            .automationTag(TestTags.Evaluation.container(testId)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Display-only: there is no gesture strategy and onProgressChanged is empty, so user input
        // never changes the stars. Progress comes straight from item.rating through getSafe.
        RatingBar(
            progress = item.rating.getSafe(),
            emptyStarRes = ImageVector.vectorResource(EvmerelIcons.BI_RATE_START_EMPTY.id),
            fullStarRes = ImageVector.vectorResource(EvmerelIcons.BI_RATE_START_FULL.id),
            starSize = 12.dp,
            spaceBetween = 2.dp,
            gestureStrategy = GestureStrategy.None,
            animationStrategy = RateChangeStrategy.InstantChange,
            progressColor = EvmerelComponent.accentBrandColors.primary,
            emptyColor = EvmerelColors.light,
            onProgressChanged = {}
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Height and weight are passed as they are, without getSafe, so CustomerInfo receives
        // whatever nullability the item carries.
        CustomerInfoLine(
            info = CustomerInfo(
                name = item.customerName.getSafe(),
                height = item.customerHeight,
                weight = item.customerWeight
            ),
            color = EvmerelComponent.foregroundInverseColors.primary,
            dotColor = EvmerelComponent.foregroundInverseColors.tertiary,
            testTag = testId
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Four cases decide the purchase sentence. With both merchant and date present, the full
        // sentence gives the date and then the merchant. With only one of them, a shorter form is
        // shown. With both missing, no Text is drawn, but the spacers above and below still apply
        // and leave an 8.dp gap before the comment.
        if (!item.merchantName.isNullOrEmpty() && !item.createdTimeStr.isNullOrEmpty()) {
            Text(
                text = "${item.createdTimeStr} tarihinde ${item.merchantName} satıcısından satın aldı.",
                color = EvmerelComponent.foregroundInverseColors.secondary,
                style = EvmerelTypography.p12
            )
        } else {
            if (item.merchantName.isNullOrEmpty() && !item.createdTimeStr.isNullOrEmpty()) {
                Text(
                    text = "${item.createdTimeStr} tarihinde satın aldı.",
                    color = EvmerelComponent.foregroundInverseColors.secondary,
                    style = EvmerelTypography.p12
                )
            } else if (!item.merchantName.isNullOrEmpty() && item.createdTimeStr.isNullOrEmpty()) {
                Text(
                    text = "${item.merchantName} satıcısından satın aldı.",
                    color = EvmerelComponent.foregroundInverseColors.secondary,
                    style = EvmerelTypography.p12
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The comment text is passed unchanged, and CollapsibleComment handles expanding and
        // collapsing it.
        CollapsibleComment(
            text = item.comment,
            color = EvmerelComponent.foregroundInverseColors.primary,
            buttonColor = EvmerelComponent.foregroundInverseColors.primary,
            tag = testId
        )
        Spacer(modifier = Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The row shows a colour label and value, then a dot separator, then a size label and
            // value. Each pair appears only when its field is non-empty.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!item.productColor.isNullOrEmpty()) {
                    Text(
                        text = stringResource(id = R.string.text_description_color),
                        color = EvmerelComponent.foregroundInverseColors.secondary,
                        style = EvmerelTypography.p12
                    )
                    Text(
                        text = item.productColor.getSafe(),
                        color = EvmerelComponent.foregroundInverseColors.primary,
                        style = EvmerelTypography.p12
                    )
                    // The separator belongs to the colour block. It appears whenever a colour is
                    // present, even when no size follows. When only a size is present, the row
                    // starts directly at the size label.
                    Spacer(modifier = Modifier.width(8.dp))
                    // This is a 2.dp square with a 50-pixel corner radius, which is more than half
                    // its side. The corners clamp, so it draws as a round dot.
                    Spacer(
                        modifier = Modifier
                            .size(2.dp)
                            .background(
                                color = EvmerelComponent.foregroundInverseColors.primary,
                                shape = RoundedCornerShape(50f)
                            ),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }

                if (!item.productSize.isNullOrEmpty()) {
                    Text(
                        text = stringResource(id = R.string.text_comment_size),
                        color = EvmerelComponent.foregroundInverseColors.secondary,
                        style = EvmerelTypography.p12
                    )
                    Text(
                        text = item.productSize.getSafe(),
                        color = EvmerelComponent.foregroundInverseColors.primary,
                        style = EvmerelTypography.p12
                    )
                }
            }
        }
    }
}
