// Stand-in for Huawei AppGallery Connect config (com.huawei.agconnect): not served by the registry; reads agconnect-services.json from the app's assets when there is one.
package com.huawei.agconnect;

import android.content.Context;

public class AGConnectOptionsBuilder {
    public AGConnectOptions build(Context context) {
        return new AGConnectOptions(context);
    }
}
