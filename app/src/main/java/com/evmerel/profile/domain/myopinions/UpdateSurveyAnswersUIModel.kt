package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

/**
 * Declares no fields, so an instance carries nothing beyond what EvmerelModel holds.
 */
class UpdateSurveyAnswersUIModel : EvmerelModel()
