/*
 * Wraps a nullable list of town entries as an EvmerelModel.
 */
package com.sybelix.address.uimodel

import com.evmerel.core.EvmerelModel

data class TownUIModel(val list: List<TownListUIModel>?) : EvmerelModel()
