/*
 * Builds NowOrderDetailViewModel objects from four providers: an application-qualified Context,
 * GetOrderDetailById, GetOrderDetailByEmailAndOrderCode and GetGuestOrderTrackingUseCase. create
 * wraps the providers in a new factory. get resolves all four and passes them to newInstance,
 * which calls the constructor, so each request yields a separate view model. newInstance can also
 * be called with already-built dependencies, bypassing the providers.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowOrderDetailViewModel_Factory implements Factory<NowOrderDetailViewModel> {
  // The providers are stored unresolved. The application-context qualifier in the metadata applies
  // to this Context provider, so the Context it returns is the application one and not a fragment
  // or activity.
  private final Provider<Context> contextProvider;

  private final Provider<GetOrderDetailById> getOrderDetailByIdProvider;

  private final Provider<GetOrderDetailByEmailAndOrderCode> getOrderDetailByEmailAndOrderCodeProvider;

  private final Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider;

  public NowOrderDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetOrderDetailById> getOrderDetailByIdProvider,
      Provider<GetOrderDetailByEmailAndOrderCode> getOrderDetailByEmailAndOrderCodeProvider,
      Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getOrderDetailByIdProvider = getOrderDetailByIdProvider;
    this.getOrderDetailByEmailAndOrderCodeProvider = getOrderDetailByEmailAndOrderCodeProvider;
    this.getGuestOrderTrackingUseCaseProvider = getGuestOrderTrackingUseCaseProvider;
  }

  @Override
  public NowOrderDetailViewModel get() {
    // Argument order must follow the view model constructor. Providers are asked left to right,
    // and a failure in one prevents the later ones from running.
    return newInstance(contextProvider.get(), getOrderDetailByIdProvider.get(), getOrderDetailByEmailAndOrderCodeProvider.get(), getGuestOrderTrackingUseCaseProvider.get());
  }

  public static NowOrderDetailViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetOrderDetailById> getOrderDetailByIdProvider,
      javax.inject.Provider<GetOrderDetailByEmailAndOrderCode> getOrderDetailByEmailAndOrderCodeProvider,
      javax.inject.Provider<GetGuestOrderTrackingUseCase> getGuestOrderTrackingUseCaseProvider) {
    return new NowOrderDetailViewModel_Factory(contextProvider, getOrderDetailByIdProvider, getOrderDetailByEmailAndOrderCodeProvider, getGuestOrderTrackingUseCaseProvider);
  }

  public static NowOrderDetailViewModel newInstance(Context context,
      GetOrderDetailById getOrderDetailById,
      GetOrderDetailByEmailAndOrderCode getOrderDetailByEmailAndOrderCode,
      GetGuestOrderTrackingUseCase getGuestOrderTrackingUseCase) {
    // Forwards resolved values unchanged; no null checks or copies happen here.
    return new NowOrderDetailViewModel(context, getOrderDetailById, getOrderDetailByEmailAndOrderCode, getGuestOrderTrackingUseCase);
  }
}
