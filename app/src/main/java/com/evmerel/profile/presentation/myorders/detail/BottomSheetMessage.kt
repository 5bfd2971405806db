/*
 * Describes a bottom sheet's title, message and button text, each as an optional string resource
 * ID and an optional literal string.
 */
package com.evmerel.profile.presentation.myorders.detail

import androidx.annotation.StringRes

data class BottomSheetMessage(
    @StringRes
    val titleId: Int? = null,
    val title: String? = null,
    @StringRes
    val messageId: Int? = null,
    val message: String? = null,
    @StringRes
    val okButtonTextId: Int? = null,
    val okButtonText: String? = null,
)
