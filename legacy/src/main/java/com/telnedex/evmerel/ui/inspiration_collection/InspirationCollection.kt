/*
 * Draws the inspiration collections screen from state passed in by the caller. A fixed black
 * header holds a back arrow and title; below it a scrolling list shows the collections and ends
 * with one trailing item. A centered spinner shows while isLoading is true. Taps only go out
 * through onBack and onItemClick, and the function holds no state of its own.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.InspirationItem

/**
 * The list of inspiration collections: a back row, then one cover image with its name per
 * collection. A tap on a collection hands it to onItemClick; while loading a spinner shows.
 */
@Composable
fun InspirationCollection(
    items: List<InspirationItem>,
    isLoading: Boolean,
    onBack: () -> Unit,
    onItemClick: (InspirationItem) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // background comes before padding, so the black fills the whole 56dp row and the 16dp
        // padding only insets the arrow and title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(Color.Black)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow has a null content description, so accessibility services read no label
            // for it; its 24dp size is the whole tap area.
            Image(
                painter = painterResource(R.drawable.shopicons_light_arrowback_white_bord),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onBack() }
            )
            Text(
                text = stringResource(R.string.inspiration_collections_title),
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // The Box stacks its children, so the spinner, drawn after the list, sits on top of it
        // instead of replacing it.
        Box(modifier = Modifier.fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // One entry per collection, keyed by position. clickable comes before padding, so
                // the 16dp margin also takes the tap. An empty list still shows the header and the
                // trailing item.
                items(items) { item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onItemClick(item) }
                            .padding(16.dp)
                    ) {
                        // Crop fills the full-width 240dp box and cuts off whatever overflows the
                        // image's aspect ratio; the name serves as its description.
                        AsyncImage(
                            model = item.image,
                            contentDescription = item.name,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(240.dp)
                        )
                        // Names longer than two lines end in an ellipsis.
                        Text(
                            text = item.name,
                            fontSize = 16.sp,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
                }
                // Added after the items, so listBottomSpacer is always the last entry in the list.
                item(content = ComposableSingletonsInspirationCollectionKt.listBottomSpacer)
            }
            // The list stays visible under the spinner while loading.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
