// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.api;

import android.os.Handler;
import android.os.Looper;

/** An action (favourite attributes) request; answers through fail. */
public class VisilabsActionRequest {
    private final String actionId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VisilabsActionRequest(String actionId) {
        this.actionId = actionId;
    }

    public void executeAsyncAction(VisilabsActionsCallback callback) {
        if (callback == null) return;
        Throwable t = new IllegalStateException("Visilabs actions are not available (action " + actionId + ")");
        mainHandler.post(() -> callback.fail(t, null));
    }
}
