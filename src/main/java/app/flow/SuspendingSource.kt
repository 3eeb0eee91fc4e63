/*
 * Declares two suspending operations, one of which takes a feature flag.
 */
package app.flow

import app.flags2.FeatureFlag

interface SuspendingSource {
    suspend fun fetch(): Any?
    suspend fun process(flag: FeatureFlag): Any?
}
