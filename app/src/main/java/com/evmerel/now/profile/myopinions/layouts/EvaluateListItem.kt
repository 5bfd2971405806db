/*
 * Shows one unrated product as a list row that also opens a bottom sheet for writing an
 * evaluation, plus a shimmer skeleton shown in its place while loading. Tapping the row sends
 * OnClickItem and then opens the sheet. Picking a star in EditableRatingBarLayout stores the value
 * in rateState, opens the sheet, and that value becomes the sheet's starting rating. Inside the
 * sheet, each user input is forwarded to onAction as a MyOpinionsScreenAction, while uiState
 * supplies the photos, surveys, error text and completion flag. Two effects watch that state: one
 * scrolls to an error and one closes the sheet on completion, and dismissing the sheet sends
 * ClearAllPhotos.
 */
package com.evmerel.now.profile.myopinions.layouts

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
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
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.now.core.ui.ext.fontToTextStyle
import com.evmerel.now.features.profile.domain.myopinions.UnRatedOpinionItem
import com.evmerel.now.features.profile.domain.myopinions.ext.getVariant
import com.evmerel.now.profile.myopinions.MyOpinionsScreenAction
import com.evmerel.now.profile.myopinions.MyOpinionsScreenState
import com.evmerel.now.profile.myopinions.evaluatetoproduct.EvaluateProductBottomScreen
import com.evmerel.profile.R

/**
 * Holds no evaluation data of its own apart from the chosen star value. Every other change goes
 * out through onAction and comes back in through uiState, so the sheet only updates when the
 * caller recomposes this item with a new state.
 */
@Composable
fun EvaluateListItem(
    item: UnRatedOpinionItem,
    uiState: MyOpinionsScreenState,
    onAction : (MyOpinionsScreenAction) -> Unit
) {

    // Created here rather than inside the sheet so the same scroll state drives the drawer and is
    // also reachable from the error LaunchedEffect below.
    val scrollState = rememberScrollState()
    // Remembered per item and starts at 0. If the user opens the sheet by tapping the row instead
    // of a star, the sheet gets the last star value picked for this item, or 0 if none was picked.
    val rateState = remember {
        mutableFloatStateOf(0f)
    }

    // requesterView is the always-visible row and gets an onClick that opens the sheet; content is
    // the sheet body and gets an onClose. Neither callback exists outside its own lambda, so
    // opening and closing must happen inside them.
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        scrollState = scrollState,
        headerTitle = stringResource(R.string.my_opinions_rate_product_title),
        titleSize = BottomSheetTitleSize.MEDIUM,
        isHeaderRequired = true,
        bottomSheetType = BottomSheetLayout.DEFAULT,
        requesterView = { onClick ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelColors.white)
                    .clickable {
                        // The action is dispatched before onClick opens the sheet, so the caller
                        // hears about the tap first. The same productId expression is repeated for
                        // the sheet's id, and both must stay in step so the click and the
                        // evaluation refer to the same product.
                        onAction(
                            MyOpinionsScreenAction.OnClickItem(
                                productId = item.productId?.getSafeZero().getSafe().toLong()
                            )
                        )
                        onClick()
                    }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Image Place Holder
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = stringResource(R.string.my_opinions_image_content_description),
                    modifier = Modifier
                        .background(brush = ShimmerBrush())
                        .height(138.dp)
                        .width(102.dp),
                    contentScale = ContentScale.Crop
                )
                // The 138 by 102 image and this 12dp gap match the skeleton row, so replacing the
                // placeholder with real rows does not shift the layout.
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The displayed text is built by fontToTextStyle from product name and
                        // brand with h5, while p16 is the Text's base style. It is cut to one line
                        // with an ellipsis, so long names never push the rating rows down.
                        Text(
                            text = fontToTextStyle(
                                item.productName.getSafe(),
                                item.brand.getSafe(),
                                EvmerelTypography.h5
                            ),
                            color = EvmerelColors.darkest,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = EvmerelTypography.p16
                        )

                        // Trailing gap with no following element; the skeleton keeps the same
                        // spacer so both rows measure alike.
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // RateLayout and OpinionInfoLayout emit their children straight into this
                        // Row, since neither has its own container. Their texts, spacers and icon
                        // therefore line up in one centered horizontal line. A null count is shown
                        // as 0.
                        RateLayout(item.averageRating.getSafe())
                        OpinionInfoLayout(item.totalRatingCount ?: 0)
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    // The bar resets itself after each pick, so the stored value lives only in
                    // rateState. Selecting, for example, 4 stars sets rateState to 4f and then
                    // opens the sheet with rating 4f.
                    EditableRatingBarLayout {
                        rateState.floatValue = it
                        onClick()
                    }
                }
            }
        },
        onDismiss = {
            onAction(MyOpinionsScreenAction.ClearAllPhotos)
        },
        content = { onClose ->
            EvaluateProductBottomScreen(
                id = item.productId?.getSafeZero().getSafe().toLong(),
                imageUrl = item.imageUrl.getSafe(),
                productName = item.productName.getSafe(),
                brand = item.brand.getSafe(),
                variant = item.getVariant(),
                photos = uiState.photoUriList?.map {
                    // Only the uri of each captured photo is passed on. When photoUriList is null,
                    // photos is null rather than an empty list.
                    it.uri
                },
                categorySurveys = uiState.categorySurveys,
                rating = rateState.floatValue,
                errorMessage = uiState.errorText,
                onSelectedProductQuality = {
                    onAction(MyOpinionsScreenAction.OnSelectedProductQuality(it))
                },
                onSelectedSuitability = {
                    onAction(MyOpinionsScreenAction.OnSelectedSuitability(it))
                },
                onPhotoCaptured = {
                    onAction(MyOpinionsScreenAction.OnPhotoCaptured(it))
                },
                onPhotoRemoved = { size, photoIndex ->
                    onAction(MyOpinionsScreenAction.OnPhotoRemoved(size, photoIndex))
                },
                onEvaluateClick = { evaluateButtonData ->
                    onAction(
                        MyOpinionsScreenAction.OnClickEvaluateButton(
                            productId = evaluateButtonData.productId,
                            comment = evaluateButtonData.comment,
                            rating = evaluateButtonData.rating,
                            isMaskCustomerData = evaluateButtonData.isMaskCustomerData,
                            allowSize = evaluateButtonData.allowSize,
                            enteredHeight = evaluateButtonData.enteredHeight,
                            enteredWeight = evaluateButtonData.enteredWeight
                        )
                    )
                },
                onErrorDismissed = {
                    onAction(MyOpinionsScreenAction.OnClearErrorText)
                }
            )
            LaunchedEffect(uiState.errorText) {
                // Keyed on errorText, so it restarts each time the error text changes, including
                // when it is cleared. It also runs once when the sheet content first composes.
                scrollState.scrollToEvaluateErrorTop(uiState)
            }
            LaunchedEffect(uiState.isComplete) {
                // Keyed on isComplete, so it re-runs whenever completion flips. closeWhenComplete
                // receives onClose, which is the only way this code closes the sheet from state.
                closeWhenComplete(uiState, onClose)
            }
        }
    )
}

/**
 * Placeholder with the same paddings and sizes as the real row, drawn with ShimmerBrush
 * backgrounds instead of content.
 */
@Composable
fun EvaluateListItemSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Always two placeholder rows, regardless of how many items will load.
        repeat(2) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelColors.white)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // Image Place Holder
                Box(
                    modifier = Modifier
                        .background(brush = ShimmerBrush())
                        .height(138.dp)
                        .width(102.dp)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The run of spaces gives the Text a width for the shimmer background to
                        // fill in place of the product name. More spaces make a wider bar.
                        Text(
                            text = "                             ",
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .background(brush = ShimmerBrush()),
                            style = EvmerelTypography.p16
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Stands in for the average rating text and uses the same h6 style, so its
                        // height matches.
                        Text(
                            text = "           ",
                            modifier = Modifier.background(brush = ShimmerBrush()),
                            style = EvmerelTypography.h6
                        )
                        // Stands in for the count and label; the 8dp start padding separates the
                        // two shimmer bars.
                        Text(
                            text = "                            ",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .background(brush = ShimmerBrush()),
                            style = EvmerelTypography.h6,
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reserves the area where the real row shows the 40dp high rating bar.
                        Box(
                            modifier = Modifier
                                .size(204.dp, 48.dp)
                                .background(brush = ShimmerBrush()),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Emits only discrete picks upward and keeps no selection between picks, so each pick starts from
 * an empty bar.
 */
@Composable
fun EditableRatingBarLayout(
    onRatingSelected: (Float) -> Unit
) {
    // Local display value for the bar; it is not the rating sent to the sheet, which the caller
    // stores itself.
    val rateState = remember {
        mutableFloatStateOf(0f)
    }
    // Only onRatingSelectedResult reacts. Intermediate changes reported through
    // onRatingChangedResult are ignored, so a drag does not open the sheet until a rating is
    // selected.
    RatingBar(
        rating = rateState.floatValue,
        drawableOff = ImageVector.vectorResource(R.drawable.bi_rate_star_empty),
        drawableOn = ImageVector.vectorResource(R.drawable.bi_rate_star_full),
        drawableOnColor = EvmerelColors.dark,
        drawableOffColor = EvmerelColors.veryPeri,
        height = 40.dp,
        spaceBetween = 6.dp,
        onRatingSelectedResult = {
            onRatingSelected(it)
            // The bar resets after each selection
            rateState.floatValue = 0f
        },
        onRatingChangedResult = {

        }
    )
}

/**
 * Must be called inside a Row to sit inline. The leading 12dp spacer separates the count from the
 * star icon drawn by RateLayout just before it.
 */
@Composable
private fun OpinionInfoLayout(totalRatingCount: Int) {
    Spacer(modifier = Modifier.width(12.dp))
    Text(
        text = totalRatingCount.toString(),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h6
    )
    Spacer(modifier = Modifier.width(5.dp))
    Text(
        text = stringResource(R.string.my_opinions_total_count_text),
        color = EvmerelColors.darkest,
        overflow = TextOverflow.Ellipsis,
        style = EvmerelTypography.p14
    )
}

/**
 * Prints the Double as Kotlin formats it, so 3.5 shows "3.5" and 4.0 shows "4.0", followed by a
 * small full star tinted veryPeri.
 */
@Composable
private fun RateLayout(averageRating: Double) {
    Text(
        text = averageRating.toString(),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h6
    )
    Spacer(modifier = Modifier.width(4.dp))
    Icon(
        modifier = Modifier
            .size(16.dp),
        painter = painterResource(R.drawable.bi_rate_star_full),
        contentDescription = "",
        tint = EvmerelColors.veryPeri
    )
}

/**
 * Uses a default MyOpinionsScreenState and a no-op onAction, so taps in the preview change nothing
 * beyond the local star state.
 */
@Preview
@Composable
private fun PreviewEvaluateListItem() {
    EvaluateListItem(
        item = UnRatedOpinionItem(
            null,
            null,
            null,
            null,
            55,
            3.5,
            true,
            "Limon Yırtık Detaylı Jeans Lore Mavi",
            "Limon",
            "Siyah",
            "M",
            0
        ),
        uiState = MyOpinionsScreenState(),
        onAction = {}
    )
}

/**
 * Renders the two-row loading placeholder by itself for layout checks.
 */
@Preview
@Composable
private fun PreviewEvaluateListSkeleton() {
    EvaluateListItemSkeleton()
}
