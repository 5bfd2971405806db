// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events are kept in memory, target requests (callback and list form) recommend from them.
package com.visilabs.api;

import android.os.Handler;
import android.os.Looper;

import com.visilabs.Visilabs;
import com.visilabs.VisilabsJson;
import com.visilabs.VisilabsResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A recommendation request: the callback form answers with the products that the app's events named
 * (other than the request's own product), most named first, each as {"code": …}, under "recommendations"
 * in the JSON, as the array and as the raw answer; none when the events named none. The list form answers
 * success with the same products as items whose data holds the code as "F_SKU", and with no list (null)
 * when the events named none.
 */
public class VisilabsTargetRequest {
    private final String zoneId;
    private final String productCode;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VisilabsTargetRequest(String zoneId, String productCode) {
        this.zoneId = zoneId;
        this.productCode = productCode;
    }

    public void executeAsync(VisilabsCallback callback) {
        if (callback == null) return;
        VisilabsResponse response;
        try {
            JSONArray items = new JSONArray();
            for (String code : Visilabs.CallAPI().recommend(productCode)) items.put(new JSONObject().put("code", code));
            VisilabsJson json = new VisilabsJson(new JSONObject().put("recommendations", items).toString());
            response = new VisilabsResponse(json, items, items.toString(), null);
        } catch (JSONException e) {
            mainHandler.post(() -> callback.fail(new VisilabsResponse(null, null, null, e)));
            return;
        }
        VisilabsResponse answer = response;
        mainHandler.post(() -> callback.success(answer));
    }

    public void executeAsync(TargetCallback callback) {
        if (callback == null) return;
        List<Object> items = new ArrayList<>();
        for (String code : Visilabs.CallAPI().recommend(productCode)) {
            Item item = new Item();
            item.itemData = new HashMap<>();
            item.itemData.put("F_SKU", code);
            item.recommendationZoneId = zoneId;
            items.add(item);
        }
        mainHandler.post(() -> callback.success(items.isEmpty() ? null : items));
    }
}
