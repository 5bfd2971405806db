/*
 * Carries a user's profile fields, all nullable, as a data class extending EvmerelModel.
 */
package com.evmerel.profile.domain.userinfoupdate

import com.evmerel.core.EvmerelModel

/**
 * Only birthday is mutable; it defaults to null, so callers may omit it and set it later.
 */
data class GetUserInfoUIModel(
    val id: Int?,
    val evmerelNowGuId: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val email: String?,
    val cellPhone: String?,
    val genderID: Int?,
    val externalSystemCode: String?,
    val mdmId: String?,
    var birthday: String? = null,
    val receiveCampaignMessages: Boolean?
) : EvmerelModel()
