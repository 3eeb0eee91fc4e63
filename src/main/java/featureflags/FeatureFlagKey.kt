package featureflags

import androidx.datastore.preferences.core.Preferences

/**
 * The preferences key under which a flag's local override is stored.
 */
typealias FeatureFlagKey = Preferences.Key<Boolean>
