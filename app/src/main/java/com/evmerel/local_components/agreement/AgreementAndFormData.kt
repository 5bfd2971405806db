/*
 * Holds one row for the agreement list: its label and its tap action.
 */
package com.evmerel.local_components.agreement

data class AgreementAndFormData(
    val text: String,
    val onClick: () -> Unit
)
