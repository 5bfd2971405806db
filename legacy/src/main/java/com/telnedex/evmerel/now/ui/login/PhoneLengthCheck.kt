/*
 * True only for a non-null phone of exactly ten characters.
 */
package com.telnedex.evmerel.now.ui.login

internal class PhoneLengthCheck(
    private val phone: String?
) : () -> Boolean {
    override fun invoke(): Boolean = phone?.length == 10
}
