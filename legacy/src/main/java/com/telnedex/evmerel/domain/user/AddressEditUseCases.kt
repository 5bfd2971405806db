/*
 * Groups the address save and remove use cases with the city, district and town lookups into one
 * data class, so they can be passed as a single dependency.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.domain.location.GetCitiesUseCase
import com.telnedex.evmerel.domain.location.GetDistrictUseCase
import com.telnedex.evmerel.domain.location.GetTownsUseCase

data class AddressEditUseCases(
    val insertUpdateAddressUseCase: InsertUpdateAddressUseCase,
    val removeAddressUseCase: RemoveAddressUseCase,
    val getCitiesUseCase: GetCitiesUseCase,
    val getDistrictUseCase: GetDistrictUseCase,
    val getTownsUseCase: GetTownsUseCase
)
