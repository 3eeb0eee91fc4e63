/*
 * Adapts TestLabPreferences to TestLabConfigurationProvider, exposing the stored on/off flag and
 * the overriding base URL.
 */
package works.temper.freeflextestlab

import works.temper.quatavan.core.TestLabConfigurationProvider

class TestLabConfigurations(private val testLabPreferences: TestLabPreferences) : TestLabConfigurationProvider {
    /**
     * Null when no environment type is saved. This does not check activated(), so the two are read
     * independently.
     */
    override suspend fun getTestLabBaseUrl(): String? {
        return testLabPreferences.getOverriddenBaseUrl()
    }

    override fun activated(): Boolean {
        return testLabPreferences.testLabEnabled
    }
}
