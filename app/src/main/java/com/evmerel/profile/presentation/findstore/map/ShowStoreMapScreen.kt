/*
 * Draws the store map page: a toolbar with the store title and a back lead button, above a
 * vertically scrollable StoreMapContent that gets the coordinates, title, address, hours and a
 * formatted distance. Every value arrives as a parameter, and onBackPressed is the only callback.
 */
package com.evmerel.profile.presentation.findstore.map

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.shared.feature.map.StoreMapContent
import com.evmerel.ui.ext.automationTag

@Composable
fun ShowStoreMapScreen(
    latitude: Double,
    longitude: Double,
    title: String,
    distance: String,
    address: String,
    workingHours: String,
    onBackPressed: () -> Unit
) {
    Column(modifier = Modifier.automationTag("store-map-screen-container")) {
        // The toolbar is built with isVisible set to false; its lead click is what calls
        // onBackPressed.
        LocalComponents.Toolbar(
            title = Title.Text(title),
            leadButton = ToolbarLeadButton.Back,
            isVisible = false,
            onLeadClicked = onBackPressed,
        )
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // Distance is compared as text, so only the exact string "0.0" is blanked; "0" or
            // "0.00" would show as "0 km" and "0.00 km", and "2.5" shows as "2.5 km".
            StoreMapContent(
                latitude = latitude,
                longitude = longitude,
                storeTitle = title,
                // A zero distance is shown as empty text
                distance = if (distance != "0.0") "$distance km" else "",
                hideDirectionBtn = false,
                address = address,
                workingHours = workingHours
            )
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun StoreMapPrev() {
    ColorSet.setEvmerelColors()
    // The preview distance "2KM" is not "0.0", so the suffix is appended and it is shown as "2KM
    // km".
    ShowStoreMapScreen(
        latitude = 41.8945,
        longitude = 40.324,
        title = "Evmerel \u0130stinye",
        distance = "2KM",
        address = "Evmerel istinye park adress",
        workingHours = "",
        onBackPressed = {}
    )
}
