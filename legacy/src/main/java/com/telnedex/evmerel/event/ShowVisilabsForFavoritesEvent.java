/*
 * Carries a paged favorite list item, the only value its constructor takes, next to a favorite
 * variant item field that callers may read or assign directly.
 */
package com.telnedex.evmerel.event;

import com.telnedex.evmerel.model.response.FavoriteVariantItem;
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem;

public class ShowVisilabsForFavoritesEvent {

    public PagedFavListItem productListItem;
    public FavoriteVariantItem favoriteVariantItem;


    public ShowVisilabsForFavoritesEvent(PagedFavListItem productListItem) {
        this.productListItem = productListItem;
        this.favoriteVariantItem= favoriteVariantItem;
    }
}
