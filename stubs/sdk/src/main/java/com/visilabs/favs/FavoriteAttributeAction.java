// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs.favs;

/** A brand or attribute the user likes. */
public class FavoriteAttributeAction {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
