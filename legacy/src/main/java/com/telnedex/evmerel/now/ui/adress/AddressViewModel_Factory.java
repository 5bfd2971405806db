package com.telnedex.evmerel.now.ui.adress;

import com.telnedex.evmerel.now.repo.AddressRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Address view model factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AddressViewModel_Factory
        implements Factory<AddressViewModel> {
    private final Provider<AddressRepo> addressRepoProvider;

    /**
     * Instantiates a new Address view model factory.
     *
     * @param addressRepoProvider the address repo provider
     */
    public AddressViewModel_Factory(Provider<AddressRepo> addressRepoProvider) {
        this.addressRepoProvider = addressRepoProvider;
    }

    @Override
    public AddressViewModel get() {
        // Each get() builds a new AddressViewModel with a fresh AddressRepo lookup. The class
        // records no scope, so nothing is shared by this factory.
        return newInstance(addressRepoProvider.get());
    }

    /**
     * Create address view model factory.
     *
     * @param addressRepoProvider the address repo provider
     * @return the address view model factory
     */
    public static AddressViewModel_Factory create(
            Provider<AddressRepo> addressRepoProvider) {
        return new AddressViewModel_Factory(addressRepoProvider);
    }

    /**
     * New instance address view model.
     *
     * @param addressRepo the address repo
     * @return the address view model
     */
    public static AddressViewModel newInstance(AddressRepo addressRepo) {
        // Lets a caller that already holds an AddressRepo build the view model directly, skipping
        // the provider.
        return new AddressViewModel(addressRepo);
    }
}
