package com.telnedex.evmerel.now.domain.product;

import com.telnedex.evmerel.repository.api.product.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Prime widget initialize use case factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrimeWidgetInitializeUseCase_Factory
        implements Factory<PrimeWidgetInitializeUseCase> {
    private final Provider<ProductRepository> productRepositoryProvider;

    /**
     * Instantiates a new Prime widget initialize use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     */
    public PrimeWidgetInitializeUseCase_Factory(
            Provider<ProductRepository> productRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public PrimeWidgetInitializeUseCase get() {
        // Asks the provider on every call, so each get() builds a new
        // PrimeWidgetInitializeUseCase. Nothing is cached, and the class records no scope.
        return newInstance(productRepositoryProvider.get());
    }

    /**
     * Create prime widget initialize use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     * @return the prime widget initialize use case factory
     */
    public static PrimeWidgetInitializeUseCase_Factory create(
            Provider<ProductRepository> productRepositoryProvider) {
        // Each call makes a new factory wrapping the given provider.
        return new PrimeWidgetInitializeUseCase_Factory(productRepositoryProvider);
    }

    /**
     * New instance prime widget initialize use case.
     *
     * @param productRepository the product repository
     * @return the prime widget initialize use case
     */
    public static PrimeWidgetInitializeUseCase newInstance(
            ProductRepository productRepository) {
        // Lets a caller that already holds a ProductRepository build the use case directly,
        // skipping the provider.
        return new PrimeWidgetInitializeUseCase(productRepository);
    }
}
