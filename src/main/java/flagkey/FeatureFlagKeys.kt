package flagkey

import app.flags2.FeatureFlag
import registry.ItemRegistry

/** The app's feature flags by key. */
object FeatureFlagKeys {

    fun toFeatureFlag(key: String): FeatureFlag =
        ItemRegistry.FLAGS.filterIsInstance<FeatureFlag>().first { it.key == key }
}
