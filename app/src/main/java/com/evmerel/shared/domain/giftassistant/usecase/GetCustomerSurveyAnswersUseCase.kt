/*
 * Fetches a customer's survey answers from the gift assistant repository and returns them as a
 * flow of UI responses. The seven answer fields of the response data are carried into the UI model
 * under the same names.
 */
package com.evmerel.shared.domain.giftassistant.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.giftassistant.GiftAssistantRepository
import com.evmerel.shared.domain.giftassistant.model.AnswerDataApiUiModel
import com.evmerel.shared.domain.giftassistant.model.SurveyAnswersUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The repository is injected and is this use case's only data source, with Params supplying the
 * customer id.
 */
class GetCustomerSurveyAnswersUseCase @Inject constructor(
    private val repository: GiftAssistantRepository
) : FlowUseCase<GetCustomerSurveyAnswersUseCase.Params,SurveyAnswersUIModel>(){

    /**
     * customerId is nullable and goes to the repository unchanged, with no check here.
     */
    data class Params(val customerId: String?)

    /**
     * getSurveyAnswers is called while execute builds the apiCall arguments. Its result goes to
     * apiCall together with the lambda that maps a response into the UI model.
     */
    override suspend fun execute(params: Params) : Flow<UIResponse<SurveyAnswersUIModel>> =
        apiCall(
            api = repository.getSurveyAnswers(
                customerId = params.customerId
            ),
            execution = { response ->
                // The UI model is always built, with null fields when the response or its data is missing
                SurveyAnswersUIModel(
                    dataApi = AnswerDataApiUiModel(
                        recordCustomerid = response?.dataApi?.recordCustomerid,
                        recordTowho = response?.dataApi?.recordTowho,
                        recordSpecialDateType = response?.dataApi?.recordSpecialDateType,
                        giftresultMessage = response?.dataApi?.giftresultMessage,
                        recordGender = response?.dataApi?.recordGender,
                        recordCategories = response?.dataApi?.recordCategories,
                        giftresultProducts = response?.dataApi?.giftresultProducts
                    )
                )
            }
        )
}
