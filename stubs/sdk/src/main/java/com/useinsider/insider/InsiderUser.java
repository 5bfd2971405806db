// Stand-in for the Insider marketing/analytics SDK (com.useinsider.insider): not served by the registry; calls do nothing.
package com.useinsider.insider;

public class InsiderUser {
    public void login(InsiderIdentifiers identifiers) {
    }

    public void logout() {
    }

    public InsiderUser setName(String name) {
        return this;
    }

    public InsiderUser setSurname(String surname) {
        return this;
    }

    public InsiderUser setAge(int age) {
        return this;
    }

    public InsiderUser setGender(InsiderGender gender) {
        return this;
    }

    public InsiderUser setLocale(String locale) {
        return this;
    }
}
