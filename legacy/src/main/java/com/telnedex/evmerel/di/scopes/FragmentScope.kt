package com.telnedex.evmerel.di.scopes

import javax.inject.Scope

/**
 * One instance per fragment injector subcomponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
