package com.telnedex.evmerel.now.repo;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Pref repo factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrefRepo_Factory implements Factory<PrefRepo> {
    private final Provider<SharedPreferences> prefProvider;

    /**
     * Instantiates a new Pref repo factory.
     *
     * @param prefProvider the pref provider
     */
    public PrefRepo_Factory(Provider<SharedPreferences> prefProvider) {
        this.prefProvider = prefProvider;
    }

    @Override
    public PrefRepo get() {
        // Each call builds a new PrefRepo. The Singleton scope on the class is not applied by this
        // factory itself.
        return newInstance(prefProvider.get());
    }

    /**
     * Create pref repo factory.
     *
     * @param prefProvider the pref provider
     * @return the pref repo factory
     */
    public static PrefRepo_Factory create(Provider<SharedPreferences> prefProvider) {
        return new PrefRepo_Factory(prefProvider);
    }

    /**
     * New instance pref repo.
     *
     * @param pref the pref
     * @return the pref repo
     */
    public static PrefRepo newInstance(SharedPreferences pref) {
        // The SharedPreferences goes straight to PrefRepo with no null check.
        return new PrefRepo(pref);
    }
}
