/*
 * Wraps a city list, which may be null, as an EvmerelModel.
 */
package com.sybelix.address.uimodel

import com.evmerel.core.EvmerelModel

data class CityUIModel(val list: List<CityListUIModel>?) : EvmerelModel()
