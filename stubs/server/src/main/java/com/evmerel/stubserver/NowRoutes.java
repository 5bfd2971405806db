// Stand-in for the shop's backend: what the older app's Now screens ask beyond the shared routes (the address search of its map service, reverse geocoding and postal codes), computed from the store.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonArray;
import java.util.Comparator;
import java.util.List;

final class NowRoutes {
    private NowRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // The Now address search of the older app asks its map service (autosuggestion/Search: words, Lat, Lon,
        // limit) for places; the store's neighbourhoods answer, nearest first, as rows read by position
        // (0 title, 3 kind, 4 district, 5 city, 6 neighbourhood, 7/8 latitude/longitude, 17 country).
        server.route(c -> AppRoutes.places(s, c.param("words", ""), c.doubleParam("Lat"), c.doubleParam("Lon"), c.intParam("limit", 5), true),
                "autosuggestion/Search");

        // A point on the Now map (latlng "lat,lng") as the backend's geocoder names it: the store's nearest
        // neighbourhood with its district, city and postal code, in the geocoding result's shape.
        server.route(c -> {
            String[] ll = c.param("latlng", "").split(",");
            if (ll.length != 2) return fail("Konum eksik.");
            double lat = Double.parseDouble(ll[0].trim()), lon = Double.parseDouble(ll[1].trim());
            Store.Place t = s.towns.values().stream().filter(p -> p.lat != null)
                    .min(Comparator.comparingDouble(p -> AppRoutes.km(lat, lon, p.lat, p.lon))).orElse(null);
            if (t == null) return ok(obj("status", "ZERO_RESULTS", "results", new JsonArray()));
            Store.Place d = s.districts.get(t.parent), city = s.cities.get(d.parent);
            JsonArray parts = new JsonArray();
            String[][] named = {{t.name + " Mahallesi", "administrative_area_level_4"}, {d.name, "administrative_area_level_2"},
                    {city.name, "administrative_area_level_1"}, {"Türkiye", "country"}, {t.zip, "postal_code"}};
            for (String[] n : named) parts.add(obj("long_name", n[0], "short_name", n[0], "types", Json.tree(List.of(n[1]))));
            JsonArray results = new JsonArray();
            results.add(obj("formatted_address", t.name + " Mahallesi, " + t.zip + " " + d.name + "/" + city.name + ", Türkiye",
                    "geometry", obj("location_type", "APPROXIMATE", "location", obj("lat", String.valueOf(lat), "lng", String.valueOf(lon))),
                    "types", Json.tree(List.of("administrative_area_level_4")), "address_components", parts));
            return ok(obj("status", "OK", "results", results));
        }, "mbUser/GetReverseGeocoding");

        // A postal code's neighbourhoods, with their district and city (the Now address form's choices).
        server.route(c -> {
            String zip = c.param("ZipCode", "");
            JsonArray towns = new JsonArray();
            Store.Place district = null;
            for (Store.Place t : s.towns.values()) {
                if (!zip.equals(t.zip)) continue;
                district = s.districts.get(t.parent);
                towns.add(obj("Value", String.valueOf(t.id), "Text", t.name + " Mahallesi", "Selected", false, "Disabled", false));
            }
            if (district == null) return fail("Bu posta koduna ait adres bulunamadı.");
            Store.Place city = s.cities.get(district.parent);
            return ok(obj("TownList", towns, "City", obj("ID", city.id, "Name", city.name, "CountryID", city.parent > 0 ? city.parent : 1),
                    "District", obj("ID", district.id, "Name", district.name, "CityID", city.id)));
        }, "mbUser/GetAddressByZipCode");
    }
}
