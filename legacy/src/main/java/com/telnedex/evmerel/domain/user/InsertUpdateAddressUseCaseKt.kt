package com.telnedex.evmerel.domain.user

private const val TAG = "InsertAddressUseCase"

// Strips spaces and parentheses and a leading 0; returns an empty string if that fails.
internal fun formatPhone(phone: String): String {
    return try {
        var phoneStr = phone.replace(" ", "")
            .replace("(", "")
            .replace(")", "")
            .replace(" ", "")
        // Empty input throws here and yields "". Only one leading 0 is removed.
        if(phoneStr[0].toString() == "0") {
            phoneStr = phoneStr.subSequence(1, phoneStr.length).toString()
        }
        phoneStr
    } catch (e: Exception) {
        ""
    }
}
