/*
 * Extension functions turn each city, district and town list model into its UI model, passing the
 * same five fields positionally in the order text, value, group, disabled, selected.
 */
package com.sybelix.address.uimodel

import com.sybelix.address.model.CityList
import com.sybelix.address.model.DistrictList
import com.sybelix.address.model.TownList

fun CityList.toUIModel() = CityListUIModel(text, value, group, disabled, selected)

fun DistrictList.toUIModel() = DistrictListUIModel(text, value, group, disabled, selected)

fun TownList.toUIModel() = TownListUIModel(text, value, group, disabled, selected)
