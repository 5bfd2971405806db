package com.evmerel.forgotpassword

/** The e-mail a password reset link goes to. */
data class ForgotPasswordRequest(val email: String)
