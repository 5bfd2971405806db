/*
 * Holds registration data along with the otpRequired flag and durationTime as text, as a subtype
 * of EvmerelModel.
 */
package com.evmerel.authentication.domain.register

import com.evmerel.core.EvmerelModel

/**
 * Unlike RegisterRequestUIModel, every property here is non-null, so genderId and refCode must
 * have values before construction.
 */
data class RegisterUIModel(
    val otpRequired: Boolean,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val genderId: Int,
    val phone: String,
    val refCode: String,
    val durationTime: String,
    val receiveCampaignMessages: Boolean,
) : EvmerelModel()
