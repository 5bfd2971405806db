// Stand-in for Huawei HMS map kit (com.huawei.hms.maps): not served by the registry; keeps camera and markers in memory and draws markers as dots on a plain background, no map tiles.
package com.huawei.hms.maps.model;

public final class Marker {
    private final Runnable onChange;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.onChange = onChange;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; onChange.run(); }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; onChange.run(); }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; onChange.run(); }
    public void showInfoWindow() { infoWindowShown = true; onChange.run(); }
    public void hideInfoWindow() { infoWindowShown = false; onChange.run(); }
    public boolean isInfoWindowShown() { return infoWindowShown; }
}
