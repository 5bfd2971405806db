/*
 * Groups a town list, city and district into one holder whose var properties default to null, so
 * it can be created empty and filled in later.
 */
package com.evmerel.now.shared.domain.addresslist.model

import com.evmerel.now.shared.data.addresslist.dto.CityDto
import com.evmerel.now.shared.data.addresslist.dto.DistrictDto
import com.evmerel.now.shared.data.addresslist.dto.TownListItemDto

data class ZipCodeUIModel(
    var townList: List<TownListItemDto>? = null,
    var city: CityDto? = null,
    var district: DistrictDto? = null
)
