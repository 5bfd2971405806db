/*
 * Validates address form input and, only when every field passes, forwards an insert or update to
 * the user repository as a flow of resource states. Both public methods run the same private check
 * inside their flow builder. They pass the builder itself as the collector, so Loading and any
 * validation Error reach the caller first. Repository states are then mapped onto a fresh UI
 * address model that carries a success flag and a message.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.uimodel.UIAddressError
import com.telnedex.evmerel.model.uimodel.UIAddressModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class InsertUpdateAddressUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    // Emits Loading, then validates the inputs; on any invalid field emits an Error and returns false.
    private suspend fun handleAddressInputResponse(collector: FlowCollector<ResourceState<UIAddressModel>>,
                                                    addressDescription: String,
                                                    name: String,
                                                    addressText: String,
                                                    phone: String,
                                                    cityID: Int,
                                                    districtID: Int,
                                                    homeTownID: Int): Boolean {
        collector.emit(ResourceState.Loading())
        val response = UIAddressModel()
        // One shared error object collects every failing field, so the caller can flag all invalid
        // inputs at once instead of stopping at the first.
        val error = UIAddressError()
        var errorCount = 0

        if (name.isEmpty()) {
            error.isUserNameError = true
            response.uiAddressError = error
            errorCount++
        }
        // The phone is normalized first, so "(0532) 123 45 67" becomes "5321234567", which is ten
        // characters starting with 5 and passes. An empty phone normalizes to an empty string and
        // fails.
        if (formatPhone(phone).length != 10 || !formatPhone(phone).startsWith("5")) {
            error.isPhoneError = true
            response.uiAddressError = error
            errorCount++
        }
        // A value of -1 for the city, district or hometown ID counts as nothing selected and
        // fails.
        if (cityID == -1) {
            error.isCityError = true
            response.uiAddressError = error
            errorCount++
        }
        if (districtID == -1) {
            error.isDistrictError = true
            response.uiAddressError = error
            errorCount++
        }
        if (homeTownID == -1) {
            error.isHomeTownError = true
            response.uiAddressError = error
            errorCount++
        }
        if (addressText.isEmpty()) {
            error.isDescError = true
            errorCount++
            response.uiAddressError = error
        }
        if (addressDescription.isEmpty()) {
            errorCount++
            error.isTitleError = true
            response.uiAddressError = error
        }
        // Any failure emits a single Error that carries the flagged model and a generic title
        // message read from app resources, and the false result tells the caller to stop.
        return if (errorCount > 0) {
            val errorMsg = EvmerelApplication.getInstance().getString(R.string.title_error)
            collector.emit(ResourceState.Error(response, errorMsg))
            false
        } else {
            true
        }
    }

    fun insertAddress(token: String,
                      addressDescription: String,
                      name: String,
                      addressText: String,
                      email: String,
                      phone: String,
                      countryID: String,
                      cityID: Int,
                      districtID: Int,
                      homeTownID: Int,
                      extra: String? = null): Flow<ResourceState<UIAddressModel>> = flow {
        val response = UIAddressModel()
        // Returning from the flow here ends it right after the validation Error, so the repository
        // is never called with input that failed the checks.
        if(!handleAddressInputResponse(this, addressDescription, name, addressText, phone, cityID, districtID, homeTownID))
            return@flow
        // The normalized phone, not the raw input, is what gets sent.
        userRepository.insertAddress(token, addressDescription, name, addressText, email, formatPhone(phone), countryID, cityID, districtID, homeTownID, extra).collect {
            when(it) {
                is ResourceState.Loading -> {
                    emit(ResourceState.Loading())
                }
                is ResourceState.Success -> {
                    // The same response instance is updated and emitted for each repository state,
                    // and the success message is the repository data's message, which may be null.
                    response.isSuccessful = true
                    response.successMsg = it.data?.message
                    emit(ResourceState.Success(response))
                }
                is ResourceState.Error -> {
                    // No validation flags are set on this model, so only the repository's message
                    // explains the failure.
                    response.isSuccessful = false
                    emit(ResourceState.Error(response, it.message))
                }
            }
        }
    }

    fun updateAddress(token: String,
                      id: String,
                      addressDescription: String,
                      name: String,
                      addressText: String,
                      email: String,
                      phone: String,
                      countryID: String,
                      cityID: Int,
                      districtID: Int,
                      homeTownID: Int, extra: String?): Flow<ResourceState<UIAddressModel>> = flow {
        // Follows the same flow as insert and also passes the id on to the repository's update
        // call.
        val response = UIAddressModel()
        if(!handleAddressInputResponse(this, addressDescription, name, addressText, phone, cityID, districtID, homeTownID))
            return@flow
        userRepository.updateAddress(token, id, addressDescription, name, addressText, email, formatPhone(phone), countryID, cityID, districtID, homeTownID, extra).collect {
            when(it) {
                is ResourceState.Loading -> {
                    emit(ResourceState.Loading())
                }
                is ResourceState.Success -> {
                    response.isSuccessful = true
                    response.successMsg = it.data?.message
                    emit(ResourceState.Success(response))
                }
                is ResourceState.Error -> {
                    response.isSuccessful = false
                    emit(ResourceState.Error(response, it.message))
                }
            }
        }
    }
}
