/*
 * Turns failed HTTP responses and transport failures into events on the default EventBus, leaving
 * successful responses alone. For a non-2xx status, onResponse parses the error body as a
 * BaseModel and posts a one-entry map keyed "API_ERROR". onFailure posts a hide-indicator string
 * and then the Throwable itself.
 */
package com.telnedex.evmerel.connection;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telnedex.evmerel.model.BaseModel;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * A subclass that overrides onResponse keeps this error posting only by calling super.onResponse.
 */
@Instrumented
public abstract class NetworkCallback<T> implements Callback<T> {

    private static final String TAG = "NetworkCallback";

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            // On an error status body() is null and the server's message is in the error body.
            BaseModel errorResponse = null;
            if (response.errorBody() != null) {
                // Reads a peek of the error stream, so subclasses can still read the error body.
                try {
                    // A malformed body throws JsonParseException, and an empty body makes Gson
                    // return null; either way errorResponse stays null, so only the 500 path below
                    // can still post.
                    errorResponse = GsonInstrumentation.fromJson(new Gson(), new InputStreamReader(response.errorBody().source().peek().inputStream(), StandardCharsets.UTF_8), BaseModel.class);
                } catch (JsonParseException ex) {
                    Timber.d("NetworkCallBackError : %s", ex.getMessage());
                }
            }
            // Excluding 500 here stops a 500 with a message from posting twice, because the block
            // below covers that code.
            if (response.code() != 500 && errorResponse != null && errorResponse.getMessage() != null && !errorResponse.getMessage().isEmpty()) {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("API_ERROR", errorResponse.getMessage());
                EventBus.getDefault().post(map);
            }
            // A 500 always posts an error, using the server's message when present.
            // Other error codes without a message post nothing.
            if (response.body() == null && response.code() == 500) {

                // This is the fixed fallback text. For example, a 500 whose body is unparsable
                // posts this text, while a 500 with message "x" posts "x" instead.
                String message = "Teknik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.";
                if (errorResponse != null && errorResponse.getMessage() != null && !errorResponse.getMessage().isEmpty()) {
                    message = errorResponse.getMessage();
                }
                Map<String, String> map = new LinkedHashMap<>();
                map.put("API_ERROR", message);
                EventBus.getDefault().post(map);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        // The hide-indicator string goes out before the Throwable. A null exception message is
        // logged as "null" by the %s format.
        Timber.d("NetworkCallBackError : %s", e.getMessage());
        EventBus.getDefault().post("EVENT_HIDE_INDICATOR");
        EventBus.getDefault().post(e);
    }
}
