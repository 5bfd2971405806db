/*
 * Three outcomes a password check can report: info, success or error.
 */
package com.evmerel.profile.presentation.userinfo.layout

internal enum class PasswordValidation {
    INFO, SUCCESS, ERROR
}
