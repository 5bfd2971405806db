/*
 * Password-change payload holding encrypted data, the new password and its confirmation, all in
 * private fields.
 */
package com.telnedex.evmerel.repository.model.request

data class UpdatePasswordRequestModel(
    private var EncrypData: String,
    private var NewPassword: String,
    private var ConfirmNewPassword: String
)
