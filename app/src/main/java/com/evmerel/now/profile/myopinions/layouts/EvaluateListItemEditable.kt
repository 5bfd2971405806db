/*
 * Shows one of the user's opinions as a product card inside a bottom sheet and lets the user edit
 * it there. The card has the product image, name, a read-only star rating, the customer name, the
 * date and comment, the photo thumbnails and the merchant and variant lines. Tapping the card's
 * edit icon first dispatches OnClickItem and OnLoadImages for the product, then opens the sheet.
 * The sheet holds EvaluateProductBottomScreen, filled from the item and from
 * MyOpinionsScreenState, and each of its callbacks becomes a MyOpinionsScreenAction for onAction.
 * Two effects watch the state: an error message scrolls the sheet to the error, and isComplete
 * closes the sheet.
 */
package com.evmerel.now.profile.myopinions.layouts

import android.net.Uri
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.now.core.ui.ext.highlightedColorText
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.now.features.profile.domain.myopinions.OpinionImageItem
import com.evmerel.now.features.profile.domain.myopinions.OpinionItem
import com.evmerel.now.features.profile.domain.myopinions.ext.getVariant
import com.evmerel.now.profile.myopinions.MyOpinionsScreenAction
import com.evmerel.now.profile.myopinions.MyOpinionsScreenState
import com.evmerel.now.profile.myopinions.evaluatetoproduct.EvaluateEditButtonData
import com.evmerel.now.profile.myopinions.evaluatetoproduct.EvaluateProductBottomScreen
import com.evmerel.profile.R

/**
 * Renders nothing when item is null. Otherwise the item supplies the card and the editor's initial
 * values, and uiState supplies what changes during editing: photos, category surveys, the error
 * text and the completion flag.
 */
@Composable
fun EvaluateListItemEditable(
    item: OpinionItem?,
    uiState: MyOpinionsScreenState,
    onAction: (MyOpinionsScreenAction) -> Unit
) {

    // Created outside item?.let and passed to the sheet, so the error effect below scrolls the
    // same state the sheet uses.
    val scrollState = rememberScrollState()

    item?.let {
        // The drawer gives requesterView an onClick, which the edit icon calls, and gives content
        // an onClose, which the isComplete effect calls. Dismissing the sheet dispatches
        // ClearAllPhotos. Each callback is wrapped in remember keyed on onAction (and onClose
        // where used), so the same lambda instance is reused until those inputs change.
        EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
            isHeaderRequired = true,
            headerTitle = stringResource(R.string.my_opinions_rate_product_title),
            titleSize = BottomSheetTitleSize.MEDIUM,
            onDismiss = remember(onAction) {
                { onAction(MyOpinionsScreenAction.ClearAllPhotos) }
            },
            scrollState = scrollState,
            requesterView = { onClick ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(EvmerelColors.white)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The shimmer brush is drawn as the background behind the image, so it stays
                    // visible until a loaded image covers the 102×138 dp area.
                    AsyncImage(
                        model= ImageRequest.Builder(LocalContext.current)
                            .data(item.productImageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .background(ShimmerBrush())
                            .height(138.dp)
                            .width(102.dp)
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // A Box lets the edit button sit over the top-right corner of the text column
                    // instead of taking a place in its flow.
                    Box(contentAlignment = Alignment.TopStart) {
                        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                            // The 36 dp end padding keeps the name clear of the edit button, which
                            // is 16 dp of icon plus 8 dp padding on each side, 32 dp in all,
                            // leaving a 4 dp gap.
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = 36.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top) {
                                Text(
                                    text = getSafe(item.productName) ,
                                    style = EvmerelTypography.h6,
                                    color = EvmerelColors.darkest
                                )
                                Spacer(modifier = Modifier.width(35.dp))
                            }
                            Spacer(modifier = Modifier.height(8.dp))

                            // The stars here only display the saved rating; the editable rating
                            // lives in the sheet content.
                            RatingBarLayout(item.rating)

                            Spacer(modifier = Modifier.height(8.dp))

                            PersonalInfo(item.customerName)

                            Spacer(modifier = Modifier.height(12.dp))

                            OpinionDescription(item.comment, item.createdTimeStr)

                            Spacer(modifier = Modifier.height(12.dp))

                            PhotoList(item.opinionImages)

                            Spacer(modifier = Modifier.height(12.dp))

                            // Each value goes through getSafe because the helper takes non-null
                            // Strings.
                            MerchantAndVariantInfo(
                                merchantName = getSafe(item.merchantName),
                                productColor = getSafe(item.productColor),
                                productSize = getSafe(item.productSize)
                            )

                        }
                        // The order matters: both actions are dispatched with the same product id,
                        // built the same way from productId, before onClick opens the sheet. The
                        // state can then start loading the product's data and images as the sheet
                        // appears.
                        Row(modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clip(CircleShape)
                            .background(EvmerelColors.lightest)
                            .clickable(
                                onClick = {
                                    onAction(MyOpinionsScreenAction.OnClickItem(getSafe(item.productId?.let { getSafeZero(it).toLong() })))
                                    onAction(MyOpinionsScreenAction.OnLoadImages(getSafe(item.productId?.let { getSafeZero(it).toLong() })))
                                    onClick()
                                }
                            )
                            .padding(8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top ) {
                            // The icon has a 16 dp size and is tinted darkest; the 8 dp padding
                            // and circular clip on the enclosing Row make the touch target 32 dp.
                            Icon(
                                painter = painterResource(id = EvmerelIcons.BI_EDIT_LIGHT.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(16.dp),
                                tint = EvmerelColors.darkest
                            )
                        }

                    }
                }

            },
            isRightIconButtonRequired = false,
            content = { onClose ->
                EvaluateProductBottomScreen(
                    isEditing = true,
                    editId = item.opinionID,
                    id = getSafe(getSafeZero(item.productId).toLong()),
                    productName = getSafe(item.productName),
                    imageUrl = getSafe(item.productImageUrl),
                    brand = getSafe(item.brand),
                    variant = getVariant(opinionItem = item),
                    photos = uiState.photoUriList?.map { it.uri },
                    categorySurveys = uiState.categorySurveys,
                    rating = getSafeZero(item.rating).toFloat(),
                    comment = getSafe(item.comment),
                    errorMessage = uiState.errorText,
                    onSelectedProductQuality = remember(onAction) {
                        { answer: CustomerAnswerModel -> onAction(MyOpinionsScreenAction.OnSelectedProductQuality(answer)) }
                    },
                    onSelectedSuitability = remember(onAction) {
                        { answer: CustomerAnswerModel -> onAction(MyOpinionsScreenAction.OnSelectedSuitability(answer)) }
                    },
                    onPhotoCaptured = remember(onAction) {
                        { uri: Uri -> onAction(MyOpinionsScreenAction.OnPhotoCaptured(uri)) }
                    },
                    onPhotoRemoved = remember(onAction) {
                        { opinionImageId: Long, index: Int -> onAction(MyOpinionsScreenAction.OnPhotoRemoved(opinionImageId, index)) }
                    },
                    onEditClick = remember(onClose, onAction) {
                        { data: EvaluateEditButtonData ->
                            onAction(
                                MyOpinionsScreenAction.OnClickEditEvaluationButton(
                                    isEdit = data.isEdit,
                                    opinionId = data.opinionId,
                                    rating = data.rating,
                                    comment = data.comment,
                                    isMaskCustomerData = data.isMaskCustomerData,
                                    allowSize = data.allowSize,
                                    enteredHeight = data.enteredHeight,
                                    enteredWeight = data.enteredWeight
                                )
                            )
                            // The sheet stays open: it closes once the edit completes (isComplete
                            // below), and a refused edit shows its message here.
                        }
                    },
                    onErrorDismissed = remember(onAction) {
                        { onAction(MyOpinionsScreenAction.OnClearErrorText) }
                    }
                )

                LaunchedEffect(key1 = uiState.errorText) {
                    // LaunchedEffect restarts only when errorText changes, so the same message set
                    // twice in a row scrolls only once. When OnClearErrorText removes the message,
                    // the effect restarts but does nothing because the text is null or empty.
                    if (!uiState.errorText.isNullOrEmpty()) {
                        // Moves the shared scroll state so the error is visible; scrollToErrorTop
                        // also receives uiState.
                        scrollState.scrollToErrorTop(uiState)
                    }
                }

                LaunchedEffect(key1 = uiState.isComplete) {
                    // Keyed on isComplete, so a change in the flag reruns the check. Only a true
                    // value closes the sheet through the drawer's onClose; the edit callback
                    // leaves closing to this effect.
                    if (uiState.isComplete) {
                        onClose()
                    }
                }

            }
        )
    }
}
/**
 * Each entry, null ones included, becomes its own LazyRow item; a null entry passes null as the
 * image data. A null list gives an empty row. Each thumbnail takes 48 dp plus a 4 dp trailing
 * spacer, so three photos span 3 × 52 = 156 dp.
 */
@Composable
private fun PhotoList(list: List<OpinionImageItem?>?) {
    LazyRow{
        list?.forEach {
            item {
                // Read inside the item because LocalContext.current can only be read from a
                // composable scope, and the LazyRow builder lambda is not one.
                val context = LocalContext.current
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The shimmer background shows through until the photo loads over the 48 dp
                    // square.
                    AsyncImage(
                        model= ImageRequest.Builder(context)
                            .data(it?.imagesPath)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .background(ShimmerBrush())
                            .size(48.dp),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
    }

}

/**
 * Shows the creation date in small dark text above the comment, both on a lightest-color panel
 * with 12 dp padding; either null value goes through getSafe before display.
 */
@Composable
private fun OpinionDescription(comment: String?, createdTime: String?) {
    Column(
        modifier = Modifier
            .background(EvmerelColors.lightest)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getSafe(createdTime),
            style = EvmerelTypography.p12,
            color = EvmerelColors.dark
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = getSafe(comment),
            style = EvmerelTypography.p14,
            color = EvmerelColors.darkest
        )
    }
}

/**
 * Only the customer name is shown; a null name goes through getSafe before display.
 */
@Composable
private fun PersonalInfo(customerName: String?) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        Text(
            text = getSafe(customerName),
            style = EvmerelTypography.p12,
            color = EvmerelColors.dark
        )
    }
}

/**
 * Display-only rating bar: GestureStrategy.None takes no touch input, and onRatingChange is a
 * no-op lambda remembered once. A null rating reaches getSafe on the nullable Float.
 */
@Composable
private fun RatingBarLayout(rating: Int?) {
    RatingBar(
        rating = rating?.toFloat().getSafe(),
        emptyStarIconImageVector = ImageVector.vectorResource(id = R.drawable.bi_rate_star_empty),
        fillStarIconImageVector =  ImageVector.vectorResource(id = R.drawable.bi_rate_star_full),
        onRatingChange = remember{ { _: Float -> } },
        itemTint = EvmerelColors.dark,
        fillItemTint = EvmerelColors.veryPeri,
        itemSize = 24.dp,
        rateChangeStrategy = RateChangeStrategy.InstantChange,
        gestureStrategy = GestureStrategy.None,
        space = 6.dp
    )
}

/**
 * Shows the merchant line next to a checkmark icon, with the color and size line under it. Tint is
 * Color.Unspecified, so the drawable keeps its own colors.
 */
@Composable
private fun MerchantAndVariantInfo(
    merchantName: String,
    productColor: String,
    productSize: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_green_bg_checkmark),
            contentDescription = stringResource(R.string.my_opinions_merchant_icon_content_description),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp),
            tint = Color.Unspecified
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The merchant name is put into the formatted string and then highlighted in darkest
            // inside it, while the rest of the sentence stays dark.
            Text(
                text = highlightedColorText(
                    text = stringResource(R.string.my_opinions_merchant_info_text, merchantName),
                    highlight = merchantName,
                    color = EvmerelColors.darkest
                ),
                style = EvmerelTypography.p12,
                color = EvmerelColors.dark
            )

            VariantDescription(color = productColor, size = productSize)

        }
    }
}

/**
 * Lays out color and size on one row, separated by the dash string with 4 dp on each side.
 */
@Composable
private fun VariantDescription(
    color: String,
    size: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Like the merchant line, only the color value inside the formatted label is colored
        // darkest.
        Text(
            text = highlightedColorText(
                text = stringResource(R.string.my_opinions_color_variant, color),
                highlight = color,
                color = EvmerelColors.darkest
            ),
            style = EvmerelTypography.p12,
            color = EvmerelColors.dark
        )

        Text(
            text = stringResource(R.string.my_opinions_dash),
            modifier = Modifier.padding(horizontal = 4.dp),
            style = EvmerelTypography.p12,
            color = EvmerelColors.darkest
        )

        // The size value is highlighted the same way as the color value.
        Text(
            text = highlightedColorText(
                text = stringResource(R.string.my_opinions_size_variant, size),
                highlight = size,
                color = EvmerelColors.darkest
            ),
            style = EvmerelTypography.p12,
            color = EvmerelColors.dark
        )

    }
}

/**
 * Preview with a fixed opinion built positionally, a default MyOpinionsScreenState and a no-op
 * action handler. Only the card shows until the edit icon is tapped.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewEvaluateListItem() {
    val item = OpinionItem(
        null,
        "Tam beden",
        "Limon Tshirt",
        "Test Kullanıcı",
        null,
        null,
        "Siyah",
        "M",
        "",
        1,
        3,
        "Limon",
        "12.12.24",
        "Evmerel",
        null,
        false,
        null
    )
    val state = MyOpinionsScreenState()
    // The no-op handler is remembered so the preview passes the same lambda on each recomposition.
    EvaluateListItemEditable(item = item, uiState = state, onAction = remember{ { _: MyOpinionsScreenAction -> } })
}
