package com.telnedex.evmerel.now.domain.product;

import com.telnedex.evmerel.repository.api.product.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Now prime widget initialize use case factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NowPrimeWidgetInitializeUseCase_Factory
        implements Factory<NowPrimeWidgetInitializeUseCase> {
    private final Provider<ProductRepository> productRepositoryProvider;

    /**
     * Instantiates a new Now prime widget initialize use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     */
    public NowPrimeWidgetInitializeUseCase_Factory(
            Provider<ProductRepository> productRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public NowPrimeWidgetInitializeUseCase get() {
        // Asks the provider on every call, so each get() builds a new
        // NowPrimeWidgetInitializeUseCase. Nothing is cached, and the class records no scope.
        return newInstance(productRepositoryProvider.get());
    }

    /**
     * Create now prime widget initialize use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     * @return the now prime widget initialize use case factory
     */
    public static NowPrimeWidgetInitializeUseCase_Factory create(
            Provider<ProductRepository> productRepositoryProvider) {
        // Each call makes a new factory wrapping the given provider.
        return new NowPrimeWidgetInitializeUseCase_Factory(productRepositoryProvider);
    }

    /**
     * New instance now prime widget initialize use case.
     *
     * @param productRepository the product repository
     * @return the now prime widget initialize use case
     */
    public static NowPrimeWidgetInitializeUseCase newInstance(
            ProductRepository productRepository) {
        // Lets a caller that already holds a ProductRepository build the use case directly,
        // skipping the provider.
        return new NowPrimeWidgetInitializeUseCase(productRepository);
    }
}
