/*
 * Reports whether the password captured at construction is non-empty.
 */
package com.telnedex.evmerel.now.ui.login

internal class PasswordPresenceRecheck(
    private val password: String
) : () -> Boolean {
    override fun invoke(): Boolean = password.isNotEmpty()
}
