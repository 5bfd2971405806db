/*
 * Holds nullable profile values: a phone number, names, a String birthday, an Int gender id, a
 * password, an email and a campaign flag.
 */
package com.telnedex.evmerel.model.otp

data class OtpWithRegisterUserRequest(
    val CellPhone: String?,
    val lastname: String?,
    val firstname: String?,
    val BirthDay: String?,
    val GenderID: Int?,
    val Password: String?,
    val Email: String?,
    val ReceiveCampaignMessages: Boolean?
)
