package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

internal class PhoneLengthCheck(private val phone: String?) : () -> Boolean {
    override fun invoke(): Boolean {
        // The phone must be exactly 10 characters, and a null phone gives false.
        return phone?.length == 10
    }
}
