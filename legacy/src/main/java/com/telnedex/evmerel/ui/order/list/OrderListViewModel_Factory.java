/*
 * Builds OrderListViewModel instances from three providers: a Context, the order-list use case and
 * the search-by-value use case. The providers are stored once by the constructor or by create().
 * Each get() asks every provider for a value and passes the three values to newInstance. Whether
 * those values are shared or fresh is decided by the providers, not by this class.
 */
package com.telnedex.evmerel.ui.order.list;

import android.content.Context;

import com.telnedex.evmerel.domain.user.GetOrderListBySearchValueUseCase;
import com.telnedex.evmerel.domain.user.GetOrderListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  /**
   * Carries the ApplicationContext qualifier named in QualifierMetadata above, so the context
   * passed to the view model is the application one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetOrderListUseCase> getOrderListUseCaseProvider;

  private final Provider<GetOrderListBySearchValueUseCase> getOrderListBySearchValueUseCaseProvider;

  public OrderListViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetOrderListUseCase> getOrderListUseCaseProvider,
      Provider<GetOrderListBySearchValueUseCase> getOrderListBySearchValueUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getOrderListUseCaseProvider = getOrderListUseCaseProvider;
    this.getOrderListBySearchValueUseCaseProvider = getOrderListBySearchValueUseCaseProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Builds a new view model on every call; this factory caches nothing, unlike the key factories
    // that share one instance.
    return newInstance(contextProvider.get(), getOrderListUseCaseProvider.get(), getOrderListBySearchValueUseCaseProvider.get());
  }

  public static OrderListViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetOrderListUseCase> getOrderListUseCaseProvider,
      Provider<GetOrderListBySearchValueUseCase> getOrderListBySearchValueUseCaseProvider) {
    // Wraps the given providers without calling them, so no dependency is built until get() runs.
    return new OrderListViewModel_Factory(contextProvider, getOrderListUseCaseProvider, getOrderListBySearchValueUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model directly,
   * skipping the providers.
   */
  public static OrderListViewModel newInstance(Context context,
      GetOrderListUseCase getOrderListUseCase,
      GetOrderListBySearchValueUseCase getOrderListBySearchValueUseCase) {
    return new OrderListViewModel(context, getOrderListUseCase, getOrderListBySearchValueUseCase);
  }
}
