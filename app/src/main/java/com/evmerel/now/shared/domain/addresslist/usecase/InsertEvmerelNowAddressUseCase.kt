package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.domain.addresslist.model.InsertEvmerelNowAddressUIModel
import com.evmerel.session.model.Address
import javax.inject.Inject

class InsertEvmerelNowAddressUseCase
@Inject
constructor(
    private val addressRepository: AddressRepository
) : FlowUseCase<InsertEvmerelNowAddressUseCase.Params, InsertEvmerelNowAddressUIModel>() {

    // Arguments are passed by position, so their order must match the repository signature.
    // Swapping same-typed neighbours such as longitude and latitude, or building, floor and flat,
    // still compiles but sends wrong values. Success maps to an empty
    // InsertEvmerelNowAddressUIModel, so nothing from the response reaches callers.
    override suspend fun execute(params: Params) =
        addressRepository.insertEvmerelNowAddress(
            params.address.addressID,
            params.address.customerID,
            params.address.addressDescription,
            params.address.addressDefinition,
            params.address.name,
            params.address.addressText,
            params.address.phone,
            params.address.email,
            params.address.zip,
            params.address.countryID,
            params.address.cityID,
            params.address.districtID,
            params.address.townID,
            params.address.citizenID,
            params.address.isDefaultBillingAddress,
            params.address.isDefaultDeliveryAddress,
            params.address.districtName,
            params.address.townName,
            params.address.cityName,
            params.address.countryName,
            params.address.isActive,
            params.address.pickupLocationId,
            params.address.homeTownID,
            params.address.homeTownName,
            params.address.homeTownCode,
            params.address.isEvmerelNowScope,
            params.address.longitude,
            params.address.latitude,
            params.address.building,
            params.address.floor,
            params.address.flat
        ).apiCall { InsertEvmerelNowAddressUIModel() }

    // Every field the insert needs is read from this single session Address.
    data class Params(val address: Address)
}
