package com.evmerel.register

import com.evmerel.AuthRepository
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** Registers the flat form's member; the answer carries the reference of the code sent to the phone. */
class RegisterUseCase @Inject constructor(private val repository: AuthRepository) :
    FlowUseCase<RegisterUseCase.Params, RegisterUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<RegisterUIModel, BaseError>> =
        apiCall(call = repository.register(params.request)) { RegisterUIModel(it) }

    data class Params(val request: RegisterRequest)
}
