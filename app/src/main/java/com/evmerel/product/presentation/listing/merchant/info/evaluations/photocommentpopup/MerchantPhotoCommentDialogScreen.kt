/*
 * Shows a full-screen black dialog for browsing merchant review photos one per page, each with its
 * review details laid over the bottom. MerchantPhotoCommentDialogScreen draws a header with a
 * close icon and a title, then passes the state's photo list and starting index to
 * MerchantOpinionPhotoListContent. That function feeds the list into InfiniteHorizontalPager and,
 * once the pager reports its state, scrolls it forward by the starting index. Each page is drawn
 * by MerchantOpinionPhotoListItem, which loads the image with Coil and maps the photo's opinion
 * into an OpinionDetailItem for the gallery info card.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.photocommentpopup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.productdetail.layouts.InfiniteHorizontalPager
import com.evmerel.ui.ext.automationTag

import kotlinx.coroutines.launch

/**
 * Closing is left to the caller: the close icon only invokes onBackClick when tapped.
 */
@Composable
fun MerchantPhotoCommentDialogScreen(
    uiState: MerchantPhotoCommentScreenState,
    onBackClick: () -> Unit
){
    Column(modifier = Modifier
        .background(Color.Black)
        .automationTag(tagName = "merchant-opinions-photo-comment-dialog")
    ) {
        // The 50dp header aligns the icon to the start edge and the title to the centre of the
        // full width, so the title stays centred whatever the icon's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(Color.Black)
                .padding(start = 8.dp)
        ) {
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(24.dp)
                    .clickable { onBackClick() },
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                contentDescription = stringResource(id = R.string.text_photo_opinions),
                tint = EvmerelComponent.foregroundInverseColors.primary
            )
            Text(
                modifier = Modifier
                    .align(Alignment.Center),
                text = stringResource(id = R.string.text_photo_opinions),
                color = EvmerelComponent.foregroundInverseColors.primary,
                style = EvmerelTypography.h5
            )
        }
        // fillMaxSize here takes the height left below the header, which the pager then fills.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .automationTag(tagName = "merchant-opinions-screen-container")
        ) {
            MerchantOpinionPhotoListContent(
                uiState.photoList, uiState.index)
        }
    }
}

@Composable
fun MerchantOpinionPhotoListContent(
    list: List<MerchantOpinionAndImage>?,
    index: Int
) {
    // This scope launches the scroll from the effect below.
    val coroutineScope = rememberCoroutineScope()
    // This is set by onPagerStateCreated once the pager builds its state. While it is still null,
    // the safe call in the effect makes the scroll do nothing.
    var pagerState: PagerState? = null
    // This flag is remembered across recompositions, so only the first page composition
    // substitutes the selected index. contentItem clears it after that.
    var isFirstPage by remember {
        mutableStateOf(true)
    }
    // A null or empty list renders nothing, so neither the pager nor the scroll effect is created.
    if (!list.isNullOrEmpty()) {
        // With a single photo the pager is not infinite, so it cannot be swiped around to the same
        // image. Any longer list is passed as infinite.
        InfiniteHorizontalPager(
            modifier = Modifier.fillMaxSize(),
            pageCount = getSafe(list?.size),
            itemSpacing = 0,
            isInfinite = getSafe(list?.size) != 1,
            onPagerStateCreated = {
                pagerState = it
            },
            contentItem = { isInfinite, page ->
                // The first composed page shows the selected photo, later ones follow the pager position
                val item = if (isFirstPage) list?.getOrNull(index) else list?.getOrNull(page)
                if (item != null) MerchantOpinionPhotoListItem(item)
                isFirstPage = false
            }
        )
        // This runs on first composition and again whenever index changes. The target is relative
        // to the pager's current page: with currentPage 0 and index 3, it scrolls to page 3.
        LaunchedEffect(key1 = index) {
            coroutineScope.launch {
                pagerState?.scrollToPage(
                    getSafe(pagerState?.currentPage) + index
                )
            }
        }
    }
}

@Composable
private fun MerchantOpinionPhotoListItem(
    item: MerchantOpinionAndImage?
) {
    // The 34dp bottom padding keeps both the image and the info card clear of the bottom edge.
    Box(
        modifier = Modifier
            .padding(bottom = 34.dp)
            .fillMaxSize()
    ) {
        // The shimmer brush paints the background behind the image, so it shows while Coil loads
        // and wherever no image is drawn. Crop fills the page and trims any overflow.
        AsyncImage(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = ShimmerBrush()
                ),
            model = ImageRequest.Builder(LocalContext.current)
                .data(item?.imagesPath)
                .crossfade(true)
                .build(),
            contentDescription = stringResource(id = R.string.text_photo_opinions),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // The arguments are positional, so their order must match OpinionDetailItem's
            // constructor. The created-time string fills two slots. Null opinion fields either go
            // through getSafe or are passed on as null, as written.
            LocalComponents.suggestion.SuggestionGalleryInfoCard(
                item = OpinionDetailItem(
                    "",
                    getSafe(
                        item?.opinion?.comment),
                    getSafe(
                        item?.opinion?.productColor),
                    getSafe(
                        item?.opinion?.productSize),
                    getSafe(
                        item?.opinion?.customerName),
                    null,
                    null,
                    getSafe(
                        item?.opinion?.merchantName),
                    item?.opinion?.rating.getSafe(),
                    item?.opinion?.voteCount,
                    item?.opinion?.maskCustomerData,
                    item?.opinion?.isCustomerVoted,
                    getSafe(
                        item?.opinion?.createdTimeStr),
                    getSafe(
                        item?.opinion?.createdTimeStr),
                    item?.opinion?.merchantId
                )
            )
        }
    }
}
