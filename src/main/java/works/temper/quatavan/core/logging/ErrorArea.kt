/*
 * Areas where a failure happened; each caption is sent as a Sentry tag.
 */
package works.temper.quatavan.core.logging

enum class ErrorArea(val caption: String) {
    INTEGRATION_WITH_BACKEND("integration_with_backend"),
    THIRD_PARTY_LIBRARY("third_party_library"),
    WEB_VIEW("web_view")
}
