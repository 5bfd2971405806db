/*
 * Shows the rating flow for one unrated opinion item inside a two-page bottom drawer, and also
 * provides a loading skeleton, a self-resetting star bar and two small rows for a count and an
 * average. On the first page, the evaluate callback stores the chosen star value and calls the
 * drawer's own onClick callback. It then reports the product through onAction. The second page
 * builds the full evaluation form from the item and from uiState. Each of its inputs is sent back
 * as a MyOpinionsScreenAction, so photos, surveys, errors and completion only change when the
 * caller updates uiState. One scroll state and one remembered rating link both pages to the
 * drawer.
 */
package com.evmerel.profile.presentation.myopinions.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.cards.review.evaluations.WaitingEvaluation
import com.evmerel.local_components.cards.review.evaluations.WaitingEvaluationModel
import com.evmerel.profile.domain.myopinions.UnRatedOpinionItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myopinions.MyOpinionsScreenAction
import com.evmerel.profile.presentation.myopinions.MyOpinionsScreenState
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.EvaluateProductBottomScreen
import com.evmerel.profile.presentation.myopinions.toWaitingEvaluationModel

/**
 * Draws the drawer for a single item and keeps no form data of its own apart from the star value
 * picked on the first page. Every edit, photo change and submit goes out through onAction, and the
 * form shows only what uiState holds. Closing the drawer by dismissing it sends ClearAllPhotos, so
 * photo URIs from an unfinished rating do not carry over into the next item's form.
 */
@Composable
fun EvaluateListItem(
    item: UnRatedOpinionItem,
    uiState: MyOpinionsScreenState,
    onAction: (MyOpinionsScreenAction) -> Unit,
) {
    // The scroll state is created here, not inside the drawer. That way the drawer scrolls with it
    // and the error effect below can also scroll it. selectedRating is remembered outside both
    // content lambdas for the same reason: content writes it and content2 reads it. It starts at
    // 0f until a rating is picked.
    rememberScrollState().also { scrollState ->
        var selectedRating by remember { mutableFloatStateOf(0f) }

        EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
            true,
            title = stringResource(R.string.my_opinions_rate_product_title),
            titleSize = BottomSheetTitleSize.MEDIUM,
            isClosable = true,
            isScrollable = true,
            isFullScreen = false,
            layout = BottomSheetLayout.DEFAULT,
            scrollState = scrollState,
            content = { onClick ->
                WaitingEvaluation(
                    item = item.toWaitingEvaluationModel(),
                    padding = PaddingValues(Dimensions.MEDIUM),
                    onCommentTextFieldClick = remember { { _: WaitingEvaluationModel -> } },
                    onEvaluateClick = remember(onClick, onAction) {
                        { evaluation ->
                            selectedRating = evaluation.selectedRating.getSafe()
                            // The rating is written into the shared state before the drawer
                            // callback and the click action run. Whatever the second page shows
                            // next, it already has the new rating when it recomposes.
                            onClick()
                            // Only the product id goes out here. The rest of the evaluation model
                            // is used for the local rating and is then dropped.
                            onAction(MyOpinionsScreenAction.OnClickItem(evaluation.productId))
                        }
                    },
                )
            },
            onDismissAction = remember(onAction) {
                { onAction(MyOpinionsScreenAction.ClearAllPhotos) }
            },
            content2 = { onClose ->
                EvaluateProductBottomScreen(
                    isLoading = false,
                    productId = item.productId?.getSafeZero().getSafe(),
                    onAction = onAction,
                    imageUrl = item.imageUrl.getSafe(),
                    productName = item.productName.getSafe(),
                    brandName = item.brand.getSafe(),
                    bottomSize = item.productSize.getSafe(),
                    colorType = item.productColor.getSafe(),
                    merchantId = item.merchantId.getSafe().toString(),
                    merchantName = item.merchantName.getSafe(),
                    uris = uiState.photoUriList?.map { it.uri },
                    categorySurveys = uiState.categorySurveys,
                    selectedRating = selectedRating,
                    errorText = uiState.errorText,
                    onSelectProductQuality = remember(onAction) {
                        { onAction(MyOpinionsScreenAction.OnSelectedProductQuality(it)) }
                    },
                    onSelectSuitability = remember(onAction) {
                        { onAction(MyOpinionsScreenAction.OnSelectedSuitability(it)) }
                    },
                    onClickImageChanged = remember(onAction) {
                        { i, uri -> onAction(MyOpinionsScreenAction.OnChangePhotoCaptured(i, uri)) }
                    },
                    onPhotoCaptured = remember(onAction) {
                        { onAction(MyOpinionsScreenAction.OnPhotoCaptured(it)) }
                    },
                    onClickRemoved = remember(onAction) {
                        { id, i -> onAction(MyOpinionsScreenAction.OnPhotoRemoved(id, i)) }
                    },
                    onClickEvaluate = remember(onAction) {
                        { data ->
                            onAction(
                                MyOpinionsScreenAction.OnClickEvaluateButton(
                                    productId = data.productId,
                                    comment = data.comment,
                                    rating = data.rating,
                                    isMaskCustomerData = data.isMaskCustomerData,
                                    allowSize = data.allowSize,
                                    enteredHeight = data.enteredHeight,
                                    enteredWeight = data.enteredWeight,
                                ),
                            )
                        }
                    },
                    onClearErrorText = remember(onAction) {
                        { onAction(MyOpinionsScreenAction.OnClearErrorText) }
                    },
                    onClickMerchant = remember(onAction, onClose) {
                        {
                            // The merchant action is sent first and the drawer is closed after it.
                            // The caller learns which merchant was chosen even though the form is
                            // about to leave the screen.
                            onAction(MyOpinionsScreenAction.OnClickMerchant(it))
                            onClose()
                        }
                    },
                )
                // Scroll back to the top so a new error message is visible
                LaunchedEffect(uiState.errorText) {
                    // Because the effect is keyed on errorText, the same message set twice in a
                    // row does not restart it and does not scroll again. A null value, such as
                    // after OnClearErrorText, starts the effect but keeps the current scroll
                    // position.
                    if (uiState.errorText != null) {
                        scrollState.scrollTo(0)
                    }
                }
                LaunchedEffect(uiState.isComplete) {
                    // Keyed on isComplete, the effect closes the drawer once the state turns true.
                    // If isComplete is already true when the second page first composes, the
                    // drawer closes straight away. A value that stays true does not close it a
                    // second time.
                    if (uiState.isComplete) {
                        onClose()
                    }
                }
            },
        )
    }
}

/**
 * Placeholder layout shown while items load. Each row copies the card's shape: a 102×138 dp image
 * block, a title line, a line in two parts and a 204×48 dp button block, all filled with the
 * shimmer brush on a white row with 16 dp padding.
 */
@Composable
fun EvaluateListItemSkeleton() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Always exactly two placeholder rows, whatever the real list size will be.
        repeat(2) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelColors.white)
                    .padding(16.dp),
            ) {
                Box(
                    modifier = Modifier
                        .background(ShimmerBrush())
                        .height(138.dp)
                        .width(102.dp),
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Row {
                        // The blank text carries no content. Its length, drawn in p16 with bottom
                        // padding, sets the width and height of the shimmer bar, so changing the
                        // number of spaces changes the size of the placeholder.
                        Text(
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .background(ShimmerBrush()),
                            text = "                             ",
                            style = EvmerelTypography.p16,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The two h6 blanks have different lengths so that they stand for a short
                        // value and a longer label. The second is pushed 8 dp to the right.
                        Text(
                            modifier = Modifier.background(ShimmerBrush()),
                            text = "           ",
                            style = EvmerelTypography.h6,
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .background(ShimmerBrush()),
                            text = "                            ",
                            style = EvmerelTypography.h6,
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    Row {
                        Box(
                            modifier = Modifier
                                .size(204.dp, 48.dp)
                                .background(ShimmerBrush()),
                        )
                    }
                }
            }
        }
    }
}

/**
 * A star picker that never keeps a selection on screen. Each change is passed to onRatingSelected
 * and the bar then goes back to empty. For example, if the bar reports 3f, the callback gets 3f,
 * and selectedRating returns to 0f so all stars draw empty again. The lambda is remembered per
 * onRatingSelected, so passing a new callback instance creates a new handler.
 */
@Composable
fun EditableRatingBarLayout(onRatingSelected: (Float) -> Unit) {
    var selectedRating by remember { mutableFloatStateOf(0f) }

    RatingBar(
        rating = selectedRating,
        emptyIcon = ImageVector.vectorResource(R.drawable.bi_rate_star_empty),
        filledIcon = ImageVector.vectorResource(R.drawable.bi_rate_star_full),
        emptyStarColor = EvmerelColors.dark,
        filledStarColor = EvmerelColors.veryPeri,
        starSize = 40.dp,
        starSpacing = 6.dp,
        onRatingChanged = remember(onRatingSelected) {
            {
                // The callback runs before the reset, so it gets the value that was tapped and not
                // 0f.
                onRatingSelected(it)
                // The bar is reset after each selection
                selectedRating = 0f
            }
        },
        onRatingChangeFinished = remember { { _: Float -> } },
    )
}

/**
 * Emits a spacer, the count, a spacer and a label as siblings with no container of their own.
 * Their layout depends on the caller's scope, and the width spacers only separate them
 * horizontally inside a Row. A count of 0 still shows as "0" followed by the label.
 */
@Composable
private fun OpinionInfoLayout(opinionCount: Int) {
    Spacer(modifier = Modifier.width(12.dp))
    Text(
        text = opinionCount.toString(),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h6,
    )
    Spacer(modifier = Modifier.width(5.dp))
    Text(
        text = stringResource(id = R.string.my_opinions_total_count_text),
        color = EvmerelColors.darkest,
        overflow = TextOverflow.Ellipsis,
        style = EvmerelTypography.p14,
    )
}

/**
 * The average is printed with Double.toString, with no rounding or locale formatting. 4.5 shows as
 * "4.5", 4.0 shows as "4.0", and 4.333333 is shown in full.
 */
@Composable
private fun RateLayout(averageRate: Double) {
    Text(
        text = averageRate.toString(),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h6,
    )
    Spacer(modifier = Modifier.width(4.dp))
    // The star is the same filled drawable and color as the rating bar, at a fixed 16 dp size.
    Icon(
        modifier = Modifier.size(16.dp),
        painter = painterResource(id = R.drawable.bi_rate_star_full),
        contentDescription = "",
        tint = EvmerelColors.veryPeri,
    )
}

@Composable
@Preview
private fun PreviewEvaluateListItem() {
}

@Composable
@Preview
private fun PreviewEvaluateListSkeleton() {
    // Renders only the skeleton, since it needs no uiState or onAction.
    EvaluateListItemSkeleton()
}
