/*
 * Marker type with no payload, signalling that the favorite list was refreshed.
 */
package com.telnedex.evmerel.event;

public class FavoriteListRefreshed {
    public FavoriteListRefreshed() {
    }
}
