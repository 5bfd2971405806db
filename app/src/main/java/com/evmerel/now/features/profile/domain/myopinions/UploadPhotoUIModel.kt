package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

/**
 * Declares no properties of its own and adds nothing to EvmerelModel.
 */
class UploadPhotoUIModel : EvmerelModel()
