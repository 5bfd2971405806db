/*
 * Checks that the phone is non-empty; for null, safeGetFalse decides the result.
 */
package com.telnedex.evmerel.now.ui.login

import com.telnedex.evmerel.utils.ext.safeGetFalse

internal class PhoneNotEmptyCheck(
    private val phone: String?
) : () -> Boolean {
    override fun invoke(): Boolean = phone?.isNotEmpty().safeGetFalse()
}
