package com.telnedex.evmerel.model

import com.telnedex.evmerel.model.uimodel.UIAddressModel

/**
 * The address name becomes addressTitle. homeTownCode is converted to Int, and null stays null.
 */
fun Address.toUIAddressModel(): UIAddressModel {
    return UIAddressModel(
        id = id,
        addressDescription = addressDescription,
        addressText = addressText,
        addressTitle = name,
        formattedPhone = formattedPhone,
        cityID = cityID,
        districtID = districtID,
        homeTownCode =  homeTownCode?.toInt()
    )
}

class Address
