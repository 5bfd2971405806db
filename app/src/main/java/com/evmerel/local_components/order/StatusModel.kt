/*
 * Holds one order status: its code, date and label, with an icon and its color.
 */
package com.evmerel.local_components.order

import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * As a data class, entries with equal fields compare equal; the date stays an unparsed string.
 */
data class StatusModel(
    val statusCode: String,
    val statusDate: String,
    val statusCodeText: String,
    val statusCodeIcon: EvmerelIcons,
    val statusCodeIconColor: Color

)
