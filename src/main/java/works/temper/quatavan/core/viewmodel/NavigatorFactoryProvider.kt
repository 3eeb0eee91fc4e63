/*
 * Looks up a Dagger-multibound navigator by its class and returns what its Provider gives, or null
 * when no binding exists for that class.
 */
package works.temper.quatavan.core.viewmodel

import works.temper.quatavan.core.di.ModuleNavigator
import javax.inject.Inject
import javax.inject.Provider

class NavigatorFactoryProvider @Inject constructor(
    private val navigators:
    @JvmSuppressWildcards Map<Class<out ModuleNavigator>, Provider<ModuleNavigator>>,
) {

    @Suppress("UNCHECKED_CAST")
    fun <T : ModuleNavigator> get(modelClass: Class<T>): T? = navigators[modelClass]?.get() as T?
}
