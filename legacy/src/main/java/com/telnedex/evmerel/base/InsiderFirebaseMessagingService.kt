package com.telnedex.evmerel.base

import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.Insider
import euromsg.com.euromobileandroid.service.EuroFirebaseMessagingService

class InsiderFirebaseMessagingService : EuroFirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Base handling runs first for every message, whatever its source.
        super.onMessageReceived(remoteMessage)

        // Key and value must both match for Insider to receive the message too.
        if (remoteMessage.data.containsKey("source") && remoteMessage.data.get("source") == "Insider") {
            Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
        }

    }
}
