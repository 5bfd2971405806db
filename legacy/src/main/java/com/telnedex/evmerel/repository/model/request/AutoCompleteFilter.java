/*
 * Holds the result limit that Gson writes as the nested filter object of an autocomplete request.
 */
package com.telnedex.evmerel.repository.model.request;

import com.google.gson.annotations.SerializedName;

public class AutoCompleteFilter {

    /**
     * Boxed, so it can be null when no limit is given.
     */
    @SerializedName("limit")
    private Integer limit;

    public AutoCompleteFilter(Integer limit){
        this.limit= limit;
    }
    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
