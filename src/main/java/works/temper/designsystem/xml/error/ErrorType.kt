package works.temper.designsystem.xml.error

/** Why a screen could not load; the error state and toasts pick their text by it. */
enum class ErrorType {
    NONE,
    GENERIC,
    NO_INTERNET,
    NETWORK_ERROR,
    GRAPHQL_ERROR,
    CORRUPT_DATA,
    UNAUTHENTICATED,
    UNSUPPORTED,
}
