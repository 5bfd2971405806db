/*
 * Runs a password update through CreateNewPasswordUseCase and exposes the outcome to the UI as
 * LiveData. createNewPassword launches a coroutine in viewModelScope. It collects the use case's
 * ResourceState flow and maps each state to an Event-wrapped Resource on passwordChangeResult, so
 * a screen can show loading, success or error. A success state also sets isSuccessChangePassword
 * to true. Every value is set with postValue, so it reaches observers on the main thread.
 */
package com.telnedex.evmerel.fragment

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.R
import com.telnedex.evmerel.domain.user.CreateNewPasswordUseCase
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.repository.model.request.UpdatePasswordRequestModel
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FragmentCreateNewPasswordViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val createNewPasswordUseCase: CreateNewPasswordUseCase
) : ViewModel() {

    private val _passwordChangeResult = MutableLiveData<Event<Resource<String>>>()
    val passwordChangeResult: LiveData<Event<Resource<String>>>
        get() = _passwordChangeResult

    private val _oldPasswordErrorMsg = MutableLiveData<String>()
    val oldPasswordErrorMsg: LiveData<String>
        get() = _oldPasswordErrorMsg

    private val _isCharacterRequiring = MutableLiveData<Boolean>()
    val isCharacterRequiring: LiveData<Boolean>
        get() = _isCharacterRequiring

    private val _isRequiringErrorMsg = MutableLiveData<Boolean>()
    val isRequiringErrorMsg: LiveData<Boolean>
        get() = _isRequiringErrorMsg

    private val _isSuccessChangePassword = MutableLiveData<Boolean>()
    val isSuccessChangePassword: LiveData<Boolean>
        get() = _isSuccessChangePassword


    fun createNewPassword(updatePasswordRequestModel: UpdatePasswordRequestModel) {
        // Posted on every call, before the request is launched and whatever its result turns out
        // to be.
        _oldPasswordErrorMsg.postValue("")


        viewModelScope.launch {
            try {
                // collect suspends until the use case's flow completes, and each emitted state is
                // handled in order, so one call may post loading and then a result.
                createNewPasswordUseCase.invoke(updatePasswordRequestModel).collect { resourceState ->
                    when (resourceState) {
                        is ResourceState.Loading -> {
                            _passwordChangeResult.postValue(Event(Resource.loading()))
                        }

                        is ResourceState.Success -> {
                            // The flag is posted before the message and is set even when data or
                            // its message is null.
                            _isSuccessChangePassword.postValue(true)
                            // Null data or a null message passes null to Resource.success.
                            val successMessage = resourceState.data?.message
                            _passwordChangeResult.postValue(Event(Resource.success(successMessage)))
                        }

                        is ResourceState.Error -> {

                            // Uses the generic string resource only when the error state carries
                            // no message.
                            val errorMessage =
                                resourceState.message ?: context.getString(R.string.error_message_generic)
                            _passwordChangeResult.postValue(Event(Resource.error(errorMessage)))
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers exceptions thrown by the use case call or during collection, logging them
                // and posting the generic error; isSuccessChangePassword is left as it was.
                Log.e("FragmentCreateNewPasswordViewModel", "CreateNewPassword: ", e)
                val genericErrorMessage = context.getString(R.string.error_message_generic)
                _passwordChangeResult.postValue(Event(Resource.error(genericErrorMessage)))
            }
        }

    }
}
