/*
 * Single-method callback passing an id, image URL, price and View to its implementer.
 */
package com.telnedex.evmerel.event

import android.view.View

interface AdapterTransitionEffectClickInterface {
    fun clickWithTransition(id: Int, imageUrl: String,
                            price: Double,
                            view: View)
}
