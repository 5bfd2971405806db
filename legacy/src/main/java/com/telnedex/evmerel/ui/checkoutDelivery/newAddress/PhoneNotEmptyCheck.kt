/*
 * Reports whether the phone string is non-empty, passing the nullable check result through
 * safeGetFalse.
 */
package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import com.telnedex.evmerel.utils.ext.safeGetFalse

internal class PhoneNotEmptyCheck(
    private val phone: String?
) : () -> Boolean {
    override fun invoke(): Boolean = phone?.isNotEmpty().safeGetFalse()
}
