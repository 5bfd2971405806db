/*
 * Domain side of the phone change: execute hands the request to ChangeUserPhoneRepository, and
 * apiCall turns the result into UIResponse values. It maps the response payload into a
 * ChangePhoneModel inside ChangeUserPhoneUIModel. The payload is copied field by field into a
 * model with no Gson annotations, so screens do not depend on the wire names.
 */
package com.evmerel.now.features.profile.domain.changeuserphone

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.changeuserphone.ChangeUserPhoneRepository
import com.evmerel.now.features.profile.data.changeuserphone.ChangeUserPhoneRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The backend's answer to a phone change: whether a code must still be entered, and its reference. */
data class ChangePhoneModel(
    val otpRequired: Boolean?,
    val mobilePhone: String?,
    val refCode: String?,
    val durationTime: String?,
    val message: String?,
    val errorMessage: String?,
    val otpTime: Int?
)

class ChangeUserPhoneUIModel(val changePhoneModel: ChangePhoneModel?) : EvmerelModel()

/** Changes the user's phone number: first call sends a code to the new number, the second confirms it. */
class ChangeUserPhoneUseCase @Inject constructor(
    private val repository: ChangeUserPhoneRepository
) : FlowUseCase<ChangeUserPhoneUseCase.Params, ChangeUserPhoneUIModel>() {

    data class Params(val request: ChangeUserPhoneRequest)

    /**
     * The repository call is a suspend argument, so the request is sent before apiCall receives
     * the Flow; LoadingState.HIDE is passed to apiCall as its loading state.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ChangeUserPhoneUIModel, BaseError>> =
        apiCall(LoadingState.HIDE, repository.changeUserPhone(params.request)) {
            /**
             * it is the payload and may be null; then a ChangePhoneModel with every field null is
             * still produced, not a missing model.
             */
            ChangeUserPhoneUIModel(
                ChangePhoneModel(
                    otpRequired = it?.otpRequired,
                    mobilePhone = it?.mobilePhone,
                    refCode = it?.refCode,
                    durationTime = it?.durationTime,
                    message = it?.message,
                    errorMessage = it?.errorMessage,
                    otpTime = it?.otpTime
                )
            )
        }
}
