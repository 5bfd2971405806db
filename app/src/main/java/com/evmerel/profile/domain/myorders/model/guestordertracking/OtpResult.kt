package com.evmerel.profile.domain.myorders.model.guestordertracking

import com.evmerel.core.EvmerelModel

/**
 * The answer to a guest's order-tracking code request: refCode identifies the SMS code sent to
 * mobilePhone (the masked number shown to the guest as phoneNumber).
 */
class OtpResult(
    val refCode: String?,
    val mobilePhone: String,
) : EvmerelModel() {
    val phoneNumber: String get() = mobilePhone
}
