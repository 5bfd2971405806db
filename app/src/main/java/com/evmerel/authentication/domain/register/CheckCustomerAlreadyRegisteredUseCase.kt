/*
 * Checks by email whether a customer is already registered. It asks the repository, then passes
 * that response to the inherited apiCall with a lambda that wraps the value in the UI model,
 * returning a flow of UIResponse.
 */
package com.evmerel.authentication.domain.register

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafeFalse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CheckCustomerAlreadyRegisteredUseCase @Inject constructor(
    private val repository: AuthenticationRepository
) : FlowUseCase<CheckCustomerAlreadyRegisteredUseCase.Params, CheckCustomerAlreadyRegisteredUIModel>() {

    /**
     * Gets the repository response first, then hands it and the mapping lambda to apiCall.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<CheckCustomerAlreadyRegisteredUIModel>> {
        val networkResponse = repository.checkCustomerAlreadyRegistered(params.email)
        // A missing result is treated as "not registered"
        return apiCall(api = networkResponse) {
            CheckCustomerAlreadyRegisteredUIModel(it.getSafeFalse())
        }
    }

    /**
     * The email is the only input the check needs.
     */
    data class Params(val email: String)
}
