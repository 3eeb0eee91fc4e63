// Stand-in for the capture SDK's issuing countries (see Ixsafen.kt): those the app names.
package com.ixsafen.android.sdk.capture.utils

enum class CountryCode { NL, GB, FR }
