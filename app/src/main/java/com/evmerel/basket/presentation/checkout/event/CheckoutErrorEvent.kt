/*
 * Reports a checkout error to both Firebase and Insider, each with its own message text. At
 * construction, the init block registers two separate key maps, one per target. Firebase gets the
 * checkout step, the message, the design version, and a fixed section and event name. Insider gets
 * only the app source and its own message.
 */
package com.evmerel.basket.presentation.checkout.event

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.CheckoutSteps
import com.evmerel.analytics.base.dispatchers.insider.AppSource
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.keys.InsiderKeys
import com.evmerel.components.utils.safeGet

class CheckoutErrorEvent(
    override val eventTitle: Events = Events.CHECKOUT_ERRORS,
    override val eventParams: Params,
) : EvmerelBaseEvent<CheckoutErrorEvent.Params>(
    listOf(
        AnalyticsTarget.FIREBASE,
        AnalyticsTarget.INSIDER,
    )
) {
    /**
     * These are the message texts in Firebase wording; only MISSING_ADDRESS differs from the
     * Insider enum below. Params holds plain strings, so nothing ties a message to one of these
     * constants.
     */
    enum class FirebaseCheckoutErrors(val value: String) {
        MISSING_ADDRESS("Lütfen gönderim adresini seçiniz."),
        MISSING_CREDIT_CARD_INFO("Kart numarası eksik veya hatalı"),
        APPROVE_CONTRACTS("Metinleri Onaylayın"),
    }

    enum class InsiderCheckoutErrors(val value: String) {
        MISSING_ADDRESS("Eksik adres hatası"),
        MISSING_CREDIT_CARD_INFO("Kart numarası eksik veya hatalı"),
        APPROVE_CONTRACTS("Metinleri Onaylayın"),
    }

    /**
     * Only insiderErrorMessage defaults to null, so a caller can omit it; both messages pass
     * through safeGet before being stored.
     */
    data class Params(
        val firebaseErrorMessage: String?,
        val designVersion: String = DesignVersion.NEW_DESIGN.version,
        val checkoutSteps: CheckoutSteps,
        val insiderErrorMessage: String? = null,
    )

    init {
        /**
         * The section and event name are fixed here rather than taken from Params, so every
         * instance reports the same values for them.
         */
        setKeys(
            AnalyticsTarget.FIREBASE, map = mapOf(
                Pair(FirebaseKey.CD_EVENT_ACTION, eventParams.checkoutSteps.step),
                Pair(FirebaseKey.CD_EVENT_LABEL, eventParams.firebaseErrorMessage.safeGet()),
                Pair(FirebaseKey.DESIGN_VERSION, eventParams.designVersion),
                Pair(FirebaseKey.CD_BNR_SECTION, BnrSection.EVMEREL.section),
                Pair(FirebaseKey.CD_EVENT_NAME, "Checkout Errors"),
            )
        )

        setKeys(
            AnalyticsTarget.INSIDER, map = mapOf(
                Pair(InsiderKeys.APP_SRC, AppSource.EVMEREL),
                Pair(InsiderKeys.INSIDER_CHECKOUT_ERROR_REASON, eventParams.insiderErrorMessage.safeGet()),
            )
        )
    }
}
