/*
 * Holds one fixed, ordered list of the five feature flag objects, so code that must handle every
 * flag can walk a single collection instead of naming each flag.
 */
package works.temper.quatavan.core.featureflags

import works.temper.quatavan.core.featureflags.flags.FeatureFlag
import works.temper.quatavan.core.featureflags.flags.FranceExpansionFeatureFlag
import works.temper.quatavan.core.featureflags.flags.NativeCheckoutFeatureFlag
import works.temper.quatavan.core.featureflags.flags.NoShowDisputeFeatureFlag
import works.temper.quatavan.core.featureflags.flags.ProfilePromptFeatureFlag
import works.temper.quatavan.core.featureflags.flags.RulesAndRegulationRedesignFeatureFlag

object FeatureFlagList {

    /**
     * A flag left out of this list is skipped by anything that iterates it.
     */
    val all: List<FeatureFlag> = listOf(
        FranceExpansionFeatureFlag,
        NativeCheckoutFeatureFlag,
        NoShowDisputeFeatureFlag,
        ProfilePromptFeatureFlag,
        RulesAndRegulationRedesignFeatureFlag,
    )

}
