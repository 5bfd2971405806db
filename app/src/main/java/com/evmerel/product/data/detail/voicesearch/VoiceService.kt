/*
 * Declares the Retrofit endpoints behind voice search: the sample texts, the agreement page chosen
 * by its friendly URI, the consent documents still unapproved for a document group, and the POST
 * that approves them.
 */
package com.evmerel.product.data.detail.voicesearch

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.product.data.detail.models.VoiceLogModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VoiceService {

    /** The sample phrases the voice search screen shows. */
    @GET("mbContent/GetVoiceSearchTexts")
    suspend fun getVoiceTexts(): NetworkResponse<BaseResponse<ArrayList<String>>, BaseError>

    /**
     * The friendlyUri query picks which web content page comes back.
     */
    @GET("mbContent/GetWebContent")
    suspend fun getVoiceAgreement(
        @Query("friendlyUri") friendlyUri: String
    ): NetworkResponse<BaseResponse<VoiceAgreementResponse>, BaseError>

    @GET("mbUser/GetUnapprovedExplicitConsent")
    suspend fun getUnapprovedCustomerDocument(
        @Query("DocumentGroupType") documentGroupType: String
    ): NetworkResponse<BaseResponse<UnapprovedDocumentsResponse>, BaseError>

    /**
     * The VoiceLogModel is written as the JSON body. The answer is typed as the same
     * VoiceAgreementResponse as the agreement page.
     */
    @POST("mbUser/ApproveCustomerDocument")
    suspend fun approveCustomerDocument(
        @Body model: VoiceLogModel
    ): NetworkResponse<BaseResponse<VoiceAgreementResponse>, BaseError>
}
