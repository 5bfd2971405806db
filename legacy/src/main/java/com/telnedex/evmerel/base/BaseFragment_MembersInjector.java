/*
 * Performs the same injection for a BaseFragment. injectMembers takes one android injector and one
 * view-model factory from its providers per fragment. It passes the injector to Dagger's
 * DaggerFragment helper and assigns the factory directly to the fragment's viewModelFactory field.
 */
package com.telnedex.evmerel.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseFragment<VM>> {
   /**
    * Both providers are queried on every injectMembers call, not once at construction.
    */
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
     this.androidInjectorProvider = androidInjectorProvider;
     this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
     return new BaseFragment_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(BaseFragment<VM> instance) {
     // The inherited android injector is set before the BaseFragment field.
     DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
     injectViewModelFactory(instance, viewModelFactoryProvider.get());
   }

   /**
    * Callable alone to set just the factory, with no other members touched; it needs package
    * access to the viewModelFactory field.
    */
   @InjectedFieldSignature("com.telnedex.evmerel.base.BaseFragment.viewModelFactory")
   public static <VM extends ViewModel> void injectViewModelFactory(BaseFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
     instance.viewModelFactory = viewModelFactory;
   }

}
