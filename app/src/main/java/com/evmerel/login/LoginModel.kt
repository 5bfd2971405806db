package com.evmerel.login

import com.evmerel.OtpResultDto

/** A flat login's answer: the signed-in member, and the one-time-code step when the server asks for one. */
class LoginModel(userDto: UserDto?, otpResultDto: OtpResultDto?) {
    val user: UserDto? = userDto
    val otpResult: OtpResultDto? = otpResultDto
}

/** What the flat login use case hands the screens. */
data class LoginUIModel(val loginModel: LoginModel?)
