// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.api;

import com.visilabs.model.VisilabsActionsResponse;

public interface VisilabsActionsCallback {
    void success(VisilabsActionsResponse response, String url);

    void fail(Throwable throwable, String url);
}
