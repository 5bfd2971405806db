/*
 * Holds a success flag and message for a new-password result.
 */
package com.evmerel.authentication.domain.password.new_password

import com.evmerel.core.EvmerelModel

data class NewForgottenPasswordUIModel(
    val success: Boolean,
    val successMessage: String
) : EvmerelModel()
