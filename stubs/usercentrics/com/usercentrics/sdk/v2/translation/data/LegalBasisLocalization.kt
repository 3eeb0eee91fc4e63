// Stand-in for a Usercentrics SDK type (com.usercentrics.sdk.v2.translation.data): the consent
// texts in the user's language, keyed by name.
package com.usercentrics.sdk.v2.translation.data

class LegalBasisLocalization(val labels: Map<String, String>)
