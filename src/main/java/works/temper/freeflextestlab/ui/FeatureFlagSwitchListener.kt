/*
 * Turns a switch toggle, given as a flag key string and its new state, into a feature flag update
 * on the fragment's view model.
 */
package works.temper.freeflextestlab.ui

import flagkey.FeatureFlagKeys

class FeatureFlagSwitchListener(
    private val fragment: TestLabBottomSheetFragment,
) : (String, Boolean) -> Unit {
    override fun invoke(key: String, featureEnabled: Boolean) {
        fragment.viewModel.switchFeatureFlagValue(
            FeatureFlagKeys.toFeatureFlag(key),
            featureEnabled,
        )
    }
}
