/*
 * Declares a Retrofit service that sends autocomplete queries to the server.
 */
package com.telnedex.evmerel.repository.api;

import com.telnedex.evmerel.repository.model.request.AutoCompleteRequest;
import com.telnedex.evmerel.repository.model.response.AutoCompleteResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AutoCompleteFactory {

    /**
     * The list goes out as one JSON array body, and nothing is sent until the returned Call is
     * executed or enqueued.
     */
    @POST("autocomplete/evmerel")
    Call<AutoCompleteResponse> getAutoCompleteSuggesstions(@Body List<AutoCompleteRequest> autoCompleteRequest);

}
