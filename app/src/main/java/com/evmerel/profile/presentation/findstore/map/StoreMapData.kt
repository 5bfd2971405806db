/*
 * Parsed store fields for the map; coordinates stay strings and distance may be null.
 */
package com.evmerel.profile.presentation.findstore.map

data class StoreMapData(
    val lat:String,
    val long:String,
    val title:String,
    val distance:String?,
    val address:String,
    val workingTime:String
)
