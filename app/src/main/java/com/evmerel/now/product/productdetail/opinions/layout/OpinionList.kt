/*
 * Renders a vertical list of customer opinions for a product. Each opinion shows a star rating, a
 * date, the author, the text, a horizontal strip of photos, color and size details, a vote counter
 * and an options bottom sheet for reporting. OpinionList walks the given opinions and hands each
 * one to OpinionItem, together with the shared callbacks, the shared complaint list and whether
 * that opinion's id is among the liked ids. Inside an item, the options sheet shows ReportLayout
 * or ReasonLayout depending on reportType, and ReasonLayout draws one ReasonItem per complaint.
 * All events go back out through callbacks, and none of these composables keeps remembered state
 * of its own.
 */
package com.evmerel.now.product.productdetail.opinions.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.Complaint
import com.evmerel.now.product.domain.productdetail.opinions.Opinion
import com.evmerel.now.product.productdetail.opinions.ReportContentType

/**
 * Lays out every opinion in a plain Column, so all items are composed together rather than lazily.
 * A null list draws only the padded white background. The complaint list and most callbacks pass
 * straight through to each item, while the reason callback is wrapped once per item.
 */
@Composable
internal fun OpinionList(
    list: List<Opinion?>?,
    reportType: ReportContentType,
    responseComplaints: List<Complaint>?,
    onPhotoItemClicked: (String, Int) -> Unit,
    onVoteOpinionClicked: (String) -> Unit,
    onReportClick: () -> Unit,
    showReport: () -> Unit,
    onReasonClicked: (Complaint) -> Unit,
    likedOpinionIds: List<String>?
) {
    Column(
        modifier = Modifier
            .background(color = EvmerelColors.white)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list?.forEach { opinion ->
            val isLiked = likedOpinionIds?.contains(opinion?.id)
            OpinionItem(
                opinion,
                reportType,
                onPhotoItemClicked,
                onVoteOpinionClicked,
                onReportClick,
                showReport,
                responseComplaints,
                { complaint ->
                    complaint.opinionId = opinion?.id
                    onReasonClicked(complaint)
                },
                isLiked
            )
        }
    }
}

/**
 * Draws one opinion as stacked rows separated by fixed spacers and closed by a thin divider. Every
 * field of opinion is read through null-safe calls, so a null opinion still produces the full item
 * frame.
 */
@Composable
private fun OpinionItem(
    opinion: Opinion?,
    reportType: ReportContentType,
    onPhotoItemClicked: (String, Int) -> Unit,
    onVoteOpinionClicked: (String) -> Unit,
    onReportClick: () -> Unit,
    showReport: () -> Unit,
    responseComplaints: List<Complaint>?,
    onReasonClicked: (Complaint) -> Unit,
    isLiked: Boolean?
) {
    Column {
        Spacer(
            modifier = Modifier
                .height(20.dp)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Rating and date share one full-width Box and are aligned to opposite ends. The
            // rating bar is given a no-op change callback, so any change it reports is dropped.
            RatingBar(
                rating = opinion?.rating?.toFloat().getSafe(),
                emptyIcon = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
                fullIcon = ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
                activeColor = EvmerelColors.bnGreen,
                inactiveColor = EvmerelColors.light,
                itemSize = 12.dp,
                gestureStrategy = GestureStrategy.None,
                space = 2.dp,
                onRatingChanged = { _ -> },
                modifier = Modifier.align(Alignment.CenterStart)
            )

            Text(
                text = opinion?.createdTimeStr.getSafe(),
                modifier = Modifier.align(Alignment.CenterEnd),
                color = EvmerelColors.dark,
                style = EvmerelTypography.p12
            )
        }

        Spacer(
            modifier = Modifier
                .height(8.dp)
        )

        Text(
            text = opinion?.customerName.getSafe(),
            color = EvmerelColors.dark,
            style = EvmerelTypography.p12
        )

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        Text(
            text = opinion?.comment.getSafe(),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14
        )

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        LazyRow {
            // Adds one lazy item per image, and the index is the image's position in
            // opinionImages. For example, tapping the third photo reports index 2, together with
            // the opinionId stored on the image rather than opinion.id.
            opinion?.opinionImages?.forEachIndexed { index, image ->
                item {
                    Row {
                        val context = LocalContext.current
                        // The shimmer background is drawn behind the image within the 48dp square,
                        // so it shows until the image draws over it. Because clickable comes first
                        // in the modifier chain, the whole square reacts to taps.
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(image?.imagesPath.getSafe())
                                .crossfade(true)
                                .build(),
                            contentDescription = stringResource(id = R.string.content_description_opinion_photo),
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .clickable {
                                    onPhotoItemClicked(
                                        image?.opinionId.getSafe(),
                                        index
                                    )
                                }
                                .background(ShimmerBrush())
                                .size(48.dp)
                        )

                        Spacer(
                            modifier = Modifier
                                .width(4.dp)
                        )
                    }
                }
            }
        }

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The color and size labels appear only when their value is non-null, but the dot
                // separator between them is drawn in either case.
                opinion?.productColor?.let { productColor ->
                    Text(
                        text = stringResource(id = R.string.text_description_color),
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p12
                    )

                    Text(
                        text = productColor,
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p12
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )

                // A 2dp square with a 50px corner radius, which rounds it into a dot.
                Spacer(
                    modifier = Modifier
                        .size(2.dp)
                        .background(
                            color = EvmerelColors.darker,
                            shape = RoundedCornerShape(50f)
                        )
                )

                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )

                opinion?.productSize?.let { productSize ->
                    Text(
                        text = stringResource(id = R.string.text_comment_size),
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p12
                    )

                    Text(
                        text = productSize,
                        color = EvmerelColors.darker,
                        style = EvmerelTypography.p12
                    )
                }
            }

            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The vote icon and count appear only when voteCount is non-null. Tapping the icon
                // passes the opinion id, and the tint turns green only when isLiked is exactly
                // true, so a voteCount of 5 on a liked opinion shows 6 in green.
                opinion?.voteCount?.let { likes ->
                    Icon(
                        painter = painterResource(R.drawable.bi_thumbs_up_full),
                        contentDescription = stringResource(id = R.string.content_description_vote),
                        modifier = Modifier
                            .clickable { onVoteOpinionClicked(opinion.id.getSafe()) }
                            .size(20.dp),
                        tint = if (isLiked == true) EvmerelColors.bnGreen else EvmerelColors.dark
                    )

                    Spacer(
                        modifier = Modifier
                            .width(4.dp)
                    )

                    // A liked opinion shows one vote more than the count it came with
                    Text(
                        text = "${if (isLiked == true) likes.plus(1) else likes}",
                        color = EvmerelColors.dark,
                        style = EvmerelTypography.p12
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(12.dp)
                )

                // The sheet gives requesterView an onClick to trigger it and gives content a close
                // function. Content switches on reportType at each recomposition, so the caller
                // moves the sheet from the report prompt to the reason list by changing
                // reportType.
                EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                    isHeaderRequired = true,
                    bottomSheetType = BottomSheetLayout.DEFAULT,
                    titleSize = BottomSheetTitleSize.SMALL,
                    headerTitle = "",
                    requesterView = { onClick ->
                        Icon(
                            painter = painterResource(id = R.drawable.bi_options_light),
                            contentDescription = stringResource(id = R.string.content_description_options),
                            modifier = Modifier
                                .clickable {
                                    // The sheet's own click runs before showReport, so the caller
                                    // is notified after the sheet has been asked to act.
                                    onClick()
                                    showReport()
                                }
                                .size(20.dp),
                            tint = EvmerelColors.dark
                        )
                    },
                    content = { close ->
                        when (reportType) {
                            // In the report stage the sheet is not closed after onReportClick, so
                            // it stays on screen while the caller may switch reportType to REASON.
                            ReportContentType.REPORT -> ReportLayout(
                                { onReportClick() }
                            )
                            ReportContentType.REASON -> ReasonLayout(
                                responseComplaints,
                                { reason ->
                                    onReasonClicked(reason)
                                    // The reason is delivered before the sheet closes, so the
                                    // caller receives the complaint first.
                                    close()
                                }
                            )
                        }
                    },
                )

            }
        }

        Spacer(
            modifier = Modifier
                .height(20.dp)
        )

        // A 0.5dp full-width strip that acts as the divider between opinions.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(EvmerelColors.medium)
        )
    }

}

/**
 * A single tappable row that starts the report. Clickable comes before padding in the chain, so
 * the padded area is part of the touch target.
 */
@Composable
private fun ReportLayout(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick()
                }
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.bi_complaint_light),
                contentDescription = "",
                Modifier
                    .size(22.dp)
            )

            Spacer(
                modifier = Modifier.width(5.dp)
            )

            Text(
                text = "Şikayet Et",
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )
        }
    }
}

/**
 * Lists every complaint in responseComplaints under a header, and a null or empty list leaves only
 * the header. Each tap goes straight to onReasonClicked, which the item wraps so that it also
 * closes the sheet.
 */
@Composable
private fun ReasonLayout(
    responseComplaints: List<Complaint>?,
    onReasonClicked: (Complaint) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.bi_complaint_light),
                contentDescription = "",
                Modifier
                    .size(22.dp)
            )

            Spacer(
                modifier = Modifier.width(5.dp)
            )

            Text(
                text = stringResource(id = R.string.text_reason_opinion_report),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5
            )
        }

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            responseComplaints?.forEach {
                ReasonItem(it, onReasonClicked)
            }
        }
    }
}

@Composable
private fun ReasonItem(
    complaint: Complaint?,
    onReasonClicked: (Complaint) -> Unit
) {
    // Complaints with null text are skipped entirely, so they cannot be chosen.
    complaint?.text?.let {
        // The full-width divider stretches the Box to the available width, so the whole row is
        // tappable. The divider is aligned to the bottom of the content area, which puts it over
        // the text's lower edge and inside the vertical padding.
        Box(
            modifier = Modifier
                .clickable {
                    onReasonClicked(complaint)
                }
                .padding(vertical = 20.dp)
        ) {
            Text(
                text = it,
                color = EvmerelColors.darkest,
                style = EvmerelTypography.p16
            )

            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = EvmerelColors.light
                    )
            )
        }
    }
}
