package com.evmerel.authentication.domain.otp

import com.evmerel.authentication.data.otp.CustomerOTPModel
import com.evmerel.authentication.data.otp.OtpWithRegisterRequest
import com.evmerel.authentication.data.otp.OtpWithRegisterUserModel

/**
 * Arguments are positional: lastName comes before firstName, so the order must match
 * OtpWithRegisterUserModel's constructor. The phone number is sent in both the user and OTP
 * models. The last two CustomerOTPModel arguments are always null.
 */
private fun CheckOtpWithRegisterRequestUIModel.toOtpWithRegisterRequest(): OtpWithRegisterRequest {
    return OtpWithRegisterRequest(
            OtpWithRegisterUserModel(
                phone,
                lastName,
                firstName,
                genderID,
                password,
                email,
                receiveCampaignMessages
            ),
            CustomerOTPModel(
                refCode,
                otpCode,
                phone,
                null,
                null
            )
    )
}
