/*
 * A user's profile fields (name, email, gender id, phone, campaign consent, birthday), each
 * nullable.
 */
package com.evmerel.profile.domain.userinfoupdate

data class UserInfoUpdateMainUIModel(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val genderId: Int?,
    val cellphone: String?,
    val receivedCampaignMessage: Boolean?,
    val birthDay: String?
)
