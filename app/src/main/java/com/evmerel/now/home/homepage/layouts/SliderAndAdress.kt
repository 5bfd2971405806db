/*
 * Builds the home screen header by stacking a map, a banner slider, an address bar and an optional
 * far-away tooltip in one full-size Box. When locationData changes, an effect reads the device
 * position if location permission is granted, using GMS when available and HMS otherwise. It then
 * measures the distance to the user's chosen coordinates and raises a tooltip flag when that
 * distance exceeds nowLocationSoFar. The tooltip is drawn only while that flag and the address
 * bar's reported visibility are both true.
 */
package com.evmerel.now.home.homepage.layouts

import android.location.Location
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.home.homepage.address.AddressLayout
import com.evmerel.now.home.homepage.address.FarAwayTooltip
import com.evmerel.now.homedomain.banner.BannerModel
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import com.evmerel.now.shared.feature.map.EvmerelMap
import com.evmerel.now.shared.feature.map.LocationData
import com.evmerel.now.shared.feature.map.ext.checkLocationPermission
import com.evmerel.now.shared.feature.map.ext.getLocationFromGps
import com.evmerel.now.shared.feature.map.ext.getLocationFromHms
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable

@Composable
fun SliderAndAddress(
    showAddressBar: Boolean,
    showMap: Boolean,
    scheduledDeliveryInfo: GetScheduledDeliveryInfoUIModel?,
    isExpress: Boolean?,
    districtName: String,
    homeTownName: String,
    isCityCenter: Boolean?,
    locationData: LocationData,
    isAddressEditable: Boolean,
    banners: List<BannerModel>?,
    chosenAddress: ChosenAddressUIModel?,
    nowLocationSoFar: Long?,
    onSliderItemClick: (BannerModel) -> Unit,
    needAddressFromAddressBar: () -> Unit,
    onSlide: (BannerModel) -> Unit
) {
    val context = LocalContext.current
    var isTooltipVisible by remember {
        mutableStateOf(false)
    }

    var isAddressBarVisible by remember {
        mutableStateOf(false)
    }

    // The effect restarts, cancelling any earlier run, whenever locationData changes.
    LaunchedEffect(locationData) {
        // Zero marks "no device fix". The check below needs all four coordinates to be positive,
        // so zero or any negative coordinate leaves the tooltip flag at its previous value.
        var latitude = 0f
        var longitude = 0f
        if (checkLocationPermission(context)) {
            if (isGmsAvailable(context)) {
                getLocationFromGps(context) { lat, lng ->
                    latitude = lat.toFloat()
                    longitude = lng.toFloat()
                }
            } else {
                getLocationFromHms(context) { lat, lng ->
                    latitude = lat.toFloat()
                    longitude = lng.toFloat()
                }
            }
        }
        // Show the tooltip when the device is further from the chosen location than allowed
        if (latitude > 0f && longitude > 0f && locationData.userLatitude.getSafe() > 0 && locationData.userLongitude.getSafe() > 0) {
            // distanceBetween writes the distance in meters into the first element, so a
            // one-element array is enough here.
            FloatArray(1).apply {
                Location.distanceBetween(
                    latitude.toDouble(),
                    longitude.toDouble(),
                    locationData.userLatitude.getSafe(),
                    locationData.userLongitude.getSafe(),
                    this
                )
                // The flag is set both ways: for example, 1500 m against a limit of 1000 gives
                // true, and 800 m against 1000 gives false.
                isTooltipVisible = this.first() > nowLocationSoFar.getSafe()
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Changing showMap rebuilds EvmerelMap and drops any state it remembered.
        key(showMap) {
            EvmerelMap(locationData = locationData)
        }

        // Later children of a Box draw on top, so the slider covers the map, the address layout
        // covers the slider, and the tooltip is drawn above all of them.
        ImageSlider(banners = banners, onClick = onSliderItemClick, onSlide)
        // The banner texts are null when no address is chosen. onVisibilityChanged is the only
        // writer of isAddressBarVisible.
        AddressLayout(
            isAddressSelected = showAddressBar,
            model = scheduledDeliveryInfo,
            isScheduled = isExpress,
            districtName = districtName,
            homeTownName = homeTownName,
            canChangeAddress = isAddressEditable,
            bannerFirst = chosenAddress?.title,
            bannerSecond = chosenAddress?.description,
            hasDeliveryInfo = isCityCenter,
            needAddressFromAddressBar = needAddressFromAddressBar,
            onVisibilityChanged = {
                isAddressBarVisible = it
            }
        )
        if (isTooltipVisible && isAddressBarVisible) {
            // Closing only clears the flag. The tooltip can come back only when the effect runs
            // again for new locationData and the distance still exceeds the limit.
            FarAwayTooltip(
                onClickClose = { isTooltipVisible = false }
            )
        }
    }
}
