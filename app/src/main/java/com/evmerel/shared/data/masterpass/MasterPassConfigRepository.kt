/*
 * Fetches the shop's Masterpass settings for a phone number. The phone is wrapped in
 * MasterPassConfigRequest and posted through MasterPassConfigService, and the finished response
 * goes to toFlow unchanged, so the request runs before the flow is collected.
 */
package com.evmerel.shared.data.masterpass

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.shared.data.masterpass.response.MasterPassConfigResponse
import com.evmerel.shared.data.masterpass.response.MasterPassConfigService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MasterPassConfigRepository @Inject constructor(private val masterPassConfigService: MasterPassConfigService) {

    suspend fun getMasterPassConfig(customerPhone: String?): Flow<NetworkResponse<BaseResponse<MasterPassConfigResponse>, BaseError>> =
        masterPassConfigService.getMasterPassConfig(MasterPassConfigRequest(customerPhone)).toFlow()
}
