/*
 * Turns the profile screen's actions into state changes and use-case requests, then applies each
 * request's result to the screen state, the stored user and alerts. onTriggerAction either edits
 * state directly or starts a request through sendRequest. handleSuccess picks its reaction from
 * the type of the result model. The screen state's userModel is shared between the two. It is
 * filled by the user-info load, and the campaign-approval action and the profile-update result
 * both read it. The loading flag and the service's loading() call are set when the user info is
 * requested and undone only when that info arrives.
 */
package com.evmerel.profile.presentation.userinfo

import android.text.TextUtils
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.profile.domain.changeuserphone.ChangeUserPhoneUIModel
import com.evmerel.profile.domain.changeuserphone.ChangeUserPhoneUseCase
import com.evmerel.profile.domain.updatepassword.UpdatePasswordUIModel
import com.evmerel.profile.domain.updatepassword.UpdatePasswordUseCase
import com.evmerel.profile.domain.userinfoupdate.CloseAccountUseCase
import com.evmerel.profile.domain.userinfoupdate.GetUserInfoUIModel
import com.evmerel.profile.domain.userinfoupdate.GetUserInfoUseCase
import com.evmerel.profile.domain.userinfoupdate.UserInfoUpdateMainUIModel
import com.evmerel.profile.domain.userinfoupdate.UserInfoUpdateUIModel
import com.evmerel.profile.domain.userinfoupdate.UserInfoUpdateUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserInfoViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getUserUseCase: GetUserUseCase,
    private val userInfoUpdateUseCase: UserInfoUpdateUseCase,
    private val updatePasswordUseCase: UpdatePasswordUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private var setUserUseCase: SetUserUseCase,
    private val changeUserPhoneUseCase: ChangeUserPhoneUseCase,
    private val closeAccountUseCase: CloseAccountUseCase,
    private val userSession: UserSession
) : StateViewModel<UserInfoScreenState, UserInfoScreenAction>(
    initialState = UserInfoScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    /**
     * Most branches here either only change state or only start a request; OnUpdateUserInfoClicked
     * does both. SetReceiveCampaignInfoApproving calls this method again with an
     * OnUpdateUserInfoClicked built from the stored userModel, changing only the campaign flag,
     * and does nothing while userModel is null.
     */
    override fun onTriggerAction(action: UserInfoScreenAction) {
        when (action) {
            UserInfoScreenAction.OnLoadUserLogin -> {
                // Both this flag and navigationAndEffectService.loading() are reversed only in the
                // GetUserInfoUIModel branch of handleSuccess.
                setState { copy(loading = true) }
                navigationAndEffectService.loading()
                sendRequest {
                    getUserInfoUseCase.invoke()
                }
            }

            is UserInfoScreenAction.CloseAccount -> {
                sendRequest {
                    closeAccountUseCase.invoke()
                }
            }

            is UserInfoScreenAction.OnUpdatePasswordClicked -> {
                sendRequest {
                    updatePasswordUseCase.invoke(
                        UpdatePasswordUseCase.Params(
                            currentPassword = action.currentPassword,
                            newPassword = action.newPassword
                        )
                    )
                }
            }

            is UserInfoScreenAction.OnUpdateUserInfoClicked -> {
                // The submitted values go into state before the request starts. An empty birthday
                // falls back to the session birthday, kept with its slashes. checkPhoneNumber
                // turns "05321234567" into "5321234567" and "02121234567" into "2121234567".
                setState {
                    copy(
                        userInfoUpdateMain = UserInfoUpdateMainUIModel(
                            firstName = action.firstName,
                            lastName = action.lastName,
                            email = action.email,
                            genderId = action.genderId,
                            cellphone = action.cellphone.checkPhoneNumber(),
                            receivedCampaignMessage = action.receiveCampaignMessage,
                            birthDay = action.birthday.ifEmpty { userSession.birthDay },
                        )
                    )
                }
                // The request birthday uses dots instead of slashes, so "01/02/1990" is sent as
                // "01.02.1990". An empty birthday falls back to the session birthday, converted
                // the same way.
                sendRequest {
                    userInfoUpdateUseCase.invoke(
                        UserInfoUpdateUseCase.Params(
                            firstName = action.firstName,
                            lastName = action.lastName,
                            email = action.email,
                            genderId = action.genderId,
                            cellphone = action.cellphone.checkPhoneNumber(),
                            receiveCampaignMessage = action.receiveCampaignMessage,
                            birthday = action.birthday.replace(oldValue = "/", newValue = ".")
                                .ifEmpty { userSession.birthDay.replace("/", ".") }
                        )
                    )
                }
            }

            is UserInfoScreenAction.ScaffoldOpened -> navigationAndEffectService.bottomBarVisibility(
                isVisible = !action.shouldCloseBottomBar.getSafeFalse())

            is UserInfoScreenAction.HideOtp -> {
                // Sets hideOtp to the value carried by the action, whether true or false.
                setState {
                    copy(
                        hideOtp = action.hideOtp
                    )
                }
            }

            is UserInfoScreenAction.SetOtpPassed -> {
                // Recording an OTP result always leaves the OTP view shown, because hideOtp is
                // reset to false.
                setState {
                    copy(
                        hideOtp = false,
                        otpPassed = action.status
                    )
                }
            }

            is UserInfoScreenAction.ChangePhoneClicked -> {
                // The arguments are positional. Only the new cellphone goes through
                // checkPhoneNumber; oldCellPhone is sent exactly as received, and the last
                // argument is fixed to false.
                sendRequest {
                    changeUserPhoneUseCase.invoke(
                        ChangeUserPhoneUseCase.Params(
                            action.cellphone.checkPhoneNumber(),
                            action.otpCode,
                            action.refCode,
                            action.oldCellPhone,
                            false
                        )
                    )
                }
            }

            is UserInfoScreenAction.SetReceiveCampaignInfoApproving -> currentState.userModel?.let { user ->
                onTriggerAction(
                    UserInfoScreenAction.OnUpdateUserInfoClicked(
                        birthday = user.birthDay.getSafe(),
                        cellphone = user.cellPhone.getSafe(),
                        email = user.email.getSafe(),
                        firstName = user.firstName.getSafe(),
                        genderId = user.genderID.getSafe(),
                        lastName = user.lastName.getSafe(),
                        receiveCampaignMessage = action.isApproved,
                    )
                )
            }

            // Resets the showError flag that the ChangeUserPhoneUIModel branch of handleSuccess
            // may have raised.
            UserInfoScreenAction.ClearError -> {
                setState {
                    copy(
                        showError = false
                    )
                }
            }
        }
    }

    /**
     * The when has no else branch, so a result of any type not listed here causes no state change
     * and no alert.
     */
    override fun <T : Any?> handleSuccess(data: T) {
        when (data) {
            is UpdatePasswordUIModel -> {
                // The final argument true is passed unchanged to showAlert, just as in the
                // profile-update branch.
                navigationAndEffectService.showAlert(
                    data.message.getSafe(),
                    AlertType.SUCCESS,
                    AlertPosition.TOP,
                    true
                )
            }

            is UserInfoUpdateUIModel -> {
                navigationAndEffectService.showAlert(
                    data.message.getSafe(),
                    AlertType.SUCCESS,
                    AlertPosition.TOP,
                    true
                )
                // apply changes the userModel object already held in state in place and returns
                // that same object. If userModel is null, user is null, and null is then stored in
                // state and passed to setUserUseCase. The returned cellphone goes through
                // getActualPhone, so a non-digit value is replaced by the session phone.
                val user = viewState.value.userModel?.apply {
                    firstName = data.firstName
                    lastName = data.lastName
                    genderID = data.genderId
                    email = data.email
                    cellPhone = data.cellphone.getActualPhone()
                    birthday = data.birthday
                    receiveCampaignMessages = data.receiveCampaignMessages
                }
                setState { copy(userModel = user) }
                // Saves the updated user, or null, through SetUserUseCase.
                setUserUseCase(SetUserUseCase.Params(user))
                // A successful profile update clears otpPassed, whatever value SetOtpPassed stored
                // earlier.
                setState { copy(otpPassed = false) }
            }

            is ChangeUserPhoneUIModel -> {
                // The condition holds only when changePhoneModel is non-null and otpRequired is
                // exactly false. In that case the OTP step is skipped and marked as passed. A null
                // model or a null otpRequired takes the else branch.
                if (data.changePhoneModel?.otpRequired == false)
                    setState { copy(changePhoneMain = data.changePhoneModel, hideOtp = true, otpPassed = true) }
                else {
                    // The OTP view is shown. showError becomes true only when errorMessage is
                    // non-null and non-empty, and it is cleared again by ClearError.
                    setState {
                        copy(
                            changePhoneMain = data.changePhoneModel,
                            hideOtp = false,
                            showError = data.changePhoneModel?.errorMessage.isNullOrEmpty()
                                .not()
                        )
                    }
                }
            }

            is GetUserInfoUIModel -> {
                // The stored user may be null, and then every assignment is skipped and null is
                // put into state. Unlike the update branch, cellPhone is copied as returned,
                // without the getActualPhone check.
                val user = getUserUseCase().apply {
                    this?.firstName = data.firstName
                    this?.lastName = data.lastName
                    this?.email = data.email
                    this?.cellPhone = data.cellPhone
                    this?.genderID = data.genderID
                    this?.birthday = data.birthday
                    this?.receiveCampaignMessages = data.receiveCampaignMessages
                }
                setState { copy(userModel = user) }
                // Loading is cleared only after userModel is set. The loaded() call pairs with the
                // loading() call made when OnLoadUserLogin was handled.
                setState { copy(loading = false) }
                navigationAndEffectService.loaded()
            }
        }
    }

    // Falls back to the session phone when the returned value is not purely digits.
    private fun String.getActualPhone(): String {
        // "5321234567" is kept as it is, while "532 123 45 67" is replaced by the session phone.
        // TextUtils.isDigitsOnly returns true for an empty string, so an empty value is kept.
        return if (TextUtils.isDigitsOnly(this))
            this
        else
            userSession.userPhone

    }

}
