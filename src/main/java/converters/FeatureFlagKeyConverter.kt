package converters

import androidx.datastore.preferences.core.booleanPreferencesKey
import featureflags.FeatureFlagKey

/**
 * The preferences key that stores a flag's local override, named by the flag's key.
 */
fun String.convert(): FeatureFlagKey = booleanPreferencesKey(this)
