/*
 * Turns the callback-based Masterpass SDK into one-answer Flows and keeps the transaction state
 * that those calls hand to each other. setMasterPassConfig should run first: it stores the token
 * and reference number the calls send, and builds the services with the customer's phone. Each
 * listener turns its outcome into a DTO and sends it, and call wraps that first value in
 * NetworkResponse.Success, so service and device errors reach callers as Success with the DTO's
 * error field set. Verify answers replace the reference number, and successful purchase or
 * validation answers store the transaction token, so each step sees what the previous one left.
 */
package com.evmerel.now.basket.data.repository

import android.content.Context
import android.widget.CheckBox
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CheckMasterPassResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.LinkCardToClientResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.evmerel.now.basket.data.model.basket.response.payment.CheckMasterPassDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassCardsDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassConfigDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassLinkDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassPurchaseDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassRegisterCardDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassResendOtpDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassValidateTransactionDto
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.NetworkResponse
import com.evmerel.shared.data.masterpass.masterPassFlow
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * The Now checkout's Masterpass session: the services built from the shop's Masterpass settings,
 * the token and reference number of the running transaction, and each Masterpass call as a stream
 * of its single answer (an answer with the error text when the service or the device refuses).
 */
@Singleton
class MasterPassRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Built by setMasterPassConfig; until then requireServices creates a fallback instance and
     * keeps it here.
     */
    private var services: MasterPassServices? = null
    /**
     * The shop token goes with every SDK call except validateTransaction and
     * validateTransaction3D.
     */
    private var token: String? = null
    /**
     * Sent with every SDK call, and replaced by verifyAnswer whenever a verify answer carries a
     * refNo, so it tracks the latest step of the transaction.
     */
    private var referenceNo: String? = null
    /**
     * Written only by a successful validateTransaction, validateTransaction3D or purchase answer
     * that carries a token; a null token keeps the previous value, and setMasterPassConfig does
     * not reset it.
     */
    private var transactionToken: String? = null
    /**
     * Read only by validateTransaction3D, so setResultUrl3D has to run before that call to pass
     * the 3D page address.
     */
    private var resultUrl3D: String? = null

    /**
     * Builds new services on every call, so a changed phone number applies to all later calls; a
     * null masterPassInfo leaves token and referenceNo null.
     */
    fun setMasterPassConfig(config: MasterPassConfigDto, phoneNumber: String) {
        token = config.masterPassInfo?.token
        referenceNo = config.masterPassInfo?.referenceNo
        services = MasterPassServices(context, phoneNumber)
    }

    /**
     * Let callers read the session state without being able to change it.
     */
    fun getToken(): String? = token
    fun getReferenceNo(): String? = referenceNo
    fun getTransactionToken(): String? = transactionToken

    fun setResultUrl3D(url: String?) {
        resultUrl3D = url
    }

    fun checkMasterPassStatus(): Flow<NetworkResponse<CheckMasterPassDto, BaseError>> = call {
        requireServices().checkMasterPass(token, referenceNo, object : CheckMasterPassListener {
            // Traced examples: accountStatus "0101000" gives "0" because index 3 is '1'; "0100000"
            // gives "1"; a string shorter than two characters gives "2" because both getOrNull
            // checks return null; a null result or accountStatus gives a null status with no
            // error.
            override fun onSuccess(result: CheckMasterPassResult?) {
                // accountStatus is seven flags ([1] account exists, [3] linked to the shop); the status is
                // MasterPassStatus.type: "0" linked, "1" not linked, "2" no account
                val status = result?.accountStatus?.let { if (it.getOrNull(3) == '1') "0" else if (it.getOrNull(1) == '1') "1" else "2" }
                trySend(CheckMasterPassDto(status = status, error = null))
            }

            // Every listener in this class reports a failure the same way: error holds the SDK's
            // description (responseDesc or errorDesc) and the other fields stay null or false.
            override fun onServiceError(error: ServiceError?) {
                trySend(CheckMasterPassDto(status = null, error = error?.responseDesc))
            }

            override fun onInternalError(error: InternalError?) {
                trySend(CheckMasterPassDto(status = null, error = error?.errorDesc))
            }
        })
    }

    fun getMasterPassCards(): Flow<NetworkResponse<MasterPassCardsDto, BaseError>> = call {
        requireServices().getCards(token, referenceNo, object : GetCardsListener {
            override fun onSuccess(result: GetCardsResult?) {
                // A null result gives a DTO with both cardList and error null.
                trySend(MasterPassCardsDto(cardList = result?.cards, error = null))
            }

            override fun onServiceError(error: ServiceError?) {
                trySend(MasterPassCardsDto(cardList = null, error = error?.responseDesc))
            }

            override fun onInternalError(error: InternalError?) {
                trySend(MasterPassCardsDto(cardList = null, error = error?.errorDesc))
            }
        })
    }

    /**
     * The card number and CVV are handed to the SDK as the input views themselves, so their digits
     * never pass through this class as strings.
     */
    fun registerCard(
        cardNumber: MasterPassEditText?,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        cardHolderName: String,
        cvv: MasterPassEditText?,
        termsCondition: CheckBox?
    ): Flow<NetworkResponse<MasterPassRegisterCardDto, BaseError>> = call {
        requireServices().registerCard(
            token, cardNumber, expireMonth, expireYear, cardName, referenceNo, cardHolderName, cvv,
            termsCondition, object : RegisterCardListener {
                override fun onSuccess(result: RegisterCardResult?) {
                    // A missing answer counts as success: when either result or its result flag is
                    // null, isSuccess becomes true.
                    trySend(MasterPassRegisterCardDto(isSuccess = result?.result ?: true, actionType = null, error = null))
                }

                override fun onVerifyUser(result: ServiceResult?) {
                    // verifyAnswer runs before the send so that the follow-up validation call,
                    // started after the caller sees the actionType, already uses the new reference
                    // number.
                    verifyAnswer(result)
                    trySend(MasterPassRegisterCardDto(isSuccess = false, actionType = getActionType(result), error = null))
                }

                override fun onServiceError(error: ServiceError?) {
                    trySend(MasterPassRegisterCardDto(isSuccess = false, actionType = null, error = error?.responseDesc))
                }

                override fun onInternalError(error: InternalError?) {
                    trySend(MasterPassRegisterCardDto(isSuccess = false, actionType = null, error = error?.errorDesc))
                }
            }
        )
    }

    /**
     * Uses the current reference number without updating it; success carries only the flag.
     */
    fun resendOtp(): Flow<NetworkResponse<MasterPassResendOtpDto, BaseError>> = call {
        requireServices().resendOtp(token, referenceNo, object : ResendOtpListener {
            override fun onSuccess(result: ResendOtpResult?) {
                trySend(MasterPassResendOtpDto(isSuccess = true, error = null))
            }

            override fun onServiceError(error: ServiceError?) {
                trySend(MasterPassResendOtpDto(isSuccess = false, error = error?.responseDesc))
            }

            override fun onInternalError(error: InternalError?) {
                trySend(MasterPassResendOtpDto(isSuccess = false, error = error?.errorDesc))
            }
        })
    }

    /**
     * Sends only the OTP view and the reference number, no shop token, so it depends on the
     * referenceNo left by the preceding verify answer.
     */
    fun validateTransaction(otp: MasterPassEditText): Flow<NetworkResponse<MasterPassValidateTransactionDto, BaseError>> = call {
        requireServices().validateTransaction(otp, referenceNo, object : ValidateTransactionListener {
            override fun onSuccess(result: ValidateTransactionResult?) {
                // Kept for later steps; a success with no token leaves the earlier transaction
                // token in place.
                result?.token?.let { transactionToken = it }
                trySend(MasterPassValidateTransactionDto(isSuccess = true, actionType = null, error = null))
            }

            override fun onVerifyUser(result: ServiceResult?) {
                verifyAnswer(result)
                trySend(MasterPassValidateTransactionDto(isSuccess = false, actionType = getActionType(result), error = null))
            }

            override fun onServiceError(error: ServiceError?) {
                trySend(MasterPassValidateTransactionDto(isSuccess = false, actionType = null, error = error?.responseDesc))
            }

            override fun onInternalError(error: InternalError?) {
                trySend(MasterPassValidateTransactionDto(isSuccess = false, actionType = null, error = error?.errorDesc))
            }
        })
    }

    /** Pays the order with the saved card; a success keeps the transaction token the checkout sends along. */
    fun purchase(
        cardName: String,
        amount: Int,
        orderNo: String,
        installmentCount: Int,
        cvv: MasterPassEditText?
    ): Flow<NetworkResponse<MasterPassPurchaseDto, BaseError>> = call {
        // Like registerCard, a verify answer here sets referenceNo and returns an actionType
        // naming which kind of code the caller has to collect next.
        requireServices().purchase(
            token, cardName, amount, orderNo, referenceNo, installmentCount, "", "", cvv,
            object : PurchaseListener {
                override fun onSuccess(result: PurchaseResult?) {
                    result?.token?.let { transactionToken = it }
                    trySend(MasterPassPurchaseDto(isSuccess = true, actionType = null, error = null))
                }

                override fun onVerifyUser(result: ServiceResult?) {
                    verifyAnswer(result)
                    trySend(MasterPassPurchaseDto(isSuccess = false, actionType = getActionType(result), error = null))
                }

                override fun onServiceError(error: ServiceError?) {
                    trySend(MasterPassPurchaseDto(isSuccess = false, actionType = null, error = error?.responseDesc))
                }

                override fun onInternalError(error: InternalError?) {
                    trySend(MasterPassPurchaseDto(isSuccess = false, actionType = null, error = error?.errorDesc))
                }
            }
        )
    }

    /** Checks the 3D Secure step with the page address the 3D web view ended on. */
    fun validateTransaction3D(): Flow<NetworkResponse<MasterPassValidateTransactionDto, BaseError>> = call {
        // resultUrl3D is passed as it stands, null if setResultUrl3D was never called or was given
        // null.
        requireServices().validateTransaction3D(resultUrl3D, referenceNo, object : ValidateTransaction3DListener {
            override fun onSuccess(result: ValidateTransaction3DResult?) {
                result?.token?.let { transactionToken = it }
                trySend(MasterPassValidateTransactionDto(isSuccess = true, actionType = null, error = null))
            }

            override fun onVerifyUser(result: ServiceResult?) {
                verifyAnswer(result)
                trySend(MasterPassValidateTransactionDto(isSuccess = false, actionType = getActionType(result), error = null))
            }

            override fun onServiceError(error: ServiceError?) {
                trySend(MasterPassValidateTransactionDto(isSuccess = false, actionType = null, error = error?.responseDesc))
            }

            override fun onInternalError(error: InternalError?) {
                trySend(MasterPassValidateTransactionDto(isSuccess = false, actionType = null, error = error?.errorDesc))
            }
        })
    }

    /**
     * The link DTO has no success flag: success is a DTO with actionType and error both null, and
     * a verify answer whose code matches none of the three constants also gives both null.
     */
    fun linkUser(): Flow<NetworkResponse<MasterPassLinkDto, BaseError>> = call {
        requireServices().linkCardToClient(token, referenceNo, object : LinkCardToClientListener {
            override fun onSuccess(result: LinkCardToClientResult?) {
                // Success leaves referenceNo and transactionToken untouched.
                trySend(MasterPassLinkDto(actionType = null, error = null))
            }

            override fun onVerifyUser(result: ServiceResult?) {
                verifyAnswer(result)
                trySend(MasterPassLinkDto(actionType = getActionType(result), error = null))
            }

            override fun onServiceError(error: ServiceError?) {
                trySend(MasterPassLinkDto(actionType = null, error = error?.responseDesc))
            }

            override fun onInternalError(error: InternalError?) {
                trySend(MasterPassLinkDto(actionType = null, error = error?.errorDesc))
            }
        })
    }

    /** The next step of the transaction answers with the reference number of this verify answer. */
    private fun verifyAnswer(result: ServiceResult?) {
        // A verify answer without a refNo keeps the current reference number.
        result?.refNo?.let { referenceNo = it }
    }

    /** The code a verify answer asks for: bank OTP, Masterpass OTP or 3D Secure; null for any other. */
    private fun getActionType(result: ServiceResult?): Int? = when (result?.responseCode) {
        BANK_OTP_CODE -> MasterPassPinType.BANK_PIN.type
        // Example: responseCode "5008" gives MasterPassPinType.MASTERPASS_PIN.type; a null result
        // or an unlisted code gives null.
        MASTERPASS_OTP_CODE -> MasterPassPinType.MASTERPASS_PIN.type
        SECURE_3D_CODE -> MasterPassPinType.MASTERPASS_3D.type
        else -> null
    }

    /**
     * When setMasterPassConfig has not run, creates services with an empty phone number and stores
     * them, so every later call shares that instance until setMasterPassConfig replaces it.
     */
    private fun requireServices(): MasterPassServices =
        services ?: MasterPassServices(context, "").also { services = it }

    /** Runs the call and ends the stream with its first answer. */
    private fun <T> call(masterPassCall: suspend ProducerScope<T>.() -> Unit): Flow<NetworkResponse<T, BaseError>> =
        masterPassFlow(masterPassCall).take(1).map { NetworkResponse.Success(it) }

    /**
     * Compared as strings with ServiceResult.responseCode in getActionType.
     */
    private companion object {
        const val BANK_OTP_CODE = "5001"
        const val MASTERPASS_OTP_CODE = "5008"
        const val SECURE_3D_CODE = "5010"
    }
}
