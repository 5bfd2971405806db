/*
 * Result of changing an opinion's comment; declares no fields of its own.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

class UpdateCommentUIModel: EvmerelModel()
