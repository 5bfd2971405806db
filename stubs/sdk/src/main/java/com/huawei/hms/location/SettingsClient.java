// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; the service is not available, so no location is ever given.
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Task.forException(ApiException.serviceUnavailable());
    }
}
