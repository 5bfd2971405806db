/*
 * Renders a product's customer opinions as a vertical list of suggestion cards and wires a
 * two-step report flow beneath them. Each non-null opinion is mapped into the card's item,
 * customer and product models, and its photo, vote and merchant taps are forwarded with the
 * opinion's id or merchant id. A card's report action opens the report drawer and records that
 * opinion's id. Confirming the report opens the complaint list drawer, and the chosen complaint is
 * stamped with the recorded id before it reaches the caller.
 */
package com.evmerel.product.presentation.detail.productevaluation.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.evaluation.card.OpinionItem
import com.evmerel.local_components.evaluation.card.items.CustomerInfo
import com.evmerel.local_components.evaluation.card.items.EvaluationImageItem
import com.evmerel.local_components.evaluation.card.items.ProductInfoModel
import com.evmerel.product.domain.detail.productevaluation.Complaint
import com.evmerel.product.domain.detail.productevaluation.Opinion
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.drawers.ReportDrawer
import com.evmerel.product.presentation.detail.productevaluation.evaluationlist.drawers.ReportSuggestionListDrawer
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag

/**
 * Null lists render nothing: a null opinionList shows no cards, and a null complaintList is passed
 * through to the complaint drawer as null.
 */
@Composable
fun OpinionList(
    opinionList: List<Opinion?>?,
    complaintList: List<Complaint?>?,
    onPhotoItemClicked: (String, Int) -> Unit,
    onVoteOpinionClicked: (String) -> Unit,
    onReportClick: () -> Unit,
    onReasonClicked: (Complaint) -> Unit,
    votedOpinionList: List<String?>?,
    onMerchantClicked: (Int) -> Unit,
) {
    // Replaced by the drawers with the actions that open them
    var show = remember { {} }
    // Holds the opener for the complaint list drawer, called from the report drawer's confirm
    // action below.
    var show1 = remember { {} }
    // Remembered state shared by every card's report action and the complaint callback, so the
    // complaint is sent with the id of the last card whose report was opened.
    var opinionIdFromCustomer = remember {
        mutableStateOf("")
    }

    // The outer column keeps the cards and both drawers in one composable.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("product-opinions-opinion-list"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index counts null entries too, so test tags keep each opinion's original
            // position: for [a, null, b] the tags use 0 and 2.
            opinionList?.forEachIndexed { index, opinion ->
                opinion?.let {
                    // The 16dp top padding spaces each card from the divider above it.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .automationTag(EvmerelProductTestTags.ProductOpinions.opinionItem(index)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // A null opinionImages list becomes an empty list, and a null
                        // votedOpinionList feeds null through getSafeFalse for the already-voted
                        // flag.
                        LocalComponents.suggestion.SuggestionCard(
                            item = OpinionItem(
                                rating = opinion.rating.getSafeZero().toFloat(),
                                createdTime = opinion.createdTimeStr.getSafe(),
                                comment = opinion.comment.getSafe(),
                                opinionImages = opinion.opinionImages?.map {
                                    // Each image entry may be null and is still mapped, its id and
                                    // path going through getSafe.
                                    EvaluationImageItem(
                                        id = it?.imageId.getSafe(),
                                        imagePath = it?.imagesPath.getSafe()
                                    )
                                } ?: emptyList(),
                                voteCount = opinion.voteCount.getSafeZero(),
                                opinionId = opinion.id,
                                productId = opinion.productId,
                                isVoted = opinion.isVoted.getSafeFalse()
                            ),
                            customerInfo = CustomerInfo(
                                name = opinion.customerName.getSafe()
                            ),
                            productInfoModel = ProductInfoModel(
                                productBrand = opinion.merchantName.getSafe(),
                                productColor = opinion.productColor.getSafe(),
                                productSize = opinion.productSize.getSafe()
                            ),
                            isVotedBySameUser = votedOpinionList?.contains(opinion.id).getSafeFalse(),
                            onPhotoItemClicked = remember(onPhotoItemClicked, opinion) {
                                { position: Int ->
                                    onPhotoItemClicked(opinion.id.getSafe(), position)
                                }
                            },
                            onVoteOpinionClicked = remember(onVoteOpinionClicked, opinion) {
                                { _: Boolean -> onVoteOpinionClicked(opinion.id.getSafe()) }
                            },
                            onMerchantClicked = remember(onMerchantClicked, opinion) {
                                { onMerchantClicked(opinion.merchantId.getSafeZero()) }
                            },
                            showReportSuggestion = {
                                show()
                                opinionIdFromCustomer.value = opinion.id.getSafe()
                            }
                        )
                    }
                    // Drawn after every non-null opinion, the last one included.
                    GlobalComponents.dividers.Dp05()
                }
            }
        }
        // On confirm, the caller's onReportClick runs first and then the complaint list drawer is
        // opened; requesterView hands back this drawer's opener, which replaces the no-op stored
        // in show.
        ReportDrawer(
            onReportClick = {
                onReportClick()
                show1()
            },
            requesterView = {
                show = it
            }
        )
        // The opinion id is read when a complaint is clicked, not at composition, so keying
        // remember only on onReasonClicked still sends the latest reported id.
        val onReasonClicked11 = remember(onReasonClicked) {
            { reason: Complaint ->
                reason.opinionId = opinionIdFromCustomer.value
                // The complaint object is changed in place before it is handed on: if the report
                // was opened on opinion "abc", the forwarded complaint carries opinionId "abc".
                onReasonClicked(reason)
            }
        }
        // Null complaint entries are dropped before the list reaches the drawer, and this drawer's
        // opener is stored in show1.
        ReportSuggestionListDrawer(
            complaintList?.filterNotNull(),
            onReasonClicked = onReasonClicked11,
            requesterView = {
                show1 = it
            }
        )

    }
}
