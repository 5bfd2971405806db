/*
 * Maps picker locations to and from UILocationModel for the UI layer.
 */
package com.telnedex.evmerel.model

import com.telnedex.evmerel.model.uimodel.UILocationModel

fun LocationModel.toUIModel(): UILocationModel {
    // value feeds both locationID and id; a null value becomes "".
    return UILocationModel(locationID = id.orEmpty(), nameText = text, id = value.orEmpty(), isSelected = isSelected)
}

/**
 * Takes value from locationID, not id, and turns a null nameText into "", so after a round trip a
 * null value comes back as "".
 */
fun UILocationModel.toLocationModel(): LocationModel {
    return LocationModel().apply {
        isSelected = this@toLocationModel.isSelected
        text = nameText ?: ""
        value = this@toLocationModel.locationID
    }
}
