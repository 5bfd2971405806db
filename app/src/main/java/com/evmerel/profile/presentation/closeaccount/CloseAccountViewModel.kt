/*
 * Drives the close-account screen from the actions it receives. Loading reads the stored user and
 * copies it into the screen state. Closing runs the close-account use case inside sendRequest.
 * Results reach handleSuccess: a CloseAccountUIModel clears the stored user, and an
 * UpdatePasswordUIModel shows a success alert.
 */
package com.evmerel.profile.presentation.closeaccount

import com.evmerel.core.ext.getSafe
import com.evmerel.profile.domain.updatepassword.UpdatePasswordUIModel
import com.evmerel.profile.domain.userinfoupdate.CloseAccountUIModel
import com.evmerel.profile.domain.userinfoupdate.CloseAccountUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

import javax.inject.Inject

internal class CloseAccountViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getUserUseCase: GetUserUseCase,
    private var setUserUseCase: SetUserUseCase,
    private val closeAccountUseCase: CloseAccountUseCase
) : StateViewModel<CloseAccountScreenState, CloseAccountScreenAction>(
    initialState = CloseAccountScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * The when covers both actions of the sealed interface.
     */
    override fun onTriggerAction(action: CloseAccountScreenAction) {
        when (action) {

            is CloseAccountScreenAction.CloseAccount -> {
                // The action's guid is not passed on, because the use case is invoked with no
                // arguments.
                sendRequest {
                    closeAccountUseCase.invoke()
                }
            }

            CloseAccountScreenAction.OnLoadUserLogin -> {
                val currentUser = getUserUseCase.invoke()
                // copy keeps every other state field and replaces only userModel. A null user is
                // stored as null.
                setState {
                    copy(
                        userModel = currentUser
                    )
                }

            }
        }
    }

    /**
     * Any result type other than the two handled here matches no branch and is ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {

            is CloseAccountUIModel -> {
                // Clear the stored user once the account is closed
                setUserUseCase.invoke(
                    SetUserUseCase.Params(
                        user = null
                    )
                )
            }

            is UpdatePasswordUIModel -> {
                // getSafe() is applied to the optional message before it is shown at the top as a
                // success alert.
                navigationAndEffectService.showAlert(
                    message = data.message.getSafe(),
                    status = AlertType.SUCCESS,
                    position = AlertPosition.TOP,
                )
            }
        }
    }
}
