/*
 * Composable wrapper that passes its thumbnails, selected color and label unchanged to
 * ThumbnailList and relays thumbnail clicks.
 */
package com.evmerel.local_components.selection

import androidx.compose.runtime.Composable

@Composable
fun ProductValuePDP(selectedColor : String,list : List<ThumbnailImage>,onThumbnailClick: (selectedPosition : Int) -> Unit, label : String = ""){
    // The click lambda forwards the tapped position to the caller as is.
    ThumbnailList(
        list = list,
        onThumbnailClick = { onThumbnailClick(it) },
        selectedColor = selectedColor,
        label = label
    )
}
