/*
 * Validates the old and new passwords for the change-password screen. When both pass, it calls the
 * change-password use case with the stored user's guid and maps its ResourceState flow into
 * passwordChangeResult. Each check also posts its outcome (old password error text, length flag,
 * character-rule flag, whether to show the rules error) so the screen can reflect every rule. The
 * old password is checked first and failure stops there, so the new password's flags are not
 * refreshed in that case.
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
class ChangePasswordViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val changePasswordUseCase: ChangePasswordUseCase

) : ViewModel() {

    companion object {
        /**
         * The first pattern accepts six or more ASCII letters and digits containing at least one
         * letter and one digit: "abc123" matches and "abcdef" does not. The second accepts six or
         * more characters from letters, digits and $@!%*?&. containing at least one letter and at
         * least one digit or listed symbol: "abc!de" matches. Its empty lookahead adds no
         * condition.
         */
        val PASSWORD_PATTERN = "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,}$"
        val PASSWORD_CHARACTER_PATTERN =
            "^(?=.*[A-Za-z])(?=.*)(?=.*[\$@$!%*?&.0-9])[A-Za-z\$@$!%*?&.0-9]{6,}$"
    }

    // ---LiveData----------------------------------------------------------------------------------
    private val _passwordChangeResult = MutableLiveData<Event<Resource<String>>>()
    val passwordChangeResult: LiveData<Event<Resource<String>>> = _passwordChangeResult

    private val _oldPasswordErrorMsg = MutableLiveData<String>()
    val oldPasswordErrorMsg: LiveData<String> = _oldPasswordErrorMsg

    private val _isSixDigits = MutableLiveData<Boolean>()
    val isSixDigits: LiveData<Boolean> = _isSixDigits

    private val _isCharacterRequiring = MutableLiveData<Boolean>()
    val isCharacterRequiring: LiveData<Boolean> = _isCharacterRequiring

    private val _isEvmerelNow = MutableLiveData<Boolean>(false)
    val isEvmerelNow: LiveData<Boolean> = _isEvmerelNow

    private val _isSuccessChangePassword = MutableLiveData<Boolean>()
    val isSuccessChangePassword: LiveData<Boolean> = _isSuccessChangePassword

    private val _isRequiringErrorMsg = MutableLiveData<Boolean>(true)
    val isRequiringErrorMsg: LiveData<Boolean> = _isRequiringErrorMsg

    // ---Fun----------------------------------------------------------------------------------
    /**
     * Changes the password of the user.
     *
     * @param oldPassword The previous password.
     * @param newPassword The new password.
     */
    fun changePassword(oldPassword: String, newPassword: String) {

        // On failure, only the old-password error text is posted, and no request is sent.
        if (!checkOldPassword(oldPassword)) {
            return
        }

        if (!checkPasswordRequiring(newPassword)) {
            // checkPasswordRequiring has just posted false for this flag. Posting true afterwards
            // means the later value is the one observers end up with, so the rules error is shown
            // after a failed submit.
            _isRequiringErrorMsg.postValue(true)
            return
        }

        viewModelScope.launch {
            try {
                // If there is no stored user or guid, no request is made and nothing is posted to
                // passwordChangeResult.
                EvmerelApplication.clientPreferences.user?.guid?.let { guid ->
                    changePasswordUseCase.invoke(
                        guid,
                        oldPassword,
                        newPassword
                    ).collect { resourceState ->
                        when (resourceState) {
                            is ResourceState.Loading -> {
                                _passwordChangeResult.postValue(Event(Resource.loading()))
                            }

                            is ResourceState.Success -> {
                                // Any Success state counts as a changed password, because the
                                // response's own success flag is not checked. The posted message
                                // may be null.
                                _isSuccessChangePassword.postValue(true)
                                _passwordChangeResult.postValue(Event(Resource.success(resourceState.data?.message)))
                            }

                            is ResourceState.Error -> {
                                _passwordChangeResult.postValue(
                                    Event(Resource.error(resourceState.message ?: context.getString(R.string.error_message_generic)))
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "changePassword: ", e)
                _passwordChangeResult.postValue(Event(Resource.error(context.getString(R.string.error_message_generic))))
            }
        }
    }

    /**
     * Checks the old password meets the required length.
     *
     * @param oldPassword The old password.
     * @return True if the password meets the length requirement, false otherwise.
     */
    fun checkOldPassword(oldPassword: String): Boolean {
        // Only length is checked, so a six-character old password passes. Posting an empty string
        // on success clears an earlier error.
        return if (oldPassword.length < 6) {
            _oldPasswordErrorMsg.postValue(context.getString(R.string.error_password_char_count))
            false
        } else {
            _oldPasswordErrorMsg.postValue("")
            true
        }
    }

    /**
     * Checks if the new password meets the requirements.
     *
     * @param passwordStr The new password string.
     * @return True if the password meets all requirements, false otherwise.
     */
    fun checkPasswordRequiring(passwordStr: String): Boolean {
        // Each check hides the rules error, so it stays hidden while the user types until a
        // failing submit shows it again.
        _isRequiringErrorMsg.postValue(false)
        // The length flag is independent of the patterns. For example, "abcdef" posts isSixDigits
        // true but isCharacterRequiring false, because it has no digit or symbol.
        _isSixDigits.postValue(passwordStr.length >= 6)
        _isCharacterRequiring.postValue(
            Regex(PASSWORD_PATTERN).matches(passwordStr) ||
                    Regex(PASSWORD_CHARACTER_PATTERN).matches(passwordStr)
        )

        // Re-evaluates the same two patterns as the posted flag, compiling both Regex objects
        // again on every call, so the return value always agrees with isCharacterRequiring.
        return Regex(PASSWORD_PATTERN).matches(passwordStr) ||
                Regex(PASSWORD_CHARACTER_PATTERN).matches(passwordStr)
    }

    /**
     * Sets the isEvmerelNow value.
     *
     * @param isEvmerelNow The value to set.
     */
    fun setIsEvmerelNow(isEvmerelNow: Boolean) {
        _isEvmerelNow.postValue(isEvmerelNow)
    }
}
