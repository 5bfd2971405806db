/*
 * Shows a Huawei Mobile Services map in Compose in one of two modes. With onAddressSelection set,
 * it is a picker that reports the coordinates under a centre pin. Without it, it is a static view
 * with home, store and carrier markers, and the camera is fitted to them. HuaweiMapLayout keeps
 * the map handle, centre, zoom and a one-time setup flag in remembered state. AndroidView's update
 * callback fetches the HuaweiMap asynchronously and stores it, after which three LaunchedEffects
 * move the camera and redraw markers whenever their keys change. In picker mode a camera-idle
 * listener writes the map's centre and zoom back into that state, which restarts those effects.
 * rememberMapViewWithLifecycle sets the API key, initializes the SDK and creates the MapView, and
 * rememberMapLifecycleObserver forwards host lifecycle events to it.
 */
package com.evmerel.now.shared.feature.map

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
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.shared.feature.map.ext.defaultHmsValues
import com.evmerel.now.shared.feature.map.ext.getHmsCarrierIcon
import com.evmerel.now.shared.feature.map.ext.getHmsHomeIcon
import com.evmerel.now.shared.feature.map.ext.getHmsStoreIcon
import com.evmerel.now.shared.feature.map.ext.getLocationFromHms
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
 * A non-null onAddressSelection switches the layout into picker mode: markers are never drawn and
 * the centre is reported instead. A null onAddressSelection gives the marker view. The address
 * parameter is only read for the label above the pin.
 */
@Composable
fun HuaweiMapLayout(
    userAddressLatitude: Double?,
    userAddressLongitude: Double?,
    nowStoreLatitude: Double? = null,
    nowStoreLongitude: Double? = null,
    carrierLatitude: Double? = null,
    carrierLongitude: Double? = null,
    scrollGestureEnabled: Boolean = false,
    zoomGestureEnabled: Boolean = false,
    address: Address? = null,
    onAddressSelection: ((Double, Double) -> Unit)? = null
) {
    val context = LocalContext.current
    // The same remembered MapView instance is handed to AndroidView's factory, so recomposition
    // never creates a second native view.
    val huaweiMapView = rememberMapViewWithLifecycle()

    // Stays null until getMapAsync in the update block delivers the map. Effects that run before
    // then skip all map work through the safe calls.
    val huaweiMap = remember { mutableStateOf<HuaweiMap?>(null) }
    // Starts at defaultHmsValues(), which serves as the "no position yet" marker. It is compared
    // against that value when choosing the initial zoom and when deciding whether to show the pin
    // overlay.
    val latLng = remember { mutableStateOf(defaultHmsValues()) }
    // Only the camera-idle listener changes this value, and only in picker mode. In the marker
    // view it stays 12.
    val cameraZoom = remember { mutableFloatStateOf(12f) }
    // Guards the one-time map setup in update, which Compose may call again on later
    // recompositions.
    val mapSetUp = remember { mutableStateOf(false) }
    // This block runs when the user coordinates change. When user
    // coordinates are given, onAddressSelection is called with them each time.
    LaunchedEffect(userAddressLatitude, userAddressLongitude) {
    // Both coordinates must be non-null. If either is null, the device location lookup runs
    // instead.
    if (userAddressLatitude != null && userAddressLongitude != null) {
        latLng.value = LatLng(userAddressLatitude, userAddressLongitude)
        onAddressSelection?.invoke(userAddressLatitude, userAddressLongitude)
    } else {
        // With no user coordinates, a location lookup starts once per key change. The callback
        // writes latLng, which restarts the effect keyed on latLng.value.
        context.getLocationFromHms { latitude, longitude ->
            latLng.value = LatLng(latitude, longitude)
            onAddressSelection?.invoke(
                latitude,
                longitude
            )
        }
    }
    }

    // Runs on first composition and on each zoom change. If the map is not ready yet, nothing
    // moves, and nothing retries until the zoom changes again.
    LaunchedEffect(cameraZoom.floatValue) {
        if (onAddressSelection != null) {
            // In picker mode this acts as a debounce. A new zoom value within the second cancels
            // and restarts the effect, so two zoom changes 0.4 s apart produce a single camera
            // move.
            delay(1000)
        }
        // Keeps the current centre and applies the recorded zoom.
        huaweiMap.value?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng.value, cameraZoom.floatValue
            )
        )
    }
    // Keyed on latitudes and longitudes, so a change of either restarts this effect.
    LaunchedEffect(
        latLng.value.latitude, latLng.value.longitude,
        nowStoreLatitude, nowStoreLongitude,
        carrierLatitude, carrierLongitude
    ) {
        // Same one-second debounce as the zoom effect. Rapid centre changes from dragging collapse
        // into one redraw and one report.
        if (onAddressSelection != null) {
            delay(1000)
        }
        // When the map is not ready this effect ends without work. The initial markers are then
        // drawn by the setup in update instead.
        huaweiMap.value?.let { map ->
            map.clear()
            // This centring is what picker mode keeps. In the marker view the bounds move below
            // replaces it.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng.value, cameraZoom.floatValue))

            // Reports the centre every time this effect completes in picker mode. The caller can
            // therefore also receive coordinates it was already given by the first effect.
            if (onAddressSelection != null) {
                onAddressSelection.invoke(
                    latLng.value.latitude,
                    latLng.value.longitude
                )
            }
            if (onAddressSelection == null) {
                // The home marker is placed at latLng.value, the current centre, rather than at
                // the two parameters directly.
                if (userAddressLatitude != null) {
                    map.addMarker(
                        MarkerOptions()
                            .position(latLng.value)
                            .icon(context.getHmsHomeIcon())
                    )
                }
                if (nowStoreLatitude != null) {
                    if (nowStoreLongitude != null) {
                        map.addMarker(
                            MarkerOptions()
                                .position(LatLng(nowStoreLatitude, nowStoreLongitude))
                                .icon(context.getHmsStoreIcon())
                        )
                    }
                }
                if (carrierLatitude != null) {
                    if (carrierLongitude != null) {
                        map.addMarker(
                            MarkerOptions()
                                .position(LatLng(carrierLatitude, carrierLongitude))
                                .icon(context.getHmsCarrierIcon())
                        )
                    }
                }
                // The bounds always contain the centre, then the store and carrier when both of
                // their coordinates are present. With only the centre, the bounds are a single
                // point.
                val bounds = LatLngBounds.Builder()
                    .include(latLng.value)
                if (nowStoreLatitude != null) {
                    if (nowStoreLongitude != null) {
                        bounds.include(LatLng(nowStoreLatitude, nowStoreLongitude))
                    }
                }
                if (carrierLatitude != null) {
                    if (carrierLongitude != null) {
                        bounds.include(
                            LatLng(
                                carrierLatitude,
                                carrierLongitude
                            )
                        )
                    }
                }
                // The 400 is pixel padding around the bounds. This move overrides the zoom set by
                // the earlier newLatLngZoom call.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 400))
            }
        }
    }

    // Runs during composition, so each recomposition in picker mode installs a fresh listener on
    // the map. Before the map arrives, the safe call skips it. Storing the map into state
    // recomposes, which then installs it.
    if (onAddressSelection != null) {
        huaweiMap.value?.setOnCameraIdleListener {
            val map = huaweiMap.value
            // Read inside the callback so the listener always sees the live camera, not values
            // captured at install time.
            val target = map?.cameraPosition?.target
            val zoom = map?.cameraPosition?.zoom
            if (zoom != null) {
                // The zoom is stored up to the max zoom preference of 20 set in update. Writing
                // only on a change avoids restarting the zoom effect without
                // cause.
                if (zoom != cameraZoom.floatValue) {
                    cameraZoom.floatValue = zoom
                }
            }
            if (target != null) {
                // A change of either latitude or longitude updates
                // latLng.
                if (target.latitude != latLng.value.latitude || target.longitude != latLng.value.longitude) {
                    // Writing the target restarts the marker effect. For example, after a drag
                    // stops at 41.0, 29.0, latLng becomes that point. One second later the camera
                    // is re-centred there and onAddressSelection(41.0, 29.0) is called.
                    latLng.value = target
                }
            }
        }
    }
    // Stacks the map and, in picker mode, the centred label and pin on top of it.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier
                .then(
                    if (scrollGestureEnabled) {
                        // Adds a Compose drag handler that scrolls the camera by the drag offset.
                        // The offset is negated because scrollBy moves the camera: dragging right
                        // by 30 px scrolls the camera 30 px left, so the map content follows the
                        // finger.
                        Modifier.draggable2D(
                            state = rememberDraggable2DState { offset ->
                                huaweiMapView.getMapAsync { map ->
                                    map.moveCamera(
                                        CameraUpdateFactory.scrollBy(
                                            -offset.x,
                                            -offset.y
                                        )
                                    )
                                }
                            },
                            enabled = scrollGestureEnabled
                        )
                    } else Modifier
                )
                .fillMaxSize()
                .height(360.dp),
            factory = { huaweiMapView },
            update = { mapViewHandle ->
                if (!mapSetUp.value) {
                // Set synchronously before the coroutine starts, so a second update call in the
                // same frame cannot launch setup twice.
                mapSetUp.value = true
                // The coroutine only hosts getMapAsync. The map itself is delivered to the
                // callback.
                CoroutineScope(Dispatchers.Main).launch {
                    // update may run on each recomposition, but the map is set up and the store
                    // and carrier markers are added only once.
                    mapViewHandle.getMapAsync { map ->
                        huaweiMap.value = map
                        with(map) {
                            mapType = HuaweiMap.MAP_TYPE_NORMAL
                            // This cap also limits the zoom values the idle listener can write
                            // into cameraZoom.
                            setMaxZoomPreference(20f)
                            uiSettings.isZoomControlsEnabled = false
                            // The gesture flags are read once at setup. Later changes to
                            // zoomGestureEnabled or scrollGestureEnabled do not reach the native
                            // settings.
                            uiSettings.isZoomGesturesEnabled = zoomGestureEnabled
                            uiSettings.isScrollGesturesEnabled = scrollGestureEnabled
                            uiSettings.isRotateGesturesEnabled = false
                            uiSettings.isScrollGesturesEnabledDuringRotateOrZoom = false
                            // While latLng still holds the default value, zoom 0 shows the whole
                            // world. Once a real position is known, the recorded zoom is used.
                            moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng.value,
                                    if (latLng.value != defaultHmsValues())
                                        cameraZoom.floatValue
                                    else 0f
                                )
                            )
                            // Repeats the marker view drawing for the moment the map first becomes
                            // available. Here the carrier marker and the bounds fit are nested
                            // inside the store check, so they happen only when store coordinates
                            // exist.
                            if (onAddressSelection == null) {
                                if (userAddressLatitude != null) {
                                    addMarker(
                                        MarkerOptions()
                                            .position(latLng.value)
                                            .icon(context.getHmsHomeIcon())
                                    )
                                }
                                if (nowStoreLatitude != null) {
                                    if (nowStoreLongitude != null) {
                                        addMarker(
                                            MarkerOptions()
                                                .position(
                                                    LatLng(
                                                        nowStoreLatitude,
                                                        nowStoreLongitude
                                                    )
                                                )
                                                .icon(context.getHmsStoreIcon())
                                        )
                                        if (carrierLatitude != null) {
                                            if (carrierLongitude != null) {
                                                addMarker(
                                                    MarkerOptions()
                                                        .position(
                                                            LatLng(
                                                                carrierLatitude,
                                                                carrierLongitude
                                                            )
                                                        )
                                                        .icon(context.getHmsCarrierIcon())
                                                )
                                            }
                                        }
                                        // Fits centre, store and optionally carrier with the same
                                        // 400 px padding used by the marker effect.
                                        map.moveCamera(
                                            CameraUpdateFactory.newLatLngBounds(
                                                LatLngBounds.Builder()
                                                    .include(latLng.value)
                                                    .include(
                                                        LatLng(
                                                            nowStoreLatitude,
                                                            nowStoreLongitude
                                                        )
                                                    ).apply {
                                                        // The carrier is included in the fit only when both
                                                        // of its coordinates are present.
                                                        if (carrierLatitude != null) {
                                                            if (carrierLongitude != null) {
                                                                include(
                                                                    LatLng(
                                                                        carrierLatitude,
                                                                        carrierLongitude
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }.build(), 400
                                            )
                                        )
                                    }
                                }
                            }
                        }

                    }
                }
                }
            },
        )
        // The label and pin appear only in picker mode, and only after a real position has
        // replaced the default value.
        if (latLng.value != defaultHmsValues()) {
            if (onAddressSelection != null) {
                // Centred in the Box, with 40 dp bottom padding, so the label sits above the pin
                // stem drawn at the exact centre.
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.Center)
                        .padding(bottom = 40.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(EvmerelColors.black),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier
                            .width(250.dp)
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        text = address?.getAddressLine(0).getSafe(),
                        fontSize = 12.sp,
                        color = EvmerelColors.white,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // A 20 dp black stem at the exact centre of the map. This is the point whose
                // coordinates the idle listener records and reports.
                VerticalDivider(
                    thickness = 3.dp,
                    color = EvmerelColors.black,
                    modifier = Modifier
                        .height(20.dp)
                        .align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * Produces a MapView tied to the current lifecycle owner. Reading the key and initializing the SDK
 * sit outside remember, so they run again on every recomposition of this function. The view itself
 * is created only once.
 */
@Composable
fun rememberMapViewWithLifecycle(): MapView {
    val context = LocalContext.current
    val agConnectOptions = AGConnectOptionsBuilder().build(context)
    // The key is read from the AGConnect configuration under "client/api_key" and must be set
    // before the MapView is constructed below.
    MapsInitializer.setApiKey(agConnectOptions.getString("client/api_key"))
    MapsInitializer.initialize(context)

    // Gives the view the fixed id R.id.huaweiMap.
    val mapView = remember { MapView(context).apply { id = R.id.huaweiMap } }
    // Keyed on mapView, so the same observer instance is both added and removed.
    val lifecycleObserver = rememberMapLifecycleObserver(mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Re-registers whenever the lifecycle owner changes. A newly added androidx observer is
    // brought up to the current state, so adding it while resumed delivers create, start and
    // resume to the MapView in order.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
    // Leaving the composition while the lifecycle lives on destroys the MapView too.
    DisposableEffect(mapView) {
        onDispose {
            // Once the lifecycle has reached DESTROYED, the observer has already called onDestroy.
            // This check prevents a second call in that case.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) mapView.onDestroy()
        }
    }
    return mapView
}

/**
 * Maps each host lifecycle event one-to-one onto the MapView's matching method.
 */
@Composable
fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember(mapView) {
        // The else branch covers ON_ANY, which lifecycle dispatch does not send to observers, so
        // normal events never reach the throw.
        LifecycleEventObserver { _, event ->
            when (event) {
                // Passes an empty Bundle, so no earlier map state is restored on create.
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
