/*
 * Saves the returned token from inside the apiCall mapper, then wraps it in GuestTokenUIModel
 * whether or not it was saved.
 */
package com.evmerel.now.homedomain.guesttoken

import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.homedomain.HomeRepository
import com.evmerel.session.prefs.usecase.set.SetGuestNowTokenUseCase
import javax.inject.Inject

/** Fetches a Now guest basket token and stores it, so a guest can fill a basket. */
class GuestTokenUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val setGuestNowTokenUseCase: SetGuestNowTokenUseCase,
) : FlowNoParamUseCase<GuestTokenUIModel>() {
    /**
     * A null or empty token is not stored but still reaches the caller in the model.
     */
    override suspend fun execute() =
        apiCall(LoadingState.HIDE, homeRepository.getGuestToken()) { token ->
            token?.takeIf { it.isNotEmpty() }?.let { setGuestNowTokenUseCase(it) }
            GuestTokenUIModel(token)
        }
}

/**
 * token stays nullable, so callers must handle a missing token.
 */
data class GuestTokenUIModel(val token: String?) : EvmerelModel()
