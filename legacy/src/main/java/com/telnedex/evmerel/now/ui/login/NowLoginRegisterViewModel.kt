/*
 * Holds the login and registration screen state and hands each request to a repository together
 * with the LiveData that carries its result: login, registration OTP, agreement text and address
 * saving each have their own LiveData. During registration the UI fills registerUser and
 * selectionGender, and startRegister merges the two before sending. The fraud check stores its
 * result in the client preferences rather than in LiveData.
 */
package com.telnedex.evmerel.now.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CustomerDO
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.now.repo.AddressRepo
import com.telnedex.evmerel.now.repo.LoginRepo
import com.telnedex.evmerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class NowLoginRegisterViewModel @Inject constructor(private val loginRepo: LoginRepo,private val addressRepo: AddressRepo) : ViewModel() {

    val loginResponseData = MutableLiveData<Resource<CustomerDO>>()
    val agreementTextData = MutableLiveData<Resource<String?>>()
    val addressSaveData = MutableLiveData<Resource<String>>()

    var TARGET_FRAGMENT = 0

    // user bilgileri doldurulurken kullanılacak model
    var registerUser = User()
    var agreementText: String? = ""
    /**
     * The gender is kept apart from registerUser and only written into it when startRegister runs,
     * so later changes need another call.
     */
    var selectionGender = 0

    val otpResponseData = MutableLiveData<Resource<OtpResult>>()

    fun startRegister(token: String) {
        // The gender is copied just before sending, so the request carries the latest selection.
        registerUser.genderCode = selectionGender
        loginRepo.startRegister(registerUser, token, otpResponseData)
    }

    fun fetchAgreementText() {
        loginRepo.getAggrementText(agreementTextData)
    }

    fun isUserFraud(){
        // enqueue returns at once, so this coroutine ends before any callback runs; the result
        // arrives only through the callbacks below.
        viewModelScope.launch(Dispatchers.IO){
            RestControllerFactory.getInstance().getUserFactory().checkCustomerFraud(Utils.getBasketToken(),true).enqueue(object:NetworkCallback<BaseModel<Boolean>>(){
                override fun onFailure(call: Call<BaseModel<Boolean>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A network failure is stored as not fraud.
                    EvmerelApplication.getClientPreferences().setUserFraud(false)
                }

                override fun onResponse(call: Call<BaseModel<Boolean>>, response: Response<BaseModel<Boolean>>) {
                    super.onResponse(call, response)
                    if (response.isSuccessful){
                        // A missing body passes null on to setUserFraud.
                        EvmerelApplication.getClientPreferences().setUserFraud(response.body()?.result)
                    }else{
                        // A non-2xx response is stored the same way as a failure.
                        EvmerelApplication.getClientPreferences().setUserFraud(false)
                    }
                }
            })
        }
    }

    fun saveAddress(address: Address) {
        addressRepo.saveAddress(address, addressSaveData)
    }

    /**
     * Unlike startRegister, the token here may be null.
     */
    fun startLogin(mail: String, password: String, token: String?) {
        loginRepo.startLogin(mail, password, token, loginResponseData)
    }
}
