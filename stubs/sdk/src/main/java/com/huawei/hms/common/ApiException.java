// Stand-in for Huawei HMS Core common API errors (com.huawei.hms.common): not served by the registry.
package com.huawei.hms.common;

public class ApiException extends Exception {
    /** HMS Core is not on this device (this build has none). */
    public static final int SERVICE_UNAVAILABLE = 1;
    /** The app holds no location permission. */
    public static final int PERMISSION_DENIED = 10803;

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static ApiException serviceUnavailable() {
        return new ApiException(SERVICE_UNAVAILABLE, "HMS Core is not available on this device");
    }

    public static ApiException permissionDenied() {
        return new ApiException(PERMISSION_DENIED, "No location permission");
    }
}
