/*
 * Looks up a ModuleNavigator by its class; the result may be null.
 */
package works.temper.quatavan.core.di

interface NavigatorProvider {
    operator fun <T : ModuleNavigator> get(key: Class<T>): T?
}
