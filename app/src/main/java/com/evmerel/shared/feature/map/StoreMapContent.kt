/*
 * Renders a store detail screen: a map box sized to 70% of the screen height with a directions
 * button overlaid on it, followed by rows for the store title and distance, the address, and the
 * working hours when present. No state is held here. Composition locals supply the context and
 * screen configuration, and all other values come straight from the parameters. Pressing the
 * button checks whether Google Play services are available and starts a directions request in
 * Google Maps if so, or in Petal Maps otherwise, using the same coordinates shown on the map.
 */
package com.evmerel.shared.feature.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.shared.feature.map.ext.isGmsAvailable
import com.evmerel.shared.feature.map.ext.startGoogleMapsWithDirections
import com.evmerel.shared.feature.map.ext.startPetalMapsWithDirections

/**
 * Lays out the store map and its details from the given values. Title, distance and address are
 * always shown as passed, even when empty. The working hours row is composed only when
 * workingHours is non-empty.
 */
@Composable
fun StoreMapContent(
    latitude: Double,
    longitude: Double,
    title: String,
    distance: String,
    address: String,
    workingHours: String,
    flag: Boolean
) {
    // The context is read during composition and captured here because the click lambda runs
    // later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Sets the map height as a fraction of the screen height in dp. For example, an 800 dp tall
    // screen gives (800 * 0.7).dp = 560 dp. The height is recomputed when the configuration
    // changes, for instance on rotation.
    val screenHeightDp = configuration.screenHeightDp

    Column(
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Map Section with Button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimensions.LARGE_X, bottom = Dimensions.MEDIUM)
                .height((screenHeightDp * 0.7).dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The map gets the same latitude and longitude as the directions call below, wrapped
            // in LocationData. The two trailing booleans are passed positionally as true.
            EvmerelMap(
                deliveryLatLong = LocationData(latitude = latitude, longitude = longitude),
                true,
                true
            )

            // Box draws its children in order, so this column is drawn after the map and the
            // button overlays its bottom-start corner. Moving it above EvmerelMap would hide it
            // behind the map.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.align(Alignment.BottomStart)
            ) {
                // Uses a transparent background so the map stays visible behind the button. The
                // start and bottom padding keep the button away from the map's bottom-start
                // corner.
                EvmerelButton.SecondaryButton(
                    onClick = {
                        if (context.isGmsAvailable()) {
                            // The platform check decides the target app. When Google Play services
                            // are available, Google Maps gets the directions request; otherwise
                            // Petal Maps does. Both receive the coordinates as Double.toString
                            // text, so 41.1111 is passed as "41.1111".
                            context.startGoogleMapsWithDirections(
                                latitude.toString(),
                                longitude.toString()
                            )
                        } else {
                            context.startPetalMapsWithDirections(
                                latitude.toString(),
                                longitude.toString()
                            )
                        }
                    },
                    buttonText = stringResource(R.string.store_map_get_direction_text),
                    leftIcon = EvmerelIcons.BI_LOCATION_BOLD,
                    dimension = ButtonDimensions.SMALL_X,
                    isUseTransparentBackground = true,
                    padding = PaddingValues(
                        start = Dimensions.MEDIUM,
                        bottom = Dimensions.LARGE_X
                    )
                )
            }
        }

        // Store Details Section
        Row(
            modifier = Modifier
                .padding(horizontal = Dimensions.MEDIUM)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With SpaceBetween, the title sits at the start and the distance is pushed to the end
            // of the same row.
            TextPrimary(
                text = title,
                textStyle = EvmerelTypography.h5,
            )

            TextPrimary(
                text = distance,
                textStyle = EvmerelTypography.p14
            )
        }

        // The bottom padding of this row separates the address from the optional working hours row
        // below it.
        Row(
            modifier = Modifier
                .padding(horizontal = Dimensions.MEDIUM)
                .padding(
                    top = Dimensions.SMALL_X,
                    bottom = Dimensions.MEDIUM
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The top padding nudges the icon down so it lines up with the first line of the
            // address text. The content description lets accessibility services announce the icon.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_LOCATION_LIGHT.id),
                contentDescription = stringResource(R.string.store_location_content_description),
                modifier = Modifier
                    .padding(
                        top = Dimensions.SMALL_3X,
                        end = Dimensions.SMALL_X
                    )
                    .size(Dimensions.MEDIUM),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )

            TextPrimary(
                text = address,
                textStyle = EvmerelTypography.p12,
            )
        }

        // The row is skipped for an empty string, so no clock icon or label appears when a store
        // has no hours. A blank string such as " " still passes this check and is shown.
        if (workingHours.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .padding(horizontal = Dimensions.MEDIUM)
                    .padding(
                        top = Dimensions.SMALL_X,
                        end = Dimensions.MEDIUM
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CLOCK_LIGHT.id),
                    contentDescription = stringResource(R.string.store_clock_content_description),
                    modifier = Modifier
                        .padding(
                            top = Dimensions.SMALL_3X,
                            end = Dimensions.SMALL_X
                        )
                        .size(Dimensions.MEDIUM),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )

                // The hours are inserted into the store_working_hours string resource as its
                // format argument, so the resource supplies the text around the value.
                TextPrimary(
                    text = stringResource(R.string.store_working_hours, workingHours),
                    textStyle = EvmerelTypography.p12
                )
            }
        }
    }
}

@Preview
@Composable
private fun StoreMapPreview() {
    // Sets the Evmerel colors before the content is composed, so the preview renders with them.
    ColorSet.setEvmerelColors()
    // Fixed sample values fill every field. The non-empty workingHours makes the optional hours
    // row appear in the preview.
    StoreMapContent(
        latitude = 41.1111,
        longitude = 38.5435,
        distance = "1 km",
        title = "Sample Store",
        address = "Sample Street 1, Sample District / Sample City",
        workingHours = "Çalışma Saatleri: 09:00 - 18:00",
        flag = false
    )
}
