/*
 * Rounds to two decimals by formatting in the default locale and turning a decimal comma into a
 * dot; a multiplier of 0 counts as 1, so amount 10 gives 10.0.
 */
package com.evmerel.now.basket.cart.ext

import com.evmerel.now.core.ext.getSafeDouble

fun getMultiplierAmount(amount: Double, multiplier: Double): Double{
    if(multiplier == 0.0)
        return "%.2f".format(1.0 * amount).replace(",", ".").getSafeDouble()
    return "%.2f".format(multiplier * amount).replace(",", ".").getSafeDouble()
}

fun remainingAmount(coinBalance: Double, amount: Double) : Double{
    return "%.2f".format(coinBalance - amount).replace(",", ".").getSafeDouble()
}
