/*
 * Firebase push handler that first lets the parent service process each message. When the data's
 * "source" entry equals "Insider", it also passes the message to Insider.
 */
package com.telnedex.evmerel.base

import com.google.firebase.messaging.RemoteMessage
import com.useinsider.insider.Insider
import euromsg.com.euromobileandroid.service.EuroFirebaseMessagingService

class EvmerelFirebaseMessagingService : EuroFirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.data.containsKey("source"))
            if (remoteMessage.data.get("source") == "Insider")
                Insider.Instance.handleFCMNotification(applicationContext, remoteMessage)
    }
}
