/*
 * Wraps a nullable list of district entries as an EvmerelModel.
 */
package com.sybelix.address.uimodel

import com.evmerel.core.EvmerelModel

data class DistrictUIModel(val list: List<DistrictListUIModel>?) : EvmerelModel()
