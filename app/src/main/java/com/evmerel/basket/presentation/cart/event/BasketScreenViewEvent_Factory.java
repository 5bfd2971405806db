/*
 * Builds BasketScreenViewEvent objects from a caller's title and params plus a UserSession from
 * the injected provider. get reads the provider on every call, not once at construction, so each
 * event receives whatever session the provider returns at that moment. newInstance is the static
 * path for callers that already hold a session, and create only wraps the provider.
 */
package com.evmerel.basket.presentation.cart.event;

import com.evmerel.analytics.Events;
import com.evmerel.session.prefs.usecase.UserSession;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketScreenViewEvent_Factory {
  private final Provider<UserSession> userSessionProvider;

  public BasketScreenViewEvent_Factory(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public BasketScreenViewEvent get(Events eventTitle, BasketScreenViewEvent.Params eventParams) {
    return newInstance(eventTitle, eventParams, userSessionProvider.get());
  }

  public static BasketScreenViewEvent_Factory create(Provider<UserSession> userSessionProvider) {
    return new BasketScreenViewEvent_Factory(userSessionProvider);
  }

  public static BasketScreenViewEvent newInstance(Events eventTitle,
      BasketScreenViewEvent.Params eventParams, UserSession userSession) {
    return new BasketScreenViewEvent(eventTitle, eventParams, userSession);
  }
}
