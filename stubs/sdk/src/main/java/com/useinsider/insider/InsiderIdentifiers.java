// Stand-in for the Insider marketing/analytics SDK (com.useinsider.insider): not served by the registry; calls do nothing.
package com.useinsider.insider;

import java.util.HashMap;
import java.util.Map;

public class InsiderIdentifiers {
    private final Map<String, String> values = new HashMap<>();

    public InsiderIdentifiers addUserID(String userId) {
        values.put("uuid", userId);
        return this;
    }

    public InsiderIdentifiers addEmail(String email) {
        values.put("email", email);
        return this;
    }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) {
        values.put("phone_number", phoneNumber);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
