// Stand-in for Huawei HMS Core common API errors (com.huawei.hms.common): not served by the registry.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

/** An error the user could fix in a system dialog; there is no such dialog here. */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode, String message) {
        super(statusCode, message);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("No HMS resolution available");
    }
}
