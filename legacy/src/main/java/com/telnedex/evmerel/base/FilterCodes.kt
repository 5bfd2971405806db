/*
 * Filter choices with negative integer codes: All is -1, WITH_PHOTO is -2.
 */
package com.telnedex.evmerel.base

enum class FilterCodes(val type: Int) {
    All(-1),
    WITH_PHOTO(-2)
}
