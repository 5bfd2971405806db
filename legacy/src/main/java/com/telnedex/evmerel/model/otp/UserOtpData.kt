/*
 * Holds the data carried through an OTP step; every field is nullable except approveType, which is
 * also the only property that can be reassigned.
 */
package com.telnedex.evmerel.model.otp

import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment

data class UserOtpData(
    val mail: String?,
    val password: String?,
    val phone: String?,
    val isGuest: Boolean?,
    val user: User?,
    var approveType: OtpFragment.OtpApproveType,
    val otpResult : OtpResult?,
    val isEtkEnabled: Boolean?
)
