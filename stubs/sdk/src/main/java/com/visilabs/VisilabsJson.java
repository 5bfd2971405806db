// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A response's JSON: a missing key reads as null and a value of the wrong type fails unchecked, so callbacks need no try. */
public class VisilabsJson extends JSONObject {
    public VisilabsJson(String json) throws JSONException {
        super(json);
    }

    @Override
    public Object get(String name) {
        return opt(name);
    }

    @Override
    public JSONArray getJSONArray(String name) {
        Object value = opt(name);
        if (value instanceof JSONArray) return (JSONArray) value;
        throw new IllegalStateException("Visilabs response value " + name + " is not an array: " + value);
    }
}
