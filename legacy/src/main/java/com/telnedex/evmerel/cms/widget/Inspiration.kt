/*
 * Hosts a Compose UI inside a classic Android view. It shows a titled row of inspiration cards
 * once setData supplies a CmsWidgetModel. setData writes the model into a StateFlow and the index
 * into Compose state. The composition collects both and passes the model's title, subtitle and
 * items to InspirationWidget, along with the host's click callbacks. InspirationWidget draws a
 * header with a clickable "see all" row and a horizontal pager of InspirationCard. Tapping a card
 * calls the host callback first and then logs an analytics event.
 */
package com.telnedex.evmerel.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.telnedex.evmerel.model.CmsWidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import android.graphics.Color.parseColor
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import coil.compose.AsyncImagePainter
import com.google.accompanist.pager.HorizontalPager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne

/**
 * The ComposeView is created and attached once in init, so callers only configure callbacks and
 * call setData.
 */
class Inspiration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * This is Compose state, so changing it after the first composition recomposes the widget with
     * the new position used in analytics labels.
     */
    var parentIndex by mutableStateOf(0)
    var onFavClicked: (Int) -> Unit = {}
    var onInspirationItemClicked: (com.telnedex.evmerel.model.InspirationItem) -> Unit = {}
    /**
     * This is passed to the composable by value, so a reassignment takes effect only at the next
     * recomposition, unlike onInspirationItemClicked, which is read on each click.
     */
    var onAllClicked: () -> Unit = {}
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * This starts as null, and the widget draws nothing until setData gives it a model.
     */
    private val modelState = MutableStateFlow<CmsWidgetModel?>(null)

    init {
        val composeView = ComposeView(context)
        addView(
            composeView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
        // The content lambda is installed once, and later updates reach it only through modelState
        // and parentIndex.
        composeView.setContent {
            // The StateFlow is collected as Compose state, so each new model assigned in setData
            // triggers recomposition.
            val modelStateValue = modelState.collectAsState()
            ("Data: ${modelStateValue.value?.subTitle} ${modelStateValue.value?.title}").print()
            modelStateValue.value?.let {
                // A null subtitle or title is shown as an empty string rather than hiding the
                // header.
                InspirationWidget(
                    it,
                    parentIndex,
                    it.subTitle ?: "",
                    it.title ?: "",
                    onAllClicked,
                    // Reads the current callback on each click
                    { inspItem -> onInspirationItemClicked(inspItem) }
                )
            }
        }
    }

    /**
     * This cancels every coroutine started in coroutineScope when the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }

    /**
     * The two writes go to separate state holders, and both are read in the same composition, so
     * calling this again replaces the model and position together.
     */
    fun setData(cmsWidgetModel: CmsWidgetModel, parentIndex: Int) {
        modelState.value = cmsWidgetModel
        this.parentIndex = parentIndex
    }
}

/**
 * index is accepted but not read by this card's layout.
 */
@Composable
fun InspirationCard(inspirationItem: InspirationItem, index: Int = 0) {
    // The fixed aspect ratio makes each card's height follow the page width the pager gives it.
    Column(
        modifier = Modifier
            .aspectRatio(0.6074074f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.background(Color(parseColor(inspirationItem.titleBackground)))
        ) {
            // The image and the caption column split the height in a 472:68 ratio, so a 540dp
            // column gives 472dp to the image and 68dp to the caption. Load failures are only
            // logged, and the card stays in place.
            AsyncImage(
                model = inspirationItem.image,
                contentDescription = inspirationItem.description,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(472f),
                onState = { state ->
                    if (state is AsyncImagePainter.State.Error) {
                        Log.e("AsyncPainter", "Error", state.result.throwable)
                    }
                }
            )
            Column(
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(68f)
                    .padding(12.dp)
            ) {
                Text(
                    text = inspirationItem.name,
                    color = Color.White,
                    style = EvmerelTypography.h6,
                )
                // The count uses products when it is non-null and otherwise items, falling back to
                // 0. For example, null products and three items give "3 Ürün".
                Text(
                    text = String.format("%d Ürün", (inspirationItem.products ?: inspirationItem.items)?.size ?: 0),
                    color = Color.White,
                    style = EvmerelTypography.p14,
                )
            }
        }
    }

}

@Composable
fun InspirationWidget(
    data: CmsWidgetModel,
    position: Int,
    subtitle: String,
    title: String,
    onAllClicked: () -> Unit,
    onInspirationCardClick: (InspirationItem) -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxSize()
        ) {
            // The 16dp horizontal padding matches the pager's start content padding, so the header
            // and the first card line up.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(subtitle, style = EvmerelTypography.p16)
                    Spacer(Modifier.height(4.dp))

                    Text(title, style = EvmerelTypography.h3)
                    // The whole row, including text and arrow, is the tap target for onAllClicked.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .clickable {
                                onAllClicked()
                            },
                    ) {
                        Text("TÜMÜNÜ İNCELE", style = EvmerelTypography.h5)
                        Spacer(Modifier.width(12.5.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right_bold),
                            contentDescription = ""
                        )
                    }
                }

            }
            // A null item list becomes an empty one, so the pager renders zero pages instead of
            // failing.
            val inspirationItems = data.inspirationItems ?: listOf()
            // The 30dp end padding is wider than the 16dp start, letting part of the next card
            // show beside the current one.
            HorizontalPager(

                count = inspirationItems.size,
                modifier = Modifier
                    .fillMaxWidth(),
                itemSpacing = 12.dp,
                contentPadding = PaddingValues(start = 16.dp, end = 30.dp)
            ) { index ->
                val item = inspirationItems[index]
                // The click target wraps the whole card, and the host callback runs before the
                // analytics event is sent.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.clickable {
                        onInspirationCardClick(item)
                        // Collection name and index come from this card's index, so they match
                        // the tapped card even when a partly visible neighbour is tapped.
                        AnalyticManager.eventSelectPromotion(
                            "Collection Banners | $position - ${index.plusOne()}",
                            item.title,
                            item.image,
                            index.plusOne(),
                            section = FirebaseAnalyticsManager.BnrSections.Evmerel,
                        )
                    }
                ) {
                    InspirationCard(item, index)
                }
            }
        }

    }
}

@Composable
@Preview
fun InspirationWidgetPreview() {
}
