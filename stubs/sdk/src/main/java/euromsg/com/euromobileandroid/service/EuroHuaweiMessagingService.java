// Stand-in for the Related Digital Euromsg push SDK (euromsg.com.euromobileandroid): not served by the registry; nothing is registered or sent.
package euromsg.com.euromobileandroid.service;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class EuroHuaweiMessagingService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
