/*
 * Dagger factory that supplies the Named-qualified ClientPreferences built from the application
 * Context. get() takes a Context from its provider and hands it to the static
 * provideSharedPreferences, which calls the PreferencesModule object.
 */
package com.evmerel.session.prefs;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PreferencesModule_ProvideSharedPreferencesFactory implements Factory<ClientPreferences> {
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientPreferences get() {
    // The factory itself caches nothing, so each direct get() builds again through the module.
    return provideSharedPreferences(contextProvider.get());
  }

  public static PreferencesModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static ClientPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so this method never hands back
    // a null ClientPreferences.
    return Preconditions.checkNotNullFromProvides(
        PreferencesModule.INSTANCE.provideSharedPreferences(context));
  }
}
