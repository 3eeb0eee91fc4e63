/*
 * Identifies the profile prompt flag by a key held in a stored field.
 */
package works.temper.quatavan.core.featureflags.flags

object ProfilePromptFeatureFlag : FeatureFlag {
    override val key: String = "android_feature_20230426_profile_prompt"
}
