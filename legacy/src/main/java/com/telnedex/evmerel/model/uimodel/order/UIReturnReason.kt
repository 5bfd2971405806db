/*
 * Holds one return reason with an optional external code and a selection flag.
 */
package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIReturnReason(
    var id: Int,
    var text: String,
    var externalSystemCode: String? = null,
    var isSelected: Boolean = false
) : Parcelable
