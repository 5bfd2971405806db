package com.telnedex.evmerel.now.domain.product;

import com.telnedex.evmerel.repository.api.product.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Check deep linkl use case factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckDeepLinklUseCase_Factory
        implements Factory<CheckDeepLinklUseCase> {
    private final Provider<ProductRepository> productRepositoryProvider;

    /**
     * Instantiates a new Check deep linkl use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     */
    public CheckDeepLinklUseCase_Factory(
            Provider<ProductRepository> productRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
    }

    // Asks the provider on every call, so each get() builds a new CheckDeepLinklUseCase. No
    // instance is cached, and the class records no scope.
    @Override
    public CheckDeepLinklUseCase get() {
        return newInstance(productRepositoryProvider.get());
    }

    /**
     * Create check deep linkl use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     * @return the check deep linkl use case factory
     */
    public static CheckDeepLinklUseCase_Factory create(
            Provider<ProductRepository> productRepositoryProvider) {
        // Each call makes a new factory wrapping the given provider.
        return new CheckDeepLinklUseCase_Factory(productRepositoryProvider);
    }

    /**
     * New instance check deep linkl use case.
     *
     * @param productRepository the product repository
     * @return the check deep linkl use case
     */
    public static CheckDeepLinklUseCase newInstance(
            ProductRepository productRepository) {
        // Lets a caller that already holds a ProductRepository build the use case directly,
        // skipping the provider.
        return new CheckDeepLinklUseCase(productRepository);
    }
}
