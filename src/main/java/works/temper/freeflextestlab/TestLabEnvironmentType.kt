/*
 * Models the environments a test build can be pointed at, each turning a supported country into a
 * base URL. Local and Custom give one URL for every country. Staging, Mobile and Production pick
 * the per-country URL from TestLabConfigurationConstants.BaseUrl. The buildType string is what
 * TestLabPreferences stores and later matches to rebuild the instance, so each subclass needs a
 * distinct value.
 */
package works.temper.freeflextestlab

import works.temper.quatavan.core.SupportedCountry
import works.temper.freeflextestlab.TestLabConfigurationConstants.BaseUrl

/**
 * buildType is the persisted key, so renaming one of these strings makes previously saved choices
 * read back as null.
 */
sealed class TestLabEnvironmentType(val buildType: String) {
    abstract fun getUrl(country: SupportedCountry): String

    /**
     * Custom carries a user-supplied URL. Its key lives in the companion because preferences must
     * match it before any instance exists.
     */
    data class Custom(val baseUrl: String) : TestLabEnvironmentType(BUILD_TYPE) {
        override fun getUrl(country: SupportedCountry) = baseUrl

        companion object {
            const val BUILD_TYPE = "Custom"
        }
    }

    object Local : TestLabEnvironmentType("Local") {
        override fun getUrl(country: SupportedCountry): String = BaseUrl.LOCAL
    }

    object Staging : TestLabEnvironmentType("Staging") {
        /**
         * The when has no else, so it must cover every SupportedCountry value and fails to compile
         * until a URL is added for a new one.
         */
        override fun getUrl(country: SupportedCountry): String = when (country) {
            SupportedCountry.UK -> BaseUrl.Staging.UK.url
            SupportedCountry.NETHERLANDS -> BaseUrl.Staging.NL.url
            SupportedCountry.FRANCE -> BaseUrl.Staging.FR.url
        }
    }

    object Mobile : TestLabEnvironmentType("Mobile") {
        override fun getUrl(country: SupportedCountry): String = when (country) {
            SupportedCountry.UK -> BaseUrl.Mobile.UK.url
            SupportedCountry.NETHERLANDS -> BaseUrl.Mobile.NL.url
            SupportedCountry.FRANCE -> BaseUrl.Mobile.FR.url
        }
    }

    object Production : TestLabEnvironmentType("Production") {
        override fun getUrl(country: SupportedCountry): String = when (country) {
            SupportedCountry.UK -> BaseUrl.Production.UK.url
            SupportedCountry.NETHERLANDS -> BaseUrl.Production.NL.url
            SupportedCountry.FRANCE -> BaseUrl.Production.FR.url
        }
    }
}
