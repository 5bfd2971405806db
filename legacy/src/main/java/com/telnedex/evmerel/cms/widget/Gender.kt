/*
 * Renders a horizontal row of image-and-label tiles from a CMS widget model inside a classic
 * Android view, hosting Compose through a ComposeView. Gender holds the model in a StateFlow and
 * the parent index in snapshot state, and setData updates both so the composition redraws from
 * them. Each tile tap is sent into a channel and logged to analytics. A coroutine tied to the
 * composition turns each tapped item that has a url into a UrlClick and passes it to
 * clickEventHandler. GenderPreview and generateMockData feed GenderWidget from an embedded JSON
 * list for the design preview.
 */
package com.telnedex.evmerel.cms.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.ui.home.adapter.HomePageAdapter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne

class Gender @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Starts as null, so nothing is drawn until setData supplies a model with items; StateFlow
     * ignores an assignment equal to its current value.
     */
    private val state: MutableStateFlow<CmsWidgetModel?> = MutableStateFlow(null)
    /**
     * This is read on each received click, so replacing it later affects the taps that follow; the
     * default ignores every tap.
     */
    var clickEventHandler: (HomePageAdapter.Companion.ClickEvent) -> Unit = {}
    var parentIndex by mutableStateOf(0)

    init {
        val composeView = ComposeView(context).apply {
            // The ComposeView fills this FrameLayout, which only serves as its host.
            this@Gender.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        // Items clicked inside the widget are sent through this channel
        val click: Channel<GenderItemData.GenderItemDataItem> = Channel()
        composeView.setContent {
            // Keyed on Unit, this collector starts once when the content enters composition and is
            // cancelled when it leaves, so clicks are handled in this coroutine rather than in the
            // tap callback.
            LaunchedEffect(Unit) {
                click.receiveAsFlow().collect { clickData ->
                    handleClickEvent(clickData)?.let(clickEventHandler)
                }
            }

            // Reading the StateFlow as state recomposes this block on every new model.
            val data = state.collectAsState()
            "Data: ${data.value}".logw()
            // A null model or a null items list renders nothing, while an empty list renders an
            // empty row.
            data.value?.items?.let {
                GenderWidget(
                    genderData = it.map {
                        GenderItemData.GenderItemDataItem(
                            id = it.id,
                            image = it.image,
                            text = it.text,
                            type = it.type,
                            url = it.url
                        )
                    },
                    click = click,
                    parentPosition = parentIndex
                )
            }
        }
    }

    /**
     * Maps a tapped item to a UrlClick carrying its url; an item with a null url yields null, so
     * the collector in init calls no handler for it.
     */
    fun handleClickEvent(clickData: GenderItemData.GenderItemDataItem): HomePageAdapter.Companion.ClickEvent? {
        return clickData.url?.let {
            HomePageAdapter.Companion.ClickEvent.UrlClick(
                it
            )
        }
    }

    /**
     * parentIndex is snapshot state, so a change to it recomposes even when the model is equal.
     */
    fun setData(data: CmsWidgetModel?, parentIndex: Int) {
        state.value = data
        this.parentIndex = parentIndex
    }
}

/**
 * One tile is a 102dp square image cropped to fill over the bg_color background, then an 8dp gap
 * and the label held to the same 102dp width less 4dp padding on each side; the whole column is
 * the click target.
 */
@Composable
fun GenderItem(data: GenderItemData.GenderItemDataItem, index: Int, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.clickable(onClick = onClick)
    ) {
        Box(
            Modifier
                .size(102.dp)
                .background(colorResource(id = R.color.bg_color)),
            contentAlignment = Alignment.TopStart
        ) {
            AsyncImage(
                model = data.image,
                contentDescription = "",
                modifier = Modifier
                    .size(102.dp),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            Modifier
                .width(102.dp)
                .padding(horizontal = 4.dp)
        ) {
            // A null text shows as an empty label.
            Text(text = data.text ?: "", style = EvmerelTypography.p14)
        }
    }

}

@Preview
@Composable
fun GenderPreview() {
    GenderWidget(generateMockData(), 1, Channel<GenderItemData.GenderItemDataItem>())
}


@Composable
fun GenderWidget(
    genderData: List<GenderItemData.GenderItemDataItem>,
    parentPosition: Int,
    click: Channel<GenderItemData.GenderItemDataItem>,
) {

    Column(
        Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each tap first offers the item to the channel with trySend, which never suspends and
            // on a rendezvous channel hands over the item only if the receiver is waiting. It then
            // logs a promotion event whose label joins parentPosition with the item's index passed
            // through plusOne.
            itemsIndexed(genderData) { index: Int, data ->
                GenderItem(data, index, onClick = {
                    click.trySend(data)
                    AnalyticManager.eventSelectPromotion(
                        "Main Category Banners | " + parentPosition + " - " + index.plusOne(),
                        data.text,
                        data.image,
                        index.plusOne(),
                        FirebaseAnalyticsManager.BnrSections.Evmerel
                    )
                })
            }
        }
        Spacer(modifier = Modifier.height(2.dp))
    }
}

/**
 * Parses an embedded JSON array with Gson into a list of items; the TypeToken keeps the generic
 * List element type that a plain class reference would lose.
 */
@Composable
private fun generateMockData(): List<GenderItemData.GenderItemDataItem> {
    val json =
        "[\n    {\n      \"Id\": 2,\n      \"Image\": \"http://cdn.shop.example/mobile2/cms/wp-content/uploads/2022/11/Rectangle-859-300x300.png\",\n      \"Text\": \"Erkek\",\n      \"Type\": 2,\n      \"Url\": \"erkek-c-2\"\n    },\n    {\n      \"Id\": 2,\n      \"Image\": \"http://cdn.shop.example/mobile2/cms/wp-content/uploads/2022/11/Rectangle-902-300x300.png\",\n      \"Text\": \"Erkek\",\n      \"Type\": 2,\n      \"Url\": \"erkek-c-2\"\n    },\n    {\n      \"Id\": 3,\n      \"Image\": \"http://cdn.shop.example/mobile2/cms/wp-content/uploads/2022/11/Rectangle-903-300x300.png\",\n      \"Text\": \"Çocuk\",\n      \"Type\": 2,\n      \"Url\": \"cocuk-c-3\"\n    },\n    {\n      \"Id\": 4,\n      \"Image\": \"http://cdn.shop.example/mobile2/cms/wp-content/uploads/2023/01/82be756e143b41539d2bea97a0254ea8-4-250x300.jpg\",\n      \"Text\": \"Kozmetik\",\n      \"Type\": 2,\n      \"Url\": \"kozmetik-c-4\"\n    },\n    {\n      \"Id\": 1,\n      \"Image\": \"http://cdn.shop.example/mobile2/cms/wp-content/uploads/2023/01/ce58157e5d65741f1d469ff4c2d6ca62-1-254x300.jpg\",\n      \"Text\": \"Kadın\",\n      \"Type\": 2,\n      \"Url\": \"kampanya/kadin-c-1\"\n    }\n  ]"

    val gson = Gson()
    val listType = object : TypeToken<List<GenderItemData.GenderItemDataItem>>() {}.type
    return gson.fromJson(json, listType)
}
