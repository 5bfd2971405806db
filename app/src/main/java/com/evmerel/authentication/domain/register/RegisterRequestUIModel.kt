/*
 * Holds the values of one registration attempt as immutable properties; only genderId and refCode
 * may be null.
 */
package com.evmerel.authentication.domain.register

data class RegisterRequestUIModel(
    val firstName: String,
    val lastname: String,
    val email: String,
    val password: String,
    val phone: String,
    val genderId: Int?,
    val receiveCampaignMessage: Boolean,
    val refCode: String?
)
