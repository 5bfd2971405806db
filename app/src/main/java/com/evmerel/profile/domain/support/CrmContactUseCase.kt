/*
 * Sends a contact-form description through the repository and turns each reply into a
 * CrmContactUIModel inside a UIResponse flow.
 */
package com.evmerel.profile.domain.support

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.profile.data.support.CrmContactRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CrmContactUseCase @Inject constructor(
    private val repository: CrmContactRepository
): FlowUseCase<CrmContactUseCase.Params, CrmContactUIModel>() {

    /**
     * The second argument is always true here, and a null response gives a model with a null
     * message.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<CrmContactUIModel>> = repository
        .crmContactFormAsLogin(params.description, true)
        .apiCall { response -> CrmContactUIModel(response?.message) }

    data class Params(
        val description: String
    )

}
