/*
 * Same test as PasswordNotEmptyCheck: true when the stored password has any character.
 */
package com.telnedex.evmerel.ui.authentication.register

internal class PasswordNotEmptyCheckSecond (private val password: String) : () -> Boolean
{
	override fun invoke(): Boolean
	{
		return password.isNotEmpty()
	}
}
