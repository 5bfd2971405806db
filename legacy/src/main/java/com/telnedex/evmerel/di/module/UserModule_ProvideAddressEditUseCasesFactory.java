/*
 * Assembles an AddressEditUseCases bundle from five separate use cases: insert/update address,
 * remove address, and the city, district and town lookups. get() resolves every provider and hands
 * the results to UserModule.INSTANCE, and the static provide method then refuses a null bundle.
 * The class stores only providers, so each get() call resolves the parts again and builds a new
 * bundle.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.location.GetCitiesUseCase;
import com.telnedex.evmerel.domain.location.GetDistrictUseCase;
import com.telnedex.evmerel.domain.location.GetTownsUseCase;
import com.telnedex.evmerel.domain.user.AddressEditUseCases;
import com.telnedex.evmerel.domain.user.InsertUpdateAddressUseCase;
import com.telnedex.evmerel.domain.user.RemoveAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserModule_ProvideAddressEditUseCasesFactory implements Factory<AddressEditUseCases> {
  /**
   * Each of the five providers is resolved only inside get(), never in the constructor, so
   * building this factory constructs no use case.
   */
  private final Provider<InsertUpdateAddressUseCase> insertUpdateAddressUseCaseProvider;

  private final Provider<RemoveAddressUseCase> removeAddressUseCaseProvider;

  private final Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  private final Provider<GetDistrictUseCase> getDistrictUseCaseProvider;

  private final Provider<GetTownsUseCase> getTownsUseCaseProvider;

  public UserModule_ProvideAddressEditUseCasesFactory(
      Provider<InsertUpdateAddressUseCase> insertUpdateAddressUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<GetDistrictUseCase> getDistrictUseCaseProvider,
      Provider<GetTownsUseCase> getTownsUseCaseProvider) {
    this.insertUpdateAddressUseCaseProvider = insertUpdateAddressUseCaseProvider;
    this.removeAddressUseCaseProvider = removeAddressUseCaseProvider;
    this.getCitiesUseCaseProvider = getCitiesUseCaseProvider;
    this.getDistrictUseCaseProvider = getDistrictUseCaseProvider;
    this.getTownsUseCaseProvider = getTownsUseCaseProvider;
  }

  @Override
  public AddressEditUseCases get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // insert/update, remove, cities, district, towns. If one throws, the later ones are not called
    // and no bundle is built.
    return provideAddressEditUseCases(insertUpdateAddressUseCaseProvider.get(), removeAddressUseCaseProvider.get(), getCitiesUseCaseProvider.get(), getDistrictUseCaseProvider.get(), getTownsUseCaseProvider.get());
  }

  public static UserModule_ProvideAddressEditUseCasesFactory create(
      Provider<InsertUpdateAddressUseCase> insertUpdateAddressUseCaseProvider,
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider,
      Provider<GetCitiesUseCase> getCitiesUseCaseProvider,
      Provider<GetDistrictUseCase> getDistrictUseCaseProvider,
      Provider<GetTownsUseCase> getTownsUseCaseProvider) {
    return new UserModule_ProvideAddressEditUseCasesFactory(insertUpdateAddressUseCaseProvider, removeAddressUseCaseProvider, getCitiesUseCaseProvider, getDistrictUseCaseProvider, getTownsUseCaseProvider);
  }

  /**
   * The parameters keep the constructor's order. The RemoveAddressUseCase passed here is the same
   * type that UserModule_ProvideRemoveAddressUseCaseFactory yields.
   */
  public static AddressEditUseCases provideAddressEditUseCases(
      InsertUpdateAddressUseCase iuauc, RemoveAddressUseCase rauc, GetCitiesUseCase gcuc,
      GetDistrictUseCase gduc, GetTownsUseCase gtuc) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideAddressEditUseCases(iuauc, rauc, gcuc, gduc, gtuc));
  }
}
