// Stand-in for the Insider marketing/analytics SDK (com.useinsider.insider): not served by the registry; calls do nothing.
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

public class InsiderEvent {
    private final String name;
    private final Map<String, Object> parameters = new HashMap<>();

    InsiderEvent(String name) {
        this.name = name;
    }

    public InsiderEvent addParameters(Map<String, ?> values) {
        if (values != null) parameters.putAll(values);
        return this;
    }

    public void build() {
    }

    @Override
    public String toString() {
        return name + parameters;
    }
}
