// Stand-in for the Related Digital Euromsg push SDK (euromsg.com.euromobileandroid): not served by the registry; nothing is registered or sent.
package euromsg.com.euromobileandroid;

import android.content.Context;

public class EuroMobileManager {
    private static final EuroMobileManager INSTANCE = new EuroMobileManager();
    private String email;
    private String euroUserId;

    public static EuroMobileManager getInstance() {
        return INSTANCE;
    }

    public void setEmail(String email, Context context) {
        this.email = email;
    }

    public void setEuroUserId(String euroUserId, Context context) {
        this.euroUserId = euroUserId;
    }

    public void sync(Context context) {
    }
}
