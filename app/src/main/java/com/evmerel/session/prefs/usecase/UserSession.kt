/*
 * Keeps the signed-in user plus assorted profile, analytics and app flags in the core preferences.
 * The user is one serialized object under EVMEREL_USER. execute loads it and converts it to
 * UserSessionModel on every call, and the login checks and user-field getters all go through it,
 * so nothing is cached in memory. Other values sit under their own string or boolean keys and are
 * read with an empty or fixed default. Recent product ids are stored as one comma-joined string.
 * The trailing property block wraps the same getters.
 */
package com.evmerel.session.prefs.usecase

import com.evmerel.session.ext.getSafe
import com.evmerel.session.ext.safeGet
import com.evmerel.session.model.User
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.usecase.base.BasicUseCase
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

/**
 * Uses the preferences injected as corePreferences, the same store SetUserUseCase and
 * SetSearchHistoryUseCase write to.
 */
class UserSession @Inject constructor(
    @Named("corePreferences")
    private val sharedPreferences: ClientPreferences
) : BasicUseCase<UserSessionModel?>(), UserLogic {

    /**
     * Returns null whenever getObject returns null; isLogin and every user-field getter treat that
     * as signed out.
     */
    override fun execute(): UserSessionModel? {
        val getSessionUser = sharedPreferences.getObject("EVMEREL_USER", User::class.java)
        return getSessionUser?.toUserModel()
    }

    /**
     * Overwrites the whole stored user with the converted model; fields are not merged with the
     * previous value.
     */
    override fun setUserSession(user: UserSessionModel) {
        sharedPreferences.putObject("EVMEREL_USER", user.toSessionUser())
    }

    /**
     * "Logged in" means only that a user object is stored; no token or expiry is checked.
     */
    override fun isLogin(): Boolean {
        return execute() != null
    }

    override fun ifLogin(block: () -> Unit) {
        if (execute() != null) block()
    }

    override fun setAdvertisingId(advertisingId: String) {
        sharedPreferences.putString("ADVERTISING_ID", advertisingId)
    }

    override fun getAdvertisingId() = sharedPreferences.getString("ADVERTISING_ID", "").getSafe()


    override fun getBirthDay(): String {
        val model = execute()
        return model?.birthDay.getSafe()
    }

    override fun getUserToken(): String {
        val model = execute()
        // Uses the user's guid when a user is stored, otherwise the guest token. If that value is
        // empty, a new UUID is saved as the guest token and read back. Example: no user and no
        // token on first call gives a new UUID, and later calls return that same UUID. A stored
        // user with a non-null but empty guid skips the guest token and gets a fresh UUID on each
        // call.
        return (model?.guid ?: safeGet(sharedPreferences.getString("GUEST_BASKET_TOKEN", ""))).takeIf { it.isNotEmpty() } ?: run {
            sharedPreferences.putString("GUEST_BASKET_TOKEN", UUID.randomUUID().toString())
            safeGet(sharedPreferences.getString("GUEST_BASKET_TOKEN", ""))
        }
    }

    override fun getUserEmail(): String {
        val model = execute()
        return model?.email.getSafe()
    }

    override fun getUserPhone(): String {
        val model = execute()
        return model?.cellPhone.getSafe()
    }

    override fun getUserId(): String {
        val model = execute()
        return model?.guid.getSafe()
    }

    /**
     * This getter and the ones below through getHashPhoneMD5 read standalone keys, ignore login
     * state, and are not cleared by logout.
     */
    override fun getSignUpDate(): String {
        return sharedPreferences.getString("user_signup_date", "").getSafe()
    }

    override fun getEmailNotificationStatus(): String {
        return sharedPreferences.getString("USER_EMAIL_NFC_STATUS", "").getSafe()
    }

    override fun getSmsNotificationStatus(): String {
        return sharedPreferences.getString("USER_SMS_NFC_STATUS", "").getSafe()
    }

    override fun getLastVisitDate(): String {
        return sharedPreferences.getString("User_Last_Visit_Date", "").getSafe()
    }

    override fun getLastTransactionDate(): String {
        return sharedPreferences.getString("User_Last_Transaction_Date", "").getSafe()
    }

    override fun getTotalTransaction(): String {
        return sharedPreferences.getString("USER_TOTAL_TRANSACTION", "").getSafe()
    }

    override fun getTotalTransactionRevenue(): String {
        return sharedPreferences.getString("USER_TOTAL_TRANSACTION_REVENUE", "").getSafe()
    }

    override fun getOptIn(): String {
        return sharedPreferences.getString("user_gdpr_optin", "").getSafe()
    }

    override fun getRegisteredPlatform(): String {
        return sharedPreferences.getString("User_Registered_Platform", "").getSafe()
    }

    override fun getHopiUsed(): String {
        return sharedPreferences.getString("User_Hopi_Used", "").getSafe()
    }

    override fun getHopiPoint(): String {
        return sharedPreferences.getString("User_Hopi_Point", "").getSafe()
    }

    override fun getHasoDefine(): String {
        return sharedPreferences.getString("user_haso_define", "").getSafe()
    }

    override fun getHasoActivation(): String {
        return sharedPreferences.getString("user_haso_activation", "").getSafe()
    }

    override fun getLastTransactionCategory(): String {
        return sharedPreferences.getString("USER_LAST_TRANSACTION_CATEGORY", "").getSafe()
    }

    override fun getFavoriteBrand(): String {
        return sharedPreferences.getString("USER_FAVORITE_BRAND", "").getSafe()
    }

    override fun getLastTransactionPlatform(): String {
        return sharedPreferences.getString("User_Last_Transaction_Platform", "").getSafe()
    }

    override fun getFavoriteCategory(): String {
        return sharedPreferences.getString("USER_FAVORITE_CATEGORY", "").getSafe()
    }

    override fun getCartTotalAmount(): String {
        return sharedPreferences.getString("CART_TOTAL_AMOUNT", "").getSafe()
    }

    override fun getLastTransactionMerchant(): String {
        return sharedPreferences.getString("USER_LAST_TRANSACTION_MERCHANT", "").getSafe()
    }

    override fun getFavoriteMerchant(): String {
        return sharedPreferences.getString("USER_FAVORITE_MERCHANT", "").getSafe()
    }

    override fun getHashEmailMD5(): String {
        return sharedPreferences.getString("USER_HASH_EMAIL_MD5", "").getSafe()
    }

    override fun getHashEmailSha256(): String {
        // Prefers the stored user's sha256Mail and falls back to the separate preference only when
        // there is no user or that field is null; an empty string from the user is returned as is.
        return execute()?.sha256Mail
            ?: safeGet(sharedPreferences.getString("USER_HASH_EMAIL_SHA256", ""))
    }

    override fun getHashPhoneMD5(): String {
        return sharedPreferences.getString("USER_HASH_PHONE_MD5", "").getSafe()
    }

    override fun getHashPhoneSha256(): String {
        // Same precedence as getHashEmailSha256, using the user's sha256Phone and the phone hash
        // key.
        return execute()?.sha256Phone
            ?: safeGet(sharedPreferences.getString("USER_HASH_PHONE_SHA256", ""))
    }

    override fun getGenderId(): Int {
        val model = execute()
        // Without a stored user, the result is whatever getSafe yields for a null Int.
        return model?.genderID.getSafe()
    }

    override fun getFirstName(): String {
        val model = execute()
        return model?.firstName.getSafe()
    }

    override fun getLastName(): String {
        val model = execute()
        return model?.lastName.getSafe()
    }

    override fun getExternalSystemCode(): String {
        val model = execute()
        return model?.externalSystemCode.getSafe()
    }

    /**
     * Clears only EVMEREL_USER; the guest token, advertising id, recent products and every other
     * key are left untouched.
     */
    override fun logout() {
        sharedPreferences.putObject("EVMEREL_USER", null)
    }

    /**
     * Reads true until setFalseFirstOpenForEvmerelNow() has been called once.
     */
    override fun isFirstOpenForEvmerelNow(): Boolean =
        sharedPreferences.getBooleanValue("pref_is_first_open_for_boynernow", true)

    override fun setFalseFirstOpenForEvmerelNow() {
        sharedPreferences.putBoolean("pref_is_first_open_for_boynernow", false)
    }

    /**
     * Returns an empty string until setEnvironmentSelection has stored a value.
     */
    override fun getEnvironmentSelection(): String =
        sharedPreferences.getString("ENVIRONMENT_SELECTION", "").getSafe()

    override fun setEnvironmentSelection(environment: String) {
        sharedPreferences.putString("ENVIRONMENT_SELECTION", environment)
    }

    override fun isColorTestMode(): Boolean =
        sharedPreferences.getBooleanValue("COLOR_TEST_MODE", false)

    override fun setColorTestMode(isEnabled: Boolean) {
        sharedPreferences.putBoolean("COLOR_TEST_MODE", isEnabled)
    }


    private fun readRecentProducts(): MutableList<String> {
        val raw = sharedPreferences
            .getString("USER_RECENT_PRODUCTS", "")
            .getSafe()
        // An empty or whitespace-only value means no history. Entries are trimmed and blanks
        // dropped, so " a, ,b" reads back as [a, b].
        if (raw.isBlank()) return mutableListOf()

        // Format: "id1,id2,id3"
        return raw.split(",")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toMutableList()
    }

    private fun writeRecentProducts(items: List<String>) {
        // An empty list is stored as an empty string, which readRecentProducts reads back as an
        // empty list. Ids must not contain commas, or they split into separate entries on the next
        // read.
        val csv = items.joinToString(separator = ",")
        sharedPreferences.putString("USER_RECENT_PRODUCTS", csv)
    }

    /**
     * Keeps at most 10 ids, oldest first and newest last, rewriting the whole string on each call.
     */
    override fun addRecentProduct(productId: String) {
        val maxRecentProductsSize = 10
        val list = readRecentProducts()


        // Removing first means a revisited id moves to the end instead of appearing twice.
        // Example: [a, b, c] plus b gives [a, c, b].
        list.remove(productId)
        list.add(productId)

        if (list.size > maxRecentProductsSize) {
            // Trims the oldest ids from the front. Example: 10 stored ids plus a new one gives
            // size 11 and overflow 1, so the first id is dropped.
            val overflow = list.size - maxRecentProductsSize
            list.subList(0, overflow).clear()
        }


        writeRecentProducts(list)
    }



    /**
     * Returns a new list on each call, read from preferences, oldest id first.
     */
    override fun getRecentProducts(): List<String> {
        return readRecentProducts()
    }

    // The same values in property form, as most callers read them (user.isLogin, user.userToken).
    @get:JvmName("isLoginValue") val isLogin: Boolean get() = isLogin()
    /**
     * The renamed JVM getter is needed because the default name getUserToken would clash with the
     * getUserToken() function. Each read runs the full getter again, including a fresh preferences
     * load.
     */
    @get:JvmName("userTokenValue") val userToken: String get() = getUserToken()
    @get:JvmName("userIdValue") val userId: String get() = getUserId()
    @get:JvmName("userEmailValue") val userEmail: String get() = getUserEmail()
    @get:JvmName("userPhoneValue") val userPhone: String get() = getUserPhone()
    @get:JvmName("birthDayValue") val birthDay: String get() = getBirthDay()
    @get:JvmName("advertisingIdValue") val advertisingId: String get() = getAdvertisingId()
    @get:JvmName("firstNameValue") val firstName: String get() = getFirstName()
    @get:JvmName("lastNameValue") val lastName: String get() = getLastName()
    @get:JvmName("genderIdValue") val genderId: Int get() = getGenderId()
    @get:JvmName("externalSystemCodeValue") val externalSystemCode: String get() = getExternalSystemCode()
    @get:JvmName("hashEmailSha256Value") val hashEmailSha256: String get() = getHashEmailSha256()
    @get:JvmName("hashPhoneSha256Value") val hashPhoneSha256: String get() = getHashPhoneSha256()
    @get:JvmName("environmentSelectionValue") val environmentSelection: String get() = getEnvironmentSelection()
    @get:JvmName("isColorTestModeValue") val isColorTestMode: Boolean get() = isColorTestMode()
    @get:JvmName("signUpDateValue") val signUpDate: String get() = getSignUpDate()
    @get:JvmName("lastVisitDateValue") val lastVisitDate: String get() = getLastVisitDate()
    @get:JvmName("lastTransactionDateValue") val lastTransactionDate: String get() = getLastTransactionDate()
    @get:JvmName("lastTransactionCategoryValue") val lastTransactionCategory: String get() = getLastTransactionCategory()
    @get:JvmName("lastTransactionMerchantValue") val lastTransactionMerchant: String get() = getLastTransactionMerchant()
    @get:JvmName("lastTransactionPlatformValue") val lastTransactionPlatform: String get() = getLastTransactionPlatform()
    @get:JvmName("totalTransactionValue") val totalTransaction: String get() = getTotalTransaction()
    @get:JvmName("totalTransactionRevenueValue") val totalTransactionRevenue: String get() = getTotalTransactionRevenue()
    @get:JvmName("smsNotificationStatusValue") val smsNotificationStatus: String get() = getSmsNotificationStatus()
    @get:JvmName("registeredPlatformValue") val registeredPlatform: String get() = getRegisteredPlatform()
    @get:JvmName("optInValue") val optIn: String get() = getOptIn()
    @get:JvmName("hopiUsedValue") val hopiUsed: String get() = getHopiUsed()
}
