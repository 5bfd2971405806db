// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events go nowhere, requests answer "not available".
package com.visilabs;

import org.json.JSONArray;

/** Answer of a target request; error holds the reason when the request failed. */
public class VisilabsResponse {
    private final VisilabsJson json;
    private final JSONArray array;
    private final String rawResponse;
    private final Throwable error;

    public VisilabsResponse(VisilabsJson json, JSONArray array, String rawResponse, Throwable error) {
        this.json = json;
        this.array = array;
        this.rawResponse = rawResponse;
        this.error = error;
    }

    public VisilabsJson getJson() {
        return json;
    }

    public JSONArray getArray() {
        return array;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public Throwable getError() {
        return error;
    }

    public String getErrorMessage() {
        return error == null ? null : error.getMessage();
    }
}
