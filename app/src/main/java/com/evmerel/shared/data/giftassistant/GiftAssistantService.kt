/*
 * Retrofit endpoints under giftAssistant. Every method returns the answer wrapped in
 * NetworkResponse, with BaseError as the failure type.
 */
package com.evmerel.shared.data.giftassistant

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.shared.data.giftassistant.request.SendSurveyRequest
import com.evmerel.shared.data.giftassistant.response.GiftAssistantResponse
import com.evmerel.shared.data.giftassistant.response.SendSurveyResponse
import com.evmerel.shared.data.giftassistant.response.SurveyAnswersResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The gift-assistant survey: its questions, a search by the answers, and the customer's last answers.
 */
interface GiftAssistantService {
    @GET("giftAssistant/questions")
    suspend fun getGiftAssistant(): NetworkResponse<BaseResponse<GiftAssistantResponse>, BaseError>

    /**
     * The whole SendSurveyRequest, including the answers and the save flag, is sent as the request
     * body.
     */
    @POST("giftAssistant/survey")
    suspend fun sendSurvey(@Body request: SendSurveyRequest): NetworkResponse<BaseResponse<SendSurveyResponse>, BaseError>

    /**
     * A null customerId leaves the query parameter out of the URL.
     */
    @GET("giftAssistant/answers")
    suspend fun getSurveyAnswers(@Query("customerId") customerId: String?): NetworkResponse<BaseResponse<SurveyAnswersResponse>, BaseError>
}
