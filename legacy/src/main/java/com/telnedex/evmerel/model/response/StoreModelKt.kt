package com.telnedex.evmerel.model.response

import com.telnedex.evmerel.model.uimodel.UIStoreModel

/**
 * Both id and storeId take ID, and a null ID becomes -1. Null text fields become empty strings.
 */
fun StoreModel.toUIStoreMode() = UIStoreModel(
    id = ID ?: -1,
    storeId = ID ?: -1,
    name = Name.orEmpty(),
    address = Address.orEmpty(),
    workingTime = WorkingTime.orEmpty(),
    city = CityName.orEmpty(),
    district = DistrictName.orEmpty()
)
