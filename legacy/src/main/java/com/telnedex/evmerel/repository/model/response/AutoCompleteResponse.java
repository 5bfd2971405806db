/*
 * Top-level body of the autocomplete reply, holding status, message, error text and the grouped
 * results.
 */
package com.telnedex.evmerel.repository.model.response;

public class AutoCompleteResponse {

    /**
     * These fields carry no SerializedName annotation, so Gson's default naming reads keys that
     * match these Java names exactly, and renaming a field changes the key it expects.
     */
    String errors;
    String msg;
    AutoCompleteResults results;
    Integer status;

    public String getErrors() {
        return errors;
    }

    public String getMsg() {
        return msg;
    }

    public AutoCompleteResults getResults() {
        return results;
    }

    public Integer getStatus() {
        return status;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResults(AutoCompleteResults results) {
        this.results = results;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
