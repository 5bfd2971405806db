/*
 * Holds the state of the account info screen. It loads the stored user's profile at construction,
 * exposes it and form state derived from it (gender spinner position, phone, input error flags and
 * texts, update button enabled) as LiveData, and sends profile updates and phone-change OTP
 * requests. Each network action reads the user guid from client preferences, collects the use
 * case's ResourceState flow and maps Loading, Success and Error onto its own Event-wrapped
 * Resource LiveData. Exceptions are caught and turned into the generic error message. A successful
 * update calls getUserInfo again, which also overwrites the user cached in preferences. Every
 * write uses postValue, so observers receive values asynchronously.
 */
package com.telnedex.evmerel.ui.membership.userinfo

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.domain.user.ChangeUserPhoneUseCase
import com.telnedex.evmerel.domain.user.GetUserInfoUseCase
import com.telnedex.evmerel.domain.user.UpdateUserInfoUseCase
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

private const val TAG = "AccountInfoViewModel"

@HiltViewModel
class AccountInfoViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val changeUserPhoneUseCase: ChangeUserPhoneUseCase
) : ViewModel() {

    private val _userInfoLiveData = MutableLiveData<Event<Resource<User>>>()
    val userInfoLiveData: LiveData<Event<Resource<User>>> get() = _userInfoLiveData
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> get() = _userLiveData
    private val _genderID = MutableLiveData<Int>()
    val genderID: LiveData<Int> get() = _genderID
    private val _genderSpinnerPosition = MutableLiveData<Int>()
    val genderSpinnerPosition: LiveData<Int> get() = _genderSpinnerPosition
    private val _isUpdateSuccess = MutableLiveData<Event<Resource<BaseModel<*>>>>()
    val isUpdateSuccess: LiveData<Event<Resource<BaseModel<*>>>> get() = _isUpdateSuccess
    private val _isNameError = MutableLiveData(false)
    val isNameError: LiveData<Boolean> get() = _isNameError
    private val _isEmailError = MutableLiveData(false)
    val isEmailError: LiveData<Boolean> get() = _isEmailError
    private val _isPhoneError = MutableLiveData(false)
    val isPhoneError: LiveData<Boolean> get() = _isPhoneError
    private val _maskedCellPhone = MutableLiveData<String>()
    val maskedCellPhone: LiveData<String> get() = _maskedCellPhone
    private val _isOtpSuccess = MutableLiveData<Boolean>()
    val isOtpSuccess: LiveData<Boolean> get() = _isOtpSuccess
    private val _otpResultLiveData = MutableLiveData<Event<Resource<OtpResult>>>()
    val otpResultLiveData: LiveData<Event<Resource<OtpResult>>> get() = _otpResultLiveData
    private val _nameErrorText = MutableLiveData<String>()
    val nameErrorTextLiveData: LiveData<String> get() = _nameErrorText
    private val _phoneErrorText = MutableLiveData<String>()
    val phoneErrorTextLiveData: LiveData<String> get() = _phoneErrorText
    private val _birthDayErrorText = MutableLiveData<String>()
    val birthDayErrorTextLiveData: LiveData<String> get() = _birthDayErrorText
    var names: Array<String> = arrayOf()
    /**
     * Index 0 is the selection prompt and indices 1 and 2 are the two gender labels. These
     * positions are the ones setGenderSpinner posts and updateGender interprets.
     */
    val genderList = mutableListOf<String>()
    private val _updateButtonStatus = MutableLiveData(false)
    val updateButtonStatus: LiveData<Boolean> get() = _updateButtonStatus
    private val _isEvmerelNow = MutableLiveData<Boolean>()
    val isEvmerelNow: LiveData<Boolean> get() = _isEvmerelNow

    init {
        getUserInfo()
        initGenderList()
    }

    private fun initGenderList() {
        genderList.add(context.resources.getString(R.string.text_selection))
        genderList.add("Erkek")
        genderList.add("Kadın")
    }

    /**
     * Maps the server's gender name to a spinner index by exact match: "Erkek" gives 1, "Kadın"
     * gives 2, and anything else, including the empty string used for a missing name, gives 0, the
     * prompt.
     */
    private fun setGenderSpinner(gender: String) {
        when (gender) {
            "Erkek" -> _genderSpinnerPosition.postValue(1)
            "Kadın" -> _genderSpinnerPosition.postValue(2)
            else -> _genderSpinnerPosition.postValue(0)
        }
    }

    fun setInputError(isNameError: Boolean, isEmailError: Boolean, isPhoneError: Boolean) {
        _isNameError.postValue(isNameError)
        _isEmailError.postValue(isEmailError)
        _isPhoneError.postValue(isPhoneError)
    }

    /**
     * A null or empty argument leaves the matching LiveData untouched, so earlier error text
     * stays. For example, setInputErrorText(phoneErrorText = "x") updates only the phone text, and
     * passing "" cannot clear a message.
     */
    fun setInputErrorText(
        nameErrorText: String? = null,
        phoneErrorText: String? = null,
        birthDatErrorText: String? = null
    ) {
        nameErrorText?.let {
            if (nameErrorText.isNotEmpty()) {
                _nameErrorText.postValue(it)
            }
        }

        phoneErrorText?.let {
            if (phoneErrorText.isNotEmpty()) {
                _phoneErrorText.postValue(it)
            }
        }

        birthDatErrorText?.let {
            if (birthDatErrorText.isNotEmpty()) {
                _birthDayErrorText.postValue(it)
            }
        }

    }

    /**
     * Converts a spinner position into a gender id. Position 1 posts id 1, position 2 posts id 3,
     * and any other position posts 4. For positions 1 and 2 the update button is enabled only when
     * the choice differs from the loaded user's genderName, compared with the localized string
     * resource. If no user is loaded yet, genderName is null and the button is enabled. Position 0
     * leaves the button status unchanged.
     */
    fun updateGender(gender: Int) {
        when (gender) {
            1 -> {
                _updateButtonStatus.postValue(userLiveData.value?.genderName != context.getString(R.string.text_male))
                _genderID.postValue(1)
            }

            2 -> {
                _updateButtonStatus.postValue(userLiveData.value?.genderName != context.getString(R.string.text_female))
                _genderID.postValue(3)
            }

            else -> _genderID.postValue(4)
        }

    }

    private fun getUserInfo() {
        viewModelScope.launch {
            // With no stored user or no guid, the coroutine returns before posting anything, so
            // userInfoLiveData never receives a value, not even Loading.
            val user = EvmerelApplication.getClientPreferences().user ?: return@launch
            val guid = user.guid ?: return@launch
            try {
                // collect suspends until the use case's flow completes, and each emitted state is
                // mapped in order.
                getUserInfoUseCase.invoke(guid).collect {
                    when (it) {
                        is ResourceState.Loading -> {
                            _userInfoLiveData.postValue(Event(Resource.loading()))
                        }

                        is ResourceState.Success -> {
                            // Only a successful response with an empty (non-null) message counts as success
                            if (it.data?.isSuccess == true && it.data.message?.isEmpty() == true) {
                                val result = it.data.result
                                _userInfoLiveData.postValue(Event(Resource.success(result?.main)))
                                _userLiveData.postValue(result?.main)
                                // Replaces the cached user in client preferences with the freshly
                                // loaded profile. If the result has no main part, this stores
                                // null.
                                EvmerelApplication.getClientPreferences().user = result?.main
                                // A missing phone is posted as an empty string, so observers
                                // always get a non-null value.
                                _maskedCellPhone.postValue(result?.main?.cellPhone ?: "")
                                val gender = result?.main?.genderName ?: ""
                                setGenderSpinner(gender)
                            } else {
                                // Also reached when the response is successful but carries a
                                // non-empty message, in which case that message is reported as the
                                // error.
                                val message =
                                    it.data?.message
                                        ?: context.getString(R.string.error_message_generic)
                                _userInfoLiveData.postValue(
                                    Event(
                                        Resource.error(
                                            message
                                        )
                                    )
                                )
                            }
                        }

                        is ResourceState.Error -> {
                            val message =
                                it.message ?: context.getString(R.string.error_message_generic)
                            _userInfoLiveData.postValue(
                                Event(
                                    Resource.error(
                                        message
                                    )
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while collecting, from the use case or from the mapping
                // above, is logged and reported as the generic error on the same LiveData.
                Log.e("AccountInfoViewModel", "getUserInfo: ", e)
                val message = context.getString(R.string.error_message_generic)
                _userInfoLiveData.postValue(Event(Resource.error(message)))
            }
        }
    }

    /**
     * Unlike getUserInfo, success here needs only isSuccess, and any message is ignored. Without a
     * stored guid, no request is made and nothing is posted.
     */
    fun changeUserPhoneOtp(changeUserPhone: ChangeUserPhone) {
        viewModelScope.launch {
            try {
                val user = EvmerelApplication.getClientPreferences().user
                user?.guid?.let { guid ->
                    changeUserPhoneUseCase.invoke(guid, changeUserPhone).collect {

                        when (it) {
                            is ResourceState.Loading -> {
                                _otpResultLiveData.postValue(Event(Resource.loading()))
                            }

                            is ResourceState.Success -> {
                                if (it.data?.isSuccess == true) {
                                    val otpResult = it.data.result
                                    _otpResultLiveData.postValue(
                                        Event(
                                            Resource.success(
                                                otpResult
                                            )
                                        )
                                    )
                                } else {
                                    val message =
                                        it.data?.message
                                            ?: context.resources.getString(R.string.error_message_generic)
                                    _otpResultLiveData.postValue(
                                        Event(
                                            Resource.error(
                                                message
                                            )
                                        )
                                    )
                                }
                            }

                            is ResourceState.Error -> {
                                val message =
                                    it.message
                                        ?: context.resources.getString(R.string.error_message_generic)
                                _otpResultLiveData.postValue(
                                    Event(
                                        Resource.error(
                                            message
                                        )
                                    )
                                )
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                Log.e("AccountInfoViewModel", "changeUserPhoneOtp: ", e)
                val message = context.resources.getString(R.string.error_message_generic)
                _otpResultLiveData.postValue(Event(Resource.error(message)))
            }

        }
    }

    /**
     * Sets the update button state directly, overriding whatever updateGender last posted.
     */
    fun setBtnStatus(isEnabled: Boolean) {
        _updateButtonStatus.postValue(isEnabled)
    }

    fun setIsEvmerelNow(isboynerNow: Boolean) {
        _isEvmerelNow.postValue(isboynerNow)
    }

    fun updateUserInfo(mainBody: MainBody<UpdateRegisterMain>) {
        viewModelScope.launch {
            // Loading is posted before the guid is checked and the request starts, and the flow's
            // own Loading state posts it again.
            _isUpdateSuccess.postValue(Event(Resource.loading()))
            try {
                EvmerelApplication.getClientPreferences().user?.guid?.let {
                    updateUserInfoUseCase.invoke(
                        token = it,
                        updateRegisterMainMainBody = mainBody
                    ).collect {
                        when (it) {
                            is ResourceState.Loading -> {
                                _isUpdateSuccess.postValue(Event(Resource.loading()))
                            }

                            is ResourceState.Success -> {
                                if (it.data?.isSuccess == true) {
                                    _isUpdateSuccess.postValue(Event(Resource.success(it.data)))
                                    // Reloads the profile so userLiveData, the gender spinner and
                                    // the cached user reflect the saved values. getUserInfo
                                    // launches its own coroutine, so the update's success is
                                    // posted before the refreshed profile arrives.
                                    getUserInfo()
                                } else {
                                    val message =
                                        it.data?.message
                                            ?: context.getString(R.string.error_message_generic)
                                    _isUpdateSuccess.postValue(
                                        Event(
                                            Resource.error(
                                                message
                                            )
                                        )
                                    )
                                }
                            }

                            is ResourceState.Error -> {
                                val message =
                                    it.message ?: context.getString(R.string.error_message_generic)
                                _isUpdateSuccess.postValue(Event(Resource.error(message)))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("AccountInfoViewModel", "updateUserInfo: ", e)
                val message = context.getString(R.string.error_message_generic)
                _isUpdateSuccess.postValue(Event(Resource.error(message)))
            }
        }
    }
}
