/*
 * Passes the token straight to the repository and returns its user-info flow unchanged. It adds no
 * mapping, state handling or error handling of its own, so callers see exactly the repository's
 * emissions.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserInfoUseCase @Inject constructor(private val repository: UserRepository) {
    operator fun invoke(token: String): Flow<ResourceState<BaseModel<MainBody<User>>>> = repository.getUserInfo(token)
}
