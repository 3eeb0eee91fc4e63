// Stand-in for a Usercentrics SDK enum (com.usercentrics.sdk.models.settings): whether a consent
// was given by the user or is the default.
package com.usercentrics.sdk.models.settings

enum class UsercentricsConsentType { EXPLICIT, IMPLICIT }
