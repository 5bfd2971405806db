/*
 * Singleton model for the forgot-password outcome; it holds no fields.
 */
package com.evmerel.authentication.domain.password.forgot_password

import com.evmerel.core.EvmerelModel

data object ForgotPasswordUIModel: EvmerelModel()
