// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.api;

import com.visilabs.VisilabsResponse;

public interface VisilabsCallback {
    void success(VisilabsResponse response);

    void fail(VisilabsResponse response);
}
