/*
 * Wires the product feature into Hilt's application-wide singleton component. One
 * ProductRepositoryImpl is built from the injected KtProductFactory, and every use case below
 * receives that same ProductRepository. Because all providers are @Singleton, Dagger creates each
 * object at most once per SingletonComponent and hands that instance to every injection site, so
 * any per-call state in a use case would be shared across screens. Provider method names do not
 * matter to Dagger; only the return type selects which provider satisfies a request.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.connection.factories.KtProductFactory
import com.telnedex.evmerel.domain.product.GetCategorySurveysUseCase
import com.telnedex.evmerel.domain.product.GetCommentBySearchKeyUseCase
import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase
import com.telnedex.evmerel.domain.product.GetCommentUseCase
import com.telnedex.evmerel.domain.product.GetProductDetailUseCase
import com.telnedex.evmerel.domain.product.PhotoUploadUseCase
import com.telnedex.evmerel.domain.product.PostOpinionSurveyAnswerUseCase
import com.telnedex.evmerel.domain.product.PostOpinionUseCase
import com.telnedex.evmerel.now.domain.product.CheckDeepLinklUseCase
import com.telnedex.evmerel.repository.api.product.ProductRepository
import com.telnedex.evmerel.repository.api.product.ProductRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Declared as an object, so Dagger calls these providers without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object ProductModule {

    @Provides
    @Singleton
    fun provideProductRepository(
        ktProductFactory: KtProductFactory
    ): ProductRepository {
        return ProductRepositoryImpl(ktProductFactory)
    }

    /**
     * This name lacks the provide prefix used elsewhere, which makes no difference because Dagger
     * keys providers by return type only.
     */
    @Provides
    @Singleton
    fun productGetCommentUseCase(productRepository: ProductRepository): GetCommentUseCase {
        return GetCommentUseCase(productRepository)
    }

    @Provides
    @Singleton
    fun provideGetCommentBySearchKeyUseCase(repository: ProductRepository): GetCommentBySearchKeyUseCase {
        return GetCommentBySearchKeyUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetProductDetailUseCase(repository: ProductRepository): GetProductDetailUseCase {
        return GetProductDetailUseCase(repository)
    }

    @Provides
    @Singleton
    fun productGetCommentRating(repository: ProductRepository): GetCommentTypeUseCase {
        return GetCommentTypeUseCase(repository)
    }


    @Provides
    @Singleton
    fun providePostOpinionUseCase(repository: ProductRepository): PostOpinionUseCase {
        return PostOpinionUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideCheckDeepLinkUseCase(repository: ProductRepository): CheckDeepLinklUseCase {
        return CheckDeepLinklUseCase(repository)
    }

    @Provides
    @Singleton
    fun providePhotoUploadUseCase(repository: ProductRepository): PhotoUploadUseCase {
        return PhotoUploadUseCase(repository)
    }

    @Provides
    @Singleton
    fun providePostOpinionSurveyAnswerdUseCase(repository: ProductRepository): PostOpinionSurveyAnswerUseCase {
        return PostOpinionSurveyAnswerUseCase(repository)
    }

    @Provides
    @Singleton
    fun provideGetCategorySurveys(repository: ProductRepository): GetCategorySurveysUseCase {
        return GetCategorySurveysUseCase(repository)
    }

}
