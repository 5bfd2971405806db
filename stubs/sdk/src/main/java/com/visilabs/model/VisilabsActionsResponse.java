// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.model;

import com.visilabs.favs.FavoriteAttributeAction;

import java.util.List;

public class VisilabsActionsResponse {
    private List<FavoriteAttributeAction> favoriteAttributeAction;

    public List<FavoriteAttributeAction> getFavoriteAttributeAction() {
        return favoriteAttributeAction;
    }

    public void setFavoriteAttributeAction(List<FavoriteAttributeAction> value) {
        this.favoriteAttributeAction = value;
    }
}
