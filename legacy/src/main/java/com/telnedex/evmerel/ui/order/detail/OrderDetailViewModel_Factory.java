/*
 * Creates OrderDetailViewModel objects for Hilt by reading a Context and three order-lookup use
 * cases from stored providers and passing them to the view model's constructor. The four providers
 * are fixed when the factory is built. Each get() asks every provider again and returns a new view
 * model, so any reuse of dependencies depends on how each provider is scoped. create() builds the
 * factory and newInstance() builds the view model directly, and both keep the same argument order:
 * context, lookup by id, lookup by email and order code, then guest tracking.
 */
package com.telnedex.evmerel.ui.order.detail;

import android.content.Context;

import com.telnedex.evmerel.domain.user.GetGuestOrderTrackingUseCase;
import com.telnedex.evmerel.domain.user.GetOrderDetailByEmailAndOrderCode;
import com.telnedex.evmerel.domain.user.GetOrderDetailById;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  /**
   * Bound to the application-level Context, as the qualifier metadata on the class records.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetOrderDetailById> getOrderDetailByIdProvider;

  private final Provider<GetOrderDetailByEmailAndOrderCode> getOrderDetailByEmailAndOrderCodeProvider;

  private final Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider;

  public OrderDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetOrderDetailById> getOrderDetailByIdProvider,
      Provider<GetOrderDetailByEmailAndOrderCode> getOrderDetailByEmailAndOrderCodeProvider,
      Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getOrderDetailByIdProvider = getOrderDetailByIdProvider;
    this.getOrderDetailByEmailAndOrderCodeProvider = getOrderDetailByEmailAndOrderCodeProvider;
    this.getGuestOrderTrackingUseCaseProvider = getGuestOrderTrackingUseCaseProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // The argument order must match the OrderDetailViewModel constructor. The two lookup types are
    // distinct classes, so swapping them would fail to compile rather than silently mis-wire.
    return newInstance(contextProvider.get(), getOrderDetailByIdProvider.get(), getOrderDetailByEmailAndOrderCodeProvider.get(), getGuestOrderTrackingUseCaseProvider.get());
  }

  public static OrderDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetOrderDetailById> getOrderDetailByIdProvider,
      Provider<GetOrderDetailByEmailAndOrderCode> getOrderDetailByEmailAndOrderCodeProvider,
      Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider) {
    return new OrderDetailViewModel_Factory(contextProvider, getOrderDetailByIdProvider, getOrderDetailByEmailAndOrderCodeProvider, getGuestOrderTrackingUseCaseProvider);
  }

  public static OrderDetailViewModel newInstance(Context context,
      GetOrderDetailById getOrderDetailById,
      GetOrderDetailByEmailAndOrderCode getOrderDetailByEmailAndOrderCode,
      GetGuestOrderTrackingUseCase getGuestOrderTrackingUseCase) {
    return new OrderDetailViewModel(context, getOrderDetailById, getOrderDetailByEmailAndOrderCode, getGuestOrderTrackingUseCase);
  }
}
