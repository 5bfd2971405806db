/*
 * Forwards each voice search call to VoiceService one to one, and wraps every answer in a Flow.
 * The request itself runs as soon as a method is called.
 */
package com.evmerel.product.data.detail.voicesearch

import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.detail.models.VoiceLogModel
import javax.inject.Inject

class VoiceRepository @Inject constructor(private val service: VoiceService) {

    suspend fun getVoiceTexts() = service.getVoiceTexts().toFlow()

    suspend fun getVoiceAgreement(friendlyUri: String) = service.getVoiceAgreement(friendlyUri).toFlow()

    suspend fun getUnapprovedCustomerDocument(documentGroupType: String) =
        service.getUnapprovedCustomerDocument(documentGroupType).toFlow()

    suspend fun approveCustomerDocument(model: VoiceLogModel) = service.approveCustomerDocument(model).toFlow()
}
