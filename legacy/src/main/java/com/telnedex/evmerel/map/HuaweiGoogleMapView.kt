/*
 * Hosts, inside a RelativeLayout, a map implementation that MapFactory picks from the distribution
 * type reported by ServiceUtil, and adds that map's own view to fill the root container. Every
 * other method forwards to that map through null-safe calls. The host must relay its lifecycle
 * events (onCreate, onStart, onResume and the rest) itself. getMapAsync registers this view as the
 * ready listener and later passes it back to the caller.
 */
package com.telnedex.evmerel.map

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.HuaweiGoogleMapViewBinding
import com.telnedex.evmerel.utils.ServiceUtil

class HuaweiGoogleMapView(context: Context, attributeSet: AttributeSet?) : RelativeLayout(context, attributeSet), OnMapReadyListener {

    /**
     * Set only by getMapAsync; if onMapReady fires before that call, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onMapAsyncListener: ((HuaweiGoogleMapView) -> Unit)
    private var myMaps: Maps? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val binding: HuaweiGoogleMapViewBinding = HuaweiGoogleMapViewBinding.inflate(LayoutInflater.from(context), this, true)
        inflate(context, R.layout.huawei_google_map_view, this)

        // In the layout editor preview no map is created, so myMaps stays null and every
        // forwarding call below does nothing.
        if (isInEditMode) return
        // A null result from the factory throws here, so outside preview a constructed view always
        // holds a map.
        myMaps = MapFactory.createAndGetMap(context, ServiceUtil.getDistributeType(context))!!

        myMaps!!.getMapView().layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        binding.rlRootHuaweiGoogleMapView.addView(myMaps!!.getMapView())
    }

    fun addMarker(
        latitude: Float,
        longitude: Float,
        marker: Bitmap? = null
    ) {
        myMaps?.addMarker(latitude, longitude, marker)
        // Each call of this overload resets the zoom range to 15..20, replacing any range set
        // earlier, such as the 10..15 of the home variant below.
        myMaps?.setMinZoomPreference(15f)
        myMaps?.setMaxZoomPreference(20f)
    }

    fun addDragListener(callBack: (latitude: Double, longitude: Double) -> Unit) {
        myMaps?.addDragListener(callBack)
    }

    fun addOnCameraChangeListener(callBack: (latitude: Double, longitude: Double) -> Unit) {
        myMaps?.addOnCameraChangeListener(callBack)
    }

    fun animateCamera(
        latitude: Float,
        longitude: Float,
        zoomRatio: Float
    ) {
        myMaps?.animateCamera(latitude, longitude, zoomRatio)
    }

    fun clear() {
        myMaps?.clear()
    }

    fun getMapAsync(onMapAsyncListener: ((HuaweiGoogleMapView) -> Unit)) {
        this.onMapAsyncListener = onMapAsyncListener
        // Registers this view rather than the caller's lambda; onMapReady then calls the stored
        // lambda with this view.
        myMaps?.getMapAsync(this)
    }

    fun onCreate(bundle: Bundle) {
        myMaps?.onCreate(bundle)
    }

    fun onDestroy() {
        myMaps?.onDestroy()
    }

    fun onLowMemory() {
        myMaps?.onLowMemory()
    }

    override fun onMapReady() {
        onMapAsyncListener(this)
    }

    fun onPause() {
        myMaps?.onPause()
    }

    fun onResume() {
        myMaps?.onResume()
    }

    fun onSaveInstanceState(bundle: Bundle): Parcelable? {
        // The map writes its state into the given bundle, but the returned value is the layout's
        // own saved state.
        myMaps?.onSaveInstanceState(bundle)
        return super.onSaveInstanceState()
    }

    fun onStart() {
        myMaps?.onStart()
    }

    fun onStop() {
        myMaps?.onStop()
    }

    fun resize() {
        // Reapplies full-parent layout params so the map view is laid out again to fill the
        // container.
        myMaps?.getMapView()?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun setCustomMarker(marker: Bitmap?) {
        myMaps?.setCustomMarker(marker)
    }

    fun setDraggable(draggable: Boolean) {
        myMaps?.setDraggable(draggable)
    }

    fun setStyleMap(style: Int) {
        myMaps?.setStyleMap(style)
    }

    fun setTitle(title: String?) {
        myMaps?.setTitle(title)
    }

    fun setZoomable(zoomable: Boolean) {
        myMaps?.setZoomable(zoomable)
    }

    fun zoomFirstMarker() {
        myMaps?.zoomFirstMarker()
    }

    fun zoomMarkerArea() {
        myMaps?.zoomMarkerArea()
    }

    fun zoomMarkerForTracking() {
        myMaps?.zoomMarkerForTracking()
    }

    /**
     * Zoom range is narrowed to 10..15 only when isEvmerelNowHome is true; otherwise the current
     * range is left as it is.
     */
    fun addMarker( latitude: Float, longitude: Float, marker: Bitmap? = null, isEvmerelNowHome: Boolean) {
        myMaps?.addMarker(latitude, longitude, marker)
        if (isEvmerelNowHome) {
            myMaps?.setMinZoomPreference(10f)
            myMaps?.setMaxZoomPreference(15f)
        }
    }
}
