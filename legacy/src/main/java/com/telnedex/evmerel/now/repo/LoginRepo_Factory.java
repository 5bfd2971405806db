package com.telnedex.evmerel.now.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The type Login repo factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginRepo_Factory implements Factory<LoginRepo> {
    @Override
    public LoginRepo get() {
        return newInstance();
    }

    /**
     * Create login repo factory.
     *
     * @return the login repo factory
     */
    public static LoginRepo_Factory create() {
        // Always returns the one shared factory. It holds no state, so every caller can share it.
        return InstanceHolder.INSTANCE;
    }

    /**
     * New instance login repo.
     *
     * @return the login repo
     */
    public static LoginRepo newInstance() {
        return new LoginRepo();
    }

    // The holder defers creating INSTANCE until create() first runs. JVM class initialization
    // makes that thread-safe.
    private static final class InstanceHolder {
        private static final LoginRepo_Factory INSTANCE = new LoginRepo_Factory();
    }
}
