/*
 * Runs the login and sign-up screens. It issues Retrofit calls through RestControllerFactory and
 * reports each outcome to a caller-supplied callback as a DataState, while the text to display is
 * left in resultMessage for the screen to read afterwards. Login first checks that the guest
 * basket token is valid, and if it is not, fetches a new guest token and calls itself again. A
 * successful login stores the user and starts two basket calls that update the shared
 * EvmerelApplication.basketCount. Login rejections are also posted to the default EventBus as
 * one-entry maps keyed by the event constants.
 */
package com.telnedex.evmerel.ui.authentication.register

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.CustomerDO
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.WebContent
import com.telnedex.evmerel.model.response.BasketCountResponse
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.model.response.SignUpResponseModel
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class RegisterViewModel @Inject constructor(
) : ViewModel() {
    /**
     * Keys of the single-entry maps posted to eventBus when login is rejected with or without a
     * server message; subscribers tell the two cases apart by which key is present.
     */
    val EVENT_LOGIN_FAILED = "EVENT_LOGIN_FAILED"
    val EVENT_LOGIN_SYSTEM_FAIL = "EVENT_LOGIN_SYSTEM_FAIL"
    var agreementText: String? = null
    var isBeforeFav: Boolean = false
    /**
     * Sent as genderId by register, so the screen must set it before that call.
     */
    var selectionGender: Int = 0
    /**
     * Set only by checkRegistrationStatus from the server's Boolean result and stays false until
     * that call succeeds.
     */
    var isRegistered: Boolean = false
    /**
     * Filled on successful login from the stored user's avialableHopiEarning flag.
     */
    var availableEarningHopi: Boolean = false
    /**
     * Set only when a successful registration reports that an OTP is required; otherwise it keeps
     * whatever value it had before.
     */
    var result: OtpResult? = null
    /**
     * Each login and register path writes this before invoking the callback, so the screen should
     * read it once the callback fires.
     */
    var resultMessage: String? = null
    var eventBus: EventBus = EventBus.getDefault()

    /**
     * name and surname must be assigned before register runs, or reading them throws
     * UninitializedPropertyAccessException; email is never read in this class.
     */
    lateinit var email: String
    lateinit var name: String
    lateinit var surname: String

    /**
     * Runs after a successful login. It fetches the basket under the guest basket token, and on
     * success clears that token and sets basketCount to the sum of grouped item quantities,
     * counting a null quantity as 0; for example, quantities 2, null and 3 give 5.
     */
    private fun addGuestItemsToCart() {
        RestControllerFactory.getInstance().basketFactory.getBasket(
            EvmerelApplication.getClientPreferences().guestBasketToken, false
        ).enqueue(object : NetworkCallback<BaseModel<Basket>>() {
            override fun onResponse(call: Call<BaseModel<Basket>?>, response: Response<BaseModel<Basket>>) {
                super.onResponse(call, response)
                if (response.isSuccessful && response.body()!!.isSuccess) {
                    EvmerelApplication.getClientPreferences().guestBasketToken = null
                    EvmerelApplication.basketCount.set(
                        response.body()?.result?.groupedItemList?.sumOf { it.quantity ?: 0 }
                            ?: 0
                    )

                    // When checkout info was saved earlier, this sends its promotion code for the
                    // logged-in user's guid, or an empty string if there is no code. The response
                    // is not inspected beyond the base callback.
                    if (EvmerelApplication.getClientPreferences().checkoutInfo != null) {
                        RestControllerFactory.getInstance().checkoutFactory.addCouponCodeToCart(
                            EvmerelApplication.getClientPreferences().user?.guid,
                            EvmerelApplication.getClientPreferences().checkoutInfo?.promotionCode
                                ?: ""
                        ).enqueue(object : NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
                            override fun onResponse(
                                call: Call<BaseModel<AddCouponToCartResponse>?>,
                                response: Response<BaseModel<AddCouponToCartResponse>>
                            ) {
                                super.onResponse(call, response)
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Reads the cart count for Utils.getBasketToken() and writes it to basketCount. A missing or
     * non-positive count is stored as 0, so a server value of -1 ends up as 0, while an
     * unsuccessful response leaves the count untouched.
     */
    private fun getBasket() {
        RestControllerFactory.getInstance().basketFactory
            .getBasketCount(
                Utils.getBasketToken()
            ).enqueue(object : NetworkCallback<BaseModel<BasketCountResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<BasketCountResponse>?>,
                    response: Response<BaseModel<BasketCountResponse>>
                ) {
                    super.onResponse(call, response)
                    if (response.body() != null && response.isSuccessful) {
                        if (response.body()!!.isSuccess && response.body()?.result != null) {
                            val count: Int = response.body()?.result?.cartCount ?: 0
                            if (count > 0) {
                                EvmerelApplication.basketCount.set(count)
                            } else {
                                EvmerelApplication.basketCount.set(0)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Asks whether email is already registered. Success(true) only means the check worked, so
     * callers must read isRegistered for the answer. A network failure, a non-2xx response or a
     * non-Boolean result all produce Error with an empty message.
     */
    fun checkRegistrationStatus(email: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.checkCustomerAlreadyRegistered(email)
            .enqueue(object : NetworkCallback<BaseModel<Any?>>() {
                override fun onFailure(call: Call<BaseModel<Any?>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback(DataState.Error(""))
                }

                override fun onResponse(
                    call: Call<BaseModel<Any?>>,
                    response: Response<BaseModel<Any?>>
                ) {
                    super.onResponse(call, response)
                    // The safe cast yields null for anything that is not a Boolean, such as the
                    // string "true", which sends control to the error branch.
                    val registered = response.body()?.result as? Boolean
                    if (response.isSuccessful && registered != null) {
                        isRegistered = registered
                        callback(DataState.Success(true))
                    } else {
                        callback(DataState.Error(""))
                    }
                }
            })
    }

    /**
     * Checks that both fields hold non-blank text, then sends the credentials together with the
     * guest basket token. Each outcome sets resultMessage and calls back with a tag: SuccessLogin,
     * notSuccessLogin, LoginIsNotSuccessful, FillBlanks or TokenIsNotSuccess.
     */
    fun login(mail: String, password: String, context: Context, callback: (DataState) -> Unit) {
        if (mail.trim()
                .isNotEmpty() && password.trim().isNotEmpty()
        ) {
            // An invalid guest token leads to the else branch, which obtains a fresh token and
            // re-enters login with the same arguments. The retry happens only when isSuccess is
            // true, so a failed token fetch ends there instead of looping.
            if (TokenManager.isTokenValid(EvmerelApplication.getClientPreferences().guestBasketToken)) {
                RestControllerFactory.getInstance().userFactory.loginUser(
                    EvmerelApplication.getClientPreferences().guestBasketToken, mail, password
                ).enqueue(object : NetworkCallback<BaseModel<CustomerDO>>() {
                    override fun onFailure(call: Call<BaseModel<CustomerDO>?>, t: Throwable) {
                        super.onFailure(call, t)
                        resultMessage = context.getString(R.string.error_message_generic)
                        callback(DataState.Error("LoginIsNotSuccessful"))
                    }

                    override fun onResponse(
                        call: Call<BaseModel<CustomerDO>?>, response: Response<BaseModel<CustomerDO>>
                    ) {
                        super.onResponse(call, response)

                        if (response.isSuccessful) {
                            // The user is stored before addGuestItemsToCart runs, because that
                            // method's coupon step reads the stored user's guid. Both basket calls
                            // are asynchronous, so the success callback fires before basketCount
                            // changes.
                            if (response.body()!!.isSuccess) {
                                EvmerelApplication.getClientPreferences().user =
                                    response.body()!!.result?.user

                                addGuestItemsToCart()
                                getBasket()
                                AnalyticManager.logFirstLogin(response.body()!!.result?.user)
                                availableEarningHopi = response.body()?.result?.user?.avialableHopiEarning!!
                                callback(DataState.Success("SuccessLogin"))
                            } else if (response.body()?.message != null && !response.body()?.message.isNullOrEmpty()) {
                                val eventMap = linkedMapOf<String, String?>()
                                eventMap[EVENT_LOGIN_FAILED] = response.body()?.message
                                eventBus.post(eventMap)

                                resultMessage = response.body()?.message ?: null

                                callback(DataState.Error("notSuccessLogin"))
                            } else {
                                // Without a server message, a fixed text is posted under
                                // EVENT_LOGIN_SYSTEM_FAIL, while resultMessage gets the localized
                                // generic error instead.
                                val eventMap = linkedMapOf<String, String>()
                                eventMap[EVENT_LOGIN_SYSTEM_FAIL] =
                                    "Giriş işlemi sırasında bir hata ile karşılaşıldı"
                                eventBus.post(eventMap)
                                resultMessage = context.getString(R.string.error_message_generic)
                                callback(DataState.Error("LoginIsNotSuccessful"))
                            }
                        } else {
                            // A non-2xx HTTP status is reported the same way as a network failure.
                            resultMessage = context.getString(R.string.error_message_generic)
                            callback(DataState.Error("LoginIsNotSuccessful"))
                        }
                    }
                })
            } else {
                TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                    override fun token(isSuccess: Boolean?, token: String?) {
                        if (isSuccess == true) {
                            login(mail, password, context, callback)
                        } else {
                            resultMessage = context.getString(
                                R.string.error_message_generic
                            )
                            callback(DataState.Success("TokenIsNotSuccess"))
                        }
                    }
                })
            }
        } else {
            // Blank input never reaches the network; it only sets the fill-in message.
            resultMessage =
                context.getString(R.string.error_fill_info)
            callback(DataState.Error("FillBlanks"))
        }
    }

    /**
     * Builds the registration body from name, surname and selectionGender held here plus the
     * remaining fields of user, and sends it with the guest basket token. The tags
     * successRegister, successError and alertDialog arrive as Success, while failure and
     * notSuccessRegister arrive as Error.
     */
    fun register(user: User, context:Context, callback: (DataState) -> Unit) {
        val body = MainBody<UpdateRegisterMain>()
        val main = UpdateRegisterMain()
        main.firstName = name
        main.lastName = surname
        main.email = user.email
        main.password = user.password
        main.birthday = user.birthday
        main.cellphone = user.cellPhone
        main.genderId = selectionGender
        main.receiveCampaignMessages = user.isReceiveCampaignEmails
        body.main = main

        RestControllerFactory.getInstance().userFactory
            .registerUser(EvmerelApplication.getClientPreferences().guestBasketToken, body)
            .enqueue(object : NetworkCallback<SignUpResponseModel>() {
                override fun onFailure(call: Call<SignUpResponseModel?>, t: Throwable) {
                    super.onFailure(call, t)
                    resultMessage = context.getString(
                        R.string.error_message_generic
                    )
                    callback(DataState.Error("failure"))
                }

                override fun onResponse(
                    call: Call<SignUpResponseModel?>,
                    response: Response<SignUpResponseModel>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()?.isSuccess == true && response.body()?.result != null) {
                            try {
                                // Serializes the untyped result back to JSON and parses it as
                                // OtpResult to get typed fields. A parse failure is caught, so the
                                // success callback below still runs.
                                val resultType = object : TypeToken<OtpResult?>() {}.type
                                val resultOtp: OtpResult = Gson().fromJson(
                                    Gson().toJson(response.body()?.result),
                                    resultType
                                )
                                if (resultOtp.otpRequired) {
                                    result = resultOtp
                                }
                            } catch (e: Exception) {
                                resultMessage = context.getString(
                                    R.string.technical_error_message
                                )
                            }
                            resultMessage = response.body()?.message
                            callback(DataState.Success("successRegister"))
                        }
                        else if (response.body()!!.result != null) {
                            // When isSuccess is false but a result is present, the result is read
                            // as a list whose first element is a map with the error text under
                            // "Error". For a result of [{"Error":"x"}], resultMessage becomes x.
                            val responseErrorObject = response.body()!!.result as List<*>
                            if (responseErrorObject[0] != null) {
                                val resultObject = responseErrorObject[0] as LinkedTreeMap<*, *>?
                                resultMessage = resultObject?.get("Error").toString()
                                callback(DataState.Success("successError"))
                            }
                        } else {
                            // With neither success nor a result body, the HTTP status message is
                            // shown.
                            resultMessage =
                                response.message()
                            callback(DataState.Success("alertDialog"))
                        }
                    } else if (response.errorBody() != null) {
                        resultMessage = try {
                            JSONObject(
                                response.errorBody()!!.string()
                            ).getString("Message")
                        } catch (e: Exception) {
                            context.getString(
                                R.string.technical_error_message
                            )
                        }
                        callback(DataState.Error("notSuccessRegister"))
                    }
                }
            })
    }

    /**
     * Loads web content by a fixed key and stores its body in agreementText. The caller is not
     * notified, so agreementText stays null until a successful response arrives, and stays null
     * after any failure.
     */
    fun getAgreementText_2() {
        RestControllerFactory.getInstance().productFactory
            .getWebContent("uyelik-sozlesmesi-evmerel-mobile")
            .enqueue(object : NetworkCallback<BaseModel<WebContent>>() {
                override fun onResponse(
                    call: Call<BaseModel<WebContent>?>,
                    response: Response<BaseModel<WebContent>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) if (response.body()!!.isSuccess) agreementText =
                        response.body()!!.result?.body
                }

                override fun onFailure(call: Call<BaseModel<WebContent>?>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }
}
