/*
 * Fetches the user's address list by passing the token and the isEvmerelNow flag straight to the
 * repository and returning its flow of resource states unchanged.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAddressListUseCase @Inject constructor(private val repository: UserRepository) {

    operator fun invoke(token: String, isEvmerelNow: Boolean): Flow<ResourceState<BaseModel<List<Address>>>> {
        return repository.getAddressList(token, isEvmerelNow)
    }

}
