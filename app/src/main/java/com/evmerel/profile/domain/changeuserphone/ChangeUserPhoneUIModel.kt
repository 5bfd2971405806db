/*
 * Wraps a possibly null ChangePhoneModel so it can be passed as an EvmerelModel.
 */
package com.evmerel.profile.domain.changeuserphone

import com.evmerel.core.EvmerelModel

class ChangeUserPhoneUIModel(
    val changePhoneModel: ChangePhoneModel?
) : EvmerelModel()
