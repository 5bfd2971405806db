/*
 * Deletes the stored Hopi info through DeleteHopiRepository as a no-parameter flow use case that
 * yields a fresh DeleteHopiInfoUIModel.
 */
package com.evmerel.now.shared.domain.basketcount.usecase

import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.basketcount.deletehopi.DeleteHopiRepository
import com.evmerel.now.shared.domain.basketcount.model.DeleteHopiInfoUIModel

import javax.inject.Inject

class DeleteHopiInfoUseCase @Inject constructor(
    private val deleteHopiRepository: DeleteHopiRepository,
) : FlowNoParamUseCase<DeleteHopiInfoUIModel>() {
    /**
     * The body ignores the response and builds an empty model; no LoadingState is passed, so
     * apiCall's default applies.
     */
    override suspend fun execute() =
        apiCall(call = deleteHopiRepository.deleteHopiInfo(), body = { DeleteHopiInfoUIModel() })
}
