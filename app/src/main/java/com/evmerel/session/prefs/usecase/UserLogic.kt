/*
 * Defines the contract for session and profile access: a login check, user and analytics values as
 * strings (gender as Int), a first-open flag, an environment selection, a color test mode flag and
 * a recent-products list. UserSession implements it on top of the core preferences, and every
 * value is re-read from storage on each call.
 */
package com.evmerel.session.prefs.usecase

interface UserLogic {
    fun setUserSession(user: UserSessionModel)
    fun isLogin(): Boolean
    /**
     * Runs block only while a stored user is present, as UserSession implements it.
     */
    fun ifLogin(block: () -> Unit)

    fun setAdvertisingId(advertisingId: String)
    fun getAdvertisingId(): String
    fun getBirthDay(): String
    fun getUserToken(): String
    fun getUserEmail(): String
    fun getUserPhone(): String

    fun getUserId(): String
    fun getSignUpDate(): String
    fun getEmailNotificationStatus(): String
    fun getSmsNotificationStatus(): String
    fun getLastVisitDate(): String
    fun getLastTransactionDate(): String
    fun getTotalTransaction(): String
    fun getTotalTransactionRevenue(): String
    fun getOptIn(): String
    fun getRegisteredPlatform(): String
    fun getHopiUsed(): String
    fun getHopiPoint(): String
    fun getHasoDefine(): String
    fun getHasoActivation(): String
    fun getLastTransactionCategory(): String
    fun getFavoriteBrand(): String
    fun getLastTransactionPlatform(): String
    fun getFavoriteCategory(): String
    fun getCartTotalAmount(): String
    fun getLastTransactionMerchant(): String
    fun getFavoriteMerchant(): String
    fun getHashEmailMD5(): String
    fun getHashEmailSha256(): String
    fun getHashPhoneMD5(): String
    fun getHashPhoneSha256(): String
    fun getGenderId(): Int
    fun getFirstName(): String
    fun getLastName(): String
    fun getExternalSystemCode(): String


    fun logout()
    fun isFirstOpenForEvmerelNow(): Boolean
    fun setFalseFirstOpenForEvmerelNow()
    fun getEnvironmentSelection(): String
    fun setEnvironmentSelection(environment: String)

    fun isColorTestMode(): Boolean
    fun setColorTestMode(isEnabled: Boolean)

    /**
     * In UserSession, ids are kept in visit order and capped, and a repeated id moves to the end.
     */
    fun addRecentProduct(productId: String)
    fun getRecentProducts(): List<String>

}
