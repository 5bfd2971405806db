/*
 * Holds a return reason option; isSelected and externalSystemCode are mutable and start as false
 * and null.
 */
package com.evmerel.profile.domain.myorders.model

data class UIReturnReason(val id: Int?, val text: String?, var externalSystemCode: String? = null, var isSelected: Boolean = false)
