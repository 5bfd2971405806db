/*
 * Called once a Maps instance's underlying map is ready to use.
 */
package com.telnedex.evmerel.map

interface OnMapReadyListener {
    fun onMapReady()
}
