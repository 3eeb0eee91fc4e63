// Stand-in for the capture SDK's error type (see Ixsafen.kt).
package com.ixsafen.android.sdk.capture.errors

class IxsafenException(message: String) : Exception(message)
