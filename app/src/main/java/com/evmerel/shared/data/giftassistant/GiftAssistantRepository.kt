/*
 * Exposes the three gift-assistant calls as Flows. Each method awaits the GiftAssistantService
 * call and hands the finished response to toFlow without changing it, so the request is done
 * before the flow is collected.
 */
package com.evmerel.shared.data.giftassistant

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.shared.data.giftassistant.request.SendSurveyRequest
import com.evmerel.shared.data.giftassistant.response.GiftAssistantResponse
import com.evmerel.shared.data.giftassistant.response.SendSurveyResponse
import com.evmerel.shared.data.giftassistant.response.SurveyAnswersResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GiftAssistantRepository @Inject constructor(private val giftAssistantService: GiftAssistantService) {

    suspend fun getGiftAssistant(): Flow<NetworkResponse<BaseResponse<GiftAssistantResponse>, BaseError>> =
        giftAssistantService.getGiftAssistant().toFlow()

    suspend fun sendSurvey(request: SendSurveyRequest): Flow<NetworkResponse<BaseResponse<SendSurveyResponse>, BaseError>> =
        giftAssistantService.sendSurvey(request).toFlow()

    /**
     * A null customerId is passed through, and the service then omits that query parameter.
     */
    suspend fun getSurveyAnswers(customerId: String?): Flow<NetworkResponse<BaseResponse<SurveyAnswersResponse>, BaseError>> =
        giftAssistantService.getSurveyAnswers(customerId).toFlow()
}
