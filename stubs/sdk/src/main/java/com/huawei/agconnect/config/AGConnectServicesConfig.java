// Stand-in for Huawei AppGallery Connect config (com.huawei.agconnect): not served by the registry; reads agconnect-services.json from the app's assets when there is one.
package com.huawei.agconnect.config;

import android.content.Context;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;

public class AGConnectServicesConfig {
    private final AGConnectOptions options;

    private AGConnectServicesConfig(AGConnectOptions options) {
        this.options = options;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig(new AGConnectOptionsBuilder().build(context));
    }

    public String getString(String path) {
        return options.getString(path);
    }
}
