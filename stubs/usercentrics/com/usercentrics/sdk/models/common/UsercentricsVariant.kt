// Stand-in for a Usercentrics SDK enum (com.usercentrics.sdk.models.common): the legal framework asked for.
package com.usercentrics.sdk.models.common

enum class UsercentricsVariant { DEFAULT, CCPA, TCF }
