// Stand-in for the LoggingInterceptor library (com.ihsanbal.logging): not served by the registry; logs requests and responses to logcat when loggable.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, HEADERS, BODY
}
