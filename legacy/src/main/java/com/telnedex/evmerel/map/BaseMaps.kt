package com.telnedex.evmerel.map

import android.content.Context
import android.os.Bundle

/**
 * Common base of the Google and Huawei map implementations that MapFactory hands out. It keeps
 * where the camera was last sent and saves that with the map's state.
 */
abstract class BaseMaps(context: Context) : Maps {

    private var cameraLatitude: Float? = null
    private var cameraLongitude: Float? = null
    private var cameraZoom: Float? = null

    override fun animateCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        rememberCamera(latitude, longitude, zoomRatio)
    }

    override fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        rememberCamera(latitude, longitude, zoomRatio)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        cameraLatitude?.let { bundle.putFloat(KEY_CAMERA_LATITUDE, it) }
        cameraLongitude?.let { bundle.putFloat(KEY_CAMERA_LONGITUDE, it) }
        cameraZoom?.let { bundle.putFloat(KEY_CAMERA_ZOOM, it) }
    }

    // Only a complete target moves the camera, so only a complete one is kept.
    private fun rememberCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        if (latitude == null || longitude == null || zoomRatio == null) return
        cameraLatitude = latitude
        cameraLongitude = longitude
        cameraZoom = zoomRatio
    }

    companion object {
        const val KEY_CAMERA_LATITUDE = "map_camera_latitude"
        const val KEY_CAMERA_LONGITUDE = "map_camera_longitude"
        const val KEY_CAMERA_ZOOM = "map_camera_zoom"
    }
}
