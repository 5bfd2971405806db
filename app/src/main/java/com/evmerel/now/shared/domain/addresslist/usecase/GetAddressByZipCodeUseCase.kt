/*
 * Looks up address data for a zip code, optionally narrowed by city and district, and reshapes the
 * repository response into a GetAddressByZipCodeUIModel wrapping a ZipCodeUIModel. Unlike the
 * other address use cases here, it passes no loadingState to apiCall.
 */
package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.domain.addresslist.model.GetAddressByZipCodeUIModel
import com.evmerel.now.shared.domain.addresslist.model.ZipCodeUIModel
import javax.inject.Inject

class GetAddressByZipCodeUseCase @Inject constructor(
        private val addressRepository: AddressRepository
) : FlowUseCase<GetAddressByZipCodeUseCase.Params, GetAddressByZipCodeUIModel>() {

        override suspend fun execute(params: Params) = apiCall(
                flow = addressRepository.getAddressByZipCode(params.zip, params.city, params.district)
        ) {
                GetAddressByZipCodeUIModel(
                        ZipCodeUIModel(
                                townList = it?.townList?.filterNotNull(),
                                city = it?.city,
                                district = it?.district
                        )
                )
        }

        /**
         * Only zip is required; city and district default to null.
         */
        data class Params(
                val zip: String,
                val city: String? = null,
                val district: String? = null,
        )
}
