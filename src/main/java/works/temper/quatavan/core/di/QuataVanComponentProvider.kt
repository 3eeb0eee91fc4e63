/*
 * Gives access to the core Dagger component from whatever implements this interface.
 */
package works.temper.quatavan.core.di

interface QuataVanComponentProvider {
    fun provideQuataVanCoreComponent(): QuataVanCoreComponent
}
