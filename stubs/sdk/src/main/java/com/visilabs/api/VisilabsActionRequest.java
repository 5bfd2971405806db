// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; an action request answers with the brands that the app's product events named (Visilabs.favouriteBrands), most named first.
package com.visilabs.api;

import android.os.Handler;
import android.os.Looper;

import com.visilabs.Visilabs;
import com.visilabs.favs.FavoriteAttributeAction;
import com.visilabs.model.VisilabsActionsResponse;

import java.util.ArrayList;
import java.util.List;

/** An action (favourite attributes) request; answers through success with the favourite brands as titles. */
public class VisilabsActionRequest {
    private final String actionId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VisilabsActionRequest(String actionId) {
        this.actionId = actionId;
    }

    public void executeAsyncAction(VisilabsActionsCallback callback) {
        if (callback == null) return;
        List<FavoriteAttributeAction> brands = new ArrayList<>();
        for (String brand : Visilabs.CallAPI().favouriteBrands()) {
            FavoriteAttributeAction attribute = new FavoriteAttributeAction();
            attribute.setTitle(brand);
            brands.add(attribute);
        }
        VisilabsActionsResponse response = new VisilabsActionsResponse();
        response.setFavoriteAttributeAction(brands);
        mainHandler.post(() -> callback.success(response, null));
    }
}
