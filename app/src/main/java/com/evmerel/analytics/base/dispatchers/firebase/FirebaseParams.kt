package com.evmerel.analytics.base.dispatchers.firebase

/** Parameters of an event that also sets Firebase user data (user id and one user property). */
interface FirebaseParams {
    val eventType: FireBaseEventType
    val userId: String?
    val userProperty: Pair<String, String>?
}

/**
 * A value set under a Firebase key that FirebaseDispatcher applies to the user instead of adding it
 * to the event: the user id and one user property.
 */
data class FirebaseData(
    val userId: String?,
    val userProperty: Pair<String, String>? = null,
)
