// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.api;

import android.os.Handler;
import android.os.Looper;

import com.visilabs.VisilabsResponse;

/** A recommendation request; there is no service here, so it answers through fail/error. */
public class VisilabsTargetRequest {
    private final String zoneId;
    private final String productCode;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VisilabsTargetRequest(String zoneId, String productCode) {
        this.zoneId = zoneId;
        this.productCode = productCode;
    }

    private Exception notAvailable() {
        return new IllegalStateException("Visilabs recommendations are not available (zone " + zoneId + ")");
    }

    public void executeAsync(VisilabsCallback callback) {
        if (callback == null) return;
        Exception e = notAvailable();
        mainHandler.post(() -> callback.fail(new VisilabsResponse(null, null, null, e)));
    }

    public void executeAsync(TargetCallback callback) {
        if (callback == null) return;
        Exception e = notAvailable();
        mainHandler.post(() -> callback.error(e));
    }
}
