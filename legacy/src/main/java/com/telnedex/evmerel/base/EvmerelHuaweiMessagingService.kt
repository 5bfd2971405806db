/*
 * Huawei push handler that passes every message, null included, to the parent service. It forwards
 * a message to Insider only when it is non-null and its "source" entry equals "Insider".
 */
package com.telnedex.evmerel.base

import com.huawei.hms.push.RemoteMessage
import com.useinsider.insider.Insider
import euromsg.com.euromobileandroid.service.EuroHuaweiMessagingService

class EvmerelHuaweiMessagingService : EuroHuaweiMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage != null && remoteMessage.dataOfMap.containsKey("source"))
            if (remoteMessage.dataOfMap.get("source") == "Insider")
                Insider.Instance.handleHMSNotification(applicationContext, remoteMessage)
    }
}
