// Stand-in for Usercentrics SDK enums (com.usercentrics.sdk.services.deviceStorage.models): what
// made a stored consent, and its type.
package com.usercentrics.sdk.services.deviceStorage.models

enum class StorageConsentAction {
    ACCEPT_ALL_SERVICES, DENY_ALL_SERVICES, ESSENTIAL_CHANGE, INITIAL_PAGE_LOAD, NON_EU_REGION,
    SESSION_RESTORED, TCF_STRING_CHANGE, UPDATE_SERVICES,
}

enum class StorageConsentType { EXPLICIT, IMPLICIT }
