/*
 * Shows a full-screen dark dialog for paging through customer photos attached to product opinions,
 * one photo per page. PhotoCommentDialogScreen draws a header with a close icon and a title, then
 * passes the state's photo list and starting index to OpinionPhotoListContent. That function
 * builds a horizontal pager and scrolls it forward by the index. Each page is an
 * OpinionPhotoListItem: the cropped photo with OpinionDetail laid over its bottom, showing the
 * rating, author, purchase time, a collapsible comment, and the product color and size.
 */
package com.evmerel.now.product.productdetail.opinions.photocommentpopup

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.OpinionAndImage
import com.evmerel.now.product.domain.productdetail.opinions.OpinionDto
import com.evmerel.now.product.productdetail.layouts.InfiniteHorizontalPager
import kotlinx.coroutines.launch

/**
 * Draws only what uiState holds, and calls onBackClick only when the close icon is tapped;
 * dismissing the dialog is left to the caller.
 */
@Composable
fun PhotoCommentDialogScreen(
    uiState: PhotoCommentScreenState,
    onBackClick: () -> Unit,
) {

    Column(modifier = Modifier.background(EvmerelColors.darkest)) {
        // Fixed 50dp header: the close icon is pinned to the start edge and the title is centred
        // over the full width, independent of the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(EvmerelColors.darkest)
                .padding(start = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Icon(   //close button
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
                contentDescription = stringResource(id = R.string.text_photo_opinions),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(24.dp)
                    .clickable {
                        onBackClick()
                    }
                ,tint = EvmerelColors.white,
            )

            Text(
                text = stringResource(id = R.string.text_photo_opinions),
                modifier = Modifier.align(Alignment.Center),
                color = EvmerelColors.white,
                style = EvmerelTypography.h18sp
            )
        }

        // The shimmer brush fills the whole area below the header, so it stays visible when there
        // are no photos and nothing is drawn on top of it.
        Column(
            modifier = Modifier
                .background(ShimmerBrush())
                .fillMaxSize()
        ) {
            // The list and the starting index are passed straight through; scrolling to the index
            // happens inside the pager content.
            OpinionPhotoListContent(list = uiState.photoList,uiState.index)
        }
    }
}

@Composable
fun OpinionPhotoListContent(list: List<OpinionAndImage>?,index: Int) {
    // This holds the pager's state once the pager hands it over through the pagerState callback;
    // it stays null until then.
    var pagerState: PagerState? = null
    val scope = rememberCoroutineScope()
    // The pager is built only for a non-null, non-empty list; otherwise this composable emits
    // nothing.
    if (list.isNullOrEmpty().not()) {
        // Swiping is turned off when there is exactly one photo, so a single image cannot be
        // dragged.
        InfiniteHorizontalPager(
            listSize = list?.size.getSafe(),
            modifier = Modifier.fillMaxSize(),
            pagerState = {
                    pagerState = it
                   },
            userScrollEnabled = list?.size.getSafe() != 1,

            ) { _, page ->
            list?.getOrNull(page)?.let {
                // Pages with no list entry at that position draw nothing, because getOrNull
                // returns null there.
                OpinionPhotoListItem(image = it)
            }
        }
        // Keyed on index, so the scroll runs on first composition and again whenever index
        // changes. The jump is relative to the current page: with currentPage 0 and index 3, the
        // pager lands on page 3.
        LaunchedEffect(key1 = index) {
            scope.launch {
                pagerState?.let {
                    // If the pager has not yet supplied its state, pagerState is null and no
                    // scroll happens.
                    it.scrollToPage(it.currentPage + index)
                }
            }
        }
    }
}

@Composable
private fun OpinionPhotoListItem(image: OpinionAndImage?) {
    Box(modifier = Modifier.fillMaxSize(),) {
        // Coil loads imagesPath with a crossfade and crops it to fill the page; the shimmer
        // background sits behind it while it loads.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image?.imagesPath)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(id = R.string.text_photo_opinions),
            modifier = Modifier
                .fillMaxSize()
                .background(ShimmerBrush()),
            contentScale = ContentScale.Crop,
        )
        OpinionDetail(
            modifier = Modifier.align(Alignment.BottomCenter),
            dto = image?.opinion,
        )
    }
}

/**
 * Every field of dto is read with a null-safe call, so a null dto still lays out the full block.
 */
@Composable
private fun OpinionDetail(modifier: Modifier, dto: OpinionDto?) {
    // The vertical gradient fades from transparent to the dark colour. The 56dp top padding gives
    // the fade room before the text starts, so the white text sits on a darker band over the
    // photo.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Brush.verticalGradient(0.0f to Color.Transparent, 1.0f to EvmerelColors.darkest))
            .padding(top = 56.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
    ) {
        // The change callback is an empty lambda, so rating changes do nothing on this screen.
        RatingBar(
            rating = dto?.rating.getSafe(),
            ratingImageEmpty = ImageVector.vectorResource(R.drawable.bi_rate_star_empty),
            ratingImageFull = ImageVector.vectorResource(R.drawable.bi_rate_star_full),
            unselectColor = EvmerelColors.light,
            selectedColor = EvmerelColors.bnGreen,
            itemSize = 12.dp,
            spaceBetween = 2.dp,
            rateChangeStrategy = RateChangeStrategy.InstantChange,
            gestureStrategy = GestureStrategy.None,
        ) {}

        Spacer(Modifier.height(4.dp))
        Text(
            text = dto?.customerName.getSafe(),
            color = EvmerelColors.white,
            style = EvmerelTypography.p12
        )

        Spacer(Modifier.height(4.dp))
        // The creation time string is inserted as the argument of the text_buy_time_now format
        // string.
        Text(
            text = stringResource(R.string.text_buy_time_now, dto?.createdTimeStr.getSafe()),
            color = EvmerelColors.light,
            style = EvmerelTypography.p12
        )

        Spacer(Modifier.height(8.dp))

        // isExpanded and overlap are remembered per OpinionDetail, so each page keeps its own
        // expand state while it stays in composition.
        val isExpanded = remember { mutableStateOf(false) }
        val overlap = remember { mutableStateOf(false) }

        val minHeight = 60
        // The comment starts clipped to 60dp. It switches to wrap-content height only when it is
        // both expanded and known to overflow, and animateContentSize animates the height change.
        val modifierText = Modifier.animateContentSize().let {
            if (isExpanded.value && overlap.value) it.then(Modifier.wrapContentHeight())
            else it.then(Modifier.height(minHeight.dp))
        }

        Text(text = dto?.comment.getSafe(),
            style = EvmerelTypography.p14,
            overflow = TextOverflow.Ellipsis,
            color = EvmerelColors.white,
            onTextLayout = { textLayoutResult ->
                if (overlap.value.not()) {
                    // overlap latches: it is set only while false, so once the clipped text
                    // reports overflow it stays true. Without this guard, expanding would remove
                    // the overflow, reset overlap to false, and hide the toggle needed to collapse
                    // the text again.
                    overlap.value = textLayoutResult.hasVisualOverflow
                } },

            modifier = modifierText
        )
        // The toggle appears only for comments that overflowed the 60dp box. For example, a
        // comment needing about 100dp shows "read all"; tapping it expands the text and switches
        // the label to "hide".
        if (overlap.value) {
            Spacer(Modifier.height(10.dp))

            val text = if (isExpanded.value) stringResource(R.string.text_hide) else stringResource(
                R.string.text_read_all
            )

            Text(
                text = text,
                style = EvmerelTypography.p14,
                color = EvmerelColors.white,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier
                    .clickable { isExpanded.value = isExpanded.value.not() }
            )
        }

        Spacer(Modifier.height(10.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                // The color label and value show only for a non-empty color, followed by an 8dp
                // gap, a 2dp white dot and another 8dp gap.
                if (dto?.productColor.isNullOrEmpty().not()) {
                    Text(
                        text = stringResource(R.string.text_description_color),
                        color = EvmerelColors.light,
                        style = EvmerelTypography.p12
                    )

                    Text(
                        text = dto?.productColor.getSafe(),
                        color = EvmerelColors.white,
                        style = EvmerelTypography.p12,
                    )
                    Spacer(Modifier.width(8.dp))

                    // A 2dp spacer with a fully rounded white background draws as a small dot
                    // separator.
                    Spacer(
                        modifier = Modifier
                            .size(2.dp)
                            .background(EvmerelColors.white, RoundedCornerShape(50f))
                    )
                    Spacer(Modifier.width(8.dp))
                }

                // The size label and value show only for a non-empty size, placed after the color
                // block in the same row.
                if (dto?.productSize.isNullOrEmpty().not()) {
                    Text(
                        text = stringResource(R.string.text_comment_size),
                        color = EvmerelColors.light,
                        style = EvmerelTypography.p12
                    )
                    Text(
                        text = dto?.productSize.getSafe(),
                        color = EvmerelColors.white,
                        style = EvmerelTypography.p12,
                    )
                }
            }
        }
    }
}
