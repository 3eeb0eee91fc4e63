package works.temper.quatavan.core.featureflags.flags

/**
 * A feature flag identified by its key.
 */
interface FeatureFlag {
    /**
     * Also used as the stored preference name for local overrides.
     */
    val key: String
}
