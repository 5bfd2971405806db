/*
 * Bundles evaluation inputs keyed by opinionId rather than product id, alongside an isEdit flag.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct

data class EvaluateEditButtonData(
    val isEdit: Boolean,
    val opinionId: String,
    val rating: Float,
    val comment: String,
    val isMaskCustomerData: Boolean,
    val allowSize: Boolean,
    val enteredHeight: String,
    val enteredWeight: String
)
