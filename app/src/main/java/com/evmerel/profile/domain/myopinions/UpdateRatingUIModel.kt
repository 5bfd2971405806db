package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

/**
 * Declares no fields of its own; anything it holds comes from EvmerelModel.
 */
class UpdateRatingUIModel: EvmerelModel()
