@file:JvmName("UserInfoViewModelKt")

package com.evmerel.profile.presentation.userinfo

// Drops the leading zero of a phone number.
internal fun String.checkPhoneNumber(): String {
    // For example, "05321234567" becomes "5321234567" and "0212" becomes "212".
    return if (this.startsWith("05"))
        this.replaceFirst("05", "5")
    else if (this.startsWith("0"))
        this.replaceFirst("0", "")
    else
        this
}
