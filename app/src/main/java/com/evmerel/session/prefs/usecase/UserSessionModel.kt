package com.evmerel.session.prefs.usecase

/** The logged-in user as the app's session sees it (UserSession); mdmId is the customer master id. */
data class UserSessionModel(
    val id: Int? = null,
    val mdmId: String? = null,
    val guid: String? = null,
    val nowGuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val email: String? = null,
    val cellPhone: String? = null,
    val genderID: Int? = null,
    var externalSystemCode: String? = null,
    val birthDay: String? = null,
    val sha256Mail: String? = null,
    val sha256Phone: String? = null,
)
