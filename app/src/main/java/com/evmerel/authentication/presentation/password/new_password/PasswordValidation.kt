/*
 * Three levels of password feedback: informational, passed and failed.
 */
package com.evmerel.authentication.presentation.password.new_password

enum class PasswordValidation {
    INFO,
    SUCCESS,
    ERROR
}
