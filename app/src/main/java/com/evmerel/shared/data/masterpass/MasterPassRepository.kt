/*
 * Wraps the callback-based calls of the Masterpass SDK in one app-wide instance.
 * setMasterPassConfig stores the token and reference number and builds MasterPassServices, and the
 * other setters update the transaction token, reference number and 3D result URL that later calls
 * read. Each call method runs its SDK call inside masterPassFlow and hands the block's receiver to
 * a callback or listener. asResponse then turns each emitted value into NetworkResponse.Success.
 * If setMasterPassConfig has not run, calls still reach the SDK, but with a null token and
 * reference number.
 */
package com.evmerel.shared.data.masterpass

import android.content.Context
import android.widget.CheckBox
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.core.BaseError
import com.evmerel.core.NetworkResponse
import com.evmerel.shared.data.masterpass.response.CheckMasterPassDto
import com.evmerel.shared.data.masterpass.response.ClearCreditCardInfoDto
import com.evmerel.shared.data.masterpass.response.DeleteCardDto
import com.evmerel.shared.data.masterpass.response.MasterPassCardsDto
import com.evmerel.shared.data.masterpass.response.MasterPassConfigResponse
import com.evmerel.shared.data.masterpass.response.MasterPassLinkDto
import com.evmerel.shared.data.masterpass.response.MasterPassPurchaseDto
import com.evmerel.shared.data.masterpass.response.MasterPassRegisterCardDto
import com.evmerel.shared.data.masterpass.response.MasterPassResendOtpDto
import com.evmerel.shared.data.masterpass.response.MasterPassValidateTransactionDto
import com.evmerel.shared.domain.masterpass.MasterPassPinType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The customer's Masterpass session: the services built from the shop's Masterpass settings, the
 * token and reference number of the running transaction, and each Masterpass call as a stream that
 * ends with the call's single answer.
 */
@Singleton
class MasterPassRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Set by setMasterPassConfig, or built on demand by requireServices; a later
     * setMasterPassConfig replaces it.
     */
    private var services: MasterPassServices? = null
    /**
     * Config token used by most calls; resendOtp falls back to it when no transaction token is
     * set.
     */
    private var token: String? = null
    /**
     * Comes from the config but can be replaced by setReferenceNo; every SDK call below sends the
     * current value.
     */
    private var referenceNo: String? = null
    /**
     * Only set through setTransactionToken; in resendOtp it takes priority over token.
     */
    private var transactionToken: String? = null
    /**
     * Read only by validateTransaction3D, so setResultUrl3D must run first or null is sent.
     */
    private var resultUrl3D: String? = null

    /**
     * Each call builds a new MasterPassServices for the given phone and overwrites token and
     * referenceNo, including a reference number set earlier by setReferenceNo. A null field in
     * config clears the stored value.
     */
    fun setMasterPassConfig(config: MasterPassConfigResponse, phoneNumber: String) {
        token = config.token
        referenceNo = config.referenceNo
        services = MasterPassServices(context, phoneNumber)
    }

    fun setTransactionToken(token: String?) {
        transactionToken = token
    }

    fun getTransactionToken(): String? = transactionToken

    fun setReferenceNo(refNo: String?) {
        referenceNo = refNo
    }

    fun setResultUrl3D(url: String) {
        resultUrl3D = url
    }

    /**
     * The code a verify answer asks for: bank OTP, Masterpass OTP or 3D Secure; 0 for any other
     * answer.
     */
    fun getActionType(responseCode: String): Int = when (responseCode) {
        // Example: "5008" gives MasterPassPinType.MASTERPASS_PIN.type, while an unlisted code such
        // as "0000" falls to the else branch and gives 0.
        BANK_OTP_CODE -> MasterPassPinType.BANK_PIN.type
        MASTERPASS_OTP_CODE -> MasterPassPinType.MASTERPASS_PIN.type
        SECURE_3D_CODE -> MasterPassPinType.MASTERPASS_3D.type
        else -> 0
    }

    /**
     * The block's receiver goes to the callback, and token and referenceNo are read when the block
     * runs, so they hold whatever the setters last stored.
     */
    fun checkMasterPassStatus(): Flow<NetworkResponse<CheckMasterPassDto, BaseError>> =
        masterPassFlow<CheckMasterPassDto> {
            requireServices().checkMasterPass(token, referenceNo, CheckMasterPassCallback(this))
        }.asResponse()

    fun getMasterPassCards(): Flow<NetworkResponse<MasterPassCardsDto, BaseError>> =
        masterPassFlow<MasterPassCardsDto> {
            requireServices().getCards(token, referenceNo, MasterPassCardsCallback(this))
        }.asResponse()

    /**
     * Deletes by card name; whether it worked, and any error, come back inside DeleteCardDto.
     */
    fun deleteCard(cardName: String): Flow<NetworkResponse<DeleteCardDto, BaseError>> =
        masterPassFlow<DeleteCardDto> {
            requireServices().deleteCard(token, cardName, referenceNo, DeleteCardCallback(this))
        }.asResponse()

    fun getClearCardInfo(
        cardNumber: MasterPassEditText?,
        expireMonth: Int,
        expireYear: Int,
        cardHolderName: String,
        cvv: MasterPassEditText?,
        termsCondition: CheckBox?
    ): Flow<NetworkResponse<ClearCreditCardInfoDto, BaseError>> =
        masterPassFlow<ClearCreditCardInfoDto> {
            // Makes the same SDK registerCard call as registerCard but with its own callback, so
            // the result is read as ClearCreditCardInfoDto.
            requireServices().registerCard(
                token, cardNumber, expireMonth, expireYear, "", referenceNo,
                cardHolderName, cvv, termsCondition, ClearCardInfoCallback(this)
            )
        }.asResponse()

    fun purchaseWithMasterPass(
        newToken: String,
        cardName: String,
        amount: Int,
        orderNo: String,
        installmentCount: Int,
        rewardName: String,
        rewardValue: String,
        cvv: MasterPassEditText?
    ): Flow<NetworkResponse<MasterPassPurchaseDto, BaseError>> =
        masterPassFlow<MasterPassPurchaseDto> {
            // Sends newToken instead of the stored token, together with the current reference
            // number; the listener also receives the repository.
            requireServices().purchase(
                newToken, cardName, amount, orderNo, referenceNo, installmentCount,
                rewardName, rewardValue, cvv, MasterPassPurchaseListener(this, this@MasterPassRepository)
            )
        }.asResponse()

    fun validateTransaction(otp: MasterPassEditText?): Flow<NetworkResponse<MasterPassValidateTransactionDto, BaseError>> =
        masterPassFlow<MasterPassValidateTransactionDto> {
            // The OTP is read from the SDK's own input field; the listener gets the repository as
            // well as the block's receiver.
            requireServices().validateTransaction(otp, referenceNo, MasterPassValidateTransactionListener(this, this@MasterPassRepository))
        }.asResponse()

    fun validateTransaction3D(): Flow<NetworkResponse<MasterPassValidateTransactionDto, BaseError>> =
        masterPassFlow<MasterPassValidateTransactionDto> {
            // Sends the stored 3D result URL with the reference number; unlike
            // validateTransaction, no OTP field is involved.
            requireServices().validateTransaction3D(resultUrl3D, referenceNo, MasterPassValidateTransaction3DListener(this, this@MasterPassRepository))
        }.asResponse()

    fun registerCard(
        cardNumber: MasterPassEditText?, expireMonth: Int, expireYear: Int, cardName: String,
        cardHolderName: String, cvv: MasterPassEditText?, termsCondition: CheckBox?
    ): Flow<NetworkResponse<MasterPassRegisterCardDto, BaseError>> =
        masterPassFlow<MasterPassRegisterCardDto> {
            // Unlike getClearCardInfo, this passes the caller's card name and hands the repository
            // to the listener.
            requireServices().registerCard(
                token, cardNumber, expireMonth, expireYear, cardName, referenceNo,
                cardHolderName, cvv, termsCondition, MasterPassRegisterCardListener(this, this@MasterPassRepository)
            )
        }.asResponse()

    fun resendOtp(): Flow<NetworkResponse<MasterPassResendOtpDto, BaseError>> =
        masterPassFlow<MasterPassResendOtpDto> {
            // Example: after setTransactionToken("t1") the resend uses "t1"; after
            // setTransactionToken(null) it falls back to the config token.
            requireServices().resendOtp(transactionToken ?: token, referenceNo, MasterPassResendOtpListener(this))
        }.asResponse()

    fun linkUser(): Flow<NetworkResponse<MasterPassLinkDto, BaseError>> =
        masterPassFlow<MasterPassLinkDto> {
            // Links the account using the stored token; LinkUserCallback also receives the
            // repository.
            requireServices().linkCardToClient(token, referenceNo, LinkUserCallback(this, this@MasterPassRepository))
        }.asResponse()

    fun getToken(): String? = token
    fun getReferenceNo(): String? = referenceNo

    /**
     * Returns the configured services. If setMasterPassConfig has not run yet, it builds a default
     * instance from the context and stores it, and later calls reuse that instance until
     * setMasterPassConfig replaces it.
     */
    private fun requireServices(): MasterPassServices =
        services ?: MasterPassServices(context, "").also { services = it }

    /**
     * Every emitted value becomes Success and no failure response is built here, so callers read
     * errors from the DTOs' own fields.
     */
    private fun <T> Flow<T>.asResponse(): Flow<NetworkResponse<T, BaseError>> =
        map { NetworkResponse.Success(it) }

    /**
     * Response codes that getActionType maps to pin types.
     */
    private companion object {
        const val BANK_OTP_CODE = "5001"
        const val MASTERPASS_OTP_CODE = "5008"
        const val SECURE_3D_CODE = "5010"
    }
}
