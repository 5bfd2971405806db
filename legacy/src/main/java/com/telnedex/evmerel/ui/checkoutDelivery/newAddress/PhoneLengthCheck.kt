/*
 * Returns true only for a non-null phone of exactly ten characters.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

internal class PhoneLengthCheck(
    private val phone: String?
) : () -> Boolean {
    override fun invoke(): Boolean = phone != null && phone.length == 10
}
