/*
 * Carries a customer's answer text for one survey option, given by its id.
 */
package com.evmerel.profile.domain.myopinions

data class CustomerAnswerModel(
    val surveyOptionId:String?,
    val customerAnswer:String?
)
