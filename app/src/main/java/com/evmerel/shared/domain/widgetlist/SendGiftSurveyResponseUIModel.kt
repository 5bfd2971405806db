/*
 * Pairs a widget position with an optional gift products widget as a UI model.
 */
package com.evmerel.shared.domain.widgetlist

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.widgetlist.widget.WidgetGiftProducts

data class SendGiftSurveyResponseUIModel(
    val index: Int,
    val widget: WidgetGiftProducts?
) : EvmerelModel()
