package com.evmerel.authentication.presentation.login

import com.evmerel.authentication.domain.otp.OtpLoginModel
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * The login answer that asks for a one-time code, as the JSON OtpLoginModel the OTP screen reads
 * back (OtpViewModel.getJsonOtpLoginModel). durationTime "HH:mm:ss" becomes the countdown in
 * seconds (365 when it is empty or unreadable, as the OTP screen does).
 */
internal fun setJsonOtpModel(
    refCode: String,
    durationTime: String,
    phoneNumber: String,
    isFromCheckOut: Boolean,
    email: String,
    pass: String,
): String {
    val seconds = durationTime.takeIf { it.isNotEmpty() }?.let {
        runCatching {
            SimpleDateFormat("HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)?.time?.div(1000)
        }.getOrNull()
    } ?: 365L
    return Gson().toJson(OtpLoginModel(refCode, seconds, phoneNumber, email, pass, isFromCheckOut))
}
