/*
 * Wraps the HMS MapView and its HuaweiMap behind the Maps interface, so the app can place markers,
 * move the camera and toggle gestures without calling the vendor API directly. The view is built
 * in the constructor, but the map object arrives only through getMapAsync and onMapReady, so every
 * method that reads map must run after the ready listener fires. Each added marker is kept in
 * markerList, and the latest becomes primaryMarker, which the title, icon and camera-move methods
 * act on. Host lifecycle events are passed straight to the view.
 */
package com.telnedex.evmerel.map

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.MapStyleOptions
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.getWithPercent
import com.telnedex.evmerel.utils.ext.toPx

class HuaweiMapsImpl(val context: Context) : BaseMaps(context), OnMapReadyCallback {

    private val mapView = MapView(context)
    /**
     * Markers added since the last clear, in insertion order; the zoom methods read their
     * positions.
     */
    private val markerList: MutableList<Marker> = mutableListOf()
    private var primaryMarker: Marker? = null
    private lateinit var onMapReadyListener: OnMapReadyListener
    private lateinit var map: HuaweiMap

    override fun addMarker(latitude: Float?, longitude: Float?, bitmap: Bitmap?) {
        // If either coordinate is null, markerOptions stays null and no marker is added, though
        // the icon is still built. Example: addMarker(41.0f, 29.0f, null) places a marker at
        // (41.0, 29.0) with the map_marker drawable, makes it primaryMarker and appends it to
        // markerList.
        val latLng = if (latitude != null && longitude != null) LatLng(latitude.toDouble(), longitude.toDouble()) else null
        val markerOptions = latLng?.let { MarkerOptions().position(it) }
        val icon = if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else {
            BitmapDescriptorFactory.fromResource(R.drawable.map_marker)
        }
        markerOptions?.icon(icon)?.apply {
            primaryMarker = map.addMarker(this)
            markerList.add(primaryMarker!!)
        }
    }

    override fun animateCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        super.animateCamera(latitude, longitude, zoomRatio)
        // Does nothing unless all three values are given; zoomRatio is used directly as the zoom
        // level.
        if (zoomRatio != null && latitude != null && longitude != null) {
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(latitude.toDouble(), longitude.toDouble()), zoomRatio)
            )
        }
    }

    override fun clear() {
        markerList.clear()
        map.clear()
    }

    override fun getMapAsync(onMapReadyListener: OnMapReadyListener) {
        // Stored before the map is requested so onMapReady can reach it; a later call overwrites
        // it, so only the latest listener is notified.
        this.onMapReadyListener = onMapReadyListener
        // Once the map exists, the listener is called at once and synchronously, and the view is
        // not asked again.
        if (::map.isInitialized) {
            onMapReadyListener.onMapReady()
        } else {
            mapView.getMapAsync(this)
        }
    }

    override fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        super.moveCamera(latitude, longitude, zoomRatio)

        if (zoomRatio != null && latitude != null && longitude != null) {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLng(latitude.toDouble(), longitude.toDouble()), zoomRatio)
            )
        }
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        this.map = huaweiMap
        onMapReadyListener.onMapReady()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        mapView.onSaveInstanceState(bundle)
    }

    /**
     * Shares zoom controls with setZoomable, so whichever of the two runs last decides whether
     * those controls show.
     */
    override fun setDraggable(draggable: Boolean) {
        map.uiSettings.apply {
            isZoomControlsEnabled = draggable
            isScrollGesturesEnabled = draggable
        }
    }

    override fun setStyleMap(style: Int) {
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, style))
    }

    override fun setTitle(title: String?) {
        // Does nothing when no marker has been added; the info window is opened so the new title
        // shows right away.
        primaryMarker?.setTitle(title)
        primaryMarker?.showInfoWindow()
    }

    override fun setZoomable(zoomable: Boolean) {
        map.uiSettings.apply {
            isZoomControlsEnabled = zoomable
            isZoomGesturesEnabled = zoomable
        }
    }

    override fun zoomFirstMarker() {
        if (markerList.size > 0) {
            val firstMarker = markerList[0]
            // Moves without animation to three quarters of the map's maximum zoom; for example, a
            // maximum of 20 gives zoom 15.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(firstMarker.position, map.maxZoomLevel * 0.75f))
        }
    }

    override fun zoomMarkerArea() {
        try {
            setZoomable(false)
            setDraggable(false)
            // The three int arguments after the bounds are the width, height and padding, in
            // pixels, of the area that every marker position must fit into.
            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().apply {
                        markerList.forEach { include(it.position) }
                    }.build(),
                    getWithPercent(1f),
                    toPx(200),
                    getWithPercent(0.2f)
                )
            )
            // The map holds one camera-idle listener, so this replaces any listener set by
            // zoomMarkerForTracking or addDragListener; the one set last wins.
            map.setOnCameraIdleListener {
                setDraggable(false)
                setZoomable(false)
            }
        } catch (e: Exception) {
        }
    }

    override fun zoomMarkerForTracking() {
        try {
            // Fits the same bounds as zoomMarkerArea, but gestures are unlocked and unlocked again
            // whenever the camera settles.
            setDraggable(true)
            setZoomable(true)

            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().apply {
                        markerList.forEach { include(it.position) }
                    }.build(),
                    getWithPercent(1f),
                    toPx(200),
                    getWithPercent(0.2f)
                )
            )
            map.setOnCameraIdleListener {
                setDraggable(true)
                setZoomable(true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Dragging işleminin bittiği zamandaki latitude ve longitude değerlerini callBack olarak döndürü
     */
    override fun addDragListener(callBack: (lat: Double, lng: Double) -> Unit) {
        // Fires when the camera stops, whether after a drag, a gesture or a programmatic move, and
        // reports the camera target.
        map.setOnCameraIdleListener {
            map.cameraPosition.target.let {
                callBack(it.latitude, it.longitude)
            }
        }
    }

    /**
     * Haritadaki değişikliklerin nabız gibi callBack işlemidir
     * Burada haritada yapılan değişiklikler sonucu permanent olan marker haritanın tam merkezinde çoğunlukla bulunur
     */
    override fun addOnCameraChangeListener(callBack: (latitude: Double, longitude: Double) -> Unit) {
        // Uses the move listener rather than the idle one, so it runs at each camera step and does
        // not replace the zoom or drag listeners.
        map.setOnCameraMoveListener {
            map.cameraPosition.target.let {
                primaryMarker?.position = it
                callBack(it.latitude, it.longitude)
            }
        }
    }

    override fun getMapView(): View {
        return mapView
    }

    /**
     * The MapView draws and releases its resources correctly only when each host lifecycle event
     * is passed on, so these methods forward them unchanged.
     */
    override fun onCreate(bundle: Bundle) {
        mapView.onCreate(bundle)
    }

    override fun onDestroy() {
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    override fun onPause() {
        mapView.onPause()
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onStart() {
        mapView.onStart()
    }

    override fun onStop() {
        mapView.onStop()
    }

    override fun setCustomMarker(bitmap: Bitmap?) {
        primaryMarker?.setIcon(
            if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else null
        )
    }

    override fun setMaxZoomPreference(maxZoom: Float) {
        map.setMaxZoomPreference(maxZoom)
    }

    override fun setMinZoomPreference(minZoom: Float) {
        map.setMinZoomPreference(minZoom)
    }
}
