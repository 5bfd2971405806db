package com.telnedex.evmerel.cms.widget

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
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne

@Composable
fun InspirationCard(inspirationItem: InspirationItem, index: Int = 0) {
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
            AsyncImage(
                model = inspirationItem.image,
                contentDescription = inspirationItem.description,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(472f),
                onState = { state ->
                    if (state is AsyncImagePainter.State.Error) {
                        // A failed load is only logged. The image area stays empty and still keeps
                        // its weighted height.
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
            // A null list gives a pager with zero pages, so only the header row is drawn.
            val inspirationItems = data.inspirationItems ?: listOf()
            HorizontalPager(

                count = inspirationItems.size,
                modifier = Modifier
                    .fillMaxWidth(),
                itemSpacing = 12.dp,
                contentPadding = PaddingValues(start = 16.dp, end = 30.dp)
            ) { index ->
                val item = inspirationItems[index]
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.clickable {
                        // The navigation callback runs before the analytics event is sent.
                        onInspirationCardClick(item)
                        // Collection name and index come from the pager's currentPage, not from
                        // this card's index. They follow the page in focus, which can differ from
                        // the tapped card when a partly visible neighbour is tapped.
                        AnalyticManager.eventSelectPromotion(
                            collectionName = "Collection Banners | $position - ${currentPage.plusOne()}",
                            bannerName = item.title,
                            bannerImgeUrl = item.image,
                            collectionBannerIndex = currentPage.plusOne(),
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
