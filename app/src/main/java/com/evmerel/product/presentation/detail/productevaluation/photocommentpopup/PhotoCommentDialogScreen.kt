/*
 * Shows a full-screen black dialog of opinion photos. A header row with a close icon and a title
 * sits above a horizontal pager that has one page per OpinionAndImage. PhotoCommentDialogScreen
 * takes photoList and index from the screen state and passes them to OpinionPhotoListContent. That
 * function builds the pager and, once it holds the pager's state, jumps to the page for the given
 * index. OpinionPhotoListItem draws each page as a cropped image with the opinion's details laid
 * over its bottom edge.
 */
package com.evmerel.product.presentation.detail.productevaluation.photocommentpopup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.evaluation.gallery.OpinionDetailItem
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.productdetail.layouts.InfiniteHorizontalPager
import com.evmerel.ui.ext.automationTag
import kotlinx.coroutines.launch

/**
 * In the header only the close icon handles taps, and a tap just calls onBackClick, so closing the
 * dialog is left to the caller.
 */
@Composable
fun PhotoCommentDialogScreen(
    uiState: PhotoCommentScreenState,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.Black)
            .automationTag("product-opinions-photo-comment-dialog"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val closeIconId = EvmerelIcons.BI_CLOSE_MEDIUM.id
        // The header has a fixed height of 50 dp. The icon is aligned to the start, and the title
        // is centred across the full width, so the title stays centred no matter where the icon
        // sits.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.Black)
                .padding(start = 8.dp), contentAlignment = Alignment.TopStart
        ) {

            // The icon reuses the title string as its content description, so a screen reader
            // announces the title and not a close action.
            Icon(
                painter = painterResource(id = closeIconId),
                contentDescription = stringResource(R.string.text_photo_opinions),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(24.dp)
                    .clickable { onBackClick.invoke() },
                tint = EvmerelComponent.foregroundInverseColors.primary,
            )
            Text(
                text = stringResource(R.string.text_photo_opinions),
                modifier = Modifier.align(Alignment.Center),
                color = EvmerelComponent.foregroundInverseColors.primary,
                style = EvmerelTypography.h5,
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When photoList is null or empty, OpinionPhotoListContent draws nothing and only the
            // header is shown.
            OpinionPhotoListContent(uiState.photoList, uiState.index)
        }
    }
}

@Composable
fun OpinionPhotoListContent(
    list: List<OpinionAndImage>?,
    index: Int
) {
    val scope = rememberCoroutineScope()
    // The pager sets this value through its pagerStateFetcher callback, so no scroll can happen
    // until InfiniteHorizontalPager has reported its state.
    var pagerState: PagerState? = null
    // The base page is remembered across recompositions and is fixed at the first jump, so later
    // index changes are measured from the same page. For example, with a base of 0, changing index
    // from 3 to 1 scrolls to page 1.
    val basePage = remember { mutableStateOf<Int?>(null) }
    if (!list.isNullOrEmpty()) {
        // pageCount follows the list size, and swiping is turned off when there is exactly one
        // photo. For example, three photos allow paging and one photo does not. getOrNull makes a
        // page number outside the list give an empty page instead of an exception.
        InfiniteHorizontalPager(
            modifier = Modifier.fillMaxSize(),
            pageCount = list.size.getSafe(),
            allowPager = list.size.getSafe() != 1,
            pagerStateFetcher = {
                pagerState = it
            },
            contentProvider = { _, pageNumber ->
                list.getOrNull(pageNumber)?.let {
                    OpinionPhotoListItem(it)
                }
            },
            automationTag = "product-opinions-photo-comment-dialog"
        )

        // The effect is keyed on index, so the jump runs on the first composition and again
        // whenever index changes. A recomposition with the same index does not scroll.
        LaunchedEffect(index) {
            scope.launch {
                // The offset is added to the page the pager was on at the first jump, not used as
                // an absolute page. For example, a first page of 0 and index 3 scroll to page 3.
                // The call is skipped when pagerState has not been set yet.
                val state = pagerState ?: return@launch
                val base = basePage.value ?: state.currentPage.also { basePage.value = it }
                state.scrollToPage(base + index)
            }
        }
    }
}

@Composable
private fun OpinionPhotoListItem(
    image: OpinionAndImage?
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(bottom = 34.dp)
            .fillMaxSize()
    ) {
        // When image is null, the request's data is null, and the card below is built from null
        // opinion fields.
        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(image?.imagesPath)
            .crossfade(true)
            .build()
        // The shimmer brush is painted as the background behind the image. ContentScale.Crop fills
        // the whole page, so a loaded image covers the shimmer, and edges are cut when the aspect
        // ratios differ.
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(R.string.text_photo_opinions),
            modifier = Modifier
                .fillMaxSize()
                .background(ShimmerBrush()),
            contentScale = ContentScale.Crop
        )
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // customerWeight, customerHeight and createdTime are always passed as null, so the
            // card gets the time only as createdTimeStr. id comes from the image's opinionId, not
            // from the opinion itself.
            LocalComponents.suggestion.SuggestionGalleryInfoCard(
                item = OpinionDetailItem(
                    id = image?.opinionId,
                    comment = image?.opinion?.comment.getSafe(),
                    productColor = image?.opinion?.productColor.getSafe(),
                    productSize = image?.opinion?.productSize.getSafe(),
                    customerName = image?.opinion?.customerName.getSafe(),
                    customerWeight = null,
                    customerHeight = null,
                    merchantName = image?.opinion?.merchantName.getSafe(),
                    rating = image?.opinion?.rating.getSafe(),
                    voteCount = image?.opinion?.voteCount,
                    maskCustomerData = image?.opinion?.maskCustomerData,
                    isCustomerVoted = image?.opinion?.isCustomerVoted,
                    createdTime = null,
                    createdTimeStr = image?.opinion?.createdTimeStr.getSafe(),
                    merchantId = image?.opinion?.merchantId
                )
            )
        }
    }
}
