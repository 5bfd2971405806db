/*
 * Fills the injectable members of a BaseActivity. Each injectMembers call pulls one
 * DispatchingAndroidInjector and one ViewModelProvider.Factory from the two providers and writes
 * them into the given activity. The android injector goes through Dagger's DaggerAppCompatActivity
 * injector helper, while the view-model factory is assigned straight to the activity's
 * viewModelFactory field.
 */
package com.telnedex.evmerel.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivity_MembersInjector<VB extends ViewDataBinding, VM extends ViewModel>
        implements MembersInjector<BaseActivity<VB, VM>> {
   /**
    * Held as providers rather than values, so get() runs again for every activity injected.
    */
   private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
     this.androidInjectorProvider = androidInjectorProvider;
     this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static <VB extends ViewDataBinding, VM extends ViewModel> MembersInjector<BaseActivity<VB, VM>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
     return new BaseActivity_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider);
   }

   @Override
   public void injectMembers(BaseActivity<VB, VM> instance) {
     // Each call invokes both providers once, so whether activities share objects depends on how
     // the providers are scoped.
     DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
     injectViewModelFactory(instance, viewModelFactoryProvider.get());
   }

   /**
    * Static so the factory can be set on its own without building an injector; the direct field
    * write requires viewModelFactory to be visible in this package.
    */
   @InjectedFieldSignature("com.telnedex.evmerel.base.BaseActivity.viewModelFactory")
   public static <VB extends ViewDataBinding, VM extends ViewModel> void injectViewModelFactory(BaseActivity<VB, VM> instance, ViewModelProvider.Factory viewModelFactory) {
     instance.viewModelFactory = viewModelFactory;
   }

}
