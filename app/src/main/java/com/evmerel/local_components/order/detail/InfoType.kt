package com.evmerel.local_components.order.detail

import androidx.compose.ui.text.AnnotatedString
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Sealed, so a when over InfoType can cover both cases without else.
 */
sealed interface InfoType {
    data class ReturnCargoInfo(
        val returnModel: ReturnModel
    ) : InfoType {
        companion object {
            /** The order detail screen's form, naming the return model "model". */
            operator fun invoke(model: ReturnModel) = ReturnCargoInfo(returnModel = model)
        }
    }
    data class TextInfo(
        val text: AnnotatedString,
        val icon: EvmerelIcons? = null,
        val underlineText: String? = null,
        val underlineClick: (() -> Unit)? = null,
    ) : InfoType {
        /** The order detail screen's form: a description with an optional "more info" link. */
        constructor(
            description: AnnotatedString,
            moreInfoText: String?,
            onClickDetail: () -> Unit,
        ) : this(text = description, underlineText = moreInfoText, underlineClick = onClickDetail)
    }
}
