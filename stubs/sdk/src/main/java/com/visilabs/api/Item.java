// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events are kept in memory, target requests recommend from them.
package com.visilabs.api;

import java.util.Map;

/** One recommended item of a target answer. */
public class Item {
    public Map<String, Object> itemData;
    public String valueStringify;
    public String recommendationProductId;
    public String source;
    public String recommendationUserId;
    public String recommendationZoneId;

    public Map<String, Object> getItemData() {
        return itemData;
    }
}
