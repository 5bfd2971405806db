/*
 * Renders a CMS collection widget as an Android view: a heading block with a tappable see-all row,
 * then a horizontal pager of image cards. setData pushes the model into a StateFlow that the
 * hosted composition collects, and sets parentIndex as snapshot state. Until setData is first
 * called the flow holds null, so nothing is drawn. A tap on the see-all row calls onAllClicked. A
 * tap on a card forwards the item's url to onCollectionItemClicked and then sends a
 * select-promotion analytics event labelled with parentIndex and the page.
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
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.cms.CmsItemModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne

class Collection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * StateFlow skips a value equal to the current one, so setting an equal model emits nothing;
     * any recomposition then comes only from parentIndex.
     */
    private val dataFlow = MutableStateFlow<CmsWidgetModel?>(null)

    var onAllClicked = {}

    /**
     * The argument is the tapped item's url, which may be null.
     */
    var onCollectionItemClicked: (String?) -> Unit = {}


    /**
     * Stays 0 until setData is called, and is read only to build the analytics label.
     */
    var parentIndex by mutableStateOf(0)

    init {
        val composeView = ComposeView(context)
        // The ComposeView is the only child and fills this layout, so the widget's size is
        // whatever the parent gives the FrameLayout.
        addView(
            composeView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        composeView.setContent {
            val data by dataFlow.collectAsState()
            // A null model renders no content at all.
            data?.let {
                // The subtitle goes into title and is drawn above the model's title, with a
                // missing value shown as an empty string.
                CollectionWidget(
                    data = it,
                    parent = parentIndex,
                    title = it.subTitle ?: "",
                    header = it.title ?: "",
                    // Read the callbacks at click time so later assignments take effect
                    onAllClicked = { onAllClicked() },
                    onItemClicked = { collectionItem ->
                        onCollectionItemClicked(collectionItem.url)
                    }
                )
            }
        }
    }

    /**
     * parentIndex is snapshot state, so a change to it recomposes even when the model is equal.
     */
    fun setData(cmsWidgetModel: CmsWidgetModel, parentIndex: Int) {
        dataFlow.value = cmsWidgetModel
        this.parentIndex = parentIndex
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
    }
}

/**
 * Stateless: all input arrives as parameters, and parent is used only in the analytics label.
 */
@ExperimentalPagerApi
@Composable
fun CollectionWidget(
    data: CmsWidgetModel,
    parent: Int,
    title : String,
    header : String,
    onAllClicked: () -> Unit,
    onItemClicked: (CmsItemModel) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        style = EvmerelTypography.p16
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = header,
                        style = EvmerelTypography.h3
                    )
                    // padding comes before clickable, so the 20dp above and below the label and
                    // arrow sits outside the tap area.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 20.dp)
                            .clickable(onClick = onAllClicked),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "TÜMÜNÜ İNCELE",
                            style = EvmerelTypography.h5
                        )
                        Spacer(Modifier.width(12.5.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_right_bold),
                            contentDescription = ""
                        )
                    }
                }
            }
            // A null items list becomes an empty one, giving a pager with count 0 that shows no
            // pages.
            val items = data.items ?: emptyList()
            // Each page is the viewport width minus 46dp of content padding. The next page starts
            // 12dp after the current one ends, so its first 18dp show at the trailing edge.
            HorizontalPager(
                count = items.size,
                itemSpacing = 12.dp,
                contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 30.dp, bottom = 0.dp),
                modifier = Modifier.fillMaxWidth()
            ) { page ->
                val item = items[page]
                // The item callback runs before the analytics event, and both run on every tap.
                Box(modifier = Modifier.clickable {
                    onItemClicked(item)
                    // Both locationId and creative come from the tapped page, so the two fields
                    // always carry the same position value.
                    AnalyticManager.eventSelectPromotion(
                        "Special Collection Banners | ${parent} - ${page.plusOne()}",
                        item.text,
                        item.image,
                        page.plusOne(),
                        FirebaseAnalyticsManager.BnrSections.Evmerel
                    )
                }, contentAlignment = Alignment.TopStart
                ) {
                    CollectionCard(item, page)
                }
            }
        }
    }
}

@Composable
fun CollectionCard(
    item: CmsItemModel,
    index: Int = 0,
) {
    // aspectRatio is width over height, so height follows the width the pager gives the card; for
    // example, 200dp wide makes it about 329dp tall.
    Column(
        modifier = Modifier.aspectRatio(0.6074074f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weights split the card's height 472:68 between image and text band. For example,
            // a 540dp card gives 472dp to the image and 68dp to the text. A failed load is only
            // logged and leaves the image area empty.
            AsyncImage(
                model = item.image,
                contentDescription = item.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(472f),
                onState = {
                    if (it is AsyncImagePainter.State.Error) {
                        // you can get error data using it.result.throwable
                        Log.e("AsyncPainter", "Error", it.result.throwable)
                    }
                },
                contentScale = ContentScale.Crop
            )
            // The 12dp padding is taken from inside the 68-part band, so long text has little
            // room.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(68f)
                    .padding(12.dp),
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.text,
                    color = Color(0xFF2B2B38),
                    style = EvmerelTypography.h6
                )
            }
        }
    }
}
