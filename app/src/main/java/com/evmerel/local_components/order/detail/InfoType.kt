package com.evmerel.local_components.order.detail

import androidx.compose.ui.text.AnnotatedString
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Sealed, so a when over InfoType can cover both cases without else.
 */
sealed interface InfoType {
    data class ReturnCargoInfo(
        val returnModel: ReturnModel
    ) : InfoType
    data class TextInfo(
        val text: AnnotatedString,
        val icon: EvmerelIcons? = null,
        val underlineText: String? = null,
        val underlineClick: (() -> Unit)? = null,
    ) : InfoType
}
