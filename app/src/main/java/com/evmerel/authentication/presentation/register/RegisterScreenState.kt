package com.evmerel.authentication.presentation.register

import com.evmerel.ui.state.UIState

/** Whether the typed e-mail was checked against the members: not yet, already a member, or free. */
enum class CheckSameEmail {
    UNCHECK, SAME, NONE
}

/** The gender choices of the register form: value is what the backend stores, type what is shown. */
enum class GenderType(val value: Int, val type: String) {
    GENDER_MAN(1, "Erkek"),
    GENDER_WOMAN(2, "Kadın"),
    GENDER_OPTIONAL(3, "Belirtmek istemiyorum"),
}

/** A registration error shown on the form: another member already uses the phone number. */
data class RegisterError(val samePhoneError: String?)

/**
 * The register flow: the e-mail check, the registration answer (one-time-code step, with the
 * member's data for it and the code duration in seconds) and an agreement text to show.
 */
data class RegisterScreenState(
    val checkSameEmail: CheckSameEmail = CheckSameEmail.UNCHECK,
    val otpRequired: Boolean = false,
    val refCode: String = "",
    val phone: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val password: String = "",
    val genderId: Int = 0,
    val durationTime: Long = 0,
    val receiveCampaignMessages: Boolean = false,
    val agreementText: String = "",
) : UIState {
    /** The sign-in screen reads the agreement text and the campaign consent under these names. */
    val agreementData: String get() = agreementText
    val receiveCampaignMessage: Boolean get() = receiveCampaignMessages
}
