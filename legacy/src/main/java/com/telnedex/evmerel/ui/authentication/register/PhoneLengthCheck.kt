/*
 * True only when the phone has exactly ten characters; a null phone gives false.
 */
package com.telnedex.evmerel.ui.authentication.register

internal class PhoneLengthCheck (private val phone: String?) : () -> Boolean
{
	override fun invoke(): Boolean
	{
		return phone?.length == 10
	}
}
