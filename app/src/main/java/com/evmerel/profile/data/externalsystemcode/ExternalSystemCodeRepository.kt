/*
 * Fetches the external system code from ExternalSystemCodeService and returns the response as a
 * Flow. The GET runs as soon as the suspend function is called, before any collection.
 */
package com.evmerel.profile.data.externalsystemcode

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ExternalSystemCodeRepository @Inject constructor(
    private val service: ExternalSystemCodeService
) {
    suspend fun getExternalSystemCode(): Flow<NetworkResponse<BaseResponse<ExternalSystemCode>, BaseError>> =
        service.getExternalSystemCode().toFlow()
}
