// Stand-in for Huawei HMS Core common API errors (com.huawei.hms.common): not served by the registry.
package com.huawei.hms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/** An error the user can fix on a system screen: the resolution opens it for a result. */
public class ResolvableApiException extends ApiException {
    private final Intent resolution;

    public ResolvableApiException(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public ResolvableApiException(int statusCode, String message, Intent resolution) {
        super(statusCode, message);
        this.resolution = resolution;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (resolution == null) throw new IntentSender.SendIntentException("No resolution for this error");
        activity.startActivityForResult(resolution, requestCode);
    }
}
