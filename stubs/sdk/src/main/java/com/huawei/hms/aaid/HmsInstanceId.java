// Stand-in for Huawei HMS push token (com.huawei.hms.aaid): not served by the registry; HMS is not available, so there is no token.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw ApiException.serviceUnavailable();
    }
}
