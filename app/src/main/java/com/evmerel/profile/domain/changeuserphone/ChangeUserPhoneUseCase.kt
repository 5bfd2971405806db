package com.evmerel.profile.domain.changeuserphone

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.profile.data.changeuserphone.ChangeUserPhoneRepository
import com.evmerel.profile.data.changeuserphone.ChangeUserPhoneRequest
import com.evmerel.profile.data.changeuserphone.ChangeUserPhoneResponseModel
import com.evmerel.profile.data.changeuserphone.CustomerOTPMOdel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
ChangeUserPhoneUseCase, kullanıcının telefon numarasını değiştirmek için kullanılan bir use case (kullanım senaryosu) sınıfıdır. Clean Architecture yapısındaki domain katmanını temsil eder.

Amaç:
Telefon numarası değiştirme iş mantığını yönetmek, API'den gelen cevapları parse ederek domain model'e dönüştürmek ve bu işlemin durumu hakkında bilgi veren bir akış (Flow<UIResponse>) döndürmektir.
 */
class ChangeUserPhoneUseCase @Inject constructor(
    private val repository: ChangeUserPhoneRepository,
) : FlowUseCase<ChangeUserPhoneUseCase.Params, ChangeUserPhoneUIModel>() {

    /**
     * Kullanım Senaryosu
     *
     * Bu use case, kullanıcı arayüzünden gelen "Telefon Numarasını Değiştir" isteğini işler.
     *
     * Çalışma Prensibi:
     * Parametreleri Alır: UI'dan gelen yeni, eski numara, OTP kodu ve ref kodu gibi değerleri Params nesnesinde toplar.
     * Repository'yi Çağırır: changeUserPhone metodunu çağırarak bir API isteği başlatır.
     * Cevabı Dönüştürür: Gelen ham API cevabını execution fonksiyonu aracılığıyla domain seviyesindeki bir ChangeUserPhoneUIModel nesnesine dönüştürürüz.
     * Akışı Oluşturur: apiCall'u kullanarak tüm bu süreci tek bir akış içinde sarmalar. Yükleme durumu gizli (HIDE) tutulur.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<ChangeUserPhoneUIModel>> {

        // The new number goes into the OTP block with the code and refCode. The old number and ETK
        // approval sit at the top level of the request.
        val request = ChangeUserPhoneRequest(
            customerOTP = CustomerOTPMOdel(
                cellPhone = params.cellPhone,
                code = params.otpCode,
                refCode = params.refCode,
            ),
            oldCellPhone = params.oldCellPhone,
            isEtkApproved = params.isEtkApproved,
        )

        val apiFlow = repository.changeUserPhone(request)

        // The response may be null. Each field is read with ?. and passed through getSafe or
        // getSafeFalse, so a ChangeUserPhoneUIModel is built even when the body or a field is
        // missing, and checkError and isOTPRequired are never null.
        val execution: (ChangeUserPhoneResponseModel?) -> ChangeUserPhoneUIModel = {
            ChangeUserPhoneUIModel(
                changePhoneModel = ChangePhoneModel(
                    otpRequired = it?.otpRequired.getSafeFalse(),
                    mobilePhone = it?.mobilePhone.getSafe(),
                    refCode = it?.refCode.getSafe(),
                    durationTime = it?.durationTime.getSafe(),
                    message = it?.message.getSafe(),
                    mobilePhoneChangeUrl = it?.mobilePhoneChangeUrl.getSafe(),
                    errorMessage = it?.errorMessage.getSafe(),
                    checkError = it?.checkError.getSafeFalse(),
                    returnUrl = it?.returnUrl.getSafe(),
                    otpTime = (it?.otpTime).getSafe(),
                )
            )
        }

        // LoadingState.HIDE keeps the loading state hidden for this call.
        return apiCall(
            api = apiFlow,
            loadingState = LoadingState.HIDE,
            execution = execution
        )
    }

    /**
     * Every field is non-null, so the caller must supply otpCode and refCode along with both
     * numbers before execute runs.
     */
    data class Params(
        val cellPhone: String,
        val otpCode: String,
        val refCode: String,
        val oldCellPhone: String,
        val isEtkApproved: Boolean,
    )
}
