package com.telnedex.evmerel.model.response

import com.telnedex.evmerel.model.uimodel.UIStoreModel

/**
 * Both id and locationId take ID, and a null ID becomes -1. Null text fields become empty strings.
 */
fun StoreModel.toUIStoreMode() = UIStoreModel(
    id = ID ?: -1,
    locationId = ID ?: -1,
    name = name.orEmpty(),
    address = address.orEmpty(),
    workingTime = workingTime.orEmpty(),
    cityName = cityName.orEmpty(),
    districtName = districtName.orEmpty()
)
