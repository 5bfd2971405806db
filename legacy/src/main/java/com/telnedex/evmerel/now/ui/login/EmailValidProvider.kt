/*
 * Returns the validity flag fixed at construction on every call.
 */
package com.telnedex.evmerel.now.ui.login

internal class EmailValidProvider(
    private val valid: Boolean
) : () -> Boolean {
    override fun invoke(): Boolean = valid
}
