package works.temper.quatavan.core.viewmodel

import dagger.MapKey
import works.temper.quatavan.core.di.ModuleNavigator
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Map key used to multibind module navigators with Dagger, so that they are
 * available through DI and can be injected into ViewModels.
 */
@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class NavigationKey(val value: KClass<out ModuleNavigator>)
