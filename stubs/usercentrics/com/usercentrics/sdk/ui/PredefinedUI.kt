// Stand-in for Usercentrics SDK UI types (com.usercentrics.sdk.ui): what the user did in the
// consent UI and the consents that came of it.
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UsercentricsServiceConsent

enum class PredefinedUIInteraction { ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION }

class PredefinedUIResponse(
    val userInteraction: PredefinedUIInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)
