/*
 * Shows an inspiration detail screen written in Compose inside an ordinary Android View.
 * InspirationDetailCompose hosts a ComposeView and sends data to it through a state flow: setData
 * replaces the value, the composition collects it, and InspirationDetailWidget renders it. The
 * widget is one scrolling list: a swipeable image header with a back button and a progress bar,
 * then a title and description, then product rows separated by dividers. Nothing is drawn until
 * setData is first called. The callback fields are plain properties rather than state, so assign
 * them before setData; they are only picked up when the content recomposes.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.telnedex.evmerel.R
import com.telnedex.evmerel.cms.widget.EvmerelTypography
import com.telnedex.evmerel.cms.widget.NewArrivalItem

class InspirationDetailCompose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Receives the row's id as an Int together with the new favourite flag. The default does
     * nothing.
     */
    var onFavorited: (productId: Int, addFavorite: Boolean) -> Unit = { productId, addFavorite -> }
    /**
     * Called with the tapped row's id string (item.id). The default does nothing.
     */
    var itemClick: (productUrl: String) -> Unit = {}
    /**
     * Cancelled in onDetachedFromWindow. A cancelled scope cannot start new coroutines, so after
     * the view is re-attached this scope stays unusable.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    var onBack: (() -> Unit) = {}
    /**
     * Starts as null, and the content block draws nothing while it is null.
     */
    private val uiState = MutableStateFlow<InspirationDetailUiState?>(null)

    init {
        // The ComposeView fills this FrameLayout in both directions, so the Compose UI takes up
        // the view's whole area.
        val composeView = ComposeView(context).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        composeView.setContent {
            // Subscribes the composition to the flow, so each new value from setData triggers a
            // recomposition with that state.
            val state by uiState.collectAsState()
            state?.let {
                InspirationDetailWidget(
                    uiState = it,
                    onBackClick = onBack,
                    itemClick = itemClick,
                    onFavorited = onFavorited
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    /**
     * StateFlow ignores a value equal to the current one, so passing an equal state causes no
     * recomposition.
     */
    fun setData(uiState: InspirationDetailUiState) {
        this.uiState.value = uiState
    }
}

/**
 * Requires uiState.inspirationDetailUI and uiState.productsFlow to be non-null. Either being null
 * throws at the !! operator during composition.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun InspirationDetailWidget(
    uiState: InspirationDetailUiState,
    onBackClick: () -> Unit,
    itemClick: (productId: String) -> Unit,
    onFavorited: (Int, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        val imageUrls = uiState.inspirationDetailUI!!.imageUrls
        // The same pager state is passed to both HorizontalPager and Indicator, so the progress
        // bar follows the user's swipes.
        val pagerState = rememberPagerState()

        // Everything on the screen scrolls as one list: the image header, the text block, one row
        // per product and a bottom spacer.
        LazyColumn {
            item {
                Box {

                    // There is one page per image URL. With an empty list the pager has no pages,
                    // and Indicator falls back to an empty bar.
                    HorizontalPager(
                        count    = imageUrls.size,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(512.dp),
                        state    = pagerState
                    ) { page ->
                        AsyncImage(
                            model              = imageUrls[page],
                            contentDescription = "Product Image",
                            modifier           = Modifier
                                .fillMaxWidth()
                                .height(512.dp),
                            contentScale       = ContentScale.Crop
                        )
                    }

                    // This strip is declared after the pager in the same Box, so it is drawn on
                    // top of the images at their top edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(horizontal = 16.dp)
                    ) {
                        // The tap target is 26dp, and the back arrow is centred inside it.
                        Box(
                            modifier = Modifier
                                .size(26.dp)
                                .align(Alignment.CenterStart)
                                .clickable { onBackClick() },
                            contentAlignment = Alignment.Center
                        ) {
                            Image(
                                painter            = painterResource(R.drawable.shopicons_light_arrowback_white_bord),
                                contentDescription = "Geri",
                                contentScale       = ContentScale.Fit
                            )
                        }
                    }

                    // Declared last so the indicator is drawn over the bottom of the images, 16dp
                    // above their lower edge.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .align(Alignment.BottomCenter)
                    ) {
                        Indicator(pagerState = pagerState)
                    }
                }
            }

            item {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text  = uiState.inspirationDetailUI!!.productTitle,
                        style = EvmerelTypography.h3
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text  = uiState.inspirationDetailUI!!.productDescription,
                        style = EvmerelTypography.p16
                    )

                }
            }
            // Rows appear in the same order as uiState.productsFlow.
            itemsIndexed(
                items = uiState.productsFlow!!
            ) { index, item ->
                if (index != 0 && index <= uiState.productsFlow.size)
                    Divider(
                        color = Color(0xFFD0D1D3)
                    )

                Row(
                    modifier          = Modifier
                        .fillMaxWidth()
                        .height(127.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping anywhere on the row passes the raw string id to itemClick, including
                    // ids that are not numeric.
                    Box(modifier = Modifier.clickable {
                        itemClick(item.id)
                    }) {
                        InspirationProductWidget(item) { isFavorited ->
                            // Only numeric product ids can be favorited
                            item.id.toIntOrNull()?.let { onFavorited(it, isFavorited) }
                        }
                    }
                }
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Previews the screen with three placeholder image strings and two sample products. The preview
 * shows dividers and row layout, but the images cannot load.
 */
@Composable
@Preview
fun InspirationDetailWidgetPreview() {
    // A mutable list is used only to build the sample data; the widget receives it as the product
    // list.
    val list = mutableListOf<NewArrivalItem>()
    list.add(
        NewArrivalItem(
            "0",
            "url",
            false,
            "brand",
            "product",
            "29.90",
            10,
            "19.90 TL",
            "",
            true
        )
    )
    list.add(
        NewArrivalItem(
            "1",
            "url",
            false,
            "brand",
            "product",
            "39.90",
            20,
            "20.90 TL",
            "",
            true
        )
    )
    InspirationDetailWidget(
        InspirationDetailUiState(
            InspirationDetailImage(listOf("1", "2", "3"), "Inspiration", "description"),
            list
        ),
        {}, {}, { _, _ -> }
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Indicator(pagerState: PagerState) {
    Box(
        modifier = Modifier
            .height(2.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(Color(0xB8FFFFFF))
    ) {
        pagerState.toString()

        val currentPage       = pagerState.currentPage
        val currentPageOffset = pagerState.currentPageOffset
        // Converted to Float so the division below is not integer division.
        val totalPages        = pagerState.pageCount.toFloat()

        // Worked example: with 3 pages on page 0 the bar is 1/3 full. Halfway through a swipe from
        // page 1 to page 2 (offset 0.5) it is (1 + 1 + 0.5) / 3 ≈ 0.83 full. With zero pages the
        // guard returns 0 instead of dividing by zero.
        val fraction = if (totalPages == 0f) 0f
        else (currentPage + 1 + currentPageOffset) / totalPages

        // Animates between target values, so the bar slides smoothly instead of jumping when the
        // page changes.
        val animatedFraction by animateFloatAsState(targetValue = fraction)

        // fillMaxWidth takes the animated fraction, so the dark bar covers that share of the
        // padded track.
        Box(
            modifier = Modifier
                .fillMaxWidth(animatedFraction)
                .height(2.dp)
                .background(Color(0xFF2B2B38))
        )
    }
}
