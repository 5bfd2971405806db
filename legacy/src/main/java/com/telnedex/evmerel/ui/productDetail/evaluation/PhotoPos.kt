/*
 * Declares the two values NEXT and PREVIOUS, with no attached behavior.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

enum class PhotoPos {
    NEXT,
    PREVIOUS
}
