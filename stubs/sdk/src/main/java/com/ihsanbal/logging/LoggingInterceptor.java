// Stand-in for the LoggingInterceptor library (com.ihsanbal.logging): not served by the registry; logs requests and responses to logcat when loggable.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** OkHttp interceptor that writes one line per request and response (plus headers at HEADERS or BODY). */
public class LoggingInterceptor implements Interceptor {
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean log = builder.loggable && builder.level != Level.NONE;
        if (log) {
            Log.println(builder.type, builder.requestTag, request.method() + " " + request.url());
            if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
                Log.println(builder.type, builder.requestTag, request.headers().toString());
            }
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (log) {
            long ms = (System.nanoTime() - start) / 1_000_000;
            Log.println(builder.type, builder.responseTag, response.code() + " " + request.url() + " (" + ms + " ms)");
            // Unlike the library, whose BODY level also prints request and response bodies, this
            // stub logs only the method, URL, status, time and headers at every level, so BODY
            // behaves like HEADERS.
            if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
                Log.println(builder.type, builder.responseTag, response.headers().toString());
            }
        }
        return response;
    }

    public static class Builder {
        private boolean loggable = true;
        private Level level = Level.BASIC;
        private int type = Log.DEBUG;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.type = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
