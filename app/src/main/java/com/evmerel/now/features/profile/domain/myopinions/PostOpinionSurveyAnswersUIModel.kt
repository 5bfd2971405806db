package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

/**
 * Declares no fields of its own. Anything it holds comes from EvmerelModel.
 */
class PostOpinionSurveyAnswersUIModel : EvmerelModel()
