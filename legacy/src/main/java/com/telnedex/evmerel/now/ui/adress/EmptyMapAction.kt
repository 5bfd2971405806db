/*
 * Map action taking two doubles whose invoke has no effect.
 */
package com.telnedex.evmerel.now.ui.adress

object EmptyMapAction : (Double,Double) -> Unit {
    override fun invoke(p1: Double, p2: Double) {
        //do nothing
    }
}
