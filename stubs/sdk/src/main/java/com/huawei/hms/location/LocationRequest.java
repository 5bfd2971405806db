// Stand-in for Huawei HMS location kit (com.huawei.hms.location): not served by the registry; answers from the platform's LocationManager (location settings, permission, updates).
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private boolean needAddress;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public long getInterval() { return interval; }
    /**
     * These setters return nothing, unlike the HMS class, whose setters return the request so
     * calls can be chained.
     */
    public void setInterval(long interval) { this.interval = interval; }
    public long getFastestInterval() { return fastestInterval; }
    public void setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; }
    public int getPriority() { return priority; }
    public void setPriority(int priority) { this.priority = priority; }
    public boolean getNeedAddress() { return needAddress; }
    public void setNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
}
