/*
 * Declares the provider-neutral map operations: adding markers, moving the camera, toggling
 * gestures and zoom, setting camera listeners, and forwarding host lifecycle events to the map
 * view. Callers get an instance from MapFactory and call getMapAsync first. In HuaweiMapsImpl,
 * every method that touches the map must wait until the OnMapReadyListener has fired.
 */
package com.telnedex.evmerel.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

interface Maps {
    fun onSaveInstanceState(bundle: Bundle)
    fun addMarker(latitude: Float?, longitude: Float?, bitmap: Bitmap?)
    fun animateCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?)
    fun clear()
    fun getMapAsync(onMapReadyListener: OnMapReadyListener)
    fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?)
    fun setDraggable(draggable: Boolean)
    fun setMaxZoomPreference(maxZoom: Float)
    fun setMinZoomPreference(minZoom: Float)
    fun setStyleMap(style: Int)
    fun setTitle(title: String?)
    fun setZoomable(zoomable: Boolean)
    fun zoomFirstMarker()
    fun zoomMarkerArea()
    fun zoomMarkerForTracking()
    fun addDragListener(callBack: (lat: Double, lng: Double) -> Unit)
    fun addOnCameraChangeListener(callBack: (latitude: Double, longitude: Double) -> Unit)
    fun getMapView(): View
    fun onCreate(bundle: Bundle)
    fun onDestroy()
    fun onLowMemory()
    fun onPause()
    fun onResume()
    fun onStart()
    fun onStop()
    fun setCustomMarker(bitmap: Bitmap?)
}
