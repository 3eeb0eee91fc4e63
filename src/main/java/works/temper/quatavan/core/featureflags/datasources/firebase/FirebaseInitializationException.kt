package works.temper.quatavan.core.featureflags.datasources.firebase

/**
 * Remote Config could not be set up or fetched; the defaults are used instead.
 */
class FirebaseInitializationException(message: String) : Exception(message)
