/*
 * Pairs a survey option id with the customer's answer text.
 */
package com.telnedex.evmerel.model.response

data class CustomerAnswer(
    var surveyOptionId: String,
    var customerAnswer: String
)
