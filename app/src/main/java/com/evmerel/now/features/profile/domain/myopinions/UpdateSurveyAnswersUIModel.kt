package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

/**
 * Declares no fields, so an instance carries nothing beyond what EvmerelModel holds.
 */
class UpdateSurveyAnswersUIModel : EvmerelModel()
