/*
 * Fetches a Hopi token by sending the caller's token, with a bearer prefix, to the repository. The
 * returned token is wrapped in a HopiTokenUIModel.
 */
package com.evmerel.now.basket.domain.usecase.hopi

import com.evmerel.now.basket.domain.model.hopi.HopiTokenUIModel
import com.evmerel.now.basket.data.repository.HopiRepository
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.ext.defaultApiCall
import javax.inject.Inject

class GetHopiTokenUseCase @Inject constructor(
    private val hopiRepository: HopiRepository
) : FlowUseCase<GetHopiTokenUseCase.Params, HopiTokenUIModel>() {

    /**
     * For example, a token "abc" is sent as "bearer abc". A null response gives a model that holds
     * a null token.
     */
    override suspend fun execute(params: Params) =
        defaultApiCall(hopiRepository.getHopiToken("bearer ${params.token}")) { HopiTokenUIModel(it?.token) }

    data class Params(val token: String)
}
