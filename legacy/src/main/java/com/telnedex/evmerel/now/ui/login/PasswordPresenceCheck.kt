/*
 * True when the captured password has at least one character.
 */
package com.telnedex.evmerel.now.ui.login

internal class PasswordPresenceCheck(
    private val password: String
) : () -> Boolean {
    override fun invoke(): Boolean = password.isNotEmpty()
}
