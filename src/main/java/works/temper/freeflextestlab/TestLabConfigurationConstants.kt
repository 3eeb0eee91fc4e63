/*
 * Holds the fixed base URLs the test lab can redirect to. There is one local address, plus a URL
 * for each country (UK, NL, FR) in each of the staging, mobile and production environments.
 */
package works.temper.freeflextestlab

object TestLabConfigurationConstants {
    object BaseUrl {
        /**
         * Has no country variant, so TestLabEnvironmentType.Local returns it whatever country is
         * selected.
         */
        const val LOCAL = "http://localhost/"

        enum class Staging(val url: String) {
            UK("https://staging.uk.service.example/"),
            NL("https://staging.nl.service.example/"),
            FR("https://staging.fr.service.example/")
        }

        enum class Mobile(val url: String) {
            UK("https://mobile.uk.service.example/"),
            NL("https://mobile.nl.service.example/"),
            FR("https://mobile.fr.service.example/")
        }

        enum class Production(val url: String) {
            UK("https://uk.service.example/"),
            NL("https://service.example/"),
            FR("https://fr.service.example/")
        }
    }
}
