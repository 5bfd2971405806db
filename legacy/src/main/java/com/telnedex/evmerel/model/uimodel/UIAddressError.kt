/*
 * Flags which address form fields failed validation, one Boolean per field, all false by default,
 * and Parcelable so the state can be saved and restored.
 */
package com.telnedex.evmerel.model.uimodel

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

/**
 * Properties are var, so a caller can change a flag on an existing instance instead of making a
 * copy.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class UIAddressError(
    var isTitleError: Boolean = false,
    var isDescError: Boolean = false,
    var isUserNameError: Boolean = false,
    var isPhoneError: Boolean = false,
    var isCityError: Boolean = false,
    var isDistrictError: Boolean = false,
    var isHomeTownError: Boolean = false,
) : Parcelable
