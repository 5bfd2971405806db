/*
 * Describes one entry of the MasterPassCards list; all four string fields are non-null.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel

data class MasterpassSavedCard(
    val name: String,
    val maskedPan: String,
    val eftCode: String,
    val bankIca: String,
) : EvmerelModel()
