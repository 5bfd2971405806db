/*
 * Exposes updating notification preferences as a callable use case. Invoking it passes the token
 * and request straight to UserRepository and returns its Flow of ResourceState without mapping
 * anything or adding steps.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.repository.model.request.NotificationRequest
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateNotificationPreferencesUseCase @Inject constructor(private val repository: UserRepository) {
    operator fun invoke(
        token: String,
        notificationRequest: NotificationRequest
    ): Flow<ResourceState<BaseModel<String>>> =
        repository.updateNotificationPreferences(token, notificationRequest)
}
