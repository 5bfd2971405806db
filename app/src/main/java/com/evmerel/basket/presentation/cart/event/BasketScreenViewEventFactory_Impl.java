/*
 * Implements BasketScreenViewEventFactory by forwarding each create call to
 * BasketScreenViewEvent_Factory, which adds the UserSession the caller never passes. Both static
 * methods wrap one new instance in an InstanceFactory, so every request through the returned
 * provider yields that same object. They differ only in which Provider type they return.
 */
package com.evmerel.basket.presentation.cart.event;

import com.evmerel.analytics.Events;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@DaggerGenerated
public final class BasketScreenViewEventFactory_Impl implements BasketScreenViewEventFactory {
  private final BasketScreenViewEvent_Factory delegateFactory;

  BasketScreenViewEventFactory_Impl(BasketScreenViewEvent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BasketScreenViewEvent create(Events eventTitle, BasketScreenViewEvent.Params eventParams) {
    // Title and params pass through unchanged, and the delegate supplies the session.
    return delegateFactory.get(eventTitle, eventParams);
  }

  public static Provider<BasketScreenViewEventFactory> create(
      BasketScreenViewEvent_Factory delegateFactory) {
    return InstanceFactory.create(new BasketScreenViewEventFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BasketScreenViewEventFactory> createFactoryProvider(
      BasketScreenViewEvent_Factory delegateFactory) {
    return InstanceFactory.create(new BasketScreenViewEventFactory_Impl(delegateFactory));
  }
}
