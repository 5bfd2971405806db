/*
 * Loads the user's info from the repository and turns it into a GetUserInfoUIModel, delivered as a
 * flow of UIResponse. The repository call and the mapping lambda both go through the inherited
 * apiCall.
 */
package com.evmerel.profile.domain.userinfoupdate

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.profile.data.userInfo.UserInfoRepository
import com.evmerel.profile.domain.utils.formattedBirthDay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserInfoUseCase @Inject constructor(
    private val repository: UserInfoRepository
) : FlowNoParamUseCase<GetUserInfoUIModel>() {
    /**
     * Every field is read through main?.main, so a missing outer or inner object gives a model
     * with null fields instead of throwing. Only the birthday is changed, through
     * formattedBirthDay.
     */
    override suspend fun execute(): Flow<UIResponse<GetUserInfoUIModel>> =
        apiCall(repository.getUserInfo()) { main ->
            GetUserInfoUIModel(
                main?.main?.id,
                main?.main?.evmerelNowGuId,
                main?.main?.firstName,
                main?.main?.lastName,
                main?.main?.fullName,
                main?.main?.email,
                main?.main?.cellPhone,
                main?.main?.genderID,
                main?.main?.externalSystemCode,
                main?.main?.mdmId,
                formattedBirthDay(main?.main?.birthday),
                main?.main?.receiveCampaignMessages
            )
        }
}
