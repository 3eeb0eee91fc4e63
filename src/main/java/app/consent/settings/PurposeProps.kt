/*
 * Pairs a TCF purpose with its checked and legitimate interest checked flags.
 */
package app.consent.settings

import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose

internal data class PurposeProps(
    val checked: Boolean,
    val legitimateInterestChecked: Boolean,
    val purpose: TCFPurpose
)
