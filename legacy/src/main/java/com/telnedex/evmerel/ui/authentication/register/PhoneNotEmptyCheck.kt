/*
 * Reports whether the stored phone is non-empty, passing the nullable result through safeGetFalse.
 */
package com.telnedex.evmerel.ui.authentication.register

import com.telnedex.evmerel.utils.ext.safeGetFalse

internal class PhoneNotEmptyCheck (private val phone: String?) : () -> Boolean
{
	override fun invoke(): Boolean
	{
		return phone?.isNotEmpty().safeGetFalse()
	}
}
