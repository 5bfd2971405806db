/*
 * Bundles a new product evaluation's inputs, keeping the entered height and weight as raw strings.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct

data class EvaluateButtonData(
    val productId: Long,
    val comment: String,
    val rating: Float,
    val isMaskCustomerData: Boolean,
    val allowSize: Boolean,
    val enteredHeight: String,
    val enteredWeight: String
)
