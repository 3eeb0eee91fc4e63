/*
 * Identifies the no-show dispute flag by a key stored once at initialisation.
 */
package works.temper.quatavan.core.featureflags.flags

object NoShowDisputeFeatureFlag : FeatureFlag {
    override val key: String = "android_feature_20230712_no_show_dispute"
}
