/*
 * Wraps a fixed Boolean as a function that returns it on every call.
 */
package com.telnedex.evmerel.ui.authentication.register

internal class EmailValidityCheck (private val valid: Boolean) : () -> Boolean
{
	override fun invoke(): Boolean
	{
		return valid
	}
}
