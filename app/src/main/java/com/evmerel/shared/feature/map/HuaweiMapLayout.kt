/*
 * Shows a Huawei map in Compose, either with home, store and carrier markers framed together or,
 * when a selection callback is given, as a picker that reports the point under the map's centre.
 * HuaweiMapLayout keeps the map handle, centre position and zoom in remembered state. Effects
 * keyed on the coordinates and the zoom move the camera and redraw markers, while the AndroidView
 * update block does the one-time setup through getMapAsync. rememberMapViewWithLifecycle builds a
 * single MapView and forwards the host lifecycle to it through the observer from
 * rememberMapLifecycleObserver. In picking mode a camera-idle listener writes the settled centre
 * and zoom back into state, which reruns the effects.
 */
package com.evmerel.shared.feature.map

import android.content.Context
import android.location.Address
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.draggable2D
import androidx.compose.foundation.gestures.rememberDraggable2DState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.feature.map.ext.defaultHmsValues
import com.evmerel.shared.feature.map.ext.getHmsCarrierIcon
import com.evmerel.shared.feature.map.ext.getHmsHomeIcon
import com.evmerel.shared.feature.map.ext.getHmsStoreIcon
import com.evmerel.shared.feature.map.ext.getLocationFromHms
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A non-null onAddressSelection switches to picking mode: no markers are drawn, camera moves wait
 * 1000 ms, and an address label is drawn at the centre. Without both user coordinates, the start
 * position comes from getLocationFromHms instead.
 */
@Composable
fun HuaweiMapLayout(
    userAddressLatitude: Double?,
    userAddressLongitude: Double?,
    storeLatitude: Double? = null,
    storeLongitude: Double? = null,
    carrierLatitude: Double? = null,
    carrierLongitude: Double? = null,
    scrollGestureEnabled: Boolean = false,
    zoomGestureEnabled: Boolean = false,
    address: Address? = null,
    onAddressSelection: ((Double, Double) -> Unit)? = null
) {
    val context = LocalContext.current
    // The MapView is remembered, so the AndroidView factory hands back the same instance on every
    // recomposition.
    val view = rememberMapViewWithLifecycle()

    // Stays null until the getMapAsync callback in the update block sets it; until then the
    // effects reach the map only through safe calls and do nothing.
    val huaweiMap = remember { mutableStateOf<HuaweiMap?>(null) }

    // While this still equals defaultHmsValues(), the label overlay is hidden and the first camera
    // move uses zoom 0.
    val initialPosition = remember { mutableStateOf(defaultHmsValues()) }

    val initialZoom = 12f
    val zoom = remember { mutableFloatStateOf(initialZoom) }
    // Set before getMapAsync is called, so a recomposition that happens before the map is ready
    // cannot start a second setup.
    val mapSetUp = remember { mutableStateOf(false) }

    // This runs when the user coordinates change, so the callback fires once per change while both
    // coordinates are given.
    LaunchedEffect(userAddressLatitude, userAddressLongitude) {
    if (userAddressLatitude != null && userAddressLongitude != null) {
        initialPosition.value = LatLng(userAddressLatitude, userAddressLongitude)
        onAddressSelection?.invoke(userAddressLatitude, userAddressLongitude)
    } else {
        // The lambda writes the reported point into initialPosition, which reruns the position
        // effect below.
        getLocationFromHms(
            context = context,
            location = { latitude, longitude ->
                initialPosition.value = LatLng(latitude, longitude)
                onAddressSelection?.invoke(latitude, longitude)
            }
        )
    }
    }

    // Reruns on every zoom change, such as one stored by the idle listener, and recentres at the
    // new zoom. Because a new key cancels the running effect, a second zoom change within the 1000
    // ms wait drops the pending move.
    LaunchedEffect(zoom.floatValue) {
        if (onAddressSelection != null) {
            delay(1000)
        }
        huaweiMap.value?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                initialPosition.value, zoom.floatValue
            )
        )
    }

    // Latitudes and longitudes are keys, so a change of either reruns this effect.
    LaunchedEffect(
        initialPosition.value.latitude, initialPosition.value.longitude,
        storeLatitude, storeLongitude,
        carrierLatitude, carrierLongitude
    ) {
        // As with the zoom effect, a new position within this wait cancels the pending redraw, so
        // only the last position is handled.
        if (onAddressSelection != null) {
            delay(1000)
        }
        // If the map is not ready yet, this run does nothing and is not repeated when the map
        // arrives; the first drawing then comes from the update block.
        huaweiMap.value?.let { map ->
            map.clear()

            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    initialPosition.value, zoom.floatValue
                )
            )

            // In picking mode the new centre is reported and the marker and bounds steps are
            // skipped.
            if (onAddressSelection != null) {
                onAddressSelection(initialPosition.value.latitude, initialPosition.value.longitude)
                return@LaunchedEffect
            } else {
                // Only the latitude is checked; the home marker sits at initialPosition, which
                // holds the user coordinates whenever both were given.
                if (userAddressLatitude != null) {
                    map.addMarker(
                        MarkerOptions()
                            .position(initialPosition.value).icon(getHmsHomeIcon(context))
                    )
                }

                if (storeLatitude != null && storeLongitude != null) {
                    map.addMarker(
                        MarkerOptions()
                            .position(LatLng(storeLatitude, storeLongitude))
                            .icon(getHmsStoreIcon(context))
                    )
                }

                if (carrierLatitude != null && carrierLongitude != null) {
                    map.addMarker(
                        MarkerOptions()
                            .position(LatLng(carrierLatitude, carrierLongitude))
                            .icon(getHmsCarrierIcon(context))
                    )
                }

                // The bounds always hold the centre and add the store and carrier when present;
                // with neither of them the bounds shrink to that single point.
                val builder = LatLngBounds.Builder().include(initialPosition.value)

                if (storeLatitude != null && storeLongitude != null) {
                    builder.include(LatLng(storeLatitude, storeLongitude))
                }

                if (carrierLatitude != null && carrierLongitude != null) {
                    builder.include(LatLng(carrierLatitude, carrierLongitude))
                }

                val bounds = builder.build()
                val padding = 400
                // This move overrides the centre-and-zoom move above, so the final view fits all
                // included points within the 400 padding.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
            }
        }
    }

    // Recomposition after huaweiMap is set registers the listener. Because of the remember below,
    // every recomposition passes the same listener object.
    if (onAddressSelection != null) {
        huaweiMap.value?.let { map ->
            val saveZoomState = remember {
                HuaweiMap.OnCameraIdleListener {
                    // Reads through the state holder rather than the captured map, so it always
                    // uses the current handle.
                    val loc = huaweiMap.value?.cameraPosition?.target
                    val cameraZoom = huaweiMap.value?.cameraPosition?.zoom
                    // The zoom is stored up to the 20.0f maximum set below, and an unchanged
                    // zoom is skipped so the zoom effect is not restarted for nothing.
                    if (cameraZoom != null && cameraZoom != zoom.floatValue) {
                        zoom.floatValue = cameraZoom
                    }
                    if (loc != null) {
                        // The position is replaced when latitude or longitude differs from the
                        // stored one. A replacement restarts the position effect, which reports
                        // the new centre.
                        if (loc.latitude == initialPosition.value.latitude && loc.longitude == initialPosition.value.longitude) return@OnCameraIdleListener
                        // For example, panning from (10.0, 20.0) to (10.5, 20.0) stores the new
                        // point; after the 1000 ms wait the camera moves there and
                        // onAddressSelection(10.5, 20.0) is called.
                        initialPosition.value = loc
                    }
                }
            }
            map.setOnCameraIdleListener(saveZoomState)
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { view },
            modifier = Modifier
                .then(if (scrollGestureEnabled) rememberDraggable2DState { offset ->
                    view.getMapAsync { map ->
                        map.moveCamera(CameraUpdateFactory.scrollBy(-offset.x, -offset.y))
                    }
                }.let { Modifier.draggable2D(it) } else Modifier)
                .fillMaxSize()
                .height(360.dp),
            update = { mapView ->
                // update may run on each recomposition; the map is set up and its markers added once.
                if (!mapSetUp.value) {
                mapSetUp.value = true
                // getMapAsync hands the map over in a later callback, which is where huaweiMap is
                // first filled in.
                CoroutineScope(Dispatchers.Main).launch {
                    mapView.getMapAsync { hMap ->
                        huaweiMap.value = hMap

                        hMap.mapType = HuaweiMap.MAP_TYPE_NORMAL
                        hMap.setMaxZoomPreference(20.0f)
                        val uiSettings = hMap.uiSettings
                        uiSettings.isZoomControlsEnabled = false
                        uiSettings.isZoomGesturesEnabled = zoomGestureEnabled
                        uiSettings.isScrollGesturesEnabled = scrollGestureEnabled
                        uiSettings.isRotateGesturesEnabled = false
                        uiSettings.setScrollGesturesEnabledDuringRotateOrZoom(false)

                        // For example, if no location has arrived yet the camera shows the whole
                        // world at zoom 0.0f; otherwise it uses the stored zoom, 12f at first.
                        hMap.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                initialPosition.value,
                                if (initialPosition.value == defaultHmsValues()) 0.0f else zoom.floatValue
                            )
                        )

                        // Picking mode needs only the camera position, so setup ends here.
                        if (onAddressSelection != null) return@getMapAsync

                        // These markers use the parameters captured at setup time; later
                        // coordinate changes are drawn by the position effect after it clears the
                        // map.
                        if (userAddressLatitude != null) {
                            hMap.addMarker(
                                MarkerOptions()
                                    .position(initialPosition.value).icon(getHmsHomeIcon(context))
                            )
                        }

                        // Carrier marker and camera bounds are only applied when a store location exists
                        if (storeLatitude != null && storeLongitude != null) {
                            hMap.addMarker(
                                MarkerOptions()
                                    .position(LatLng(storeLatitude, storeLongitude))
                                    .icon(getHmsStoreIcon(context))
                            )

                            if (carrierLatitude != null && carrierLongitude != null) {
                                hMap.addMarker(
                                    MarkerOptions()
                                        .position(LatLng(carrierLatitude, carrierLongitude))
                                        .icon(getHmsCarrierIcon(context))
                                )
                            }

                            // Unlike the position effect, these bounds are built only when a store
                            // exists, so a map with only a home marker keeps the centre-and-zoom
                            // view.
                            val builder = LatLngBounds.Builder().include(initialPosition.value)

                            builder.include(LatLng(storeLatitude, storeLongitude))

                            if (carrierLatitude != null && carrierLongitude != null) {
                                builder.include(LatLng(carrierLatitude, carrierLongitude))
                            }

                            val bounds = builder.build()
                            val padding = 400
                            hMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
                        }
                    }
                }
                }
            }
        )

        // The label and bar appear only in picking mode and only once a real position replaces the
        // default.
        if (initialPosition.value != defaultHmsValues()) {
            if (onAddressSelection != null) {
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.Center)
                        .padding(bottom = 40.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(EvmerelColors.black),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = address?.getAddressLine(0).getSafe(),
                        modifier = Modifier
                            .width(250.dp)
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        color = EvmerelColors.white,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                // A short black bar at the exact centre of the box; the 40 dp bottom padding lifts
                // the label above it.
                VerticalDivider(
                    modifier = Modifier
                        .height(20.dp)
                        .align(Alignment.Center),
                    thickness = 3.dp,
                    color = EvmerelColors.black
                )
            }
        }
    }
}

@Composable
fun rememberMapViewWithLifecycle(): MapView {
    val context = LocalContext.current
    // Runs on every recomposition and reads the key from the AGConnect configuration before any
    // MapView is created.
    MapsInitializer.setApiKey(
        AGConnectOptionsBuilder().build(context).getString("client/api_key")
    )
    MapsInitializer.initialize(context)

    // The view is created once per composition, with the huaweiMap resource id.
    val mapView = remember {
        MapView(context).apply {
            id = R.id.huaweiMap
        }
    }

    val lifecycleObserver = rememberMapLifecycleObserver(mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    DisposableEffect(lifecycle) {
        // Adding an observer to a lifecycle that is already past CREATED replays the missed
        // events, so the MapView still gets onCreate, onStart and onResume in order.
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Leaving the composition while the lifecycle lives on destroys the MapView too.
    DisposableEffect(mapView) {
        onDispose {
            // A lifecycle that is already DESTROYED has sent ON_DESTROY to the observer, so this
            // check keeps onDestroy from being called twice.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) mapView.onDestroy()
        }
    }
    return mapView
}

@Composable
fun rememberMapLifecycleObserver(
    mapView: MapView
): LifecycleEventObserver = remember(mapView) {
    LifecycleEventObserver { _, event ->
        when (event) {
            // An empty Bundle is passed, so the MapView restores no saved state.
            Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
            else -> throw IllegalStateException()
        }
    }
}
