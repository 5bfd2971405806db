/*
 * Renders one evaluation as a padded vertical column: the rating and date, the customer line, the
 * collapsible comment, the image row, then an area where product info and report and vote controls
 * share one box, with fixed spacers between rows. The card holds no state of its own. All data
 * comes from the item, customer and product models, and every click goes out through a callback.
 * The idSuffix is passed to each child that accepts a tag and to the container and card tags, so
 * automation tags for a card are derived from that one string.
 */
package com.evmerel.local_components.evaluation.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.evaluation.card.items.CustomerInfo
import com.evmerel.local_components.evaluation.card.items.ProductInfoModel
import com.evmerel.local_components.evaluation.card.layouts.CollapsibleComment
import com.evmerel.local_components.evaluation.card.layouts.CustomerInfoLine
import com.evmerel.local_components.evaluation.card.layouts.EvaluationImageList
import com.evmerel.local_components.evaluation.card.layouts.ProductInfo
import com.evmerel.local_components.evaluation.card.layouts.RateAndDate
import com.evmerel.local_components.evaluation.card.layouts.ReportAndVoteLayout

/**
 * Stateless, so it redraws only from its arguments. Because idSuffix defaults to empty, every card
 * built without one gets the same derived tags.
 */
@Composable
fun EvaluationCard(
    item: OpinionItem,
    customerInfo: CustomerInfo,
    productInfoModel: ProductInfoModel,
    isVotable: Boolean,
    onPhotoItemClicked: (Int) -> Unit,
    onVoteOpinionClicked: (Boolean) -> Unit,
    onMerchantClicked: () -> Unit,
    showReportDrawer: () -> Unit,
    idSuffix: String = ""
) {
    // wrapContentHeight lets the column grow with the comment and image rows, and the 16 dp
    // horizontal padding applies to every child row.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .automationTag(TestTags.Evaluation.container(idSuffix))
    ) {
        RateAndDate(
            rating = item.rating,
            createdTimeStr = item.createdTime,
            ratingTag = idSuffix
        )

        // The spacers give 8 dp after the rating row, 12 dp after each of the next three rows and
        // 16 dp at the end.
        Spacer(Modifier.height(8.dp))

        CustomerInfoLine(
            info = customerInfo,
            testTag = idSuffix
        )

        Spacer(Modifier.height(12.dp))

        CollapsibleComment(
            text = item.comment,
            tag = idSuffix
        )

        Spacer(Modifier.height(12.dp))

        EvaluationImageList(
            itemList = item.opinionImages,
            onPhotoItemClicked = onPhotoItemClicked,
            idSuffix = idSuffix
        )

        Spacer(Modifier.height(12.dp))

        // Box stacks its children at TopStart instead of laying them out in sequence.
        // ReportAndVoteLayout is declared second, so it draws over ProductInfo wherever they
        // overlap. The card tag always uses index 0 with the suffix.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .automationTag(TestTags.Evaluation.card(idSuffix, 0)),
            contentAlignment = Alignment.TopStart
        ) {
            ProductInfo(
                item = productInfoModel,
                onMerchantClicked = onMerchantClicked
            )

            // The vote count is read from the item, while the voted flag comes from the caller's
            // isVotable argument.
            ReportAndVoteLayout(
                voteCount = item.voteCount,
                voted = isVotable,
                onVoteOpinionClicked = onVoteOpinionClicked,
                showReportDrawer = showReportDrawer
            )
        }

        // Leaves 16 dp below the stacked product and vote area, inside the column.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Preview that fills every OpinionItem field with fixed sample values and passes no-op callbacks.
 */
@Preview
@Composable
private fun PreviewOpinionItem() {
    // Called before EvaluationCard, so the color set is already applied when the card's children
    // compose.
    ColorSet.setEvmerelColors()
    // The sample passes an empty image list and an empty idSuffix. The image row therefore gets no
    // items, and each derived tag uses the empty suffix.
    EvaluationCard(
        item = OpinionItem(
            rating = 4.0f,
            createdTime = "12.04.2022",
            comment = "Bu ürün gerçekten harika, beklediğimden çok daha iyi!",
            opinionImages = emptyList(),
            voteCount = 12,
            opinionId = "op1",
            productId = 123L,
            sizeId = 456L,
            isVoted = false,
            attributeList = null,
            totalOpinionCount = 1,
            isSponsored = false,
            shouldShowValue = false
        ),
        customerInfo = CustomerInfo(
            name = "Deniz Yılmaz",
            height = "1.70",
            weight = "60"
        ),
        productInfoModel = ProductInfoModel(
            productBrand = "Acme",
            productColor = "Kırmızı",
            productSize = "M"
        ),
        isVotable = false,
        onPhotoItemClicked = {},
        onVoteOpinionClicked = {},
        onMerchantClicked = {},
        showReportDrawer = {},
        idSuffix = ""
    )
}
