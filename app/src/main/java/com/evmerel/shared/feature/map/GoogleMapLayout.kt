/*
 * Renders a fixed-height Google map in one of two modes. When onAddressSelection is null, it shows
 * home, store and carrier markers. Otherwise it acts as a picker: the camera target is reported
 * back as the chosen coordinates, and a label with the given address is overlaid. The active
 * position lives in currentLocation, which starts at defaultGmsValues(), is then set from the
 * user's coordinates or a GPS lookup, and in picker mode is later set from the camera each time it
 * comes to rest. Camera moves wait until onMapLoaded sets mapLoadedState; they then either fit all
 * known points into bounds or centre on currentLocation at the stored zoom.
 */
package com.evmerel.shared.feature.map

import android.location.Address
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.draggable2D
import androidx.compose.foundation.gestures.rememberDraggable2DState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.feature.map.ext.defaultGmsValues
import com.evmerel.shared.feature.map.ext.getGmsCarrierIcon
import com.evmerel.shared.feature.map.ext.getGmsHomeIcon
import com.evmerel.shared.feature.map.ext.getGmsStoreIcon
import com.evmerel.shared.feature.map.ext.getLocationFromGps
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Store and carrier points are used only when both of their coordinates are non-null; the home
 * marker checks only userAddressLatitude.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GoogleMapLayout(
    userAddressLatitude: Double?,
    userAddressLongitude: Double?,
    storeLatitude: Double? = null,
    storeLongitude: Double? = null,
    carrierLatitude: Double? = null,
    carrierLongitude: Double? = null,
    isScrollEnabled: Boolean = false,
    isZoomEnabled: Boolean = false,
    address: Address? = null,
    onAddressSelection: ((Double?, Double?) -> Unit)? = null,
){
    val context = LocalContext.current

    // Keyed on Unit, so initialization runs once each time this composable enters the composition.
    LaunchedEffect(Unit) {
        MapsInitializer.initialize(context)
    }

    // Camera moves wait for this flag, which onMapLoaded sets; a bounds update needs the map to
    // already have a laid-out size.
    var mapLoadedState by remember { mutableStateOf(false) }

    // The remember has no keys, so later changes to isScrollEnabled or isZoomEnabled do not reach
    // these settings.
    val settings = remember {
        MapUiSettings(
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = isScrollEnabled,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = isZoomEnabled
        )
    }

    val properties = remember {
        MapProperties()
    }

    // Starts at 14; in picker mode it takes the user's zoom after each camera stop, and it also
    // keys the camera effect.
    var zoom by remember {
        mutableFloatStateOf(14f)
    }

    // defaultGmsValues() serves as a "no location yet" value: the bounds list and the single-point
    // camera move both skip it by equality.
    var currentLocation by remember { mutableStateOf(defaultGmsValues()) }
    // Rebuilt only when the carrier coordinates change; null unless both are present.
    val carrierLatLang = remember(carrierLatitude, carrierLongitude) {
        if (carrierLatitude != null && carrierLongitude != null) {
            LatLng(carrierLatitude, carrierLongitude)
        } else null
    }

    // 🧭 Adres güncellenince aktif konumu yenile, adres yoksa GPS konumunu kullan
    LaunchedEffect(userAddressLatitude, userAddressLongitude) {
        // Both coordinates present means they are used and reported directly; otherwise the
        // callback from getLocationFromGps sets and reports the fix instead.
        if (userAddressLatitude != null && userAddressLongitude != null) {
            currentLocation = LatLng(userAddressLatitude, userAddressLongitude)
            onAddressSelection?.invoke(userAddressLatitude, userAddressLongitude)
        } else {
            getLocationFromGps(context = context) { lat, long ->
                currentLocation = LatLng(lat, long)
                onAddressSelection?.invoke(lat, long)
            }
        }
    }

    // Created once from the starting position; the effect below keeps it in step with
    // currentLocation.
    val markerState = remember {
        MarkerState(position = currentLocation)
    }

    LaunchedEffect(currentLocation) {
        markerState.position = currentLocation
    }

    // Sets only the initial camera; later positioning comes from the effect keyed on
    // mapLoadedState.
    val cameraPositionState = rememberCameraPositionState {
        this.position = CameraPosition.fromLatLngZoom((currentLocation), zoom)
    }

    // Example: a home location plus a store gives two points and therefore bounds; a home location
    // alone gives one point, so the result is null and the camera centres at the current zoom.
    val latLngBounds = remember(currentLocation, storeLatitude, storeLongitude, carrierLatLang) {
        val points = buildList {
            if (currentLocation != defaultGmsValues()) add(currentLocation)
            if (storeLatitude != null && storeLongitude != null) add(
                LatLng(
                    storeLatitude,
                    storeLongitude
                )
            )
            if (carrierLatLang != null) add(carrierLatLang)
        }

        if (points.size >= 2) {
            val builder = LatLngBounds.Builder()
            points.forEach(builder::include)
            builder.build()
        } else null
    }

    // Re-runs whenever load state, location, zoom or bounds change; 300 is the pixel padding kept
    // around the fitted bounds. In picker mode, every camera stop changes currentLocation and
    // zoom, so this runs again.
    LaunchedEffect(mapLoadedState, currentLocation, zoom, latLngBounds) {
        if (mapLoadedState) {
            if (latLngBounds != null) {
                cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, 300)
                )
            } else if (currentLocation != defaultGmsValues()) {
                cameraPositionState.move(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            currentLocation, zoom, 0f, 0f
                        )
                    )
                )
            }
        }
    }

    // Drag deltas are negated so the map content follows the finger, and scrollBy shifts the
    // camera by those pixel amounts; this state is attached only when isScrollEnabled.
    val dragState = rememberDraggable2DState {
        cameraPositionState.move(CameraUpdateFactory.scrollBy(-it.x, -it.y))
    }

    Box{
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .height(360.dp)
                .then(if (isScrollEnabled) Modifier.draggable2D(state = dragState) else Modifier),
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = settings,
            onMapLoaded = {
                mapLoadedState = true
            },
        ) {
            // Markers appear only in display mode; in picker mode the centred label and divider
            // mark the chosen point instead.
            if (onAddressSelection == null) {
                if (userAddressLatitude != null)
                    Marker(
                        state = markerState,
                        icon = getGmsHomeIcon(context)
                    )

                if ((storeLatitude != null && storeLongitude != null)) {
                    // Keyed on the coordinates, so a new store position gets a fresh MarkerState
                    // rather than reusing the old one.
                    val storeState = remember(storeLatitude, storeLongitude) {
                        MarkerState(position = LatLng(storeLatitude, storeLongitude))
                    }
                    Marker(
                        state = storeState,
                        icon = getGmsStoreIcon(context)
                    )
                }

                if (carrierLatLang != null) {
                    val carrierState = remember(carrierLatLang) {
                        MarkerState(position = carrierLatLang)
                    }
                    Marker(
                        state = carrierState,
                        icon = getGmsCarrierIcon(context)
                    )
                }
            }
        }

        // Both views are centred over the map; the 40dp bottom padding lifts the label so it sits
        // above the centred 20dp divider, which points at the camera target.
        if (address?.getAddressLine(0) != null && onAddressSelection != null) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center)
                    .padding(bottom = 40.dp)
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(EvmerelColors.black)
            ) {
                // Limited to one line at a 250dp width, with longer addresses ellipsized.
                Text(
                    getSafe(address.getAddressLine(0)),
                    modifier = Modifier
                        .width(250.dp)
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = EvmerelColors.white,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            VerticalDivider(
                modifier = Modifier
                    .height(20.dp)
                    .align(Alignment.Center),
                thickness = 3.dp,
                color = EvmerelColors.black
            )
        }
    }

    // Collector exists only in picker mode. It is keyed on cameraPositionState, so it starts once.
    // Only rest states (isMoving false) pass, and distinctUntilChanged on the target and zoom pair
    // drops repeated stops at the same spot.
    if (onAddressSelection != null){
        LaunchedEffect(cameraPositionState) {
            snapshotFlow { cameraPositionState.isMoving }
                .filter { !it }
                .map { cameraPositionState.position }
                .map { it.target to it.zoom }
                .distinctUntilChanged()
                .collect { (latLng, zoomValue) ->
                    zoom = zoomValue
                    currentLocation = latLng

                    // A camera target whose latitude is exactly 41.00824 is not reported, although
                    // zoom and currentLocation are still updated.
                    if (currentLocation.latitude != 41.00824){
                        onAddressSelection.invoke(latLng.latitude, latLng.longitude)
                    }
                }
        }
    }
}
