/*
 * Describes one choice group parsed from JSON: its code and display names, its display order, a
 * nullable list of nullable options, and a single-choice flag. It is Parcelable for passing
 * between Android components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The display order defaults to 0 and the single-choice flag to false, but both stay nullable.
 */
@Parcelize
data class Selection (
    @SerializedName("CodeName")
    var codeName: String? = null,
    @SerializedName("DisplayName")
    var displayName: String? = null,
    @SerializedName("DisplayOrder")
    var displayOrder: Int? = 0,
    @SerializedName("OptionList")
    var optionList: List<Option?>? = null,
    @SerializedName("IsSingleChoice")
    var isSingleChoice: Boolean? = false
): Parcelable
