/*
 * Holds one feature flag row: the flag key and whether it is on.
 */
package works.temper.freeflextestlab.ui

data class FeatureFlagItemUiModel(
    val key: String,
    val value: Boolean,
)
