/*
 * Removes an address by handing the token and address ID straight to the user repository and
 * returning its result.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.repository.api.user.UserRepository
import javax.inject.Inject

class RemoveAddressUseCase @Inject constructor (
    private val userRepository: UserRepository
){
    operator fun invoke(token: String, addressID: Int) = userRepository.removeAddress(token, addressID)
}
