// Stand-in for an internal Intercom SDK type (io.intercom.android.sdk.models) that the code's merged dispatchers name.
package io.intercom.android.sdk.models

class OverlayState
