/*
 * Drives a user profile screen: user actions arrive in onTriggerAction, which either changes the
 * screen state directly or builds a request for the password, profile or phone-change use case and
 * starts it with sendRequest. Results of those requests reach the handleSuccess override, which
 * branches on the result type to show success alerts and update the state. The submitted profile
 * fields are kept in state until the profile-update result arrives, because that is when they are
 * copied into the stored user and persisted. Phone change is a step that may need OTP, and
 * hideOtp, otpPassed and showError in state track that step.
 */
package com.evmerel.now.profile.userinfo

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.features.profile.data.changeuserphone.ChangeUserPhoneRequest
import com.evmerel.now.features.profile.data.changeuserphone.CustomerOTPMOdel
import com.evmerel.now.features.profile.data.updatepassword.UpdatePasswordRequest
import com.evmerel.now.features.profile.data.userInfo.UserInfoUpdateMain
import com.evmerel.now.features.profile.data.userInfo.UserInfoUpdateRequest
import com.evmerel.now.features.profile.domain.changeuserphone.ChangeUserPhoneUIModel
import com.evmerel.now.features.profile.domain.changeuserphone.ChangeUserPhoneUseCase
import com.evmerel.now.features.profile.domain.updatepassword.UpdatePasswordUIModel
import com.evmerel.now.features.profile.domain.updatepassword.UpdatePasswordUseCase
import com.evmerel.now.features.profile.domain.userinfoupdate.UserInfoUpdateUIModel
import com.evmerel.now.features.profile.domain.userinfoupdate.UserInfoUpdateUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Screen state starts as a default UserInfoScreenState, and view effects go through the same
 * navigationAndEffectService that is passed to the base class.
 */
@HiltViewModel
class UserInfoViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getUserUseCase: GetUserUseCase,
    private val userInfoUpdateUseCase: UserInfoUpdateUseCase,
    private val updatePasswordUseCase: UpdatePasswordUseCase,
    private var setUserUseCase: SetUserUseCase,
    private val changeUserPhoneUseCase: ChangeUserPhoneUseCase
) : StateViewModel<UserInfoScreenState, UserInfoScreenAction>(
    initialState = UserInfoScreenState(),
    navigationAndEffectService = navigationAndEffectService,
) {
    /**
     * The when covers each action type handled here; every branch either updates state, emits a
     * view effect or starts one request.
     */
    override fun onTriggerAction(action: UserInfoScreenAction) {
        when (action) {
            is UserInfoScreenAction.OnLoadUserLogin -> {
                // A null user from the session is reported as not logged in; the effect is sent
                // before the user is put into state.
                val user = getUserUseCase()
                navigationAndEffectService.onViewEffect(ViewEffect.UserLogin(isLogin = user != null))
                setState {
                    copy(
                        userModel = user
                    )
                }
            }
            is UserInfoScreenAction.OnUpdatePasswordClicked -> {
                // The password request is built only from the action's two fields, and no state
                // changes before it is sent.
                val updatePasswordRequest = UpdatePasswordRequest(
                    currentPassword = action.currentPassword,
                    newPassword = action.newPassword
                )
                sendRequest {
                    updatePasswordUseCase(UpdatePasswordUseCase.Params(updatePasswordRequest))
                }
            }
            is UserInfoScreenAction.OnUpdateUserInfoClicked -> {
                val userInfoUpdateMain = UserInfoUpdateMain(
                    firstName = action.firstName,
                    lastName = action.lastName,
                    email = action.email,
                    genderId = action.genderId,
                    cellphone = action.cellphone,
                    receiveCampaignMessages = action.receiveCampaignMessage,
                    birthday = action.birthday
                )
                // This must happen before sendRequest, since handleSuccess later reads
                // userInfoUpdateMain from viewState to update the stored user.
                setState {
                    copy(
                        userInfoUpdateMain = userInfoUpdateMain
                    )
                }
                val userInfoUpdateRequest = UserInfoUpdateRequest(
                    userInfoUpdateMain = userInfoUpdateMain
                )
                sendRequest {
                    userInfoUpdateUseCase(UserInfoUpdateUseCase.Params(userInfoUpdateRequest))
                }
            }
            is UserInfoScreenAction.ScaffoldOpened -> {
                // The possibly null flag passes through getSafeFalse before it goes into the
                // effect.
                navigationAndEffectService.onViewEffect(ViewEffect.ShouldCloseBottomBar(shouldCloseBottomBar = action.shouldCloseBottomBar.getSafeFalse()))
            }
            is UserInfoScreenAction.HideOtp -> {
                setState {
                    copy(
                        hideOtp = action.hideOtp
                    )
                }
            }
            is UserInfoScreenAction.SetOtpPassed -> {
                // Marking OTP as passed or failed always makes the OTP step visible again by
                // setting hideOtp to false.
                setState {
                    copy(
                        otpPassed = action.status,
                        hideOtp = false
                    )
                }
            }
            is UserInfoScreenAction.ChangePhoneClicked -> {
                // The action's refCode is sent as documentNumber, and automaticRetrieveCode is
                // always false for requests made here.
                val changeUserPhoneRequest = ChangeUserPhoneRequest(
                    customerOTPModel = CustomerOTPMOdel(
                        cellPhone = action.cellphone,
                        code = action.otpCode,
                        documentNumber = action.refCode
                    ),
                    oldCellPhone = action.oldCellPhone,
                    automaticRetrieveCode = false
                )
                sendRequest {
                    changeUserPhoneUseCase(ChangeUserPhoneUseCase.Params(changeUserPhoneRequest))
                }
            }
            is UserInfoScreenAction.ClearError -> {
                setState {
                    copy(
                        showError = false
                    )
                }
            }
        }
    }

    override fun <T : Any?> handleSuccess(data: T) {
        // Result types other than these three are ignored.
        if (data is UpdatePasswordUIModel) {
            navigationAndEffectService.onViewEffect(ViewEffect.ShowAlert(
                alertType = AlertType.SUCCESS,
                position = AlertPosition.TOP,
                message = data.message.getSafe()
            ))
        } else if (data is UserInfoUpdateUIModel) {
            navigationAndEffectService.onViewEffect(ViewEffect.ShowAlert(
                alertType = AlertType.SUCCESS,
                position = AlertPosition.TOP,
                message = data.message.getSafe()
            ))
            // apply changes the user object already held in state rather than a new one; if
            // userModel is null, the block is skipped and null is stored and passed to
            // setUserUseCase.
            val state = viewState.value
            val userModel = state.userModel?.apply {
                this.firstName = state.userInfoUpdateMain?.firstName.getSafe()
                this.lastName = state.userInfoUpdateMain?.lastName.getSafe()
                // A missing genderId becomes 3, so a profile saved without a gender is stored with
                // genderID 3.
                this.genderID = state.userInfoUpdateMain?.genderId ?: 3
                this.email = state.userInfoUpdateMain?.email.getSafe()
                this.cellPhone = state.userInfoUpdateMain?.cellphone.getSafe()
                this.birthday = state.userInfoUpdateMain?.birthday.getSafe()
                this.receiveCampaignMessages = state.userInfoUpdateMain?.receiveCampaignMessages.getSafeFalse()
            }
            setState {
                copy(
                    userModel = userModel
                )
            }
            // The changed user is persisted, and otpPassed is then cleared after each successful
            // profile save.
            setUserUseCase(SetUserUseCase.Params(userModel))
            setState {
                copy(
                    otpPassed = false
                )
            }
        } else if (data is ChangeUserPhoneUIModel) {
            // Only an explicit false counts: a null changePhoneModel or a null otpRequired goes to
            // the else branch, so the OTP step stays shown.
            if (data.changePhoneModel?.otpRequired == false) {
                setState {
                    copy(
                        changePhoneMain = data.changePhoneModel,
                        hideOtp = true,
                        otpPassed = true
                    )
                }
            } else {
                // OTP is still needed, so the step stays visible. The error flag is read from the
                // phone result just received.
                setState {
                    // showError is true only when errorMessage is present and non-empty; with a
                    // null model it becomes false.
                    copy(
                        changePhoneMain = data.changePhoneModel,
                        hideOtp = false,
                        showError = data.changePhoneModel?.errorMessage?.isNotEmpty() ?: false
                    )
                }
            }
        }
    }
}
