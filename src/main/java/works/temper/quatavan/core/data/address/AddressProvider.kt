/*
 * Pairs each supported address source with its provider name string.
 */
package works.temper.quatavan.core.data.address

enum class AddressProvider(val providerName: String) {
    POSTCODE_NL("postcode.api"),
    GOOGLE_MAPS("google.maps")
}
