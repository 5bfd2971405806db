// Stand-in for the Related Digital / Visilabs analytics and recommendation SDK (com.visilabs): not served by the registry; events are kept in memory, target requests recommend from them.
package com.visilabs.api;

import java.util.List;

public interface TargetCallback {
    void success(List<Object> items);

    void error(Exception exception);
}
