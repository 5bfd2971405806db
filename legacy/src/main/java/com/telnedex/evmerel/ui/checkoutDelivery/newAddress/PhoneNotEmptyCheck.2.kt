package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import com.telnedex.evmerel.utils.ext.safeGetFalse

internal class PhoneNotEmptyCheck(private val phone: String?) : () -> Boolean {
    override fun invoke(): Boolean {
        return (phone?.length ?: 0 > 0).safeGetFalse()
    }
}
