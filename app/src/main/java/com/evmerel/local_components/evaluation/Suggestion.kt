/*
 * Suggestion groups three composables that hold no state and pass their arguments on to the
 * evaluation card, gallery and survey components. SizeSuggestionInfo alone adds layout, a title
 * over the survey rows; the other two forward to OpinionDetail and EvaluationCard, renaming some
 * parameters on the way. Callbacks are passed through untouched, so each click is handled only by
 * the caller.
 */
package com.evmerel.local_components.evaluation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.evaluation.card.EvaluationCard
import com.evmerel.local_components.evaluation.card.OpinionItem
import com.evmerel.local_components.evaluation.card.items.CustomerInfo
import com.evmerel.local_components.evaluation.card.items.ProductInfoModel
import com.evmerel.local_components.evaluation.gallery.OpinionDetail
import com.evmerel.local_components.evaluation.gallery.OpinionDetailItem

import com.evmerel.local_components.evaluation.suggestion.SurveyInfoContent
import com.evmerel.local_components.evaluation.suggestion.SurveyInfoItem
import com.evmerel.local_components.evaluation.suggestion.SurveyRowSize

/** The opinion (evaluation) components: the size survey summary and the photo gallery's opinion card. */
object Suggestion {

    /** A title over the survey rows (one row per size with its share of the answers). */
    @Composable
    fun SizeSuggestionInfo(
        title: String,
        list: List<SurveyInfoItem?>,
        rowSize: SurveyRowSize = SurveyRowSize.LARGE,
        tag: String = ""
    ) {
        // Top and start alignment keep the title and the rows flush left, one under the other.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h7
            )
            // A fixed 12 dp gap between the title and the first survey row.
            Spacer(modifier = Modifier.height(12.dp))
            // The list goes on as given, null entries included, and tag becomes the rows'
            // uniqueComponentId; rowSize defaults to LARGE.
            SurveyInfoContent(list = list, size = rowSize, uniqueComponentId = tag)
        }
    }

    /** The opinion shown over a photo in the opinion gallery. */
    @Composable
    fun SuggestionGalleryInfoCard(item: OpinionDetailItem, testId: String = "") {
        // Forwards both arguments unchanged.
        OpinionDetail(item = item, testId = testId)
    }

    /** One opinion in an opinion list: its card with photos, product, vote and report actions. */
    @Composable
    fun SuggestionCard(
        item: OpinionItem,
        customerInfo: CustomerInfo,
        productInfoModel: ProductInfoModel,
        isVotedBySameUser: Boolean,
        onPhotoItemClicked: (Int) -> Unit,
        onVoteOpinionClicked: (Boolean) -> Unit,
        onMerchantClicked: () -> Unit,
        showReportSuggestion: () -> Unit,
        testId: String = ""
    ) {
        // Parameter names differ from EvaluationCard's: isVotedBySameUser goes in as isVotable,
        // showReportSuggestion as showReportDrawer and testId as idSuffix.
        EvaluationCard(
            item = item,
            customerInfo = customerInfo,
            productInfoModel = productInfoModel,
            isVotable = isVotedBySameUser,
            onPhotoItemClicked = onPhotoItemClicked,
            onVoteOpinionClicked = onVoteOpinionClicked,
            onMerchantClicked = onMerchantClicked,
            showReportDrawer = showReportSuggestion,
            idSuffix = testId
        )
    }
}
