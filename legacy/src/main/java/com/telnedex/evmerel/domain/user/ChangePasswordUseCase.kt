/*
 * Forwards a token with the old and new passwords to the repository's password change and returns
 * its result as is.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.repository.api.user.UserRepository
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(private val repository: UserRepository) {

    operator fun invoke(token: String, oldPassword: String, newPassword: String) =
        repository.changePassword(token, oldPassword, newPassword)

}
