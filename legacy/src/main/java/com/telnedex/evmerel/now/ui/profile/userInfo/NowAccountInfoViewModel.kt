/*
 * Backs an account info screen: it loads the signed-in user's profile when created, lets the view
 * pick a gender and report input errors, and sends profile updates and phone-change requests. Each
 * network call reads the guid of the user stored in EvmerelApplication.clientPreferences, collects
 * a use case flow of ResourceState values and turns each into a Resource wrapped in a one-shot
 * Event posted to a LiveData the screen observes. Loading the profile writes the fetched user back
 * to that same preferences slot and feeds the phone, gender spinner and button-state logic. A
 * successful update starts a fresh profile load, so userInfoLiveData emits again after
 * isUpdateSuccess.
 */
package com.telnedex.evmerel.now.ui.profile.userInfo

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
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The injected context is the application context, and in this class it is used only to read
 * string resources for gender labels and error messages.
 */
@HiltViewModel
class NowAccountInfoViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val changeUserPhoneUseCase: ChangeUserPhoneUseCase
) : ViewModel() {

    var names = arrayOf<String>()
    /**
     * Spinner labels in display order: a placeholder at index 0, then the two gender names at 1
     * and 2, matching the positions setGenderSpinner posts and the values updateGender accepts.
     */
    val genderList = mutableListOf<String>()

    private val _userInfoLiveData = MutableLiveData<Event<Resource<User>>>()
    private val _userLiveData = MutableLiveData<User?>()

    /**
     * Holds the gender code set by updateGender, which is not the spinner position: position 2 is
     * stored as code 3.
     */
    private val _genderID = MutableLiveData<Int?>()
    private val _genderSpinnerPosition = MutableLiveData<Int>()
    private fun initGenderList() {
        val genderList = mutableListOf(
            context.resources.getString(R.string.text_selection),
            "Erkek",
            "Kadın"
        )

        // The qualifier is required because the local list above shadows the property; without it
        // the local list would be added to itself and the property would stay empty.
        this@NowAccountInfoViewModel.genderList.addAll(genderList)
    }

    private val _isUpdateSuccess = MutableLiveData<Event<Resource<BaseModel<*>>>>()

    private val _isNameError = MutableLiveData(false)
    private val _isEmailError = MutableLiveData(false)
    private val _isPhoneError = MutableLiveData(false)
    private val _maskedCellPhone = MutableLiveData<String?>()
    private val _isOtpSuccess = MutableLiveData<Boolean?>()
    private val _otpResultLiveData = MutableLiveData<Event<Resource<OtpResult>>>()

    private val _nameErrorText = MutableLiveData<String>()
    private val _phoneErrorText = MutableLiveData<String>()
    private val _birthDayErrorText = MutableLiveData<String>()

    /**
     * Starts disabled; updateGender and setBtnStatus are its only writers.
     */
    private val _updateButtonStatus = MutableLiveData(false)

    private val _isEvmerelNow = MutableLiveData<Boolean?>()

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the LiveData fields that getUserInfo posts to.
     */
    init {
        getUserInfo()
        initGenderList()
    }

    /**
     * Maps a gender name to a spinner position by exact string match; any other value, such as a
     * missing gender, selects the placeholder at 0.
     */
    private fun setGenderSpinner(gender: String) {
        when {
            gender == "Erkek" -> _genderSpinnerPosition.postValue(1)
            gender == "Kadın" -> _genderSpinnerPosition.postValue(2)
            else -> _genderSpinnerPosition.postValue(0)
        }
    }

    /**
     * All three flags are posted together, so each call overwrites every flag, including ones the
     * caller did not mean to change.
     */
    fun setInputError(isNameError: Boolean, isEmailError: Boolean, isPhoneError: Boolean) {
        _isNameError.postValue(isNameError)
        _isEmailError.postValue(isEmailError)
        _isPhoneError.postValue(isPhoneError)
    }

    /**
     * Only non-empty arguments are posted, so passing null or an empty string keeps that field's
     * previous text and cannot clear it; setInputErrorText(phoneErrorText = "x") changes only the
     * phone text.
     */
    fun setInputErrorText(
        nameErrorText: String? = null,
        phoneErrorText: String? = null,
        birthDatErrorText: String? = null
    ) {
        if (!nameErrorText.isNullOrEmpty()) {
            _nameErrorText.postValue(nameErrorText)
        }

        if (!phoneErrorText.isNullOrEmpty()) {
            _phoneErrorText.postValue(phoneErrorText)
        }

        if (!birthDatErrorText.isNullOrEmpty()) {
            _birthDayErrorText.postValue(birthDatErrorText)
        }
    }

    /**
     * Takes a spinner position and turns it into a gender code: 1 stays 1, 2 becomes 3, and
     * anything else, such as the placeholder 0, becomes 4. For 1 and 2 the update button is
     * enabled only when the choice differs from the loaded user's gender name.
     */
    fun updateGender(gender: Int) {
        when (gender) {
            1 -> {
                // If the user's gender name equals text_male, choosing 1 makes isSelected true and
                // disables the button; before any user is loaded the value is null, the comparison
                // is false and the button is enabled. postValue delivers on the main thread later,
                // so value can lag a just-posted user.
                val isSelected = userLiveData.value?.genderName == context.getString(R.string.text_male)
                _updateButtonStatus.postValue(!isSelected)
                _genderID.postValue(1)
            }

            2 -> {
                val isSelected = userLiveData.value?.genderName == context.getString(R.string.text_female)
                _updateButtonStatus.postValue(!isSelected)
                _genderID.postValue(3)
            }

            else -> {
                // The placeholder branch leaves the button status unchanged.
                _genderID.postValue(4)
            }
        }
    }

    private fun getUserInfo() {
        viewModelScope.launch {
            // Without a stored guid the coroutine ends silently, and neither loading nor error is
            // posted.
            val guid = EvmerelApplication.clientPreferences.user?.guid ?: return@launch
            try {
                getUserInfoUseCase.invoke(guid).collect { result ->
                    when (result) {
                        is ResourceState.Loading -> _userInfoLiveData.postValue(Event(Resource.loading()))
                        is ResourceState.Success -> {
                            // A null message also fails the == true check, so a successful
                            // response with a null message goes to the error branch and shows the
                            // generic error text.
                            val data = result.data
                            // Treated as success only when the response carries an empty message
                            if (data != null && data.isSuccess && data.message?.isEmpty() == true) {
                                _userInfoLiveData.postValue(Event(Resource.success(data.result?.main)))
                                val userData = data.result?.main
                                _userLiveData.postValue(userData)
                                // Overwrites the stored user, with null too when main is absent,
                                // and every later call reads its guid from this same value.
                                EvmerelApplication.clientPreferences.user = data.result?.main
                                _maskedCellPhone.postValue(data.result?.main?.cellPhone ?: "")
                                setGenderSpinner(data.result?.main?.genderName ?: "")
                            } else {
                                _userInfoLiveData.postValue(
                                    Event(
                                        Resource.error(
                                            data?.message ?: context.getString(R.string.error_message_generic)
                                        )
                                    )
                                )
                            }
                        }

                        is ResourceState.Error -> _userInfoLiveData.postValue(
                            Event(
                                Resource.error(
                                    result.message ?: context.getString(R.string.error_message_generic)
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while collecting the flow are logged and reported as a generic
                // error rather than ending the coroutine unhandled.
                Log.e("AccountInfoViewModel", "getUserInfo: ", e)
                _userInfoLiveData.postValue(Event(Resource.error(context.getString(R.string.error_message_generic))))
            }
        }
    }

    /**
     * As in getUserInfo, a missing guid ends the call with nothing posted; success here needs only
     * isSuccess, with no check on the message.
     */
    fun changeUserPhoneOtp(changeUserPhone: ChangeUserPhone) {
        viewModelScope.launch {
            try {
                val guid = EvmerelApplication.clientPreferences.user?.guid ?: return@launch
                changeUserPhoneUseCase.invoke(guid, changeUserPhone).collect { result ->
                    when (result) {
                        is ResourceState.Loading -> _otpResultLiveData.postValue(Event(Resource.loading()))
                        is ResourceState.Success -> {
                            val data = result.data
                            if (data != null && data.isSuccess) {
                                _otpResultLiveData.postValue(Event(Resource.success(data.result)))
                            } else {
                                _otpResultLiveData.postValue(
                                    Event(
                                        Resource.error(
                                            data?.message ?: context.resources.getString(R.string.error_message_generic)
                                        )
                                    )
                                )
                            }
                        }

                        is ResourceState.Error -> _otpResultLiveData.postValue(
                            Event(
                                Resource.error(
                                    result.message ?: context.resources.getString(R.string.error_message_generic)
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("AccountInfoViewModel", "changeUserPhoneOtp: ", e)
                _otpResultLiveData.postValue(Event(Resource.error(context.resources.getString(R.string.error_message_generic))))
            }
        }
    }

    val nameErrorTextLiveData: LiveData<String> get() = _nameErrorText
    val phoneErrorTextLiveData: LiveData<String> get() = _phoneErrorText
    val birthDayErrorTextLiveData: LiveData<String> get() = _birthDayErrorText
    val userLiveData: LiveData<User?> get() = _userLiveData
    val isEvmerelNow: LiveData<Boolean?> get() = _isEvmerelNow
    val genderID: LiveData<Int?> get() = _genderID
    val updateButtonStatus: LiveData<Boolean> get() = _updateButtonStatus
    val isNameError: LiveData<Boolean> get() = _isNameError
    val isEmailError: LiveData<Boolean> get() = _isEmailError
    val isPhoneError: LiveData<Boolean> get() = _isPhoneError
    val isUpdateSuccess: LiveData<Event<Resource<BaseModel<*>>>> get() = _isUpdateSuccess
    val userInfoLiveData: LiveData<Event<Resource<User>>> get() = _userInfoLiveData
    val isOtpSuccess: LiveData<Boolean?> get() = _isOtpSuccess
    val otpResultLiveData: LiveData<Event<Resource<OtpResult>>> get() = _otpResultLiveData
    val maskedCellPhone: LiveData<String?> get() = _maskedCellPhone
    val genderSpinnerPosition: LiveData<Int> get() = _genderSpinnerPosition

    /**
     * Lets the view set the update button state directly, replacing whatever updateGender last
     * posted.
     */
    fun setBtnStatus(isEnabled: Boolean) {
        _updateButtonStatus.postValue(isEnabled)
    }

    fun setIsEvmerelNow(isboynerNow: Boolean) {
        _isEvmerelNow.postValue(isboynerNow)
    }

    /**
     * Unlike the other calls, loading is posted before the guid check, and a missing guid then
     * posts a generic error so the screen does not stay in the loading state.
     */
    fun updateUserInfo(mainBody: MainBody<UpdateRegisterMain>) {
        viewModelScope.launch {
            _isUpdateSuccess.postValue(Event(Resource.loading()))
            try {
                val guid = EvmerelApplication.clientPreferences.user?.guid ?: run {
                    _isUpdateSuccess.postValue(Event(Resource.error(context.getString(R.string.error_message_generic))))
                    return@launch
                }
                updateUserInfoUseCase.invoke(guid, mainBody).collect { result ->
                    when (result) {
                        is ResourceState.Loading -> _isUpdateSuccess.postValue(Event(Resource.loading()))
                        is ResourceState.Success -> {
                            val data = result.data
                            if (data != null && data.isSuccess) {
                                _isUpdateSuccess.postValue(Event(Resource.success(data)))
                                // Reloads the profile in a separate coroutine so userLiveData and
                                // the stored user pick up the saved changes; its outcome arrives
                                // on userInfoLiveData, not on isUpdateSuccess.
                                getUserInfo()
                            } else {
                                _isUpdateSuccess.postValue(
                                    Event(
                                        Resource.error(
                                            data?.message ?: context.getString(R.string.error_message_generic)
                                        )
                                    )
                                )
                            }
                        }

                        is ResourceState.Error -> _isUpdateSuccess.postValue(
                            Event(
                                Resource.error(
                                    result.message ?: context.getString(R.string.error_message_generic)
                                )
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e("AccountInfoViewModel", "updateUserInfo: ", e)
                _isUpdateSuccess.postValue(Event(Resource.error(context.getString(R.string.error_message_generic))))
            }
        }
    }
}

private const val TAG = "AccountInfoViewModel"
