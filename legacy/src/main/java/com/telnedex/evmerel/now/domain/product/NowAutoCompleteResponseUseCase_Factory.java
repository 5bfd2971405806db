package com.telnedex.evmerel.now.domain.product;

import com.telnedex.evmerel.repository.api.product.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Now auto complete response use case factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NowAutoCompleteResponseUseCase_Factory
        implements Factory<NowAutoCompleteResponseUseCase> {
    private final Provider<ProductRepository> productRepositoryProvider;

    /**
     * Instantiates a new Now auto complete response use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     */
    public NowAutoCompleteResponseUseCase_Factory(
            Provider<ProductRepository> productRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public NowAutoCompleteResponseUseCase get() {
        // Asks the provider on every call, so each get() builds a new
        // NowAutoCompleteResponseUseCase. Nothing is cached, and the class records no scope.
        return newInstance(productRepositoryProvider.get());
    }

    /**
     * Create now auto complete response use case factory.
     *
     * @param productRepositoryProvider the product repository provider
     * @return the now auto complete response use case factory
     */
    public static NowAutoCompleteResponseUseCase_Factory create(
            Provider<ProductRepository> productRepositoryProvider) {
        // Each call makes a new factory wrapping the given provider.
        return new NowAutoCompleteResponseUseCase_Factory(productRepositoryProvider);
    }

    /**
     * New instance now auto complete response use case.
     *
     * @param productRepository the product repository
     * @return the now auto complete response use case
     */
    public static NowAutoCompleteResponseUseCase newInstance(
            ProductRepository productRepository) {
        // Lets a caller that already holds a ProductRepository build the use case directly,
        // skipping the provider.
        return new NowAutoCompleteResponseUseCase(productRepository);
    }
}
