package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

/**
 * Declares no properties of its own and adds nothing to EvmerelModel.
 */
class UploadPhotoUIModel : EvmerelModel()
