package com.evmerel.now.profile.myopinions.evaluatetoproduct

/** What the evaluation form hands over when an existing opinion (opinionId) is edited. */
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
