/*
 * Three photo positions as plain constants: next, previous and none.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

enum class PhotoPos {
    NEXT, PREVIOUS, NONE
}
