// Stand-in for Huawei AppGallery Connect config (com.huawei.agconnect): not served by the registry; reads agconnect-services.json from the app's assets when there is one.
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Values of agconnect-services.json, read by "a/b/c" paths; missing file or key gives null. */
public class AGConnectOptions {
    private final JSONObject root;

    AGConnectOptions(Context context) {
        JSONObject json = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            json = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            // No configuration file: every key reads as null.
        }
        this.root = json;
    }

    public String getString(String path) {
        if (root == null || path == null) return null;
        Object node = root;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(part);
        }
        return node == null || node == JSONObject.NULL ? null : String.valueOf(node);
    }
}
