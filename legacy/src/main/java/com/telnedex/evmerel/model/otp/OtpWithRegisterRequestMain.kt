/*
 * Nests a required OtpWithRegisterUserRequest next to a CustomerOTPModel that may be null.
 */
package com.telnedex.evmerel.model.otp

data class OtpWithRegisterRequestMain(
    val Main: OtpWithRegisterUserRequest,
    val CustomerOTPModel: CustomerOTPModel?
)
