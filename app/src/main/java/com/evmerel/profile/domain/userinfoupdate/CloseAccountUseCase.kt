/*
 * Requests account closure from the repository and hands that call to apiCall with a callback that
 * logs the user session out and then builds an empty CloseAccountUIModel as the result.
 */
package com.evmerel.profile.domain.userinfoupdate

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.profile.data.userInfo.CloseAccountResponseModel
import com.evmerel.profile.data.userInfo.UserInfoRepository
import com.evmerel.session.prefs.usecase.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CloseAccountUseCase @Inject constructor(
    private val repository: UserInfoRepository,
    private val userSession: UserSession
) : FlowNoParamUseCase<CloseAccountUIModel>() {
    override suspend fun execute(): Flow<UIResponse<CloseAccountUIModel>> {
        // Closing the account also ends the local session
        return apiCall(
            api = repository.closeAccount(),
            execution = { responseModel: CloseAccountResponseModel? ->
                userSession.logout()
                CloseAccountUIModel()
            }
        )
    }
}
