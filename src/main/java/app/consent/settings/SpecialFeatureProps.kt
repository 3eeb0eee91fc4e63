/*
 * Pairs a TCF special feature with whether it is checked.
 */
package app.consent.settings

import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature

internal data class SpecialFeatureProps(
    val checked: Boolean,
    val specialFeature: TCFSpecialFeature
)
