package com.evmerel.authentication.presentation.login.model

/** The answer of the login captcha: the token sent with the login, empty when not solved. */
data class LoginCaptchaResult(val token: String)
