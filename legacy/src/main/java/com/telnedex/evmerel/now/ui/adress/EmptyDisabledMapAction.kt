/*
 * Map action taking two doubles that ignores both and does nothing.
 */
package com.telnedex.evmerel.now.ui.adress

object EmptyDisabledMapAction : (Double,Double) -> Unit{
    override fun invoke(p1: Double, p2: Double) {

        //do nothing
    }
}
