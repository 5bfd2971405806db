/*
 * Fetches the external system code from the repository, saves it into the current user session and
 * emits an empty UI model, so callers learn only that the call finished.
 */
package com.evmerel.profile.domain.externalsystemcode

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.profile.data.externalsystemcode.ExternalSystemCode
import com.evmerel.profile.data.externalsystemcode.ExternalSystemCodeRepository
import com.evmerel.session.prefs.usecase.UserSession
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ExternalSystemCodeUseCase @Inject constructor(private val repository: ExternalSystemCodeRepository, private val user: UserSession) :
    FlowNoParamUseCase<ExternalSystemCodeUIModel>() {

    // Stores the received external system code in the current user session
    private fun execution(response : ExternalSystemCode?): ExternalSystemCodeUIModel {
        // Without a session user nothing is saved. A null response still saves the session, with
        // its code cleared to null.
        user()?.apply { externalSystemCode = response?.externalSystemCode }
            ?.let { sessionUser -> user.setUserSession(sessionUser) }

        return ExternalSystemCodeUIModel()
    }

    /**
     * The repository result reaches execution through apiCall.
     */
    override suspend fun execute(): Flow<UIResponse<ExternalSystemCodeUIModel>> =
        apiCall(repository.getExternalSystemCode(), ::execution)
}
