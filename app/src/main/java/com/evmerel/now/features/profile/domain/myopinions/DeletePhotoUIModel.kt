/*
 * Result of deleting an opinion photo; declares no fields of its own.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

class DeletePhotoUIModel: EvmerelModel()
