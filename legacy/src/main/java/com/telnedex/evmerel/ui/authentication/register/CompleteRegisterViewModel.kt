/*
 * Logs a user in or registers a new account through network calls, loads the agreement web
 * content, and refreshes the shared basket count. Login first trims and checks its inputs and
 * makes sure a valid guest basket token exists, fetching one and retrying if needed. After a
 * successful login it stores the returned user and starts two basket requests, addGuestItemsToCart
 * and getBasket, which both write EvmerelApplication.basketCount. Results reach the caller through
 * a DataState lambda, and any text to show is left in resultMessage before that lambda runs. The
 * email and nameSurname fields must be assigned before register is called.
 */
package com.telnedex.evmerel.ui.authentication.register

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import com.google.gson.internal.LinkedTreeMap
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CustomerDO
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.WebContent
import com.telnedex.evmerel.model.response.BasketCountResponse
import com.telnedex.evmerel.model.response.SignUpResponseModel
import com.telnedex.evmerel.model.response.addCouponToCart.AddCouponToCartResponse
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.Utils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

@SuppressLint("CheckResult")
class CompleteRegisterViewModel @Inject constructor(

) :  ViewModel() {
    /**
     * Must be set before register; it is used only in the analytics sign-up call, while the server
     * request takes user.email.
     */
    lateinit var email: String
    /**
     * register uses index 0 as the first name and the last element as the last name, so
     * ["Ada","Mae","Byron"] gives Ada / Byron. A one-element array uses the same word for both,
     * and an empty or unset array throws.
     */
    lateinit var nameSurname: Array<String>
    /**
     * Set before each callback invocation, so a caller can read it inside the callback to get the
     * text for that result.
     */
    var resultMessage: String? = null
    var isBeforeFav: Boolean = false
    /**
     * Passed to the server unchanged as genderId in register.
     */
    var selectionGender: Int = 0
    /**
     * Stays null until loadAgreementText gets a successful response with a body.
     */
    var agreementText: String? = null


    /**
     * Keys of the single-entry maps that login posts on eventBus, so subscribers can tell a
     * server-rejected login from one with no message.
     */
    val EVENT_LOGIN_SYSTEM_FAIL = "EVENT_LOGIN_SYSTEM_FAIL"
    val EVENT_LOGIN_FAILED = "EVENT_LOGIN_FAILED"
    var eventBus: EventBus = EventBus.getDefault()

    /**
     * Validates the input, ensures a guest token, then calls loginUser with that token. Outcomes
     * are reported as Success("SuccessLogin"), Error("notSuccessLogin"),
     * Error("LoginIsNotSuccessful") or Error("FillBlanks").
     */
    fun login(mail: String, password: String, c: Context, b: (DataState) -> Unit) {

        if (mail.trim().isNotEmpty() && password.trim().isNotEmpty()) {

            // The guest basket token is sent with the credentials, and addGuestItemsToCart later
            // reads the guest basket with the same token.
            if (TokenManager.isTokenValid(EvmerelApplication.getClientPreferences().guestBasketToken)) {


                RestControllerFactory.getInstance().userFactory.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, mail, password)
                    .enqueue(object : NetworkCallback<BaseModel<CustomerDO>>() {
                        @RequiresApi(Build.VERSION_CODES.N)
                        override fun onResponse(
                            call: Call<BaseModel<CustomerDO>>,
                            response: Response<BaseModel<CustomerDO>>
                        ) {
                            super.onResponse(call, response)

                            if (response.isSuccessful) {
                                // isSuccessful only reflects the HTTP status. The body's own
                                // isSuccess flag decides whether the credentials were accepted.
                                if (response.body()!!.isSuccess) {
                                    // Stored first because addGuestItemsToCart reads user.guid
                                    // from preferences when it applies a promotion code.
                                    EvmerelApplication.getClientPreferences().user = response.body()!!.result?.user

                                    // Both calls run asynchronously and in any completion order,
                                    // and each may overwrite basketCount.
                                    addGuestItemsToCart()

                                    getBasket()
                                    AnalyticManager.login()
                                    AnalyticManager.logFirstLogin(response.body()!!.result?.user)
                                    b.invoke(DataState.Success("SuccessLogin"))
                                } else {

                                    // A non-empty server message is both posted under
                                    // EVENT_LOGIN_FAILED and kept in resultMessage for the caller.
                                    if (response.body()?.message != null && response.body()?.message?.isNotEmpty() == true) {
                                        val map = LinkedHashMap<String, Any?>()
                                        map[EVENT_LOGIN_FAILED] = response.body()?.message
                                        eventBus.post(map)
                                        resultMessage = response.body()?.message
                                        b.invoke(DataState.Error("notSuccessLogin"))
                                    } else {
                                        // With no usable server message, a fixed text is posted
                                        // under EVENT_LOGIN_SYSTEM_FAIL.
                                        val map = LinkedHashMap<String, Any>()
                                        map[EVENT_LOGIN_SYSTEM_FAIL] =
                                                "Giriş işlemi sırasında bir hata ile karşılaşıldı"
                                        eventBus.post(map)
                                    }
                                }
                            } else {
                                // Reached for non-2xx HTTP responses.
                                resultMessage = c.getString(R.string.error_message_generic)
                                b.invoke(DataState.Error("LoginIsNotSuccessful"))
                            }

                        }
                    })
            } else {
                // Requests a fresh guest token and, when that succeeds, re-enters login, which
                // checks the token again before calling loginUser.
                TokenManager.getGuestToken(object : TokenManager.TokenManagerListener { override fun token(isSuccess: Boolean?, message: String?) {
                    if (isSuccess == true) {
                        login(mail, password, c, b)
                    } else {
                        resultMessage = c.getString(R.string.error_message_generic)
                        b.invoke(DataState.Success("TokenIsNotSuccess"))
                    }
                } })
            }
        } else {
            // Also taken for whitespace-only input such as "  ", because both values are trimmed
            // before the emptiness check.
            resultMessage = c.getString(R.string.error_fill_info)
            b.invoke(DataState.Error("FillBlanks"))
                    }
    }

    /**
     * Builds an UpdateRegisterMain from nameSurname, selectionGender and the user's fields, then
     * posts it with the guest basket token. The outcome is passed to callback as a DataState whose
     * string names the branch taken.
     */
    fun register(user: User, context: Context, callback: (DataState) -> Unit) {

        val lastName = nameSurname[nameSurname.size - 1]

        val mainBody = MainBody<UpdateRegisterMain>()
        mainBody.main = UpdateRegisterMain()
        mainBody.main!!.firstName = nameSurname[0]
        mainBody.main!!.lastName = lastName
        mainBody.main?.email = user.email
        mainBody.main?.password = user.password
        mainBody.main?.birthday = user.birthday
        mainBody.main?.cellphone = user.cellPhone
        mainBody.main?.genderId=selectionGender
        mainBody.main?.receiveCampaignMessages = user.isReceiveCampaignEmails

        RestControllerFactory.getInstance().userFactory.registerUser(EvmerelApplication.getClientPreferences().getGuestBasketToken(), mainBody)
            .enqueue(object :
                NetworkCallback<SignUpResponseModel>() {
                @RequiresApi(Build.VERSION_CODES.N)
                override fun onResponse(
                    call: Call<SignUpResponseModel>,
                    response: Response<SignUpResponseModel>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()?.isSuccess == true) {
                            AnalyticManager.logRegister()
                            // The result is read through its string form: a result of 1234.0
                            // becomes "1234.0", then 1234.0, then 1234. The first and last names
                            // are joined with no separator.
                            AnalyticManager.signUp(mainBody.main!!.firstName + mainBody.main!!.lastName, email, ("${response.body()!!.result}").toDouble().toInt(), user.cellPhone)
                            AnalyticManager.registerToEuroMobileManager()
                            resultMessage = response.body()?.message
                            callback.invoke(DataState.Success("successRegister"))
                        } else {
                            // On a rejected registration, result is cast to a list whose first
                            // element is a map with an "Error" entry. A missing entry becomes the
                            // text "null", and a null first element produces no callback.
                            if (response.body()!!.result != null) {
                                val body = response.body()!!.result as List<*>
                                if (body[0] != null) {
                                    val error =
                                        body[0] as LinkedTreeMap<String, Any>?
                                    resultMessage = "${error?.get("Error")}"
                                    callback.invoke(DataState.Success("successError"))
                                }
                            } else {
                                // With no result payload, the HTTP status message is shown
                                // instead.
                                resultMessage ="${response.message()}"
                                callback.invoke(DataState.Success("alertDialog"))
                            }
                        }
                    } else {
                        // Reads the "Message" field of a JSON error body. Unparseable bodies fall
                        // back to the technical-error text, and a response with no error body
                        // produces no callback.
                        if (response.errorBody() != null) {
                            resultMessage = try {
                                JSONObject(response.errorBody()!!.string()).getString("Message")
                            } catch (e: Exception) {
                                context.getString(R.string.technical_error_message)
                            }
                            callback.invoke(DataState.Error("notSuccessRegister"))
                        }
                    }

                }

                // Transport-level failures, for example no connection, report a generic error.
                override fun onFailure(call: Call<SignUpResponseModel>, t: Throwable) {
                    super.onFailure(call, t)
                    resultMessage = context.getString(R.string.error_message_generic)
                    callback.invoke(DataState.Error("failure"))
                }
            })
    }

    /**
     * Fetches the web content identified by a fixed slug and keeps its body in agreementText.
     * Failures and unsuccessful responses leave the field unchanged and are not reported.
     */
    fun loadAgreementText() {
        RestControllerFactory.getInstance().productFactory.getWebContent("uyelik-sozlesmesi-evmerel-mobile")
            .enqueue(object :
                NetworkCallback<BaseModel<WebContent>>() {

                override fun onResponse(
                    call: Call<BaseModel<WebContent>>,
                    response: Response<BaseModel<WebContent>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            // The qualified this is needed because inside the anonymous callback a
                            // bare this refers to the callback object.
                            this@CompleteRegisterViewModel.agreementText =response.body()!!.result?.body
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<WebContent>>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Reads the guest basket with the guest token. On success it clears that token, sets
     * basketCount to the summed quantities, and applies any stored promotion code.
     */
    private fun addGuestItemsToCart(){
        RestControllerFactory.getInstance().basketFactory.getBasket(EvmerelApplication.getClientPreferences().guestBasketToken, false)
                .enqueue(object : NetworkCallback<BaseModel<Basket>>() {
                    override fun onResponse(call: Call<BaseModel<Basket>>, response: Response<BaseModel<Basket>>) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body()!!.isSuccess) {
                                var count=0
                                // Cleared as soon as the guest basket has been read successfully,
                                // before the count is computed.
                                EvmerelApplication.getClientPreferences().guestBasketToken = null
                                val basket = response.body()
                                basket?.result?.groupedItemList?.forEach {
                                    // A null item or null quantity counts as 0, so quantities 2,
                                    // null and 1 give 3.
                                    count += (it?.quantity ?: 0)
                                }
                                EvmerelApplication.basketCount.set(count)
                                if (EvmerelApplication.getClientPreferences().checkoutInfo != null) {
                                    // Uses the guid of the user stored by login and the stored
                                    // promotion code. The response is not inspected.
                                    RestControllerFactory.getInstance().checkoutFactory.addCouponCodeToCart(EvmerelApplication.getClientPreferences().user?.guid, EvmerelApplication.getClientPreferences().checkoutInfo?.promotionCode)
                                            .enqueue(object : NetworkCallback<BaseModel<AddCouponToCartResponse>>() {
                                                override fun onResponse(call: Call<BaseModel<AddCouponToCartResponse>>, response: Response<BaseModel<AddCouponToCartResponse>>) {
                                                    super.onResponse(call, response)

                                                }
                                            })
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Requests the cart count for Utils.getBasketToken().
     */
    private fun getBasket() {
        RestControllerFactory.getInstance().basketFactory.getBasketCount(Utils.getBasketToken())
                .enqueue(object :
                        NetworkCallback<BaseModel<BasketCountResponse>>() {

                    override fun onResponse(
                            call: Call<BaseModel<BasketCountResponse>>,
                            response: Response<BaseModel<BasketCountResponse>>
                    ) {

                        super.onResponse(call, response)
                        if (response.body() != null && response.isSuccessful) {
                            if (response.body()!!.isSuccess) {
                                if (response.body()?.result != null) {
                                    // A positive cartCount is copied and zero or a negative count
                                    // sets 0. A null result leaves basketCount untouched.
                                    if ((response.body()?.result?.cartCount ?: 0) > 0) {
                                        EvmerelApplication.basketCount.set(response.body()?.result?.cartCount!!)
                                    } else {
                                        EvmerelApplication.basketCount.set(0)

                                    }
                                }
                            }
                        }
                    }
                })
    }
    }
