package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Hands token and body to the repository unchanged; the result type stays untyped as
 * BaseModel<*>.
 */
class UpdateUserInfoUseCase @Inject constructor(private val repository: UserRepository) {
    operator fun invoke(
        token: String, updateRegisterMainMainBody: MainBody<UpdateRegisterMain>
    ): Flow<ResourceState<BaseModel<*>>> =
        repository.updateUserInfo(token, updateRegisterMainMainBody)
}
