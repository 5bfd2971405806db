// Stand-in for the Related Digital Euromsg push SDK (euromsg.com.euromobileandroid): not served by the registry; nothing is registered or sent.
package euromsg.com.euromobileandroid.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class EuroFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public void onNewToken(String token) {
    }
}
