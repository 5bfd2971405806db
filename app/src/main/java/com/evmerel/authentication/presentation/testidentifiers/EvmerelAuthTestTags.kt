/*
 * Defines fixed string identifiers for the authentication screens, grouped into one nested object
 * per screen or flow. Each nested object holds a private PREFIX and builds every constant from
 * that prefix, a hyphen and a kebab-case element name. Each constant is paired with a camelCase
 * function that hands an optional suffix to the imported buildTag extension. No state is held and
 * no call order is needed; the constants are compile-time values, so code that reads them gets the
 * literal string inlined. Because each object has its own prefix, same-named constants such as
 * ERROR_ALERT or DIVIDER give different strings in different objects.
 */
package com.evmerel.authentication.presentation.testidentifiers

import com.evmerel.ui.testidentifiers.buildTag

/**
 * Authentication modülü testTag sabitleri.
 */
object EvmerelAuthTestTags {

    /**
     * Tags for the screen that hosts the login and register tabs. Every value starts with "auth-";
     * for example, LOGIN_TAB is "auth-login-tab".
     */
    object Auth {
        /**
         * Private, so callers see only the finished strings. Changing it renames all five tags
         * below at once, and any code matching the old literal strings would have to change with
         * it.
         */
        private const val PREFIX = "auth"

        /** Auth ekranı ana container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Giriş/Üye olun sekme container. */
        const val TAB_CONTAINER = "$PREFIX-tab-container"

        /** Giriş sekmesi butonu. */
        const val LOGIN_TAB = "$PREFIX-login-tab"

        /** Üye ol sekmesi butonu. */
        const val REGISTER_TAB = "$PREFIX-register-tab"

        /** Hata mesajları alert'i. */
        const val ERROR_ALERT = "$PREFIX-error-alert"

        /**
         * Each helper forwards its suffix to buildTag on the matching constant. Leaving out the
         * argument passes the default "", so screenContainer() and screenContainer("") are the
         * same call.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun tabContainer(suffix: String = "") = TAB_CONTAINER.buildTag(suffix)
        fun loginTab(suffix: String = "") = LOGIN_TAB.buildTag(suffix)
        fun registerTab(suffix: String = "") = REGISTER_TAB.buildTag(suffix)
        fun errorAlert(suffix: String = "") = ERROR_ALERT.buildTag(suffix)
    }

    /**
     * Tags for the login form. Values start with "login-", so Login.ERROR_ALERT
     * ("login-error-alert") stays distinct from Auth.ERROR_ALERT ("auth-error-alert") even though
     * the names match.
     */
    object Login {
        /**
         * Plays the same role as Auth.PREFIX; all eleven constants in this object derive from it.
         */
        private const val PREFIX = "login"

        /** Login ekranı ana container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Email input. */
        const val EMAIL_FIELD = "$PREFIX-email-field"

        /** Şifre input. */
        const val PASSWORD_FIELD = "$PREFIX-password-field"

        /** Email hata mesajı. */
        const val EMAIL_ERROR = "$PREFIX-email-error"

        /** Şifre hata mesajı. */
        const val PASSWORD_ERROR = "$PREFIX-password-error"

        /** Üye Girişi butonu. */
        const val LOGIN_BUTTON = "$PREFIX-login-button"

        /** Şifremi unuttum butonu. */
        const val FORGOT_PASSWORD_BUTTON = "$PREFIX-forgot-password-button"

        /** Hata alert'i. */
        const val ERROR_ALERT = "$PREFIX-error-alert"

        /** Alert kapat butonu. */
        const val ERROR_ALERT_CLOSE = "$PREFIX-error-alert-close"

        /** Misafir kullanıcı widget'ı. */
        const val GUEST_WIDGET = "$PREFIX-guest-widget"

        /** "Ya da" ayırıcı. */
        const val DIVIDER = "$PREFIX-divider"

        /**
         * Eleven helpers, one per constant above and in the same order. Each returns whatever
         * buildTag makes from the base tag and the suffix.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun emailField(suffix: String = "") = EMAIL_FIELD.buildTag(suffix)
        fun passwordField(suffix: String = "") = PASSWORD_FIELD.buildTag(suffix)
        fun emailError(suffix: String = "") = EMAIL_ERROR.buildTag(suffix)
        fun passwordError(suffix: String = "") = PASSWORD_ERROR.buildTag(suffix)
        fun loginButton(suffix: String = "") = LOGIN_BUTTON.buildTag(suffix)
        fun forgotPasswordButton(suffix: String = "") = FORGOT_PASSWORD_BUTTON.buildTag(suffix)
        fun errorAlert(suffix: String = "") = ERROR_ALERT.buildTag(suffix)
        /**
         * ERROR_ALERT_CLOSE is the ERROR_ALERT string with "-close" added. A lookup that matches
         * by prefix rather than by the whole string would therefore hit both tags.
         */
        fun errorAlertClose(suffix: String = "") = ERROR_ALERT_CLOSE.buildTag(suffix)
        fun guestWidget(suffix: String = "") = GUEST_WIDGET.buildTag(suffix)
        fun divider(suffix: String = "") = DIVIDER.buildTag(suffix)
    }

    /**
     * Tags for the sign-up form, its consent rows and the agreement sheet. Values start with
     * "register-"; for example, REGISTER_BUTTON is "register-register-button" because the element
     * name repeats the prefix word.
     */
    object Register {
        /**
         * All eighteen constants in this object derive from it.
         */
        private const val PREFIX = "register"

        /** Form container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Ad input. */
        const val NAME_FIELD = "$PREFIX-name-field"

        /** Email input. */
        const val EMAIL_FIELD = "$PREFIX-email-field"

        /** Email hata mesajı. */
        const val EMAIL_ERROR = "$PREFIX-email-error"

        /** Şifre input. */
        const val PASSWORD_FIELD = "$PREFIX-password-field"

        /** Şifre validation 1 noktası. */
        const val PASSWORD_VALIDATION1 = "$PREFIX-password-validation1"

        /** Şifre validation 2 noktası. */
        const val PASSWORD_VALIDATION2 = "$PREFIX-password-validation2"

        /** Telefon input. */
        const val PHONE_FIELD = "$PREFIX-phone-field"

        /** Cinsiyet select. */
        const val GENDER_SELECT = "$PREFIX-gender-select"

        /** Sözleşmeler container. */
        const val CONTRACTS_CONTAINER = "$PREFIX-contracts-container"

        /** Üyelik sözleşmesi satırı. */
        const val REGISTER_CONTRACT_ROW = "$PREFIX-register-contract-row"

        /** Açık rıza metni. */
        const val EXPLICIT_CONSENT_ROW = "$PREFIX-explicit-consent-row"

        /** Ticari ileti izni. */
        const val CAMPAIGN_CONSENT_ROW = "$PREFIX-campaign-consent-row"

        /** Üye Ol butonu. */
        const val REGISTER_BUTTON = "$PREFIX-register-button"

        /** "Ya da" ayırıcı. */
        const val DIVIDER = "$PREFIX-divider"

        /** "Üyeliğiniz olmadan siparişinizi alın" widget'ı. */
        const val GUEST_ORDER_ROW = "$PREFIX-guest-order-row"

        /** Sözleşme detay sheet/modal. */
        const val AGREEMENT_SHEET = "$PREFIX-agreement-sheet"

        /** Hata alert'i. */
        const val ERROR_ALERT = "$PREFIX-error-alert"

        /**
         * Eighteen helpers mirror the eighteen constants and apply buildTag the same way. A newly
         * added constant needs its own helper before it can be built with a suffix.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun nameField(suffix: String = "") = NAME_FIELD.buildTag(suffix)
        fun emailField(suffix: String = "") = EMAIL_FIELD.buildTag(suffix)
        fun emailError(suffix: String = "") = EMAIL_ERROR.buildTag(suffix)
        fun passwordField(suffix: String = "") = PASSWORD_FIELD.buildTag(suffix)
        /**
         * The two password checks get numbered tags, "register-password-validation1" and
         * "register-password-validation2", rather than names that describe the rule each one
         * shows.
         */
        fun passwordValidation1(suffix: String = "") = PASSWORD_VALIDATION1.buildTag(suffix)
        fun passwordValidation2(suffix: String = "") = PASSWORD_VALIDATION2.buildTag(suffix)
        fun phoneField(suffix: String = "") = PHONE_FIELD.buildTag(suffix)
        fun genderSelect(suffix: String = "") = GENDER_SELECT.buildTag(suffix)
        fun contractsContainer(suffix: String = "") = CONTRACTS_CONTAINER.buildTag(suffix)
        fun registerContractRow(suffix: String = "") = REGISTER_CONTRACT_ROW.buildTag(suffix)
        fun explicitConsentRow(suffix: String = "") = EXPLICIT_CONSENT_ROW.buildTag(suffix)
        fun campaignConsentRow(suffix: String = "") = CAMPAIGN_CONSENT_ROW.buildTag(suffix)
        fun registerButton(suffix: String = "") = REGISTER_BUTTON.buildTag(suffix)
        fun divider(suffix: String = "") = DIVIDER.buildTag(suffix)
        fun guestOrderRow(suffix: String = "") = GUEST_ORDER_ROW.buildTag(suffix)
        fun agreementSheet(suffix: String = "") = AGREEMENT_SHEET.buildTag(suffix)
        fun errorAlert(suffix: String = "") = ERROR_ALERT.buildTag(suffix)
    }

    /**
     * Tags for the guest account screen with its login and register buttons and menu items. Values
     * start with "guest-account-"; for example, "guest-account-help-sheet".
     */
    object GuestAccount {
        /**
         * The prefix itself contains a hyphen, so splitting a tag such as "guest-account-title" at
         * its first hyphen does not give back this prefix.
         */
        private const val PREFIX = "guest-account"

        /** Misafir hesabı ana container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Hoş geldiniz başlığı. */
        const val TITLE = "$PREFIX-title"

        /** Üye Girişi butonu. */
        const val LOGIN_BUTTON = "$PREFIX-login-button"

        /** Üyelik Başvurusu butonu. */
        const val REGISTER_BUTTON = "$PREFIX-register-button"

        /** Mağazalar menü. */
        const val STORE_ITEM = "$PREFIX-store-item"

        /** Siparişlerim menü. */
        const val ORDER_ITEM = "$PREFIX-order-item"

        /** Kolay Girişsiz İade menü. */
        const val EASY_RETURN_ITEM = "$PREFIX-easy-return-item"

        /** Yardım menü. */
        const val HELP_ITEM = "$PREFIX-help-item"

        /** Yardım sheet'i. */
        const val HELP_SHEET = "$PREFIX-help-sheet"

        /** Uygulama versiyonu. */
        const val VERSION_TEXT = "$PREFIX-version-text"

        /**
         * Ten helpers match the ten constants one to one.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun title(suffix: String = "") = TITLE.buildTag(suffix)
        fun loginButton(suffix: String = "") = LOGIN_BUTTON.buildTag(suffix)
        fun registerButton(suffix: String = "") = REGISTER_BUTTON.buildTag(suffix)
        fun storeItem(suffix: String = "") = STORE_ITEM.buildTag(suffix)
        fun orderItem(suffix: String = "") = ORDER_ITEM.buildTag(suffix)
        fun easyReturnItem(suffix: String = "") = EASY_RETURN_ITEM.buildTag(suffix)
        fun helpItem(suffix: String = "") = HELP_ITEM.buildTag(suffix)
        fun helpSheet(suffix: String = "") = HELP_SHEET.buildTag(suffix)
        fun versionText(suffix: String = "") = VERSION_TEXT.buildTag(suffix)
    }

    /**
     * Tags for the guest checkout screen. The prefix shares its first word with GuestAccount's,
     * but no value here equals one there: compare "guest-checkout-screen-container" with
     * "guest-account-screen-container".
     */
    object GuestCheckout {
        /**
         * Six constants derive from it.
         */
        private const val PREFIX = "guest-checkout"

        /** Misafir ödeme ekranı container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** E-posta input. */
        const val EMAIL_FIELD = "$PREFIX-email-field"

        /** Devam butonu. */
        const val CONTINUE_BUTTON = "$PREFIX-continue-button"

        /** Hata gösterimi. */
        const val ERROR_ROW = "$PREFIX-error-row"

        /** Info text. */
        const val INFO_FOOTER = "$PREFIX-info-footer"

        /** Description text. */
        const val DESCRIPTION = "$PREFIX-description"

        /**
         * Each helper passes its suffix unchanged to buildTag; the suffix is not checked or
         * trimmed here.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun emailField(suffix: String = "") = EMAIL_FIELD.buildTag(suffix)
        fun continueButton(suffix: String = "") = CONTINUE_BUTTON.buildTag(suffix)
        fun errorRow(suffix: String = "") = ERROR_ROW.buildTag(suffix)
        fun infoFooter(suffix: String = "") = INFO_FOOTER.buildTag(suffix)
        fun description(suffix: String = "") = DESCRIPTION.buildTag(suffix)
    }

    /**
     * Tags for the forgot-password screen. Values start with "forgot-password-"; for example,
     * EMAIL_FIELD is "forgot-password-email-field".
     */
    object ForgotPassword {
        private const val PREFIX = "forgot-password"

        /** Ekran container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Başlık text. */
        const val TITLE = "$PREFIX-title"

        /** Email input. */
        const val EMAIL_FIELD = "$PREFIX-email-field"

        /** Açıklama text. */
        const val DESCRIPTION = "$PREFIX-description"

        /** Bilgi satırı. */
        const val INFO_ROW = "$PREFIX-info-row"

        /** Geri dön butonu. */
        const val BACK_BUTTON = "$PREFIX-back-button"

        /**
         * These helpers list the back button second, unlike the constant order above. The order
         * has no effect, since each helper names its constant directly.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun backButton(suffix: String = "") = BACK_BUTTON.buildTag(suffix)
        fun title(suffix: String = "") = TITLE.buildTag(suffix)
        fun description(suffix: String = "") = DESCRIPTION.buildTag(suffix)
        fun infoRow(suffix: String = "") = INFO_ROW.buildTag(suffix)
        fun emailField(suffix: String = "") = EMAIL_FIELD.buildTag(suffix)
    }

    /**
     * Tags for the new-password screen: the container, title, password input and back button, each
     * starting with "new-password-".
     */
    object NewPassword {
        /**
         * Four constants derive from it.
         */
        private const val PREFIX = "new-password"

        /** Ekran container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Başlık text. */
        const val TITLE = "$PREFIX-title"

        /** Şifre input. */
        const val PASSWORD_FIELD = "$PREFIX-password-field"

        /** Geri dön butonu. */
        const val BACK_BUTTON = "$PREFIX-back-button"

        /**
         * One helper per constant. backButton() here builds from "new-password-back-button", so it
         * differs from ForgotPassword.backButton(), which builds from
         * "forgot-password-back-button".
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun backButton(suffix: String = "") = BACK_BUTTON.buildTag(suffix)
        fun title(suffix: String = "") = TITLE.buildTag(suffix)
        fun passwordField(suffix: String = "") = PASSWORD_FIELD.buildTag(suffix)
    }

    /**
     * Tags for the phone-change screen. Its CONSENT_ROW is "change-phone-consent-row", separate
     * from the consent rows in Register.
     */
    object ChangePhone {
        private const val PREFIX = "change-phone"

        /** Ekran container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Başlık text. */
        const val TITLE = "$PREFIX-title"

        /** Açıklama text. */
        const val DESCRIPTION = "$PREFIX-description"

        /** Telefon input. */
        const val PHONE_FIELD = "$PREFIX-phone-field"

        /** Açık rıza metni checkbox. */
        const val CONSENT_ROW = "$PREFIX-consent-row"

        /** Onayla butonu. */
        const val APPROVE_BUTTON = "$PREFIX-approve-button"

        /**
         * Six helpers, each forwarding its suffix to buildTag on its constant.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun title(suffix: String = "") = TITLE.buildTag(suffix)
        fun description(suffix: String = "") = DESCRIPTION.buildTag(suffix)
        fun phoneField(suffix: String = "") = PHONE_FIELD.buildTag(suffix)
        fun consentRow(suffix: String = "") = CONSENT_ROW.buildTag(suffix)
        fun approveButton(suffix: String = "") = APPROVE_BUTTON.buildTag(suffix)
    }

    /**
     * Tags for the one-time code screen, covering the input row, timer, error, reference number,
     * and the approve and resend buttons. Values start with "otp-".
     */
    object Otp {
        /**
         * This makes OTP_INPUT_ROW "otp-otp-input-row", with the word repeated; any code matching
         * that literal string must use it as it is.
         */
        private const val PREFIX = "otp"

        /** Ekran container. */
        const val SCREEN_CONTAINER = "$PREFIX-screen-container"

        /** Başlık text. */
        const val TITLE = "$PREFIX-title"

        /** Açıklama text. */
        const val DESCRIPTION = "$PREFIX-description"

        /** OTP input row. */
        const val OTP_INPUT_ROW = "$PREFIX-otp-input-row"

        /** Geri sayım uyarısı. */
        const val TIMER_ALERT = "$PREFIX-timer-alert"

        /** Hata mesajı alanı. */
        const val ERROR_MESSAGE = "$PREFIX-error-message"

        /** Ref numaraları text. */
        const val REF_NUMBER = "$PREFIX-ref-number"

        /** Bilgi text. */
        const val INFO_TEXT = "$PREFIX-info-text"

        /** Onayla butonu. */
        const val APPROVE_BUTTON = "$PREFIX-approve-button"

        /** Tekrar gönder butonu. */
        const val RESEND_BUTTON = "$PREFIX-resend-button"

        /**
         * Ten helpers match the ten constants. As everywhere in this file, each result depends
         * only on the base constant and the suffix passed to buildTag.
         */
        fun screenContainer(suffix: String = "") = SCREEN_CONTAINER.buildTag(suffix)
        fun title(suffix: String = "") = TITLE.buildTag(suffix)
        fun description(suffix: String = "") = DESCRIPTION.buildTag(suffix)
        fun otpInputRow(suffix: String = "") = OTP_INPUT_ROW.buildTag(suffix)
        fun timerAlert(suffix: String = "") = TIMER_ALERT.buildTag(suffix)
        fun errorMessage(suffix: String = "") = ERROR_MESSAGE.buildTag(suffix)
        fun refNumber(suffix: String = "") = REF_NUMBER.buildTag(suffix)
        fun infoText(suffix: String = "") = INFO_TEXT.buildTag(suffix)
        fun approveButton(suffix: String = "") = APPROVE_BUTTON.buildTag(suffix)
        fun resendButton(suffix: String = "") = RESEND_BUTTON.buildTag(suffix)
    }
}
