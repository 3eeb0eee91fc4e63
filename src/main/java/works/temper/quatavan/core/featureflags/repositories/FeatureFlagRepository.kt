/*
 * Suspendable flag setup and lookup, shared by the debug and production repositories.
 */
package works.temper.quatavan.core.featureflags.repositories

import works.temper.quatavan.core.featureflags.flags.FeatureFlag

interface FeatureFlagRepository {

    suspend fun init()
    suspend fun isEnabled(featureFlag: FeatureFlag): Boolean

}
