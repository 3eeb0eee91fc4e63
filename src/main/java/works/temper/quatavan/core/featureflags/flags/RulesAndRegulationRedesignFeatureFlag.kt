/*
 * Identifies the rules and regulations redesign flag by its key string.
 */
package works.temper.quatavan.core.featureflags.flags

object RulesAndRegulationRedesignFeatureFlag : FeatureFlag {
    override val key: String
        get() = "android_feature_20230407_rules_and_regulations_redesign"
}
