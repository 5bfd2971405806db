/*
 * Login result data for the UI, covering identifiers, OTP state, contact details, hashes and the
 * captcha flag.
 */
package com.evmerel.authentication.domain.login

import com.evmerel.core.EvmerelModel

data class LoginUIModel(val id: String?, val otpRequired: Boolean, val refCode: String?, val durationTime: String?, val phone: String?, val birthDay: String?, val sha256Mail: String?, val sha256Phone: String?, val captchaEnable: Boolean?): EvmerelModel()
