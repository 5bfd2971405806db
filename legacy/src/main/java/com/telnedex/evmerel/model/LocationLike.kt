/*
 * Contract for objects with optional float coordinates, where a position counts as valid only when
 * both are non-null.
 */
package com.telnedex.evmerel.model

interface LocationLike {
    val latitudeF: Float?
    val longitudeF: Float?
    /** Geçerli pozisyon var mı? */
    val hasValidPosition: Boolean get() = latitudeF != null && longitudeF != null
}
