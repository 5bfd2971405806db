/*
 * Shows a store's map, distance, address and working hours inside a bottom drawer, and the same
 * title is used for both the drawer header and StoreMapContent. The drawer is composed with show =
 * true, so it stays up while StoreMap is composed, and onDismiss is the caller's cue to stop
 * composing it.
 */
package com.evmerel.basket.presentation.checkout.delivery.layouts

import androidx.compose.runtime.Composable

import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.shared.feature.map.StoreMapContent

@Composable
fun StoreMap(
    latitude: Double,
    longitude: Double,
    title: String,
    distance: String,
    address: String,
    workingHours: String,
    onDismiss: () -> Unit,
) {
    EvmerelBottomSheet.EvmerelBottomDrawer(
        show = true,
        title = title,
        titleSize = BottomSheetTitleSize.MEDIUM,
        hasEndSection = false,
        hasWhiteTitleBackground = true,
        skipPartiallyExpanded = true,
        endContent = {},
        onClose = onDismiss
    ) {
        StoreMapContent(
            latitude = latitude,
            longitude = longitude,
            title = title,
            distance = distance,
            address = address,
            workingHours = workingHours,
            true
        )
    }
}

/**
 * Invokes the given lambda immediately and adds no UI of its own.
 */
val storeMapLambda: @Composable ((() -> Unit)) -> Unit = { showDrawer ->
    showDrawer.invoke()
}
