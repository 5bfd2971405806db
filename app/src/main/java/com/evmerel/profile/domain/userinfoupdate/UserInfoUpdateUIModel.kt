/*
 * Non-null profile fields after an update, which UserInfoUpdateUseCase fills from the submitted
 * values with getSafe defaults.
 */
package com.evmerel.profile.domain.userinfoupdate

import com.evmerel.core.EvmerelModel

data class UserInfoUpdateUIModel(
    val firstName: String,
    val lastName: String,
    val email: String,
    val genderId: Int,
    val cellphone: String,
    val receiveCampaignMessages: Boolean,
    val birthday: String
) : EvmerelModel()
