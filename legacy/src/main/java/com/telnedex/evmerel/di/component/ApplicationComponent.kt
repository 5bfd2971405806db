/*
 * Declares the singleton-scoped Dagger graph, joining Android injection support with the
 * application, ViewModel factory, ViewModel, activity and fragment modules; inject fills the
 * @Inject fields of EvmerelApplication from this graph.
 */
package com.telnedex.evmerel.di.component

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.di.module.ActivityModule
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.di.module.FragmentModule
import com.telnedex.evmerel.di.module.ViewModelFactoryModule
import com.telnedex.evmerel.di.module.ViewModelModule
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidInjectionModule::class, AndroidSupportInjectionModule::class, ApplicationModule::class, ViewModelFactoryModule::class, ViewModelModule::class, ActivityModule::class, FragmentModule::class]
)
interface ApplicationComponent {
    fun inject(movieApp: EvmerelApplication)
}
