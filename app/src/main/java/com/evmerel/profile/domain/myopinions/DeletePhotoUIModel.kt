/*
 * An EvmerelModel subtype that declares no fields or members of its own.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

class DeletePhotoUIModel: EvmerelModel()
