/*
 * Puts a Google Maps MapView behind BaseMaps. It forwards host lifecycle calls to the view, gets
 * the GoogleMap asynchronously, then drives markers, camera, style and gesture settings on it.
 * Call getMapAsync first, and wait for onMapReady before any method that touches map, because the
 * lateinit map throws until it is assigned. Added markers build up in markerList for bounds
 * fitting, and the newest becomes primaryMarker, which setTitle, setCustomMarker and camera-move
 * tracking act on.
 */
package com.telnedex.evmerel.map

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.getWithPercent
import com.telnedex.evmerel.utils.ext.toPx
import timber.log.Timber

class GoogleMapsImpl(val context: Context) : BaseMaps(context), OnMapReadyCallback {


    /**
     * The view renders only if the host forwards its lifecycle calls (onCreate, onStart, onResume
     * and so on) through the methods below.
     */
    private var mapView: MapView = MapView(context)
    /**
     * Holds every marker added since the last clear. The zoom helpers fit the camera around these
     * markers.
     */
    private var markerList: ArrayList<Marker> = ArrayList()
    private var primaryMarker: Marker? = null
    private lateinit var map: GoogleMap
    /**
     * Set by getMapAsync and called back from onMapReady.
     */
    private lateinit var onMapReadyListener: OnMapReadyListener

    /**
     * Nothing is added unless both coordinates are non-null. A null bitmap falls back to the
     * map_marker drawable.
     */
    override fun addMarker(latitude: Float?, longitude: Float?, bitmap: Bitmap?) {
        val location: LatLng? = if (latitude != null && longitude != null) {
            LatLng(latitude.toDouble(), longitude.toDouble())
        } else null

        val markerOption = location?.let { MarkerOptions().position(it) }
        val icon = if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else BitmapDescriptorFactory.fromResource(R.drawable.map_marker)

        markerOption?.icon(icon)?.let {
            // Each new marker replaces primaryMarker, so title, icon and move tracking follow the
            // most recent one.
            primaryMarker = map.addMarker(it)
            markerList.add(primaryMarker!!)
        }
    }

    /**
     * Animates instead of jumping. It does nothing on the map unless latitude, longitude and
     * zoomRatio are all non-null.
     */
    override fun animateCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        super.animateCamera(latitude, longitude, zoomRatio)
        val location: LatLng? = if (latitude != null && longitude != null) {
            LatLng(latitude.toDouble(), longitude.toDouble())
        } else null

        if (zoomRatio != null && location != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoomRatio))
        }
    }

    override fun clear() {
        // The list is emptied along with the map, so later bounds fits don't include markers that
        // were removed.
        markerList.clear()
        map.clear()
    }

    override fun getMapAsync(onMapReadyListener: OnMapReadyListener) {
        // The listener is stored before the request, because onMapReady reads it.
        this.onMapReadyListener = onMapReadyListener
        mapView.getMapAsync(this)
    }

    override fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        super.moveCamera(latitude, longitude, zoomRatio)
        val location: LatLng? = if (latitude != null && longitude != null) {
            LatLng(latitude.toDouble(), longitude.toDouble())
        } else null

        if (zoomRatio != null && location != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomRatio))
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // map is assigned before notifying, so the listener can call the other methods at once.
        map = googleMap
        onMapReadyListener.onMapReady()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        mapView.onSaveInstanceState(bundle)
    }

    override fun setStyleMap(style: Int) {
        // style is a raw resource ID holding map style JSON.
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, style))
    }

    /**
     * Acts only on primaryMarker, and does nothing if no marker has been added.
     */
    override fun setTitle(title: String?) {
        primaryMarker?.title = title
        primaryMarker?.showInfoWindow()
    }

    override fun zoomFirstMarker() {
        if (markerList.size > 0) {
            val marker = markerList[0]
            val latLng = marker.position
            // Zooms to three quarters of the maximum, for example a max of 21 gives 15.75, centred
            // on the first marker added.
            var update = CameraUpdateFactory.newLatLngZoom(latLng, map.maxZoomLevel * 0.75f)
            map.moveCamera(update)
        }
    }

    /**
     * Builder.build throws when markerList is empty. The catch absorbs that, so the camera stays
     * where it is.
     */
    override fun zoomMarkerArea() {
        // Gestures are switched on for the move and switched off by the idle listener each time
        // the camera settles. That listener stays installed and replaces any earlier idle
        // listener.
        try {
            setDraggable(true)
            setZoomable(true)
            val builder = LatLngBounds.Builder()

            for (m in markerList) {
                builder.include(m.position)
            }
            val bounds = builder.build()
            // This overload takes an explicit width, height and padding, so it doesn't depend on
            // the view having been laid out.
            val update = CameraUpdateFactory.newLatLngBounds(bounds, 1.0f.getWithPercent(), 200.toPx(), 0.2f.getWithPercent())
            map.moveCamera(update)

            map.setOnCameraIdleListener(GoogleMap.OnCameraIdleListener {
                setDraggable(false)
                setZoomable(false)
            })
        } catch (e: Exception) {

        }

    }

    /**
     * Fits all markers with 200 px padding. Its idle listener keeps gestures on and replaces the
     * one installed by zoomMarkerArea or addDragListener.
     */
    override fun zoomMarkerForTracking() {
        try {
            setDraggable(true)
            setZoomable(true)
            val builder = LatLngBounds.Builder()
            for (m in markerList) {
                builder.include(m.position)
            }
            val bounds = builder.build()

            // This overload needs the map view to be laid out already. Otherwise it throws, and
            // the catch logs the exception.
            val update = CameraUpdateFactory.newLatLngBounds(bounds, 200)
            map.moveCamera(update)

            map.setOnCameraIdleListener {
                setDraggable(true)
                setZoomable(true)
            }
        } catch (e: Exception) {
            Timber.tag("GoogleMap").w(e, "Exception while changing bounds")
            e.printStackTrace()
        }
    }

    /**
     * Reports the camera target whenever the camera stops. The map keeps only one idle listener,
     * so the zoom helpers overwrite this one and it overwrites theirs.
     */
    override fun addDragListener(callBack: (Double, Double) -> Unit) {
        map.setOnCameraIdleListener {
            val cameraPosition = map.cameraPosition.target
            callBack.invoke(cameraPosition.latitude, cameraPosition.longitude)
        }
    }

    override fun addOnCameraChangeListener(callBack: (Double, Double) -> Unit) {
        // Runs on each camera move. It keeps primaryMarker pinned to the camera centre and reports
        // the new target.
        map.setOnCameraMoveListener {
            val cameraPosition = map.cameraPosition.target
            primaryMarker?.position = cameraPosition
            callBack.invoke(cameraPosition.latitude, cameraPosition.longitude)
        }
    }

    /**
     * The host must attach this view to its layout for the map to appear.
     */
    override fun getMapView(): View {
        return mapView
    }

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
        // Only primaryMarker changes, and earlier markers keep their icons.
        primaryMarker?.setIcon(if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else null)
    }


    override fun setDraggable(draggable: Boolean) {
        // Scroll gestures are what the zoom helpers toggle to lock or unlock panning.
        map.uiSettings.isScrollGesturesEnabled = draggable
    }

    override fun setMaxZoomPreference(maxZoom: Float) {
        map.setMaxZoomPreference(maxZoom)
    }

    override fun setMinZoomPreference(minZoom: Float) {
        map.setMinZoomPreference(minZoom)
    }

    override fun setZoomable(zoomable: Boolean) {
        // Pinch zoom is toggled together with scrolling by the zoom helpers.
        map.uiSettings.isZoomGesturesEnabled = zoomable
    }
}
