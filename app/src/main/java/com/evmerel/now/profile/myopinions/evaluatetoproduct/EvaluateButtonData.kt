package com.evmerel.now.profile.myopinions.evaluatetoproduct

/** What the evaluation form hands over when a new opinion of the product is sent. */
data class EvaluateButtonData(
    val productId: Long,
    val comment: String,
    val rating: Float,
    val isMaskCustomerData: Boolean,
    val allowSize: Boolean,
    val enteredHeight: String,
    val enteredWeight: String
)
