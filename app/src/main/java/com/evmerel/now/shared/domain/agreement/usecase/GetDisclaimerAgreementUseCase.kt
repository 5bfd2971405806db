/*
 * Fetches the disclaimer agreement through the repository and exposes it as a flow of UI
 * responses, needing no parameters.
 */
package com.evmerel.now.shared.domain.agreement.usecase

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.agreement.AgreementRepository
import com.evmerel.now.shared.domain.agreement.model.DisclaimerAgreementUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDisclaimerAgreementUseCase @Inject constructor(private val agreementRepository: AgreementRepository) :
	FlowNoParamUseCase<DisclaimerAgreementUIModel>() {
	override suspend fun execute(): Flow<UIResponse<DisclaimerAgreementUIModel, BaseError>> {
		// apiCall receives the repository flow plus a mapper, and the lambda wraps each delivered
		// text into the disclaimer UI model.
		return apiCall(flow = agreementRepository.getDisclaimerAgreement()) {
			DisclaimerAgreementUIModel(it)
		}
	}
}
