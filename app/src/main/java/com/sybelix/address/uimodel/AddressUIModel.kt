/*
 * Wraps a nullable list of possibly-null Address entries as an EvmerelModel.
 */
package com.sybelix.address.uimodel

import com.evmerel.core.EvmerelModel
import com.evmerel.session.model.Address

data class AddressUIModel(val addressList: List<Address?>?) : EvmerelModel()
