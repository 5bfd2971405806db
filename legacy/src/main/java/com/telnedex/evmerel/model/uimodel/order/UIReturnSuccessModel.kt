/*
 * Parcelable data for a completed return: cargo company, return code and info, returned items, and
 * a store-return flag that defaults to false.
 */
package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UIReturnSuccessModel(
    var cargoCompanyLogo: String,
    var cargoCompanyName: String,
    var returnCode: String,
    var returnInfo: String,
    var items : List<UIOrderProductItem>,
    var isReturnStore : Boolean = false
) : Parcelable
