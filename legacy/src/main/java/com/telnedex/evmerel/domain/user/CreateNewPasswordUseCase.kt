/*
 * Sends a ready-made password update request straight to the repository's create-new-password call
 * and returns its result; no token or preferences are read here.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.repository.model.request.UpdatePasswordRequestModel
import javax.inject.Inject

class CreateNewPasswordUseCase @Inject constructor(private val repository: UserRepository) {
    operator fun invoke(updatePasswordRequestModel: UpdatePasswordRequestModel) =
        repository.createNewPassword(updatePasswordRequestModel)
}
