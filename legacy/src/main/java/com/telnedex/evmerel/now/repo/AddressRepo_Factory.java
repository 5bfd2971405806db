package com.telnedex.evmerel.now.repo;

import com.telnedex.evmerel.api.BasarsoftApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Address repo factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AddressRepo_Factory implements Factory<AddressRepo> {
    private final Provider<BasarsoftApi> basarsoftApiProvider;

    /**
     * Instantiates a new Address repo factory.
     *
     * @param basarsoftApiProvider the basarsoft api provider
     */
    public AddressRepo_Factory(Provider<BasarsoftApi> basarsoftApiProvider) {
        this.basarsoftApiProvider = basarsoftApiProvider;
    }

    @Override
    public AddressRepo get() {
        // Each get() builds a new AddressRepo. The Singleton scope recorded on the class is not
        // enforced here, so a shared instance depends on the component that wraps this factory.
        return newInstance(basarsoftApiProvider.get());
    }

    /**
     * Create address repo factory.
     *
     * @param basarsoftApiProvider the basarsoft api provider
     * @return the address repo factory
     */
    public static AddressRepo_Factory create(
            Provider<BasarsoftApi> basarsoftApiProvider) {
        return new AddressRepo_Factory(basarsoftApiProvider);
    }

    /**
     * New instance address repo.
     *
     * @param basarsoftApi the basarsoft api
     * @return the address repo
     */
    public static AddressRepo newInstance(BasarsoftApi basarsoftApi) {
        // The BasarsoftApi is passed through unchanged, with no null check.
        return new AddressRepo(basarsoftApi);
    }
}
