package com.evmerel.local_components.evaluation.suggestion

import androidx.compose.ui.text.TextStyle
import com.evmerel.components.uioptions.EvmerelTypography

/** Text sizes of a survey result row (SurveyInfoContent): its option title and its percentage. */
enum class SurveyRowSize(val titleStyle: TextStyle, val valueStyle: TextStyle) {
    LARGE(EvmerelTypography.p14, EvmerelTypography.h7),
    SMALL(EvmerelTypography.p12, EvmerelTypography.h8)
}
