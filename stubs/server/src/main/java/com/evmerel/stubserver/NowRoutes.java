// Stand-in for the shop's backend: what the older app's Now screens ask beyond the shared routes (the address search of its map service), computed from the store.
package com.evmerel.stubserver;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class NowRoutes {
    private NowRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        // The Now address search of the older app asks its map service (autosuggestion/Search: words, Lat, Lon,
        // limit) for places; the store's neighbourhoods answer, nearest first, as rows read by position
        // (0 title, 3 kind, 4 district, 5 city, 6 neighbourhood, 7/8 latitude/longitude, 17 neighbourhood).
        server.route(c -> {
            String q = AppRoutes.slug(c.param("words", "")).replace('-', ' ').trim();
            Double lat = c.doubleParam("Lat");
            Double lon = c.doubleParam("Lon");
            List<Store.Place> found = new ArrayList<>();
            for (Store.Place t : s.towns.values()) {
                Store.Place d = s.districts.get(t.parent);
                Store.Place city = d == null ? null : s.cities.get(d.parent);
                String hay = AppRoutes.slug(t.name + " " + Shapes.name(d) + " " + Shapes.name(city)).replace('-', ' ');
                boolean all = !q.isEmpty();
                for (String w : q.split(" ")) all &= hay.contains(w);
                if (all && city != null && t.lat != null) found.add(t);
            }
            if (lat != null && lon != null) found.sort(Comparator.comparingDouble(t -> AppRoutes.km(lat, lon, t.lat, t.lon)));
            JsonArray rows = new JsonArray();
            for (Store.Place t : found.subList(0, Math.min(found.size(), Math.max(1, c.intParam("limit", 5))))) {
                Store.Place d = s.districts.get(t.parent);
                Object[] row = new Object[18];
                row[0] = t.name + " Mahallesi";
                row[3] = "Mahalle";
                row[4] = d.name;
                row[5] = s.cities.get(d.parent).name;
                row[6] = t.name;
                row[7] = t.lat;
                row[8] = t.lon;
                row[17] = t.name;
                rows.add(Json.tree(Arrays.asList(row)));
            }
            return rows;
        }, "autosuggestion/Search");
    }
}
