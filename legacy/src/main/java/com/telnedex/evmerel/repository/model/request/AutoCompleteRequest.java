/*
 * Describes one autocomplete query as Gson serializes it: the schema to search, the typed text, a
 * grouping key and a nested filter, with the service taking a list of these per call.
 */
package com.telnedex.evmerel.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class AutoCompleteRequest {

    @SerializedName("schema")
    private String schema;

    @SerializedName("search")
    private String search;

    @SerializedName("groupBy")
    private String groupBy;

    /**
     * Serialized as a nested JSON object that holds the limit.
     */
    @SerializedName("filter")
    private AutoCompleteFilter filter;

    /**
     * Stores all four values as given, without checks, so null values reach serialization
     * unchanged.
     */
    public AutoCompleteRequest(String schema, String search, String groupBy, AutoCompleteFilter filter){
        this.schema= schema;
        this.search= search;
        this.groupBy= groupBy;
        this.filter= filter;

    }

    public AutoCompleteFilter getFilter() {
        return filter;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public String getSchema() {
        return schema;
    }

    public String getSearch() {
        return search;
    }

    public void setFilter(AutoCompleteFilter filter) {
        this.filter = filter;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
