/*
 * Validates an old and a new password, reports each password rule's status through LiveData for
 * the screen to observe, and submits the change through ChangePasswordUseCase. changePassword
 * first checks the old password's length and then runs checkPasswordRequiring on the new one. Only
 * if both pass does it launch a coroutine that collects the use case's flow and turns each
 * ResourceState into an Event-wrapped Resource. Every update goes through postValue, so the public
 * methods can be called from any thread.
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
import com.telnedex.evmerel.domain.user.ChangePasswordUseCase
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val TAG = "ChangePasswordViewModel"

@HiltViewModel
class NowChangePasswordViewModel
@Inject constructor(
    @ApplicationContext val context: Context,
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {

    companion object {
        /**
         * Accepts only letters and digits, needs at least one letter and at least one digit, and
         * needs six or more characters; "abc123" passes and "abcdef" fails.
         */
        val PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,}\$"
        /**
         * Allows the listed symbols alongside letters and digits, needs at least one letter and at
         * least one of those symbols or digits, and needs six or more characters in total;
         * "abc!de" passes here but fails the pattern above.
         */
        val PASSWORD_CHARACTER_PATTERN = "^(?=.*[A-Za-z])(?=.*)(?=.*[$@$!%*?&.0-9])[A-Za-z\$@\$!%*?&.0-9]{6,}$"
    }

    private val _passwordChangeResult = MutableLiveData<Event<Resource<String>>>()

    private val _oldPasswordErrorMsg = MutableLiveData<String>()
    private val _isSixDigits = MutableLiveData<Boolean>(true)
    private val _isSixOk = MutableLiveData<Boolean>(false)
    private val _characterOk = MutableLiveData<Boolean>(false)
    private val _isCharacterRequiring = MutableLiveData<Boolean>(true)
    private val _isEvmerelNow = MutableLiveData<Boolean>(false)
    private val _isSuccessChangePassword = MutableLiveData<Boolean>()
    private val _isRequiringErrorMsg = MutableLiveData<Boolean>()

    fun changePassword(oldPassword: String, newPassword: String) {

        // Only the old password's length is checked here, and posting an empty string clears an
        // earlier message.
        if (oldPassword.length < 6) {
            _oldPasswordErrorMsg.postValue(context.getString(R.string.error_password_char_count))
            return
        } else {
            _oldPasswordErrorMsg.postValue("")
        }

        // A new password that fails stops here before any request; checkPasswordRequiring has
        // already updated the rule indicators.
        if (!checkPasswordRequiring(newPassword)) {
            _isRequiringErrorMsg.postValue(true)
            return
        }
        _isRequiringErrorMsg.postValue(false)

        viewModelScope.launch {
            try {
                // Without a stored user or guid, the let block is skipped and no result is posted
                // at all.
                val userEntity = EvmerelApplication.clientPreferences.user
                userEntity?.guid?.let { sessionGuid ->
                    changePasswordUseCase.invoke(
                        sessionGuid,
                        oldPassword,
                        newPassword
                    ).collect {
                        when (it) {
                            is ResourceState.Loading -> {
                                _passwordChangeResult.postValue(Event(Resource.loading()))
                            }
                            is ResourceState.Success -> {
                                // The success flag is posted before the result event, and the
                                // message is null when the response carries no data.
                                _isSuccessChangePassword.postValue(true)
                                _passwordChangeResult.postValue(
                                    Event(
                                        Resource.success(
                                            it.data?.message
                                        )
                                    )
                                )
                            }
                            is ResourceState.Error -> {
                                _passwordChangeResult.postValue(
                                    Event(
                                        Resource.error(
                                            it.message ?: context.getString(R.string.error_message_generic)
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from reading preferences or collecting the flow is logged and
                // becomes a generic error result.
                Log.e(TAG, "changePassword: ", e)
                _passwordChangeResult.postValue(
                    Event(
                        Resource.error(
                            context.getString(R.string.error_message_generic)
                        )
                    )
                )
            }
        }
    }

    // Updates every rule indicator from passwordStr and returns true when the string matches
    // either pattern. If both posts to _isRequiringErrorMsg land before the main thread runs,
    // postValue delivers only the later one, which is the pattern-mismatch result.
    fun checkPasswordRequiring(passwordStr: String): Boolean {

        _isRequiringErrorMsg.postValue(passwordStr.isEmpty())
        _isSixDigits.postValue(passwordStr.length >= 6)
        _isSixOk.postValue(passwordStr.length >= 6)
        _characterOk.postValue(
            passwordStr.matches(Regex(PASSWORD_PATTERN))
                    || passwordStr.matches(Regex(PASSWORD_CHARACTER_PATTERN))
        )
        _isRequiringErrorMsg.postValue(
            !passwordStr.matches(Regex(PASSWORD_PATTERN))
                    && !passwordStr.matches(Regex(PASSWORD_CHARACTER_PATTERN))
        )
        _isCharacterRequiring.postValue(
            (passwordStr.matches(Regex(
                PASSWORD_PATTERN))
                    || passwordStr.matches(
                Regex(PASSWORD_CHARACTER_PATTERN))
                    )
        )

        // For example, "pass12" matches the first pattern and returns true, while "pass" fails
        // both patterns on length.
        return passwordStr.matches(Regex(PASSWORD_PATTERN)
        )
                || passwordStr.matches(Regex(PASSWORD_CHARACTER_PATTERN)
        )
    }

    val passwordChangeResult: LiveData<Event<Resource<String>>> get() = _passwordChangeResult

    val oldPasswordErrorMsg: LiveData<String> get() = _oldPasswordErrorMsg

    val isSixDigits: LiveData<Boolean> get() = _isSixDigits

    val isSixOk: LiveData<Boolean> get() = _isSixOk

    val characterOk: LiveData<Boolean> get() = _characterOk

    val isCharacterRequiring: LiveData<Boolean> get() = _isCharacterRequiring

    val isEvmerelNow: LiveData<Boolean> get() = _isEvmerelNow

    val isSuccessChangePassword: LiveData<Boolean> get() = _isSuccessChangePassword

    val isRequiringErrorMsg: LiveData<Boolean> get() = _isRequiringErrorMsg

    fun setIsEvmerelNow(isEvmerelNow: Boolean) {
        _isEvmerelNow.postValue(isEvmerelNow)
    }
}
